/*
 * Binds a large layout rooted in a NestedScrollView and hands UserProfileBinding3 62 views, among
 * them an AvatarImageView, a URLSVGAImageView, a LevelView and many images, texts and layouts. The
 * public constructor has ViewDataBinding.mapBindings walk the view tree once and fill a 63-slot
 * array, using viewIdIndex to place each view that has an id. The private constructor casts every
 * slot to the type UserProfileBinding3 expects, marks the binding dirty and requests a rebind. No
 * variables or observable fields are used, so the dirty flag is the only state, and it is read and
 * written under the object lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.common.widget.LevelView;
import com.almefen.chat.wowed.android.common.widget.URLSVGAImageView;
import com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView;

import androidx.databinding.DataBindingComponent;

public class UserProfileBinding4 extends UserProfileBinding3 {

    /**
     * Maps each view id to a slot from 1 to 62 in the array that mapBindings fills; slot 0 is kept
     * for the root and has no entry here.
     */
    public static final SparseIntArray viewIdIndex;

    static {
        // The private constructor indexes these slot numbers, so changing a value here changes
        // which view each constructor argument receives.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(2131363531, 1);
        viewIdIndex.put(2131362597, 2);
        viewIdIndex.put(2131362413, 3);
        viewIdIndex.put(2131363263, 4);
        viewIdIndex.put(2131363532, 5);
        viewIdIndex.put(2131363368, 6);
        viewIdIndex.put(2131363484, 7);
        viewIdIndex.put(2131363285, 8);
        viewIdIndex.put(2131363366, 9);
        viewIdIndex.put(2131363054, 10);
        viewIdIndex.put(2131362408, 11);
        viewIdIndex.put(2131363493, 12);
        viewIdIndex.put(2131363534, 13);
        viewIdIndex.put(2131363370, 14);
        viewIdIndex.put(2131363432, 15);
        viewIdIndex.put(2131363224, 16);
        viewIdIndex.put(2131363431, 17);
        viewIdIndex.put(2131363221, 18);
        viewIdIndex.put(2131363427, 19);
        viewIdIndex.put(2131363216, 20);
        viewIdIndex.put(2131363522, 21);
        viewIdIndex.put(2131363196, 22);
        viewIdIndex.put(2131363397, 23);
        viewIdIndex.put(2131363164, 24);
        viewIdIndex.put(2131363408, 25);
        viewIdIndex.put(2131363186, 26);
        viewIdIndex.put(2131363514, 27);
        viewIdIndex.put(2131362591, 28);
        viewIdIndex.put(2131363344, 29);
        viewIdIndex.put(2131363515, 30);
        viewIdIndex.put(2131363345, 31);
        viewIdIndex.put(2131362592, 32);
        viewIdIndex.put(2131363507, 33);
        viewIdIndex.put(2131362575, 34);
        viewIdIndex.put(2131363331, 35);
        viewIdIndex.put(2131362576, 36);
        viewIdIndex.put(2131363475, 37);
        viewIdIndex.put(2131362527, 38);
        viewIdIndex.put(2131363262, 39);
        viewIdIndex.put(2131362528, 40);
        viewIdIndex.put(2131363406, 41);
        viewIdIndex.put(2131362434, 42);
        viewIdIndex.put(2131363174, 43);
        viewIdIndex.put(2131363175, 44);
        viewIdIndex.put(2131362435, 45);
        viewIdIndex.put(2131363407, 46);
        viewIdIndex.put(2131362436, 47);
        viewIdIndex.put(2131363177, 48);
        viewIdIndex.put(2131363176, 49);
        viewIdIndex.put(2131362437, 50);
        viewIdIndex.put(2131363444, 51);
        viewIdIndex.put(2131362498, 52);
        viewIdIndex.put(2131363238, 53);
        viewIdIndex.put(2131362499, 54);
        viewIdIndex.put(2131363428, 55);
        viewIdIndex.put(2131362473, 56);
        viewIdIndex.put(2131363218, 57);
        viewIdIndex.put(2131362474, 58);
        viewIdIndex.put(2131363473, 59);
        viewIdIndex.put(2131362571, 60);
        viewIdIndex.put(2131363317, 61);
        viewIdIndex.put(2131363318, 62);
    }

    /**
     * -1L sets every bit, so hasPendingBindings() is true from the start. The constructor then narrows the flag to
     * 1L.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final NestedScrollView rootScrollView;

    public UserProfileBinding4(DataBindingComponent component, View root) {
        // 63 is the array size: 62 mapped slots plus slot 0 for the root NestedScrollView.
        this(component, root, ViewDataBinding.mapBindings(component, root, 63, null, viewIdIndex));
    }

    // Receives the views found once by ViewDataBinding.mapBindings, indexed as in viewIdIndex.
    private UserProfileBinding4(DataBindingComponent component, View root, Object[] bindings) {
        // Slots 1 to 62 each appear exactly once below, ordered by UserProfileBinding3's
        // parameters rather than by slot, so slot 11 goes first as an ImageView and slot 3 second
        // as an AvatarImageView. Each cast must match the view actually found for that id, or it
        // throws ClassCastException.
        super(component, root, 0,
                (ImageView) bindings[11],
                (AvatarImageView) bindings[3],
                (ImageView) bindings[42],
                (ImageView) bindings[45],
                (ImageView) bindings[47],
                (ImageView) bindings[50],
                (ImageView) bindings[56],
                (ImageView) bindings[58],
                (ImageView) bindings[52],
                (ImageView) bindings[54],
                (ImageView) bindings[38],
                (ImageView) bindings[40],
                (ImageView) bindings[60],
                (ImageView) bindings[34],
                (ImageView) bindings[36],
                (ImageView) bindings[28],
                (ImageView) bindings[32],
                (ImageView) bindings[2],
                (URLSVGAImageView) bindings[10],
                (TextView) bindings[24],
                (TextView) bindings[43],
                (TextView) bindings[44],
                (TextView) bindings[49],
                (TextView) bindings[48],
                (TextView) bindings[26],
                (TextView) bindings[22],
                (TextView) bindings[20],
                (TextView) bindings[57],
                (TextView) bindings[18],
                (TextView) bindings[16],
                (TextView) bindings[53],
                (TextView) bindings[39],
                (TextView) bindings[4],
                (TextView) bindings[8],
                (TextView) bindings[61],
                (ImageView) bindings[62],
                (TextView) bindings[35],
                (TextView) bindings[29],
                (TextView) bindings[31],
                (TextView) bindings[9],
                (LevelView) bindings[6],
                (TextView) bindings[14],
                (LinearLayout) bindings[23],
                (ConstraintLayout) bindings[41],
                (ConstraintLayout) bindings[46],
                (LinearLayout) bindings[25],
                (LinearLayout) bindings[19],
                (ConstraintLayout) bindings[55],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[15],
                (ConstraintLayout) bindings[51],
                (ConstraintLayout) bindings[59],
                (ConstraintLayout) bindings[37],
                (FrameLayout) bindings[7],
                (LinearLayout) bindings[12],
                (ConstraintLayout) bindings[33],
                (ConstraintLayout) bindings[27],
                (View) bindings[30],
                (LinearLayout) bindings[21],
                (ConstraintLayout) bindings[1],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[13]);
        // Slot 0 holds the layout root, which mapBindings places there without an entry in
        // viewIdIndex.
        rootScrollView = (NestedScrollView) bindings[0];
        // Clears the root's plain tag; the binding itself is stored under a separate key on the
        // next line.
        rootScrollView.setTag(null);
        // DataBindingUtil.getBinding(root) finds this binding through the dataBinding tag key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The lock matches the one in executeBindings() and hasPendingBindings(), so a rebind on
        // another thread cannot interleave with this write.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules a rebind through ViewDataBinding, and executeBindings() then resets dirtyFlags
        // to 0.
        requestRebind();
    }

    // Nothing is bound here, so executing the bindings only clears the dirty flags.
    @Override
    public void executeBindings() {
        // Uses the same lock as every other reader and writer of dirtyFlags.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * True while any dirty bit is set, including before executeBindings() first clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Puts the binding back into the pending state with flag 1L and schedules a rebind, as the
     * constructor does at its end.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns false for every id, telling the caller that this layout declares no variable to set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returns false, so a change reported for any field causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
