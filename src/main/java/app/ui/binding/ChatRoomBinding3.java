/*
 * Declares the typed view references and three binding variables for a chat-room layout, as a data
 * binding base class on top of ViewDataBinding. A concrete subclass hands in every view through
 * the constructor. This class stores each view in a final public field, so callers reach the views
 * without findViewById. The variables roomInfo, seatCount and micIndex are plain public fields
 * that nothing here writes. Storing them and scheduling any rebind is left to the subclass's
 * implementation of the three abstract setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.chat.model.ChatRoomInfo;

/**
 * Abstract, so it is only built through a subclass constructor. That subclass fixes which inflated
 * view goes into which argument slot.
 */
public abstract class ChatRoomBinding3 extends ViewDataBinding {

    // ================= Binding variables =================

    public ChatRoomInfo roomInfo;

    /**
     * Boxed Integer, so it may be null. Code reading it has to handle null before unboxing, or it
     * gets a NullPointerException.
     */
    public Integer seatCount;

    /**
     * Also a boxed Integer that may be null. No code here checks it against seatCount or against
     * the eight seat fields.
     */
    public Integer micIndex;

    // ================= View fields (one per view id) =================

    public final com.opensource.svgaplayer.SVGAImageView giftAnimView;

    /**
     * Filled from the constructor argument named giftIcon, not from one named chatGame. Searching
     * by argument name finds a different parameter.
     */
    public final android.widget.ImageView chatGame;

    public final com.opensource.svgaplayer.SVGAImageView vehicleAnimView;

    public final android.widget.TextView titleText;

    /**
     * Filled from the titleLayout argument. Its type is LinearLayout to match.
     */
    public final android.widget.LinearLayout chatGift;

    public final android.widget.ImageView bottomIcon;

    public final com.almefen.chat.wowed.android.chat.view.widget.LudoPage ludoPage;

    public final android.widget.ImageView leftIcon;

    public final android.widget.ImageView rightIcon;

    public final android.widget.TextView bottomText;

    public final android.widget.ImageView closeIcon;

    public final androidx.constraintlayout.widget.ConstraintLayout seatLayout;

    public final android.widget.TextView hintText;

    public final com.almefen.chat.wowed.android.chat.view.widget.GiftShowView giftShowView;

    public final com.almefen.chat.wowed.android.chat.view.widget.GiftShowView bigGiftShowView;

    public final android.widget.LinearLayout micLayout;

    public final android.widget.FrameLayout seatFrame;

    public final android.widget.ImageView micIcon;

    /**
     * Takes the constructor's recyclerView argument.
     */
    public final androidx.recyclerview.widget.RecyclerView messageBoard;

    public final androidx.appcompat.widget.AppCompatTextView onlineText;

    /**
     * Takes the constructor's crownIcon argument.
     */
    public final android.widget.ImageView more;

    public final com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView avatarView;

    public final android.widget.TextView countText;

    /**
     * Takes the constructor's rippleView argument.
     */
    public final com.almefen.chat.wowed.android.common.widget.Ripple hostRipple;

    /**
     * seatOne through seatEight are each stored from the argument of the same name, in that order.
     * Code that indexes seats by number has to map the index to these eight fields itself.
     */
    public final com.almefen.chat.wowed.android.chat.view.widget.ChatSeatView seatOne;

    public final com.almefen.chat.wowed.android.chat.view.widget.ChatSeatView seatTwo;

    public final com.almefen.chat.wowed.android.chat.view.widget.ChatSeatView seatThree;

    public final com.almefen.chat.wowed.android.chat.view.widget.ChatSeatView seatFour;

    public final com.almefen.chat.wowed.android.chat.view.widget.ChatSeatView seatFive;

    public final com.almefen.chat.wowed.android.chat.view.widget.ChatSeatView seatSix;

    public final com.almefen.chat.wowed.android.chat.view.widget.ChatSeatView seatSeven;

    public final com.almefen.chat.wowed.android.chat.view.widget.ChatSeatView seatEight;

    public final android.widget.ImageView flagIcon;

    public final android.widget.TextView timeText;

    public final android.widget.TextView scoreText;

    public final android.widget.ImageView effectIcon;

    public final com.almefen.chat.wowed.android.chat.view.widget.UpLevelShowView upLevelShowView;

    public final com.almefen.chat.wowed.android.chat.view.widget.VehicleShowView vehicleShowView;

    public final android.widget.FrameLayout overlayLayout;

