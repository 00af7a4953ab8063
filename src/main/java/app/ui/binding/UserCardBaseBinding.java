package app.ui.binding;

import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.almefen.chat.wowed.android.common.widget.LevelView;
import com.almefen.chat.wowed.android.common.widget.PlaySoundView;
import com.lihang.ShadowLayout;
import com.shehuan.niv.NiceImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the UserCardBinding2 binding: the views its callers use, in the order the binding passes them.
 */
public abstract class UserCardBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final NiceImageView avatarView;
    @NonNull
    public final ImageView countryFlagView;
    @NonNull
    public final ImageView videoStartIcon;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final LevelView levelView;
    @NonNull
    public final RelativeLayout relativeLayout8;
    @NonNull
    public final LinearLayout linearLayout9;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final PlaySoundView playSoundView;
    @NonNull
    public final ShadowLayout shadowLayout12;
    @NonNull
    public final TextView countryView;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final TextView priceView;

    protected UserCardBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView statusIcon
        , ConstraintLayout rootLayout
        , NiceImageView avatarView
        , ImageView countryFlagView
        , ImageView videoStartIcon
        , ImageView imageView6
        , LevelView levelView
        , RelativeLayout relativeLayout8
        , LinearLayout linearLayout9
        , TextView nameView
        , PlaySoundView playSoundView
        , ShadowLayout shadowLayout12
        , TextView countryView
        , TextView messageView
        , TextView priceView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.statusIcon = statusIcon;
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.countryFlagView = countryFlagView;
        this.videoStartIcon = videoStartIcon;
        this.imageView6 = imageView6;
        this.levelView = levelView;
        this.relativeLayout8 = relativeLayout8;
        this.linearLayout9 = linearLayout9;
        this.nameView = nameView;
        this.playSoundView = playSoundView;
        this.shadowLayout12 = shadowLayout12;
        this.countryView = countryView;
        this.messageView = messageView;
        this.priceView = priceView;
    }
}
