/*
 * Binds a sign-in task item: from a task's state, icon and hint and a nullable signed flag, it
 * sets the title's text and colour, loads an image and sets the alpha of two icons. Each setter
 * stores its value, ORs a dirty bit (0x1 signed, 0x2 task; 0x4 is the full-rebind bit), notifies a
 * property id and requests a rebind. executeBindings reads and clears the bits under the lock,
 * then updates only the views those bits affect. The layout has several root views, so the binding
 * is built from a View array.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.home.model.SignInTaskModel;

import app.util2.CommonUtilsKt;
import androidx.databinding.DataBindingComponent;

public class SignInTaskItemBinding extends app.ui.binding.SignInTaskBaseBinding {
  /**
   * -1 until the constructor sets 0x4 to force a full first pass.
   */
  public long mDirtyFlags = -1L;

  public SignInTaskItemBinding(DataBindingComponent bindingComponent, View[] roots) {
    // Four slots are filled from view tags across all roots; no id map is passed.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, null, null));
  }

  private SignInTaskItemBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
      , (ImageView) bindings[3]
      , (TextView) bindings[2]
      , (ImageView) bindings[1]
      , (ImageView) bindings[0]);
    this.iconOne.setTag(null);
    this.titleView.setTag(null);
    this.iconTwo.setTag(null);
    this.iconThree.setTag(null);
    // Stores this binding on each root view.
    setRootTag(roots);
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing under one lock means a setter that runs during the pass adds bits for
      // the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Boolean signed = this.signed;
    SignInTaskModel task = this.task;
    long stateFlags = dirtyFlags & 0x7L;
    boolean stateIsZero;
    float iconAlpha;
    String taskIcon;
    String taskHint;
    int hintColor;

    if (stateFlags != 0L) {
        // A null task counts as state 0, so it gets full alpha and the first colour.
        stateIsZero = (task != null ? task.getState() : 0) == 0;

        if (stateFlags != 0L) {
            if (stateIsZero) {
                // 0x40 means the signed flag must be read, which only happens when the state is 0.
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (stateIsZero) {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
            }
        }

        long taskFlags = dirtyFlags & 0x6L;
        if (taskFlags != 0L) {
            // The colour resource depends only on the state: the first id for state 0, the second
            // for any other state.
            hintColor = ViewDataBinding.getColorFromResource(titleView, stateIsZero ? 2131099763 : 2131100028);
            // e.g. state 0 gives 1.0, state 3 gives 0.5.
            iconAlpha = stateIsZero ? 1.0f : 0.5f;
        } else {
            iconAlpha = 0.0f;
            hintColor = 0;
        }
        // Icon and hint are read only for a task change or full rebind; a null task leaves both
        // null, so the title text is set to null.
        if (taskFlags != 0L && task != null) {
            taskIcon = task.getIcon();
            taskHint = task.getHint();
        } else {
            taskIcon = null;
            taskHint = null;
        }
    } else {
        iconAlpha = 0.0f;
        hintColor = 0;
        taskIcon = null;
        taskHint = null;
        stateIsZero = false;
    }

    boolean signedValue;
    if ((dirtyFlags & 0x40L) != 0) {
        // safeUnbox turns a null Boolean into false.
        signedValue = ViewDataBinding.safeUnbox(signed);
    } else {
        signedValue = false;
    }

    long alphaFlags = dirtyFlags & 0x7L;
    float signedAlpha;
    if (alphaFlags != 0L) {
        // the signed state only counts while the task state is 0
        if (!stateIsZero) {
            signedValue = false;
        }
        if (alphaFlags != 0L) {
            if (signedValue) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
        }
        // Worked cases: state 0 with signed true gives 1.0; state 0 with signed null gives 0.5;
        // any nonzero state gives 0.5 whatever signed holds.
        signedAlpha = !signedValue ? 0.5f : 1.0f;
    } else {
        signedAlpha = 0.0f;
    }

    // iconOne depends on both variables, so any of 0x1, 0x2 or 0x4 updates it; the SDK check
    // guards setAlpha.
    if ((dirtyFlags & 0x7L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
        this.iconOne.setAlpha(signedAlpha);
    }
    // Only 0x2 or 0x4 reach this block, so a setSigned call alone leaves the title and iconTwo
    // unchanged.
    if ((dirtyFlags & 0x6L) != 0) {
        this.titleView.setTextColor(hintColor);
        TextViewBindingAdapter.setText(this.titleView, taskHint);
        CommonUtilsKt.loadImageWithPlaceholder(this.iconTwo, taskIcon, 0, 0);
        if (ViewDataBinding.getBuildSdkInt() >= 11) {
            this.iconTwo.setAlpha(iconAlpha);
        }
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  /**
   * Sets bit 0x2 and notifies property id 27 before scheduling the rebind.
   */
  @Override
  public void setTask(SignInTaskModel task) {
    this.task = task;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(27);
    requestRebind();
  }

  /**
   * Sets bit 0x1 and notifies property id 28 before scheduling the rebind.
   */
  @Override
  public void setSigned(Boolean signed) {
    this.signed = signed;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    requestRebind();
  }

    /**
     * Replaces all bits with 0x4, which every mask in executeBindings includes, so every view is
     * refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns false for every id, so values have to come through setTask and setSigned.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
