package app.ui.binding;

import android.view.View;


import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the ContentLevelBindingImpl binding: the views its callers use, in the order the binding passes them.
 */
public abstract class ContentLevelBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fmGuide;
    @NonNull
    public final com.shehuan.niv.NiceImageView niceImageView3;
    @NonNull
    public final android.widget.ImageView imageView4;
    @NonNull
    public final android.widget.ImageView imageView5;
    @NonNull
    public final android.widget.ImageView imageView6;
    @NonNull
    public final com.almefen.chat.wowed.android.common.widget.LevelView levelView7;
    @NonNull
    public final android.widget.LinearLayout llError;
    @NonNull
    public final android.widget.LinearLayout linearLayout9;
    @NonNull
    public final android.widget.TextView textView10;
    @NonNull
    public final com.almefen.chat.wowed.android.common.widget.PlaySoundView playSoundView11;
    @NonNull
    public final com.almefen.chat.wowed.android.common.widget.AssetsSVGAImageView assetsSVGAImageView12;
    @NonNull
    public final android.widget.TextView textView13;
    @NonNull
    public final android.widget.TextView svgaView;
    @NonNull
    public final android.widget.TextView titleText;

    protected ContentLevelBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView avatar
        , androidx.constraintlayout.widget.ConstraintLayout fmGuide
        , com.shehuan.niv.NiceImageView niceImageView3
        , android.widget.ImageView imageView4
        , android.widget.ImageView imageView5
        , android.widget.ImageView imageView6
        , com.almefen.chat.wowed.android.common.widget.LevelView levelView7
        , android.widget.LinearLayout llError
        , android.widget.LinearLayout linearLayout9
        , android.widget.TextView textView10
        , com.almefen.chat.wowed.android.common.widget.PlaySoundView playSoundView11
        , com.almefen.chat.wowed.android.common.widget.AssetsSVGAImageView assetsSVGAImageView12
        , android.widget.TextView textView13
        , android.widget.TextView svgaView
        , android.widget.TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.fmGuide = fmGuide;
        this.niceImageView3 = niceImageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.levelView7 = levelView7;
        this.llError = llError;
        this.linearLayout9 = linearLayout9;
        this.textView10 = textView10;
        this.playSoundView11 = playSoundView11;
        this.assetsSVGAImageView12 = assetsSVGAImageView12;
        this.textView13 = textView13;
        this.svgaView = svgaView;
        this.titleText = titleText;
    }
}
