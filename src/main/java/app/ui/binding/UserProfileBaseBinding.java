package app.ui.binding;

import android.view.View;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.almefen.chat.wowed.android.common.widget.AssetsSVGAImageView;
import com.almefen.chat.wowed.android.common.widget.LevelView;
import com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView;
import com.almefen.chat.wowed.android.mine.view.widget.VoicePlayView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import de.hdodenhof.circleimageview.CircleImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the UserProfileBinding binding: the views its callers use, in the order the binding passes them.
 */
public abstract class UserProfileBaseBinding extends ViewDataBinding {
    @NonNull
    public final AvatarImageView avatarView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCopy;
    @NonNull
    public final CircleImageView ivService;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final ImageView imageView8;
    @NonNull
    public final ImageView imageView9;
    @NonNull
    public final ImageView imageView10;
    @NonNull
    public final ImageView imageView11;
    @NonNull
    public final CircleImageView circleImageView12;
    @NonNull
    public final CircleImageView circleImageView13;
    @NonNull
    public final CircleImageView circleImageView14;
    @NonNull
    public final ImageView imageView15;
    @NonNull
    public final ImageView imageView16;
    @NonNull
    public final AssetsSVGAImageView assetsSVGAImageView17;
    @NonNull
    public final ImageView imageView18;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvAlbumVideos;
    @NonNull
    public final RecyclerView rvGifts;
    @NonNull
    public final RecyclerView rvScore;
    @NonNull
    public final RecyclerView rvTags;
    @NonNull
    public final TextView textView24;
    @NonNull
    public final TextView textView25;
    @NonNull
    public final TextView textView26;
    @NonNull
    public final TextView textView27;
    @NonNull
    public final TextView textView28;
    @NonNull
    public final TextView textView29;
    @NonNull
    public final TextView textView30;
    @NonNull
    public final TextView textView31;
    @NonNull
    public final TextView textView32;
    @NonNull
    public final TextView textView33;
    @NonNull
    public final TextView textView34;
    @NonNull
    public final TextView textView35;
    @NonNull
    public final TextView textView36;
    @NonNull
    public final TextView textView37;
    @NonNull
    public final TextView textView38;
    @NonNull
    public final TextView textView39;
    @NonNull
    public final TextView textView40;
    @NonNull
    public final TextView textView41;
    @NonNull
    public final TextView tvAlbumMore;
    @NonNull
    public final TextView tvChat;
    @NonNull
    public final TextView tvFollow;
    @NonNull
    public final TextView tvGiftMore;
    @NonNull
    public final LevelView levelView46;
    @NonNull
    public final TextView tvScoreMore;
    @NonNull
    public final TextView tvTagsMore;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final FrameLayout layoutTitleBar;
    @NonNull
    public final LinearLayout linearLayout51;
    @NonNull
    public final View view52;
    @NonNull
    public final LinearLayout linearLayout53;
    @NonNull
    public final LinearLayout linearLayout54;
    @NonNull
    public final LinearLayout linearLayout55;
    @NonNull
    public final LinearLayout linearLayout56;
    @NonNull
    public final LinearLayout linearLayout57;
    @NonNull
    public final LinearLayout vGift;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ConstraintLayout vVideoCall;
    @NonNull
    public final FrameLayout vVoiceCall;
    @NonNull
    public final View view62;
    @NonNull
    public final ConstraintLayout layoutHeader;
    @NonNull
    public final ConstraintLayout constraintLayout64;
    @NonNull
    public final TextView textView65;
    @NonNull
    public final ConstraintLayout constraintLayout66;
    @NonNull
    public final VoicePlayView voicePlayView;

