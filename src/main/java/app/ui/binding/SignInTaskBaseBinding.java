/*
 * Abstract data binding for a sign-in task item. It keeps three icons and a title view and
 * declares two bound variables: a signed flag and a SignInTaskModel task. Subclasses supply
 * setSigned and setTask, the abstract setters for these variables. Both fields start as null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.home.model.SignInTaskModel;

public abstract class SignInTaskBaseBinding extends ViewDataBinding {

  public final ImageView iconOne;

  public final TextView titleView;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public Boolean signed;

  public SignInTaskModel task;

  public SignInTaskBaseBinding(Object bindingComponent, View root,
      int localFieldCount, ImageView iconOne,
      TextView titleView, ImageView iconTwo, ImageView iconThree) {
    super(bindingComponent, root, localFieldCount);

    this.iconOne = iconOne;

    this.titleView = titleView;

    this.iconTwo = iconTwo;

    this.iconThree = iconThree;

  }

  public abstract void setSigned(Boolean signed);

  public abstract void setTask(SignInTaskModel task);

}
