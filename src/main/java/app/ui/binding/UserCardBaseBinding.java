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
    public final ImageView imageView1;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final NiceImageView niceImageView3;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final ImageView countryFlagView;
    @NonNull
    public final ImageView countryView;
    @NonNull
    public final LevelView levelView;
    @NonNull
    public final RelativeLayout relativeLayout8;
    @NonNull
    public final LinearLayout messageView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final PlaySoundView playSoundView;
    @NonNull
    public final ShadowLayout priceView;
    @NonNull
    public final TextView roomStatusView;
    @NonNull
    public final TextView statusIcon;
    @NonNull
    public final TextView textView15;

    protected UserCardBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView1
        , ConstraintLayout rootLayout
        , NiceImageView niceImageView3
        , ImageView avatarView
        , ImageView countryFlagView
        , ImageView countryView
        , LevelView levelView
        , RelativeLayout relativeLayout8
        , LinearLayout messageView
        , TextView nameView
        , PlaySoundView playSoundView
        , ShadowLayout priceView
        , TextView roomStatusView
        , TextView statusIcon
        , TextView textView15
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView1 = imageView1;
        this.rootLayout = rootLayout;
        this.niceImageView3 = niceImageView3;
        this.avatarView = avatarView;
        this.countryFlagView = countryFlagView;
        this.countryView = countryView;
        this.levelView = levelView;
        this.relativeLayout8 = relativeLayout8;
        this.messageView = messageView;
        this.nameView = nameView;
        this.playSoundView = playSoundView;
        this.priceView = priceView;
        this.roomStatusView = roomStatusView;
        this.statusIcon = statusIcon;
        this.textView15 = textView15;
    }
}
