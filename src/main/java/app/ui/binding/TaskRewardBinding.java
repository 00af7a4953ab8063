/*
 * Abstract data-binding base for a row bound to two models. Final fields hold a title, a row
 * layout, value, label and detail texts and two icons, and a SignInRewardModel and an
 * ItemTaskDetailModel are declared as public fields with abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.home.model.SignInRewardModel;
import com.almefen.chat.wowed.android.mine.model.ItemTaskDetailModel;

public abstract class TaskRewardBinding extends ViewDataBinding {
  public final TextView titleText;

  public final LinearLayout rowLayout;

  public final TextView valueText;

  public final ImageView iconOne;

  public final TextView labelText;

  public final ImageView iconTwo;

  public final TextView detailText;

  /**
   * reward and task are independent variables. The concrete binding's setReward and setTask decide
   * how each one reaches the views.
   */
  public SignInRewardModel reward;

  public ItemTaskDetailModel task;

  public TaskRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout rowLayout, TextView valueText, ImageView iconOne,
      TextView labelText, ImageView iconTwo, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.rowLayout = rowLayout;
    this.valueText = valueText;
    this.iconOne = iconOne;
    this.labelText = labelText;
    this.iconTwo = iconTwo;
    this.detailText = detailText;
  }

  public abstract void setReward(SignInRewardModel reward);

  public abstract void setTask(ItemTaskDetailModel task);
}
