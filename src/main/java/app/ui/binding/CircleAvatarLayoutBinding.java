package app.ui.binding;

import android.view.View;


import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the CircleAvatarBinding binding: the views its callers use, in the order the binding passes them.
 */
public abstract class CircleAvatarLayoutBinding extends ViewDataBinding {
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView circleImageView1;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView circleImageView2;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivAvatar1;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivAvatar2;
    @NonNull
    public final android.widget.ImageView ivAvatar3;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView ivAvatar4;
    @NonNull
    public final android.widget.TextView tvAgain;
    @NonNull
    public final android.widget.TextView tvAmount1;
    @NonNull
    public final android.widget.TextView tvAmount2;
    @NonNull
    public final android.widget.TextView tvBack;
    @NonNull
    public final android.widget.TextView tvName1;
    @NonNull
    public final android.widget.TextView tvName2;
    @NonNull
    public final android.widget.TextView tvName3;
    @NonNull
    public final android.widget.TextView tvName4;
    @NonNull
    public final android.widget.TextView tvOk;
    @NonNull
    public final android.widget.LinearLayout linearLayout16;
    @NonNull
    public final android.widget.LinearLayout linearLayout17;
    @NonNull
    public final android.widget.LinearLayout vContent;
    @NonNull
    public final android.widget.LinearLayout vCrown1;
    @NonNull
    public final android.widget.LinearLayout vCrown2;
    @NonNull
    public final android.widget.LinearLayout vRank3;
    @NonNull
    public final android.widget.LinearLayout vRank4;

    protected CircleAvatarLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView circleImageView1
        , de.hdodenhof.circleimageview.CircleImageView circleImageView2
        , de.hdodenhof.circleimageview.CircleImageView ivAvatar1
        , de.hdodenhof.circleimageview.CircleImageView ivAvatar2
        , android.widget.ImageView ivAvatar3
        , com.opensource.svgaplayer.SVGAImageView ivAvatar4
        , android.widget.TextView tvAgain
        , android.widget.TextView tvAmount1
        , android.widget.TextView tvAmount2
        , android.widget.TextView tvBack
        , android.widget.TextView tvName1
        , android.widget.TextView tvName2
        , android.widget.TextView tvName3
        , android.widget.TextView tvName4
        , android.widget.TextView tvOk
        , android.widget.LinearLayout linearLayout16
        , android.widget.LinearLayout linearLayout17
        , android.widget.LinearLayout vContent
        , android.widget.LinearLayout vCrown1
        , android.widget.LinearLayout vCrown2
        , android.widget.LinearLayout vRank3
        , android.widget.LinearLayout vRank4
    ) {
        super(bindingComponent, root, localFieldCount);
        this.circleImageView1 = circleImageView1;
        this.circleImageView2 = circleImageView2;
        this.ivAvatar1 = ivAvatar1;
        this.ivAvatar2 = ivAvatar2;
        this.ivAvatar3 = ivAvatar3;
        this.ivAvatar4 = ivAvatar4;
        this.tvAgain = tvAgain;
        this.tvAmount1 = tvAmount1;
        this.tvAmount2 = tvAmount2;
        this.tvBack = tvBack;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.tvName4 = tvName4;
        this.tvOk = tvOk;
        this.linearLayout16 = linearLayout16;
        this.linearLayout17 = linearLayout17;
        this.vContent = vContent;
        this.vCrown1 = vCrown1;
        this.vCrown2 = vCrown2;
        this.vRank3 = vRank3;
        this.vRank4 = vRank4;
    }
}