    /**
     * Arguments are positional, and many neighbouring parameters share a type (ImageView,
     * TextView, ChatSeatView, LinearLayout). Swapping two of them still compiles but binds the
     * wrong view. Parameter names don't always match the field they fill, so follow the
     * assignments below rather than the names.
     */
    public ChatRoomBinding3(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            com.opensource.svgaplayer.SVGAImageView giftAnimView,
            android.widget.LinearLayout giftLayout,
            android.widget.ImageView giftIcon,
            com.opensource.svgaplayer.SVGAImageView vehicleAnimView,
            android.widget.TextView titleText,
            android.widget.LinearLayout titleLayout,
            android.widget.ImageView bottomIcon,
            com.almefen.chat.wowed.android.chat.view.widget.LudoPage ludoPage,
            android.widget.ImageView leftIcon,
            android.widget.ImageView rightIcon,
            android.widget.TextView bottomText,
            android.widget.ImageView closeIcon,
            androidx.constraintlayout.widget.ConstraintLayout seatLayout,
            android.widget.TextView hintText,
            com.almefen.chat.wowed.android.chat.view.widget.GiftShowView giftShowView,
            com.almefen.chat.wowed.android.chat.view.widget.GiftShowView bigGiftShowView,
            android.widget.LinearLayout micLayout,
            android.widget.FrameLayout seatFrame,
            android.widget.ImageView micIcon,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            androidx.appcompat.widget.AppCompatTextView onlineText,
            android.widget.ImageView crownIcon,
            com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView avatarView,
            android.widget.TextView countText,
            com.almefen.chat.wowed.android.common.widget.Ripple rippleView,
            com.almefen.chat.wowed.android.chat.view.widget.ChatSeatView seatOne,
            com.almefen.chat.wowed.android.chat.view.widget.ChatSeatView seatTwo,
            com.almefen.chat.wowed.android.chat.view.widget.ChatSeatView seatThree,
            com.almefen.chat.wowed.android.chat.view.widget.ChatSeatView seatFour,
            com.almefen.chat.wowed.android.chat.view.widget.ChatSeatView seatFive,
            com.almefen.chat.wowed.android.chat.view.widget.ChatSeatView seatSix,
            com.almefen.chat.wowed.android.chat.view.widget.ChatSeatView seatSeven,
            com.almefen.chat.wowed.android.chat.view.widget.ChatSeatView seatEight,
            android.widget.ImageView flagIcon,
            android.widget.TextView timeText,
            android.widget.TextView scoreText,
            android.widget.ImageView effectIcon,
            android.widget.LinearLayout inputLayout,
            android.widget.LinearLayout inputActionLayout,
            android.widget.FrameLayout inputFrameLayout,
            com.almefen.chat.wowed.android.chat.view.widget.UpLevelShowView upLevelShowView,
            com.almefen.chat.wowed.android.chat.view.widget.VehicleShowView vehicleShowView,
            android.widget.FrameLayout overlayLayout
    ) {
        // The ViewDataBinding constructor runs before any field is assigned, as Java requires.
        // _localFieldCount is passed through to it, and it sizes the base class's tracking of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.giftAnimView = giftAnimView;
        this.chatGame = giftIcon;
        this.vehicleAnimView = vehicleAnimView;
        this.titleText = titleText;
        this.chatGift = titleLayout;
        this.bottomIcon = bottomIcon;
        this.ludoPage = ludoPage;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.bottomText = bottomText;
        this.closeIcon = closeIcon;
        this.seatLayout = seatLayout;
        this.hintText = hintText;
        this.giftShowView = giftShowView;
        this.bigGiftShowView = bigGiftShowView;
        this.micLayout = micLayout;
        this.seatFrame = seatFrame;
        this.micIcon = micIcon;
        // The recyclerView argument is exposed under the name messageBoard.
        this.messageBoard = recyclerView;
        this.onlineText = onlineText;
        // The crownIcon argument lands in the field named more.
        this.more = crownIcon;
        this.avatarView = avatarView;
        this.countText = countText;
        // The rippleView argument lands in hostRipple.
        this.hostRipple = rippleView;
        this.seatOne = seatOne;
        this.seatTwo = seatTwo;
        this.seatThree = seatThree;
        this.seatFour = seatFour;
        this.seatFive = seatFive;
        this.seatSix = seatSix;
        this.seatSeven = seatSeven;
        this.seatEight = seatEight;
        this.flagIcon = flagIcon;
        this.timeText = timeText;
        this.scoreText = scoreText;
        this.effectIcon = effectIcon;
        this.upLevelShowView = upLevelShowView;
        this.vehicleShowView = vehicleShowView;
        this.overlayLayout = overlayLayout;
    }

    /**
     * Each setter is abstract. Whether it also copies into the public field above and requests a
     * rebind depends entirely on the subclass.
     */
    public abstract void setRoomInfo(ChatRoomInfo roomInfo);

    /**
     * A null seatCount can reach the implementation, because the parameter is a boxed Integer.
     */
    public abstract void setSeatCount(Integer seatCount);

    /**
     * Same contract as setSeatCount(): a boxed value that may be null, handled by the subclass.
     */
    public abstract void setMicIndex(Integer micIndex);
}
