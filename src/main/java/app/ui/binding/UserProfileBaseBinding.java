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
    public final AvatarImageView ivAvatar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCopy;
    @NonNull
    public final CircleImageView ivService;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivCallStatus;
    @NonNull
    public final ImageView ivRoomIcon;
    @NonNull
    public final ImageView ivGender;
    @NonNull
    public final ImageView ivCountry;
    @NonNull
    public final ImageView ivReport;
    @NonNull
    public final ImageView ivCoverEdit;
    @NonNull
    public final CircleImageView ivSupporter1;
    @NonNull
    public final CircleImageView ivSupporter2;
    @NonNull
    public final CircleImageView ivSupporter3;
    @NonNull
    public final ImageView ivUnFollow;
    @NonNull
    public final ImageView ivFollow;
    @NonNull
    public final AssetsSVGAImageView ivCallAnim;
    @NonNull
    public final ImageView vUserCoverShader;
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
    public final TextView tvCallStatus;
    @NonNull
    public final TextView tvRoomId;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvCountry;
    @NonNull
    public final TextView tvUserId;
    @NonNull
    public final TextView tvVisitors;
    @NonNull
    public final TextView tvFriends;
    @NonNull
    public final TextView tvFollowing;
    @NonNull
    public final TextView tvFans;
    @NonNull
    public final TextView tvTagsEdit;
    @NonNull
    public final TextView tvSectionTitle;
    @NonNull
    public final TextView tvEmptyVoice;
    @NonNull
    public final TextView tvVoiceTitle;
    @NonNull
    public final TextView tvVoiceDesc;
    @NonNull
    public final TextView tvFree;
    @NonNull
    public final TextView tvChatPrice;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvAlbumMore;
    @NonNull
    public final TextView tvChat;
    @NonNull
    public final TextView tvFollow;
    @NonNull
    public final TextView tvGiftMore;
    @NonNull
    public final LevelView vLevel;
    @NonNull
    public final TextView tvScoreMore;
    @NonNull
    public final TextView tvTagsMore;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final FrameLayout layoutTitleBar;
    @NonNull
    public final LinearLayout vRoomId;
    @NonNull
    public final View vBottomSpace;
    @NonNull
    public final LinearLayout vGender;
    @NonNull
    public final LinearLayout vFollow;
    @NonNull
    public final LinearLayout vBottom;
    @NonNull
    public final LinearLayout vVisitors;
    @NonNull
    public final LinearLayout vVoice;
    @NonNull
    public final LinearLayout vGift;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ConstraintLayout vVideoCall;
    @NonNull
    public final FrameLayout vVoiceCall;
    @NonNull
    public final View vChatPrice;
    @NonNull
    public final ConstraintLayout layoutHeader;
    @NonNull
    public final ConstraintLayout vCall;
    @NonNull
    public final TextView tvEmptyAlbumVideos;
    @NonNull
    public final ConstraintLayout vAlbumVideos;
    @NonNull
    public final VoicePlayView vVoicePlay;
    @NonNull
    public final TextView tvEmptyTags;
    @NonNull
    public final TextView tvEmptyGifts;
    @NonNull
    public final TextView tvGiftsMore;

    protected UserProfileBaseBinding(Object bindingComponent, View root, int localFieldCount
        , AvatarImageView ivAvatar
        , ImageView ivBack
        , ImageView ivCopy
        , CircleImageView ivService
        , ImageView ivCover
        , ImageView ivCallStatus
        , ImageView ivRoomIcon
        , ImageView ivGender
        , ImageView ivCountry
        , ImageView ivReport
        , ImageView ivCoverEdit
        , CircleImageView ivSupporter1
        , CircleImageView ivSupporter2
        , CircleImageView ivSupporter3
        , ImageView ivUnFollow
        , ImageView ivFollow
        , AssetsSVGAImageView ivCallAnim
        , ImageView vUserCoverShader
        , SmartRefreshLayout refreshLayout
        , RecyclerView rvAlbumVideos
        , RecyclerView rvGifts
        , RecyclerView rvScore
        , RecyclerView rvTags
        , TextView tvCallStatus
        , TextView tvRoomId
        , TextView tvName
        , TextView tvAge
        , TextView tvCountry
        , TextView tvUserId
        , TextView tvVisitors
        , TextView tvFriends
        , TextView tvFollowing
        , TextView tvFans
        , TextView tvTagsEdit
        , TextView tvSectionTitle
        , TextView tvEmptyVoice
        , TextView tvVoiceTitle
        , TextView tvVoiceDesc
        , TextView tvFree
        , TextView tvChatPrice
        , TextView tvScore
        , TextView tvAlbumMore
        , TextView tvChat
        , TextView tvFollow
        , TextView tvGiftMore
        , LevelView vLevel
        , TextView tvScoreMore
        , TextView tvTagsMore
        , TextView tvTitle
        , FrameLayout layoutTitleBar
        , LinearLayout vRoomId
        , View vBottomSpace
        , LinearLayout vGender
        , LinearLayout vFollow
        , LinearLayout vBottom
        , LinearLayout vVisitors
        , LinearLayout vVoice
        , LinearLayout vGift
        , NestedScrollView scrollView
        , ConstraintLayout vVideoCall
        , FrameLayout vVoiceCall
        , View vChatPrice
        , ConstraintLayout layoutHeader
        , ConstraintLayout vCall
        , TextView tvEmptyAlbumVideos
        , ConstraintLayout vAlbumVideos
        , VoicePlayView vVoicePlay
        , TextView tvEmptyTags
        , TextView tvEmptyGifts
        , TextView tvGiftsMore
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivCopy = ivCopy;
        this.ivService = ivService;
        this.ivCover = ivCover;
        this.ivCallStatus = ivCallStatus;
        this.ivRoomIcon = ivRoomIcon;
        this.ivGender = ivGender;
        this.ivCountry = ivCountry;
        this.ivReport = ivReport;
        this.ivCoverEdit = ivCoverEdit;
        this.ivSupporter1 = ivSupporter1;
        this.ivSupporter2 = ivSupporter2;
        this.ivSupporter3 = ivSupporter3;
        this.ivUnFollow = ivUnFollow;
        this.ivFollow = ivFollow;
        this.ivCallAnim = ivCallAnim;
        this.vUserCoverShader = vUserCoverShader;
        this.refreshLayout = refreshLayout;
        this.rvAlbumVideos = rvAlbumVideos;
        this.rvGifts = rvGifts;
        this.rvScore = rvScore;
        this.rvTags = rvTags;
        this.tvCallStatus = tvCallStatus;
        this.tvRoomId = tvRoomId;
        this.tvName = tvName;
        this.tvAge = tvAge;
        this.tvCountry = tvCountry;
        this.tvUserId = tvUserId;
        this.tvVisitors = tvVisitors;
        this.tvFriends = tvFriends;
        this.tvFollowing = tvFollowing;
        this.tvFans = tvFans;
        this.tvTagsEdit = tvTagsEdit;
        this.tvSectionTitle = tvSectionTitle;
        this.tvEmptyVoice = tvEmptyVoice;
        this.tvVoiceTitle = tvVoiceTitle;
        this.tvVoiceDesc = tvVoiceDesc;
        this.tvFree = tvFree;
        this.tvChatPrice = tvChatPrice;
        this.tvScore = tvScore;
        this.tvAlbumMore = tvAlbumMore;
        this.tvChat = tvChat;
        this.tvFollow = tvFollow;
        this.tvGiftMore = tvGiftMore;
        this.vLevel = vLevel;
        this.tvScoreMore = tvScoreMore;
        this.tvTagsMore = tvTagsMore;
        this.tvTitle = tvTitle;
        this.layoutTitleBar = layoutTitleBar;
        this.vRoomId = vRoomId;
        this.vBottomSpace = vBottomSpace;
        this.vGender = vGender;
        this.vFollow = vFollow;
        this.vBottom = vBottom;
        this.vVisitors = vVisitors;
        this.vVoice = vVoice;
        this.vGift = vGift;
        this.scrollView = scrollView;
        this.vVideoCall = vVideoCall;
        this.vVoiceCall = vVoiceCall;
        this.vChatPrice = vChatPrice;
        this.layoutHeader = layoutHeader;
        this.vCall = vCall;
        this.tvEmptyAlbumVideos = tvEmptyAlbumVideos;
        this.vAlbumVideos = vAlbumVideos;
        this.vVoicePlay = vVoicePlay;
        this.tvEmptyTags = tvEmptyTags;
        this.tvEmptyGifts = tvEmptyGifts;
        this.tvGiftsMore = tvGiftsMore;
    }

    // The other names the profile screen reads these views by
    public VoicePlayView getVoicePlayView() { return vVoicePlay; }
    public NestedScrollView getVScrollView() { return scrollView; }
}
