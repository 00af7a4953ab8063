/*
 * Abstract data-binding base for a Ludo room screen. The constructor takes the layout's views in a
 * fixed order and stores them under screen-specific field names that often differ from the
 * parameter names, and several fields share one view. It also declares a seat index and four
 * ChatVisitor variables as public fields paired with abstract setters. Callers reach the LudoView
 * board, four player containers, start and auto controls, two ranking frames and the rewords area
 * through these fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.almefen.chat.wowed.android.chat.model.ChatVisitor;
import com.almefen.chat.wowed.android.chat.view.widget.CircleProgressView;
import com.almefen.chat.wowed.android.chat.view.widget.LudoView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LudoChatRoomBinding extends ViewDataBinding {
  public final TextView player4Auto;

  public final LinearLayout ludoAutoContainer;

  public final LudoView ludoView;

  public final FrameLayout ludoBoardContainer;

  public final ImageView ludoHelp;

  public final ImageView ludoKeep;

  public final ImageView ludoMusic;

  public final SVGAImageView svgaOne;

  public final SVGAImageView svgaTwo;

  public final SVGAImageView svgaThree;

  public final SVGAImageView svgaFour;

  public final ConstraintLayout ludoPlayContainer;

  public final TextView titleTwo;

  public final ImageView ludoStartArrow;

  public final TextView ludoStartPieces1;

  public final TextView ludoStartPieces2;

  public final TextView ludoStartPieces3;

  public final TextView ludoStartPieces4;

  public final LinearLayout infoLayout;

  public final CircleImageView avatarOne;

  public final FrameLayout frameTwo;

  public final ImageView iconFour;

  public final ImageView iconFive;

  public final ImageView iconSix;

  public final TextView textThree;

  public final LinearLayout layoutTwo;

  public final CircleImageView avatarTwo;

  public final FrameLayout frameThree;

  public final ImageView iconSeven;

  public final ImageView iconEight;

  public final ImageView iconNine;

  public final TextView textFour;

  public final LinearLayout layoutThree;

  public final CircleImageView avatarThree;

  public final FrameLayout frameFour;

  public final ImageView iconTen;

  public final ImageView iconEleven;

  public final ImageView iconTwelve;

  public final TextView textFive;

  public final LinearLayout layoutFour;

  public final CircleImageView avatarFour;

  public final CircleImageView avatarFive;

  public final FrameLayout frameFive;

  public final ImageView iconThirteen;

  public final ImageView iconFourteen;

  public final ImageView iconFifteen;

  public final TextView textSix;

  public final CircleProgressView progressView;

  public final LinearLayout layoutFive;

  public final FrameLayout ranking1;

  public final ImageView ranking1Back;

  public final ImageView ranking1Fore;

  public final FrameLayout ranking2;

  public final ImageView ranking2Back;

  public final ImageView ranking2Fore;

  public final LinearLayout rewordsContainer;

  public final ScrollView scrollView;

  public final ScrollView scrollContainer;

  public final TextView ludoRewords;

  public final ImageView autoSelector;

  public final FrameLayout player1Container;

  public final FrameLayout player2Container;

  public final FrameLayout player3Container;

  public final FrameLayout player4Container;

  /**
   * This is a boxed Integer, so null is a possible state distinct from any seat number.
   */
  public Integer seatIndex;

  /**
   * There are four visitor slots, each matching a ChatVisitor setter. Assigning a field directly
   * runs no subclass code; only the abstract setters give a concrete binding a hook.
   */
  public ChatVisitor firstVisitor;

  public ChatVisitor secondVisitor;

  public ChatVisitor thirdVisitor;

  public ChatVisitor fourthVisitor;

  /**
   * Fields are filled by argument position, so swapping two parameters of the same type still
   * compiles but binds each field to the other view.
   */
  public LudoChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView titleIcon, LinearLayout contentLayout, LudoView ludoView,
      FrameLayout frameOne, ImageView iconOne, ImageView iconTwo, ImageView iconThree,
      SVGAImageView svgaOne, SVGAImageView svgaTwo, SVGAImageView svgaThree, SVGAImageView svgaFour,
      ConstraintLayout headerLayout, TextView titleTwo, ImageView badgeIcon, TextView nameText,
      TextView levelText, TextView coinText, TextView scoreText, FrameLayout extraFrameOne,
      FrameLayout extraFrameTwo, FrameLayout extraFrameThree, FrameLayout extraFrameFour,
      LinearLayout infoLayout, CircleImageView avatarOne, CircleImageView extraAvatarOne,
      FrameLayout frameTwo, ImageView iconFour, ImageView iconFive, ImageView iconSix,
      CircleImageView extraAvatarTwo, TextView textThree, LinearLayout layoutTwo,
      CircleImageView avatarTwo, CircleImageView extraAvatarThree, FrameLayout frameThree,
      ImageView iconSeven, ImageView iconEight, ImageView iconNine,
      CircleImageView extraAvatarFour, TextView textFour, LinearLayout layoutThree,
      CircleImageView avatarThree, CircleImageView extraAvatarFive, FrameLayout frameFour,
      ImageView iconTen, ImageView iconEleven, ImageView iconTwelve,
      CircleImageView extraAvatarSix, TextView textFive, LinearLayout layoutFour,
      CircleImageView avatarFour, CircleImageView avatarFive, FrameLayout frameFive,
      ImageView iconThirteen, ImageView iconFourteen, ImageView iconFifteen,
      CircleImageView extraAvatarSeven, TextView textSix, CircleProgressView progressView,
      LinearLayout layoutFive, FrameLayout frameSix, ImageView iconSixteen,
      ImageView iconSeventeen, FrameLayout frameSeven, ImageView iconEighteen,
      ImageView iconNineteen, LinearLayout layoutSix, ScrollView scrollView) {
    // ViewDataBinding's constructor must run before any field is set. It receives the binding
    // component, the root and the count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter names differ from the field names: titleText becomes player4Auto,
    // contentLayout becomes ludoAutoContainer, and frameOne becomes ludoBoardContainer.
    this.player4Auto = titleText;
    this.ludoAutoContainer = contentLayout;
    this.ludoView = ludoView;
    this.ludoBoardContainer = frameOne;
    // iconOne, iconTwo and iconThree become ludoHelp, ludoKeep and ludoMusic, in that order.
    this.ludoHelp = iconOne;
    this.ludoKeep = iconTwo;
    this.ludoMusic = iconThree;
    // The four SVGAImageView arguments are stored in argument order.
    this.svgaOne = svgaOne;
    this.svgaTwo = svgaTwo;
    this.svgaThree = svgaThree;
    this.svgaFour = svgaFour;
    // headerLayout becomes ludoPlayContainer and badgeIcon becomes ludoStartArrow. nameText,
    // levelText, coinText and scoreText become ludoStartPieces1 to ludoStartPieces4, in that
    // order.
    this.ludoPlayContainer = headerLayout;
    this.titleTwo = titleTwo;
    this.ludoStartArrow = badgeIcon;
    this.ludoStartPieces1 = nameText;
    this.ludoStartPieces2 = levelText;
    this.ludoStartPieces3 = coinText;
    this.ludoStartPieces4 = scoreText;
    // From here the arguments come in four groups, each a FrameLayout, three ImageViews and a
    // TextView, with avatars and LinearLayouts between groups. frameTwo, frameThree, frameFour and
    // frameFive open the groups.
    this.infoLayout = infoLayout;
    this.avatarOne = avatarOne;
    this.frameTwo = frameTwo;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.textThree = textThree;
    this.layoutTwo = layoutTwo;
    this.avatarTwo = avatarTwo;
    this.frameThree = frameThree;
    this.iconSeven = iconSeven;
    this.iconEight = iconEight;
    this.iconNine = iconNine;
    this.textFour = textFour;
    this.layoutThree = layoutThree;
    this.avatarThree = avatarThree;
    this.frameFour = frameFour;
    this.iconTen = iconTen;
    this.iconEleven = iconEleven;
    this.iconTwelve = iconTwelve;
    this.textFive = textFive;
    this.layoutFour = layoutFour;
    this.avatarFour = avatarFour;
    this.avatarFive = avatarFive;
    this.frameFive = frameFive;
    this.iconThirteen = iconThirteen;
    this.iconFourteen = iconFourteen;
    this.iconFifteen = iconFifteen;
    this.textSix = textSix;
    this.progressView = progressView;
    this.layoutFive = layoutFive;
    // There are two ranking groups: frameSix with iconSixteen and iconSeventeen as back and fore,
    // and frameSeven with iconEighteen and iconNineteen. layoutSix is stored as rewordsContainer.
    this.ranking1 = frameSix;
    this.ranking1Back = iconSixteen;
    this.ranking1Fore = iconSeventeen;
    this.ranking2 = frameSeven;
    this.ranking2Back = iconEighteen;
    this.ranking2Fore = iconNineteen;
    this.rewordsContainer = layoutSix;
    // scrollView and scrollContainer are given the same ScrollView, so a change made through
    // either name shows through the other.
    this.scrollView = scrollView;
    this.scrollContainer = scrollView;
    // ludoRewords reuses the titleTwo view, so text set through one field replaces text set
    // through the other. autoSelector takes the titleIcon argument.
    this.ludoRewords = titleTwo;
    this.autoSelector = titleIcon;
    // Each playerNContainer is the same object as the frame that opens group N, from
    // player1Container and frameTwo through player4Container and frameFive.
    this.player1Container = frameTwo;
    this.player2Container = frameThree;
    this.player3Container = frameFour;
    this.player4Container = frameFive;
  }

  /**
   * The setter is abstract, so each concrete binding decides how a new seat index reaches the
   * views. A concrete subclass must implement all five setters.
   */
  public abstract void setSeatIndex(Integer seatIndex);

  /**
   * The four visitor setters differ only in which slot they target, from first to fourth.
   */
  public abstract void setFirstVisitor(ChatVisitor firstVisitor);

  public abstract void setSecondVisitor(ChatVisitor secondVisitor);

  public abstract void setThirdVisitor(ChatVisitor thirdVisitor);

  public abstract void setFourthVisitor(ChatVisitor fourthVisitor);
}
