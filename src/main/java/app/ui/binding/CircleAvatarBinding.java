/*
 * Finds the 23 views of a circular-avatar layout by id and hands them to
 * CircleAvatarLayoutBinding; it binds no data. The constructor sets one dirty bit and requests a
 * rebind, and executeBindings only clears that bit. As a result, hasPendingBindings is true from
 * construction until that first pass runs.
 */
package app.ui.binding;

import android.view.View;

import com.almefen.chat.wowed.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class CircleAvatarBinding extends app.ui.binding.CircleAvatarLayoutBinding {

    /**
     * Slots 1 to 22 are all found by id; slot 0 is the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatarImage, 1);
        sViewsWithIds.put(R.id.lottieAvatar, 2);
        sViewsWithIds.put(R.id.sVipTextOne, 3);
        sViewsWithIds.put(R.id.callingImage, 4);
        sViewsWithIds.put(R.id.sVipTextTwo, 5);
        sViewsWithIds.put(R.id.callingAvatar, 6);
        sViewsWithIds.put(R.id.sVipPlaceImage, 7);
        sViewsWithIds.put(R.id.sVipTextThree, 8);
        sViewsWithIds.put(R.id.voiceCallingImage, 9);
        sViewsWithIds.put(R.id.sVipTextFour, 10);
        sViewsWithIds.put(R.id.voiceCallingAvatar, 11);
        sViewsWithIds.put(R.id.sVipPlaceImageTwo, 12);
        sViewsWithIds.put(R.id.sVipTextFive, 13);
        sViewsWithIds.put(R.id.voiceCallingImage2, 14);
        sViewsWithIds.put(R.id.sVipPlaceImageThree, 15);
        sViewsWithIds.put(R.id.sVipTextSix, 16);
        sViewsWithIds.put(R.id.normalImage, 17);
        sViewsWithIds.put(R.id.sVipTextSeven, 18);
        sViewsWithIds.put(R.id.sVipBgImage, 19);
        sViewsWithIds.put(R.id.sVipIconImage, 20);
        sViewsWithIds.put(R.id.sVipText, 21);
        sViewsWithIds.put(R.id.text, 22);
    }
    @NonNull
    public final android.widget.FrameLayout rootFrame;

    /**
     * 23 is the highest slot, 22, plus one, so the array covers every index the private
     * constructor reads.
     */
    public CircleAvatarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private CircleAvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional; many share the type CircleImageView, TextView or LinearLayout,
        // so a swapped slot still compiles but puts the wrong view into a superclass field.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Tagging the root with this binding lets the library find the binding again from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // The single flag bit marks a pending first pass; it replaces the all-ones initial
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        // Setting the one bit again makes hasPendingBindings true until the next pass.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
