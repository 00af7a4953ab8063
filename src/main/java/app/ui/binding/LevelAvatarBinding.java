/*
 * Abstract ViewDataBinding for a layout with an avatar NiceImageView, an ImageView, a LevelView,
 * an info LinearLayout and two text views, kept in final fields for direct access. The constructor
 * accepts ten views but stores six of them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.shehuan.niv.NiceImageView;
import com.almefen.chat.wowed.android.common.widget.LevelView;

public abstract class LevelAvatarBinding extends ViewDataBinding {

    @NonNull
    public final NiceImageView avatarImage;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LevelView levelView;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView subText;

    public LevelAvatarBinding(Object component, View root, int id,
                              NiceImageView image, ImageView imageView, ImageView actionImage,
                              LevelView levelView, LinearLayout levelLayout,
                              LinearLayout ageLayout, TextView nameText, TextView subText,
                              TextView statusText) {
        // ViewDataBinding gets only component, root and id, and the view fields are set after it
        // returns.
        super(component, root, id);
        this.avatarImage = image;
        this.imageView = actionImage;
        this.levelView = levelView;
        this.infoLayout = ageLayout;
        this.nameText = nameText;
        this.subText = subText;
    }
}
