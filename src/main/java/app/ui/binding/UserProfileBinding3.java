/*
 * Declares typed fields for the views of a user profile screen: avatar and cover images, many text
 * views, a level view and the layouts that group them. A subclass calls the constructor with every
 * view it found, and the constructor assigns them to final fields by argument position. It binds
 * no data and holds no other state. The parameter list is long and many parameters share a type,
 * so the mapping from argument position to field is the part that breaks most easily.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.common.widget.LevelView;
import com.almefen.chat.wowed.android.common.widget.URLSVGAImageView;
import com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView;

public abstract class UserProfileBinding3 extends ViewDataBinding {
    @NonNull
    public final ImageView ivAddCover;

    @NonNull
    public final AvatarImageView ivAvatar;

    @NonNull
    public final ImageView ivUserIndex;

    @NonNull
    public final URLSVGAImageView svgAddCover;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView ageText;

    @NonNull
    public final TextView cityText;

    @NonNull
    public final TextView idText;

    @NonNull
    public final TextView followText;

    @NonNull
    public final TextView fansText;

    @NonNull
    public final TextView likeText;

    @NonNull
    public final TextView moodText;

    @NonNull
    public final TextView tvMyLevel;

    @NonNull
    public final TextView signText;

    @NonNull
    public final TextView genderText;

    @NonNull
    public final TextView tvTasksTips;

    @NonNull
    public final TextView tvUserId;

    @NonNull
    public final LevelView levelView;

    @NonNull
    public final TextView coinText;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final ConstraintLayout vChatCard;

    @NonNull
    public final ConstraintLayout vChatPrice;

    @NonNull
    public final LinearLayout followLayout;

    @NonNull
    public final LinearLayout fansLayout;

    @NonNull
    public final ConstraintLayout tagLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout giftLayout;

    @NonNull
    public final ConstraintLayout vGreetingWords;

    @NonNull
    public final ConstraintLayout statusLayout;

    @NonNull
    public final ConstraintLayout rankLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ConstraintLayout sideBarLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final View vTasksUnread;

    @NonNull
    public final LinearLayout countLayout;

    @NonNull
    public final LinearLayout actionLayout;

    /**
     * Argument order is: component, root and field count for super; an ImageView, the
     * AvatarImageView, then imageView2 to imageView17; the URLSVGAImageView; TextViews 1 to 16;
     * imageView18; TextViews 17 to 20; the LevelView; textView21; and then the layouts, with view2
     * between constraintLayout8 and linearLayout7.
     */
    public UserProfileBinding3(Object obj, View view, int i10, ImageView imageView, AvatarImageView avatarImageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9, ImageView imageView10, ImageView imageView11, ImageView imageView12, ImageView imageView13, ImageView imageView14, ImageView imageView15, ImageView imageView16, ImageView imageView17, URLSVGAImageView uRLSVGAImageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, ImageView imageView18, TextView textView17, TextView textView18, TextView textView19, TextView textView20, LevelView levelView, TextView textView21, LinearLayout linearLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, LinearLayout linearLayout2, LinearLayout linearLayout3, ConstraintLayout constraintLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, FrameLayout frameLayout, LinearLayout linearLayout6, ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8, View view2, LinearLayout linearLayout7, ConstraintLayout constraintLayout9, LinearLayout linearLayout8, LinearLayout linearLayout9) {
        super(obj, view, i10);
        this.ivAddCover = imageView;
        // ivAvatar is the only AvatarImageView and comes right after the first ImageView.
        this.ivAvatar = avatarImageView;
        // ivUserIndex comes from the seventeenth ImageView argument, not the third. The mapping is
        // not sequential, so check the argument index when changing either side.
        this.ivUserIndex = imageView17;
        // svgAddCover is the single URLSVGAImageView, placed after imageView17.
        this.svgAddCover = uRLSVGAImageView;
        this.nicknameText = textView;
        // The TextView fields do not take consecutive arguments: ageText is textView3, idText is
        // textView6, likeText is textView10 and tvMyLevel is textView13. Match them by number, not
        // by the order of the assignments.
        this.ageText = textView3;
        this.cityText = textView4;
        this.idText = textView6;
        this.followText = textView7;
        this.fansText = textView8;
        this.likeText = textView10;
        this.moodText = textView11;
        this.tvMyLevel = textView13;
        this.signText = textView14;
        this.genderText = textView15;
        // tvTasksTips and tvUserId take the nineteenth and twentieth TextViews. These come
        // after imageView18 in the argument list.
        this.tvTasksTips = textView19;
        this.tvUserId = textView20;
        // levelView is the only LevelView argument and comes between textView20 and textView21.
        this.levelView = levelView;
        // coinText is textView21, which follows the LevelView.
        this.coinText = textView21;
        this.infoLayout = linearLayout;
        // vChatCard and vChatPrice are the first two ConstraintLayouts, which follow linearLayout.
        this.vChatCard = constraintLayout;
        this.vChatPrice = constraintLayout2;
        this.followLayout = linearLayout2;
        this.fansLayout = linearLayout3;
        this.tagLayout = constraintLayout3;
        this.bottomLayout = linearLayout4;
        this.giftLayout = linearLayout5;
        this.vGreetingWords = constraintLayout4;
        this.statusLayout = constraintLayout5;
        this.rankLayout = constraintLayout6;
        // The parameter named frameLayout shadows the field of the same name, so the this
        // qualifier is needed on the left side.
        this.frameLayout = frameLayout;
        // Layout fields mostly follow argument order. However, sideBarLayout is constraintLayout7,
        // which comes right after frameLayout and linearLayout6, and countLayout and actionLayout
        // take linearLayout7 and linearLayout9.
        this.sideBarLayout = constraintLayout7;
        this.footerLayout = constraintLayout8;
        // view2 becomes vTasksUnread. The first View parameter is the root passed to super.
        this.vTasksUnread = view2;
        this.countLayout = linearLayout7;
        this.actionLayout = linearLayout9;
    }
}
