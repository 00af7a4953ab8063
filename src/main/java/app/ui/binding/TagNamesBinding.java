/*
 * Concrete binding that shows the names of the first six tags of a bound List<TagModel> in six
 * text views. setTags stores the list, sets bit 0x1 and requests a rebind. The constructor and
 * invalidateAll set bit 0x2 instead, and executeBindings reacts to either bit through the 0x3
 * mask. The views are taken from the mapped bindings array and handed to TagEditBinding.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.R;
import com.almefen.chat.wowed.android.mine.model.TagModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TagNamesBinding extends TagEditBinding {

  /**
   * Maps seven layout ids to slots 7 to 13 of the fourteen-entry bindings array. Slot 0 is the
   * root layout.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.tag_title, 7);
    VIEW_IDS.put(R.id.tag_save, 8);
    VIEW_IDS.put(R.id.tag_container_one, 9);
    VIEW_IDS.put(R.id.tag_container_two, 10);
    VIEW_IDS.put(R.id.tag_reset, 11);
    VIEW_IDS.put(R.id.tag_cancel, 12);
    VIEW_IDS.put(R.id.tag_icon, 13);
  }

  public final RelativeLayout rootLayout;

  public long dirtyFlags = -1L;

  public TagNamesBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
  }

  // Receives the views mapped once from the layout, indexed as in VIEW_IDS.
  private TagNamesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow TagEditBinding's parameter order, not slot order. Each cast must match the
    // view type found at that slot, or the constructor throws ClassCastException.
    super(bindingComponent, root, 0,
        (TextView) bindings[1],
        (CircleImageView) bindings[12],
        (TextView) bindings[2],
        (EditText) bindings[7],
        (ImageView) bindings[13],
        (TextView) bindings[11],
        (View) bindings[8],
        (TextView) bindings[3],
        (TextView) bindings[6],
        (TextView) bindings[5],
        (TextView) bindings[4],
        (LinearLayout) bindings[9],
        (LinearLayout) bindings[10]);

    // Clears the tags of the six text views that executeBindings writes to.
    this.titleText.setTag(null);

    this.nameText.setTag(null);

    this.rootLayout = (RelativeLayout) bindings[0];

    this.rootLayout.setTag(null);

    this.textOne.setTag(null);

    this.textTwo.setTag(null);

    this.textThree.setTag(null);

    this.textFour.setTag(null);

    root.setTag(androidx.databinding.library.R.id.dataBinding, this);

    synchronized (this) {
      // Bit 0x2 is the full-refresh bit, so the first pass fills all six views even before setTags
      // is called. With a null list they all receive null text.
      this.dirtyFlags = 2;
    }

    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Flags are copied and cleared together under the lock, so a setTags during binding is either
    // seen now or left for the next pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    final List<TagModel> tags = this.tags;

    String tagsIndex4Name = null;
    String tagsIndex3Name = null;
    String tagsIndex2Name = null;
    String tagsIndex1Name = null;
    String tagsIndex5Name = null;
    String tagsIndex0Name = null;

    // The list must be null or hold at least six entries. With fewer, List.get throws
    // IndexOutOfBoundsException here. A null entry leaves that position's name null.
    if ((dirtyFlags & 0x3L) != 0) {

      final TagModel tagsIndex4 = tags != null ? tags.get(4) : null;

      final TagModel tagsIndex3 = tags != null ? tags.get(3) : null;

      final TagModel tagsIndex2 = tags != null ? tags.get(2) : null;

      final TagModel tagsIndex1 = tags != null ? tags.get(1) : null;

      final TagModel tagsIndex5 = tags != null ? tags.get(5) : null;

      final TagModel tagsIndex0 = tags != null ? tags.get(0) : null;

      if (tagsIndex4 != null) {
        tagsIndex4Name = tagsIndex4.getName();

      }

      if (tagsIndex3 != null) {
        tagsIndex3Name = tagsIndex3.getName();

      }

      if (tagsIndex2 != null) {
        tagsIndex2Name = tagsIndex2.getName();

      }

      if (tagsIndex1 != null) {
        tagsIndex1Name = tagsIndex1.getName();

      }

      if (tagsIndex5 != null) {
        tagsIndex5Name = tagsIndex5.getName();

      }

      if (tagsIndex0 != null) {
        tagsIndex0Name = tagsIndex0.getName();

      }

    }

    // Indexes go to views as follows: 0 to titleText, 1 to nameText, 2 to textOne, 5 to textTwo, 4
    // to textThree and 3 to textFour. Example: tags named A to F show A, B, C, F, E, D in that
    // view order.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.titleText, tagsIndex0Name);

      TextViewBindingAdapter.setText(this.nameText, tagsIndex1Name);

      TextViewBindingAdapter.setText(this.textOne, tagsIndex2Name);

      TextViewBindingAdapter.setText(this.textTwo, tagsIndex5Name);

      TextViewBindingAdapter.setText(this.textThree, tagsIndex4Name);

      TextViewBindingAdapter.setText(this.textFour, tagsIndex3Name);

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

  @Override
  public void setTags(List<TagModel> tags) {
    // Only the reference is stored and no listener is attached to the list, so later edits to its
    // contents show only after setTags or invalidateAll runs.
    this.tags = tags;

    synchronized (this) {
      this.dirtyFlags |= 0x1L;

    }

    // Notifies listeners of this property id, then schedules the rebind.
    notifyPropertyChanged(26);

    requestRebind();
  }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x2 rather than the setter's 0x1. Both fall inside the 0x3 mask, so either one
            // refreshes all six texts.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the list can be set only through setTags.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
