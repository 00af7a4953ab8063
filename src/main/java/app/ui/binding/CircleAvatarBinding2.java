/*
 * Abstract ViewDataBinding subclass whose constructor accepts an avatar, a status image, two
 * texts, a LevelView and two LinearLayouts.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.common.widget.LevelView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CircleAvatarBinding2 extends ViewDataBinding {

    public CircleAvatarBinding2(Object component, View root, int id,
                                CircleImageView avatarImage, ImageView statusImage,
                                TextView title, TextView subtitle, LevelView levelView,
                                LinearLayout starLayout, LinearLayout statusLayout) {
        // Passes component, root and id on to ViewDataBinding, which ties the binding to the root
        // view.
        super(component, root, id);
    }
}
