/*
 * Abstract holder for a video caller item: twelve final view fields, five variable fields and five
 * abstract setters that subclasses implement. The variables are a model reference and boxed
 * Boolean and Integer values. Each one can therefore be null, and each setter's behaviour is left
 * to the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.video.model.VideoCallerModel;
import com.almefen.chat.wowed.android.video.view.widget.CallRankLabelView;
import com.almefen.chat.wowed.android.video.view.widget.CallRankView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class VideoCallerBinding extends ViewDataBinding {
  /**
   * These fields have no initializer, so all five start as null until something assigns them.
   */
  public VideoCallerModel mCaller;
  public Boolean mOnline;
  public Integer mLevel;
  public Integer mRank;
  public Boolean mMuted;
  public final CircleImageView avatarView;
  public final TextView nameView;
  public final ImageView genderIcon;
  public final TextView countryView;
  public final ImageView levelIcon;
  public final TextView rankView;
  public final LinearLayout labelContainer;
  public final TextView statusView;
  public final TextView timeView;
  public final TextView priceView;
  public final CallRankView rankBadge;
  public final CallRankLabelView rankLabel;

  /**
   * Each of the twelve views is assigned once here, in parameter order, after ViewDataBinding's
   * constructor has run.
   */
  public VideoCallerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView, TextView nameView, ImageView genderIcon, TextView countryView,
      ImageView levelIcon, TextView rankView, LinearLayout labelContainer, TextView statusView,
      TextView timeView, TextView priceView, CallRankView rankBadge, CallRankLabelView rankLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.nameView = nameView;
    this.genderIcon = genderIcon;
    this.countryView = countryView;
    this.levelIcon = levelIcon;
    this.rankView = rankView;
    this.labelContainer = labelContainer;
    this.statusView = statusView;
    this.timeView = timeView;
    this.priceView = priceView;
    this.rankBadge = rankBadge;
    this.rankLabel = rankLabel;
  }

  public abstract void setRank(Integer rank);

  public abstract void setCaller(VideoCallerModel caller);

  public abstract void setOnline(Boolean online);

  public abstract void setLevel(Integer level);

  public abstract void setMuted(Boolean muted);
}
