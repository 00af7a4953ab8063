/*
 * Binds a ChatVisitor to a small layout made of an avatar image and one text view. setVisitor
 * stores the model and raises dirty bit 1, while the constructor and invalidateAll raise bit 2.
 * executeBindings takes a snapshot of the bits under the lock, clears them, and rewrites both
 * views whenever either bit was set. The dirty flags are the state shared by the setters,
 * hasPendingBindings and executeBindings, and each method here touches them only while
 * synchronized on this.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.chat.model.ChatVisitor;
import com.almefen.chat.wowed.android.common.widget.LevelView;

import de.hdodenhof.circleimageview.CircleImageView;

import com.almefen.chat.wowed.android.R;

import app.util2.CommonUtilsKt;

public class ChatVisitorBinding3 extends ChatVisitorBinding2 {
    /**
     * Each key maps to a slot in the array that mapBindings returns, here slots 3 and 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(2131363461, 3);
        sViewsWithIds.put(R.id.content, 4);
    }

    public ChatVisitorBinding3(androidx.databinding.DataBindingComponent component, View view) {
        // The 5 is the array size: the highest slot used is 4, plus one.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in sViewsWithIds.
    private ChatVisitorBinding3(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (CircleImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (LevelView) bindings[3]);
        this.avatarView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ageText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setter that runs during the
            // rest of this pass sets a fresh bit and schedules another pass, so the change is not
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChatVisitor visitor = this.visitor;
        // Bits 1 and 2: visitor changed or full rebind requested.
        long visitorChanged = dirtyFlags & 3L;
        String avatar = null;
        String nickname;
        // With setVisitor(null), bit 1 is set but visitor is null, so avatar and nickname stay
        // null and both views are still written with null.
        if (visitorChanged != 0L && visitor != null) {
            avatar = visitor.getAvatar();
            nickname = visitor.getNickname();
        } else {
            nickname = null;
        }
        if (visitorChanged != 0L) {
            CommonUtilsKt.loadImageWithPlaceholder(this.avatarView, avatar, 0, 0);
            TextViewBindingAdapter.setText(this.ageText, nickname);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setVisitor(ChatVisitor visitor) {
        this.visitor = visitor;
        synchronized (this) {
            // Sets only bit 1. The snapshot in executeBindings() clears it together with any pending full
            // rebind.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(31);
        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