    protected UserProfileBaseBinding(Object bindingComponent, View root, int localFieldCount
        , AvatarImageView avatarView
        , ImageView ivBack
        , ImageView ivCopy
        , CircleImageView ivService
        , ImageView ivCover
        , ImageView imageView6
        , ImageView imageView7
        , ImageView imageView8
        , ImageView imageView9
        , ImageView imageView10
        , ImageView imageView11
        , CircleImageView circleImageView12
        , CircleImageView circleImageView13
        , CircleImageView circleImageView14
        , ImageView imageView15
        , ImageView imageView16
        , AssetsSVGAImageView assetsSVGAImageView17
        , ImageView imageView18
        , SmartRefreshLayout refreshLayout
        , RecyclerView rvAlbumVideos
        , RecyclerView rvGifts
        , RecyclerView rvScore
        , RecyclerView rvTags
        , TextView textView24
        , TextView textView25
        , TextView textView26
        , TextView textView27
        , TextView textView28
        , TextView textView29
        , TextView textView30
        , TextView textView31
        , TextView textView32
        , TextView textView33
        , TextView textView34
        , TextView textView35
        , TextView textView36
        , TextView textView37
        , TextView textView38
        , TextView textView39
        , TextView textView40
        , TextView textView41
        , TextView tvAlbumMore
        , TextView tvChat
        , TextView tvFollow
        , TextView tvGiftMore
        , LevelView levelView46
        , TextView tvScoreMore
        , TextView tvTagsMore
        , TextView tvTitle
        , FrameLayout layoutTitleBar
        , LinearLayout linearLayout51
        , View view52
        , LinearLayout linearLayout53
        , LinearLayout linearLayout54
        , LinearLayout linearLayout55
        , LinearLayout linearLayout56
        , LinearLayout linearLayout57
        , LinearLayout vGift
        , NestedScrollView scrollView
        , ConstraintLayout vVideoCall
        , FrameLayout vVoiceCall
        , View view62
        , ConstraintLayout layoutHeader
        , ConstraintLayout constraintLayout64
        , TextView textView65
        , ConstraintLayout constraintLayout66
        , VoicePlayView voicePlayView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.ivBack = ivBack;
        this.ivCopy = ivCopy;
        this.ivService = ivService;
        this.ivCover = ivCover;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.circleImageView12 = circleImageView12;
        this.circleImageView13 = circleImageView13;
        this.circleImageView14 = circleImageView14;
        this.imageView15 = imageView15;
        this.imageView16 = imageView16;
        this.assetsSVGAImageView17 = assetsSVGAImageView17;
        this.imageView18 = imageView18;
        this.refreshLayout = refreshLayout;
        this.rvAlbumVideos = rvAlbumVideos;
        this.rvGifts = rvGifts;
        this.rvScore = rvScore;
        this.rvTags = rvTags;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.textView30 = textView30;
        this.textView31 = textView31;
        this.textView32 = textView32;
        this.textView33 = textView33;
        this.textView34 = textView34;
        this.textView35 = textView35;
        this.textView36 = textView36;
        this.textView37 = textView37;
        this.textView38 = textView38;
        this.textView39 = textView39;
        this.textView40 = textView40;
        this.textView41 = textView41;
        this.tvAlbumMore = tvAlbumMore;
        this.tvChat = tvChat;
        this.tvFollow = tvFollow;
        this.tvGiftMore = tvGiftMore;
        this.levelView46 = levelView46;
        this.tvScoreMore = tvScoreMore;
        this.tvTagsMore = tvTagsMore;
        this.tvTitle = tvTitle;
        this.layoutTitleBar = layoutTitleBar;
        this.linearLayout51 = linearLayout51;
        this.view52 = view52;
        this.linearLayout53 = linearLayout53;
        this.linearLayout54 = linearLayout54;
        this.linearLayout55 = linearLayout55;
        this.linearLayout56 = linearLayout56;
        this.linearLayout57 = linearLayout57;
        this.vGift = vGift;
        this.scrollView = scrollView;
        this.vVideoCall = vVideoCall;
        this.vVoiceCall = vVoiceCall;
        this.view62 = view62;
        this.layoutHeader = layoutHeader;
        this.constraintLayout64 = constraintLayout64;
        this.textView65 = textView65;
        this.constraintLayout66 = constraintLayout66;
        this.voicePlayView = voicePlayView;
    }
}
