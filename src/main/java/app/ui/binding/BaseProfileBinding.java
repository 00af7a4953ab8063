/*
 * Base data-binding class for a large layout. Its constructor takes every child view at once and
 * keeps them as final public fields: text rows, switches, round avatars, SVGA animation views, a
 * gift view and several frames. Besides the views it carries two bindable values, a
 * VideoCallerModel and a Boolean. Their setters are abstract, so the concrete subclass decides how
 * storing a value marks the binding dirty and which views it updates. The model is read through
 * getVideoCaller() and the Boolean through its public field, and both are null until something
 * stores a value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.almefen.chat.wowed.android.chat.view.widget.GiftShowView;
import com.almefen.chat.wowed.android.common.widget.CustomSwitchButton;
import com.almefen.chat.wowed.android.common.widget.LevelView;
import com.almefen.chat.wowed.android.video.model.VideoCallerModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BaseProfileBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout rowOne;
    @NonNull
    public final LinearLayout rowTwo;
    @NonNull
    public final LinearLayout rowThree;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final CustomSwitchButton switchOne;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final LinearLayout rowFour;
    @NonNull
    public final ImageView iconThree;
    @NonNull
    public final LinearLayout rowFive;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final CustomSwitchButton switchTwo;
    @NonNull
    public final FrameLayout overlayFrame;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final LinearLayout rowSix;
    @NonNull
    public final TextView valueOne;
    @NonNull
    public final TextView valueTwo;
    @NonNull
    public final LinearLayout rowSeven;
    @NonNull
    public final TextView valueThree;
    @NonNull
    public final CircleImageView avatarTwo;
    @NonNull
    public final TextView valueFour;
    @NonNull
    public final TextView valueFive;
    @NonNull
    public final TextView valueSix;
    @NonNull
    public final TextView valueSeven;
    @NonNull
    public final TextView valueEight;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView iconFive;
    @NonNull
    public final CircleImageView avatarThree;
    @NonNull
    public final TextView valueNine;
    @NonNull
    public final LinearLayout rowEight;
    @NonNull
    public final CircleImageView avatarFour;
    @NonNull
    public final RelativeLayout badgeRow;
    @NonNull
    public final LevelView levelView;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final FrameLayout effectFrame;
    /**
     * SVGAImageView plays animations from the SVGA library. Like floatAnimation below, it is only
     * a view reference here, and nothing in this class starts or stops playback.
     */
    @NonNull
    public final SVGAImageView giftAnimation;
    @NonNull
    public final ImageView frameIcon;
    @NonNull
    public final ImageView crownIcon;
    @NonNull
    public final CircleImageView frameAvatar;
    @NonNull
    public final ImageView vipIcon;
    @NonNull
    public final TextView vipText;
    @NonNull
    public final FrameLayout giftFrame;
    @NonNull
    public final GiftShowView giftView;
    @NonNull
    public final LinearLayout giftRow;
    @NonNull
    public final FrameLayout bubbleFrame;
    @NonNull
    public final ImageView bubbleIcon;
    @NonNull
    public final FrameLayout floatFrame;
    @NonNull
    public final ImageView floatIcon;
    @NonNull
    public final TextView floatText;
    @NonNull
    public final SVGAImageView floatAnimation;
    /**
     * This field is public, boxed and has no getter, so it reads null until set. Because setFlag
     * is abstract, a subclass decides whether that setter writes this field.
     */
    public Boolean flag;
    /**
     * This field is protected so subclass setters can write it directly, and getVideoCaller()
     * returns it unchanged.
     */
    protected VideoCallerModel videoCaller;

    public BaseProfileBinding(@NonNull Object bindingComponent, @NonNull View view, int localFieldCount, @NonNull TextView titleText, @NonNull LinearLayout rowOne, @NonNull LinearLayout rowTwo, @NonNull LinearLayout spareRow, @NonNull LinearLayout rowThree, @NonNull TextView subtitleText, @NonNull ImageView iconOne, @NonNull CustomSwitchButton switchOne, @NonNull CircleImageView avatarView, @NonNull ImageView iconTwo, @NonNull LinearLayout rowFour, @NonNull ImageView iconThree, @NonNull LinearLayout rowFive, @NonNull TextView labelText, @NonNull CustomSwitchButton switchTwo, @NonNull FrameLayout overlayFrame, @NonNull TextView captionText, @NonNull LinearLayout rowSix, @NonNull TextView valueOne, @NonNull LinearLayout spareRowTwo, @NonNull TextView valueTwo, @NonNull LinearLayout rowSeven, @NonNull TextView valueThree, @NonNull CircleImageView avatarTwo, @NonNull TextView valueFour, @NonNull TextView valueFive, @NonNull TextView valueSix, @NonNull TextView valueSeven, @NonNull TextView valueEight, @NonNull ConstraintLayout contentLayout, @NonNull ImageView iconFive, @NonNull CircleImageView avatarThree, @NonNull TextView valueNine, @NonNull LinearLayout rowEight, @NonNull CircleImageView avatarFour, @NonNull LinearLayout spareRowThree, @NonNull RelativeLayout badgeRow, @NonNull LevelView levelView, @NonNull TextView levelText, @NonNull ImageView badgeIcon, @NonNull FrameLayout effectFrame, @NonNull SVGAImageView giftAnimation, @NonNull ImageView frameIcon, @NonNull ImageView crownIcon, @NonNull CircleImageView frameAvatar, @NonNull ImageView vipIcon, @NonNull TextView vipText, @NonNull FrameLayout giftFrame, @NonNull GiftShowView giftView, @NonNull LinearLayout giftRow, @NonNull FrameLayout bubbleFrame, @NonNull ImageView bubbleIcon, @NonNull FrameLayout floatFrame, @NonNull ImageView floatIcon, @NonNull TextView floatText, @NonNull SVGAImageView floatAnimation) {
        // Java requires the superclass call to come first. localFieldCount sizes the table
        // ViewDataBinding uses to track observable fields, and the views are stored only after
        // this call returns.
        super(bindingComponent, view, localFieldCount);

        // Every assignment below is to a final field, so each field gets its view exactly once and
        // cannot be replaced later.
        this.titleText = titleText;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.subtitleText = subtitleText;
        this.iconOne = iconOne;
        this.switchOne = switchOne;
        this.avatarView = avatarView;
        this.iconTwo = iconTwo;
        this.rowFour = rowFour;
        this.iconThree = iconThree;
        this.rowFive = rowFive;
        this.labelText = labelText;
        this.switchTwo = switchTwo;
        this.overlayFrame = overlayFrame;
        this.captionText = captionText;
        this.rowSix = rowSix;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.rowSeven = rowSeven;
        this.valueThree = valueThree;
        this.avatarTwo = avatarTwo;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
        this.valueSeven = valueSeven;
        this.valueEight = valueEight;
        this.contentLayout = contentLayout;
        this.iconFive = iconFive;
        this.avatarThree = avatarThree;
        this.valueNine = valueNine;
        this.rowEight = rowEight;
        this.avatarFour = avatarFour;
        this.badgeRow = badgeRow;
        this.levelView = levelView;
        this.levelText = levelText;
        this.badgeIcon = badgeIcon;
        this.effectFrame = effectFrame;
        this.giftAnimation = giftAnimation;
        this.frameIcon = frameIcon;
        this.crownIcon = crownIcon;
        this.frameAvatar = frameAvatar;
        this.vipIcon = vipIcon;
        this.vipText = vipText;
        this.giftFrame = giftFrame;
        this.giftView = giftView;
        this.giftRow = giftRow;
        this.bubbleFrame = bubbleFrame;
        this.bubbleIcon = bubbleIcon;
        this.floatFrame = floatFrame;
        this.floatIcon = floatIcon;
        this.floatText = floatText;
        this.floatAnimation = floatAnimation;
    }

    public abstract void setVideoCaller(@Nullable VideoCallerModel videoCallerModel);

    @Nullable
    public VideoCallerModel getVideoCaller() {
        return videoCaller;
    }

    /**
     * Takes a boxed Boolean, so null is a third value besides true and false, and how a null is
     * handled is left to the subclass.
     */
    public abstract void setFlag(@Nullable Boolean bool);
}
