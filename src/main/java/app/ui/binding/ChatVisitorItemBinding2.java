/*
 * Concrete binding for the chat visitor row. It copies a ChatVisitor's avatar and nickname, plus
 * an age text colour that depends on position, into the views. The setters store a value, set its
 * bit in dirtyFlags and request a rebind. executeBindings then takes and clears the flags under
 * the lock and updates only the views whose inputs changed. Bit 0x1 marks the visitor, 0x2 the
 * position, and 0x4 a full refresh set by the constructor and by invalidateAll.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util2.CommonUtilsKt;

import com.almefen.chat.wowed.android.R;
import com.almefen.chat.wowed.android.chat.model.ChatVisitor;
import com.almefen.chat.wowed.android.common.widget.LevelView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatVisitorItemBinding2 extends ChatVisitorBaseBinding {

  /**
   * Maps R.id.tag_unlock to slot 4 of the mapped bindings array, which the constructor casts to
   * LevelView.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.tag_unlock, 4);
  }

  public final LinearLayout rootLayout;

  /**
   * Pending-change bits. The constructor overwrites the initial -1 with 0x4, so the first
   * executeBindings refreshes every view.
   */
  public long dirtyFlags = -1L;

  public ChatVisitorItemBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }

  // Receives the views mapped once from the layout, indexed as in VIEW_IDS.
  private ChatVisitorItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (CircleImageView) bindings[1],
        (TextView) bindings[3],
        (TextView) bindings[2],
        (LevelView) bindings[4]);

    this.avatarView.setTag(null);

    this.ageView.setTag(null);

    this.rootLayout = (LinearLayout) bindings[0];

    this.rootLayout.setTag(null);

    this.nicknameView.setTag(null);

    // Registers this binding on the root view so the data binding library can find it from that
    // view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);

    synchronized (this) {
      // Marks everything dirty before the first rebind, so both the visitor block and the position
      // block run.
      this.dirtyFlags = 0x4L;
    }

    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Flags are copied and cleared together under the lock. A setter that runs during binding is
    // either seen in this pass or leaves its bit for the next one.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    final ChatVisitor visitor = this.visitor;
    final Integer position = this.position;

    String visitorNickname = null;
    boolean highlight = false;
    String visitorAvatar = null;
    int textColor = 0;

    // 0x5 covers the visitor bit and the full-refresh bit. A null visitor leaves the nickname and
    // avatar null, and those nulls are still pushed to the views below.
    if ((dirtyFlags & 0x5L) != 0) {

      if (visitor != null) {
        visitorNickname = visitor.getNickname();

        visitorAvatar = visitor.getAvatar();

      }

    }

    // Example: after only setPosition(11) the flags are 0x2, so this block runs, the visitor
    // blocks skip, and only the age colour changes. safeUnbox turns a null position into 0, which
    // gets the normal colour.
    if ((dirtyFlags & 0x6L) != 0) {

      // Position 11 gets the highlighted text colour.
      highlight = ViewDataBinding.safeUnbox(position) == 11;

      if ((dirtyFlags & 0x6L) != 0) {
        if (highlight) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }

      if (highlight) {

        textColor = ViewDataBinding.getColorFromResource(this.ageView, 2131100025);
      } else {

        textColor = ViewDataBinding.getColorFromResource(this.ageView, 2131099747);
      }
    }

    // Views are written only after all values are computed. This block uses the same 0x5 test as
    // the one that read the visitor.
    if ((dirtyFlags & 0x5L) != 0) {

      CommonUtilsKt.loadImageWithPlaceholder(this.avatarView, visitorAvatar, 0, 0);

      TextViewBindingAdapter.setText(this.nicknameView, visitorNickname);

    }

    if ((dirtyFlags & 0x6L) != 0) {

      this.ageView.setTextColor(textColor);

    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Stays true from any setter or invalidation until executeBindings has taken the flags.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setPosition(Integer position) {
    this.position = position;

    synchronized (this) {
      // The field is written before the bit is set under the lock, so an executeBindings that sees
      // this bit also sees the new position.
      this.dirtyFlags |= 0x2L;

    }

    // Notifies listeners of this property id, then schedules the rebind.
    notifyPropertyChanged(30);

    requestRebind();
  }

  @Override
  public void setVisitor(ChatVisitor visitor) {
    this.visitor = visitor;

    synchronized (this) {
      this.dirtyFlags |= 0x1L;

    }

    notifyPropertyChanged(31);

    requestRebind();
  }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags. 0x4 alone makes both update blocks run.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so these variables can be set only through setVisitor and
        // setPosition.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
