/*
 * Connects a chat room layout to typed view references. The constructor walks the inflated tree
 * once with mapBindings and gets a 24-slot array. It passes slots 1 to 23 to the superclass in
 * that constructor's parameter order and keeps slot 0 as the root FrameLayout. There are no
 * variables or observed fields, so the only state is dirtyFlags. Construction and invalidateAll
 * set it to 1 and request a rebind, executeBindings resets it to 0, and hasPendingBindings reports
 * whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.almefen.chat.wowed.android.chat.view.widget.GiftShowView;
import com.almefen.chat.wowed.android.message.view.widget.MessageGiftsPanel;
import com.almefen.chat.wowed.android.message.view.widget.MessageTalkButton;

public class ChatRoomBinding extends ChatRoomBaseBinding {
    /**
     * Maps each layout view id to its array slot. Slots run 1 to 23; slot 0 has no entry here, and
     * the constructor reads it as the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout rootLayout;
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131362424, 1);
        sViewsWithIds.put(2131363355, 2);
        sViewsWithIds.put(2131362921, 3);
        sViewsWithIds.put(2131363471, 4);
        sViewsWithIds.put(2131363457, 5);
        sViewsWithIds.put(2131362590, 6);
        sViewsWithIds.put(2131362511, 7);
        sViewsWithIds.put(2131362034, 8);
        sViewsWithIds.put(2131362233, 9);
        sViewsWithIds.put(2131362601, 10);
        sViewsWithIds.put(2131362490, 11);
        sViewsWithIds.put(2131362525, 12);
        sViewsWithIds.put(2131362570, 13);
        sViewsWithIds.put(2131363474, 14);
        sViewsWithIds.put(2131363438, 15);
        sViewsWithIds.put(2131363472, 16);
        sViewsWithIds.put(2131362516, 17);
        sViewsWithIds.put(2131363353, 18);
        sViewsWithIds.put(2131363354, 19);
        sViewsWithIds.put(2131363363, 20);
        sViewsWithIds.put(2131363437, 21);
        sViewsWithIds.put(2131363055, 22);
        sViewsWithIds.put(2131363434, 23);
    }

    public ChatRoomBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The size 24 must exceed the highest slot in sViewsWithIds, which is 23. If it does not,
        // mapBindings has no place for that view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, null, sViewsWithIds));
    }

    private ChatRoomBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match the view type found at that slot's id. A layout change that swaps a
        // view type fails here with a ClassCastException.
        super(bindingComponent, view, 0, (MessageTalkButton) bindings[8], (EditText) bindings[9], (ImageView) bindings[1], (ImageView) bindings[11], (ImageView) bindings[7], (ImageView) bindings[17], (ImageView) bindings[12], (ImageView) bindings[13], (ImageView) bindings[6], (ImageView) bindings[10], (SmartRefreshLayout) bindings[3], (SVGAImageView) bindings[22], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[2], (TextView) bindings[20], (GiftShowView) bindings[23], (FrameLayout) bindings[21], (MessageGiftsPanel) bindings[15], (LinearLayout) bindings[5], (RecyclerView) bindings[4], (ConstraintLayout) bindings[16], (RecyclerView) bindings[14]);
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set to 1 before requestRebind so the scheduled executeBindings sees pending work.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Rejects every variable id, since this layout declares no variables.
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
