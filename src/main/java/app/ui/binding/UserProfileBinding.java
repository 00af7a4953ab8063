/*
 * Maps the profile screen layout into a binding object. The public constructor asks mapBindings
 * for every id-listed view. The private one casts each slot to its widget type, including widgets
 * such as SmartRefreshLayout, CircleImageView, LevelView and VoicePlayView, then hands them to
 * UserProfileBaseBinding. After the root is tagged with this binding, one pass is queued; every
 * pass only clears dirtyFlags, and invalidateAll re-arms it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.almefen.chat.wowed.android.common.widget.AssetsSVGAImageView;
import com.almefen.chat.wowed.android.common.widget.LevelView;
import com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView;
import com.almefen.chat.wowed.android.mine.view.widget.VoicePlayView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The profile screen has no bound variables; the root and the 70 mapped views are cast and handed
 * to the superclass once.
 */
public class UserProfileBinding extends UserProfileBaseBinding {
    /**
     * Id-to-slot table shared by all instances. Each key must be unique, because
     * SparseIntArray.put keeps only the last slot for a repeated key.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * Slot 0 of the mapped array, the layout's root FrameLayout.
     */
    public final FrameLayout rootLayout;
    /**
     * Pending-work flags guarded by this; a nonzero value means a pass is still owed.
     */
    public long dirtyFlags = -1L;

