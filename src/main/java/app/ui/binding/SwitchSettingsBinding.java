/*
 * Abstract base binding that keeps an icon and two CustomSwitchButton views in final fields set by
 * the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.almefen.chat.wowed.android.common.widget.CustomSwitchButton;

public abstract class SwitchSettingsBinding extends ViewDataBinding {
   public final CustomSwitchButton firstSwitch;
   public final ImageView iconView;
   public final CustomSwitchButton secondSwitch;

   /**
    * firstSwitch is the second parameter and secondSwitch the fifth, after the SwitchMaterial and
    * the label, so positional callers must keep that order.
    */
   public SwitchSettingsBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, CustomSwitchButton firstSwitch, SwitchMaterial materialSwitch, TextView labelText, CustomSwitchButton secondSwitch) {
      super(bindingComponent, root, localFieldCount);
      this.iconView = iconView;
      this.firstSwitch = firstSwitch;
      this.secondSwitch = secondSwitch;
   }
}
