/*
 * Binds one ChatVisitor to an avatar view and a name view. bindVisitor stores the visitor, sets
 * flag bit 1 and requests a rebind; the constructor and invalidateAll set bit 2 instead.
 * executeBindings takes and clears the flags under the lock, then reads the avatar, hat and
 * nickname from the visitor and pushes them to the views.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.almefen.chat.wowed.android.chat.model.ChatVisitor;
import com.almefen.chat.wowed.android.mine.model.StoreGoodsModel;
import com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView;

import app.util2.CommonUtilsKt;

public class VisitorProfileBinding extends VisitorItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout rootLayout;
    public long dirtyFlags;

    static {
        // Only slots 3 to 5 are mapped by id. Slots 0 to 2 (the root, the name and the avatar)
        // have no entry here and are read by position.
        sViewsWithIds.put(2131362557, 3);
        sViewsWithIds.put(2131362180, 4);
        sViewsWithIds.put(2131362316, 5);
    }

    public VisitorProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private VisitorProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AvatarImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[3], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.avatarView.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        this.nameView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 stands for invalidate-all. Setting it makes the first executeBindings bind
            // even before any visitor is set.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        String avatar;
        StoreGoodsModel usingHat;
        String nickname;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChatVisitor chatVisitor = this.visitor;
        // Bit 1 is a visitor change and bit 2 a full invalidate. For example, flags 1 give 1 & 3 =
        // 1 and flags 2 give 2 & 3 = 2, so either one triggers the update below.
        long visitorDirty = dirty & 3;
        // With no pending change or a null visitor, all three values stay null.
        if (visitorDirty == 0 || chatVisitor == null) {
            avatar = null;
            usingHat = null;
            nickname = null;
        } else {
            usingHat = chatVisitor.getUsingHat();
            nickname = chatVisitor.getNickname();
            avatar = chatVisitor.getAvatar();
        }
        // Runs on any pending change, even when the visitor is null, so a null visitor pushes null
        // values to both views.
        if (visitorDirty != 0) {
            CommonUtilsKt.bindAvatar(this.avatarView, avatar, usingHat);
            // TextViewBindingAdapter.setText leaves the view's text alone when it is unchanged.
            TextViewBindingAdapter.setText(this.nameView, nickname);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void bindVisitor(ChatVisitor chatVisitor) {
        this.visitor = chatVisitor;
        synchronized (this) {
            // ORs in bit 1 so that a pending invalidate-all bit survives.
            this.dirtyFlags |= 1;
        }
        // Tells property-change listeners about id 17 before the rebind is scheduled.
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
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