    public UserProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 71 slots: slot 0 is the root, and viewIndexes assigns slots 1 to 70, so the count equals
        // the highest mapped slot plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 71, null, viewIndexes));
    }

    private UserProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Arguments follow the superclass parameter order rather than slot order: the first is
        // slot 13 as an AvatarImageView, the second slot 56 as an ImageView. Reordering the layout
        // changes which cast applies, and a view of another class makes this line throw
        // ClassCastException.
        super(bindingComponent, view, 0, (AvatarImageView) objects[13], (ImageView) objects[56], (ImageView) objects[15], (CircleImageView) objects[22], (ImageView) objects[1], (ImageView) objects[59], (ImageView) objects[10], (ImageView) objects[19], (ImageView) objects[58], (ImageView) objects[7], (ImageView) objects[31], (CircleImageView) objects[34], (CircleImageView) objects[33], (CircleImageView) objects[32], (ImageView) objects[35], (ImageView) objects[11], (AssetsSVGAImageView) objects[63], (ImageView) objects[38], (SmartRefreshLayout) objects[2], (RecyclerView) objects[47], (RecyclerView) objects[53], (RecyclerView) objects[43], (RecyclerView) objects[50], (TextView) objects[20], (TextView) objects[45], (TextView) objects[64], (TextView) objects[16], (TextView) objects[67], (TextView) objects[23], (TextView) objects[46], (TextView) objects[52], (TextView) objects[49], (TextView) objects[36], (TextView) objects[29], (TextView) objects[12], (TextView) objects[28], (TextView) objects[65], (TextView) objects[27], (TextView) objects[51], (TextView) objects[14], (TextView) objects[8], (TextView) objects[42], (TextView) objects[48], (TextView) objects[57], (TextView) objects[24], (LevelView) objects[17], (TextView) objects[25], (TextView) objects[40], (TextView) objects[39], (FrameLayout) objects[44], (LinearLayout) objects[60], (View) objects[54], (LinearLayout) objects[61], (LinearLayout) objects[66], (LinearLayout) objects[21], (LinearLayout) objects[9], (LinearLayout) objects[18], (LinearLayout) objects[6], (NestedScrollView) objects[3], (ConstraintLayout) objects[30], (FrameLayout) objects[55], (View) objects[5], (ConstraintLayout) objects[4], (ConstraintLayout) objects[62], (TextView) objects[26], (ConstraintLayout) objects[37], (VoicePlayView) objects[41], (TextView) objects[68], (TextView) objects[69], (TextView) objects[70]);
        this.rootLayout = (FrameLayout) objects[0];
        // mapBindings has already consumed the root's tag, so it is cleared before the binding is
        // stored under the library's own tag id.
        this.rootLayout.setTag(null);
        // With this tag set, DataBindingUtil.getBinding on the root returns this object.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 marks the first pass as pending; executeBindings() clears it without touching any view.
            this.dirtyFlags = 1L;
        }
        // Queues the first pass instead of running it inside the constructor; hasPendingBindings
        // stays true until it runs.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Locked like invalidateAll, so a reset and a concurrent write to the flags cannot
        // interleave.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock as the writers, so a flag set on another thread is seen here.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    static {
        // Slots run 1 to 70 in order, one id each. Several ids here also appear in other bindings'
        // tables at different slots; this is fine because each table is matched only against its
        // own layout.
        viewIndexes.put(2131362447, 1);
        viewIndexes.put(2131362921, 2);
        viewIndexes.put(2131363499, 3);
        viewIndexes.put(2131363531, 4);
        viewIndexes.put(2131363530, 5);
        viewIndexes.put(2131363496, 6);
        viewIndexes.put(2131362563, 7);
        viewIndexes.put(2131363305, 8);
        viewIndexes.put(2131363430, 9);
        viewIndexes.put(2131362481, 10);
        viewIndexes.put(2131362594, 11);
        viewIndexes.put(2131363220, 12);
        viewIndexes.put(2131362413, 13);
        viewIndexes.put(2131363263, 14);
        viewIndexes.put(2131362432, 15);
        viewIndexes.put(2131363170, 16);
        viewIndexes.put(2131363368, 17);
        viewIndexes.put(2131363433, 18);
        viewIndexes.put(2131362487, 19);
        viewIndexes.put(2131363153, 20);
        viewIndexes.put(2131363416, 21);
        viewIndexes.put(2131362446, 22);
        viewIndexes.put(2131363190, 23);
        viewIndexes.put(2131363366, 24);
        viewIndexes.put(2131363370, 25);
        viewIndexes.put(2131363534, 26);
        viewIndexes.put(2131363224, 27);
        viewIndexes.put(2131363221, 28);
        viewIndexes.put(2131363216, 29);
        viewIndexes.put(2131363512, 30);
        viewIndexes.put(2131362579, 31);
        viewIndexes.put(2131362582, 32);
        viewIndexes.put(2131362581, 33);
        viewIndexes.put(2131362580, 34);
        viewIndexes.put(2131362583, 35);
        viewIndexes.put(2131363210, 36);
        viewIndexes.put(2131363535, 37);
        viewIndexes.put(2131362603, 38);
        viewIndexes.put(2131363372, 39);
        viewIndexes.put(2131363371, 40);
        viewIndexes.put(2131363536, 41);
        viewIndexes.put(2131363310, 42);
        viewIndexes.put(2131362951, 43);
        viewIndexes.put(2131363396, 44);
        viewIndexes.put(2131363158, 45);
        viewIndexes.put(2131363206, 46);
        viewIndexes.put(2131362942, 47);
        viewIndexes.put(2131363343, 48);
        viewIndexes.put(2131363208, 49);
        viewIndexes.put(2131362952, 50);
        viewIndexes.put(2131363230, 51);
        viewIndexes.put(2131363207, 52);
        viewIndexes.put(2131362943, 53);
        viewIndexes.put(2131363401, 54);
        viewIndexes.put(2131363517, 55);
        viewIndexes.put(2131362424, 56);
        viewIndexes.put(2131363355, 57);
        viewIndexes.put(2131362557, 58);
        viewIndexes.put(2131362451, 59);
        viewIndexes.put(2131363400, 60);
        viewIndexes.put(2131363405, 61);
        viewIndexes.put(2131363533, 62);
        viewIndexes.put(2131362600, 63);
        viewIndexes.put(2131363169, 64);
        viewIndexes.put(2131363223, 65);
        viewIndexes.put(2131363407, 66);
        viewIndexes.put(2131363176, 67);
        // The last three ids come from R.id constants, and mapBindings matches them exactly like
        // the literal ids above.
        viewIndexes.put(com.almefen.chat.wowed.android.R.id.tv_empty_tags, 68);
        viewIndexes.put(com.almefen.chat.wowed.android.R.id.tv_empty_gifts, 69);
        viewIndexes.put(com.almefen.chat.wowed.android.R.id.tv_gifts_more, 70);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Re-arms bit 1, so hasPendingBindings reports work until the queued pass clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout binds no variables, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
