package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.shehuan.niv.NiceImageView;
import com.almefen.chat.wowed.android.R;
import com.almefen.chat.wowed.android.common.widget.LevelView;
import com.almefen.chat.wowed.android.common.widget.PlaySoundView;

/**
 * Holds the user card views and declares no bindable variables. Binding only clears the pending
 * flag.
 */
public class UserCardBinding2 extends UserCardBaseBinding {

  /**
   * Slots 1 to 14 must match the casts in the private constructor. Slot 0 is the root and has no
   * id entry.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.user_star, 1);
    VIEW_IDS.put(R.id.tag_cancel, 2);
    VIEW_IDS.put(R.id.head_picture, 3);
    VIEW_IDS.put(R.id.top_right_ico, 4);
    VIEW_IDS.put(R.id.bottom_right_ico, 5);
    VIEW_IDS.put(R.id.bottom_right_ico2, 6);
    VIEW_IDS.put(R.id.bottom_right_lay, 7);
    VIEW_IDS.put(R.id.vip_rank, 8);
    VIEW_IDS.put(R.id.bottom_right_lay2, 9);
    VIEW_IDS.put(R.id.user_cover, 10);
    VIEW_IDS.put(R.id.tv_age, 11);
    VIEW_IDS.put(R.id.tv_sex, 12);
    VIEW_IDS.put(R.id.tv_age_lay, 13);
    VIEW_IDS.put(R.id.tv_name, 14);
  }

  public long dirtyFlags = -1L;

  public UserCardBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.i(bindingComponent, root, 15, VIEW_IDS));
  }

  // Receives the views mapped once from the layout, indexed as in VIEW_IDS.
  private UserCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 goes to super as the ConstraintLayout argument. The order of the other slots differs
    // from VIEW_IDS, starting with slot 2.
    super(bindingComponent, root, 0,
        (ImageView) bindings[2],
        (ConstraintLayout) bindings[0],
        (NiceImageView) bindings[10],
        (ImageView) bindings[8],
        (ImageView) bindings[3],
        (ImageView) bindings[5],
        (LevelView) bindings[12],
        (RelativeLayout) bindings[6],
        (LinearLayout) bindings[9],
        (TextView) bindings[13],
        (PlaySoundView) bindings[14],
        (ShadowLayout) bindings[1],
        (TextView) bindings[11],
        (TextView) bindings[7],
        (TextView) bindings[4]);

    // rootLayout is not declared in this class, so a superclass must have assigned it before this
    // line.
    this.rootLayout.setTag(null);

    root.setTag(androidx.databinding.library.R.id.dataBinding, this);

    synchronized (this) {
      // Here the initial bit is 0x2, where the sibling bindings use 0x1. Any non-zero value keeps
      // hasPendingBindings true.
      this.dirtyFlags = 0x2L;
    }

    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {

      this.dirtyFlags = 0x0L;
    }

  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

}
