package app.ui.binding;

import android.view.View;


import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the RippleProfileBindingImpl binding: the views its callers use, in the order the binding passes them.
 */
public abstract class RippleProfileBinding extends ViewDataBinding {
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivPlayPause;
    @NonNull
    public final android.widget.ImageView ivRecord;
    @NonNull
    public final android.widget.ImageView ivRecordAgain;
    @NonNull
    public final android.widget.ImageView ivRecordFinish;
    @NonNull
    public final android.widget.ImageView ivRecordPause;
    @NonNull
    public final android.widget.ImageView ivRecordPlay;
    @NonNull
    public final android.widget.ImageView ivRecordStart;
    @NonNull
    public final android.widget.ImageView imageView10;
    @NonNull
    public final com.almefen.chat.wowed.android.mine.view.widget.RoundProgressView srpDuration;
    @NonNull
    public final android.widget.TextView tvDuration;
    @NonNull
    public final android.widget.TextView tvRecordAgain;
    @NonNull
    public final android.widget.TextView tvRecordDesc;
    @NonNull
    public final android.widget.TextView tvRecordFinish;
    @NonNull
    public final android.widget.TextView tvRecordPlay;
    @NonNull
    public final android.widget.TextView tvRecordTitle;
    @NonNull
    public final android.widget.TextView textView18;
    @NonNull
    public final android.widget.TextView textView19;
    @NonNull
    public final android.view.View view20;
    @NonNull
    public final com.skyfishjy.library.RippleBackground vRippleContainer;
    @NonNull
    public final android.widget.FrameLayout frameLayout22;

    protected RippleProfileBinding(Object bindingComponent, View root, int localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView ivAvatar
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivPlayPause
        , android.widget.ImageView ivRecord
        , android.widget.ImageView ivRecordAgain
        , android.widget.ImageView ivRecordFinish
        , android.widget.ImageView ivRecordPause
        , android.widget.ImageView ivRecordPlay
        , android.widget.ImageView ivRecordStart
        , android.widget.ImageView imageView10
        , com.almefen.chat.wowed.android.mine.view.widget.RoundProgressView srpDuration
        , android.widget.TextView tvDuration
        , android.widget.TextView tvRecordAgain
        , android.widget.TextView tvRecordDesc
        , android.widget.TextView tvRecordFinish
        , android.widget.TextView tvRecordPlay
        , android.widget.TextView tvRecordTitle
        , android.widget.TextView textView18
        , android.widget.TextView textView19
        , android.view.View view20
        , com.skyfishjy.library.RippleBackground vRippleContainer
        , android.widget.FrameLayout frameLayout22
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivClose = ivClose;
        this.ivPlayPause = ivPlayPause;
        this.ivRecord = ivRecord;
        this.ivRecordAgain = ivRecordAgain;
        this.ivRecordFinish = ivRecordFinish;
        this.ivRecordPause = ivRecordPause;
        this.ivRecordPlay = ivRecordPlay;
        this.ivRecordStart = ivRecordStart;
        this.imageView10 = imageView10;
        this.srpDuration = srpDuration;
        this.tvDuration = tvDuration;
        this.tvRecordAgain = tvRecordAgain;
        this.tvRecordDesc = tvRecordDesc;
        this.tvRecordFinish = tvRecordFinish;
        this.tvRecordPlay = tvRecordPlay;
        this.tvRecordTitle = tvRecordTitle;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.view20 = view20;
        this.vRippleContainer = vRippleContainer;
        this.frameLayout22 = frameLayout22;
    }
}
