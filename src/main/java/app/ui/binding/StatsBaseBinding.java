/*
 * Abstract data binding for a layout with three stats. It keeps final references to the three
 * value TextViews, which a subclass passes in together with their labels and boxes after mapping
 * the inflated layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsBaseBinding extends ViewDataBinding {

  public final TextView valueTwo;

  public final TextView valueOne;

  public final TextView valueThree;

  public StatsBaseBinding(Object bindingComponent, View root,
      int localFieldCount, TextView valueTwo,
      TextView valueOne, TextView valueThree, TextView labelTwo,
      TextView labelOne, TextView labelThree, LinearLayout boxLeft,
      LinearLayout boxCenter, LinearLayout boxRight) {
    super(bindingComponent, root, localFieldCount);

    this.valueTwo = valueTwo;

    this.valueOne = valueOne;

    this.valueThree = valueThree;

  }

}
