/*
 * Shows a video caller on a card. Five setters store a caller model, a rank, a level and two
 * Boolean flags, and each raises its own bit in dirtyFlags and requests a rebind.
 * executeBindings() takes and clears the bits under the lock, then updates only the views whose
 * bit, or the initial-bind bit 32, is set: the avatar image and nickname, the rank and level as
 * text, and the visibility of a status view and a label container. invalidateAll() sets bit 32
 * again, so every bound view is rewritten.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.util2.CommonUtilsKt;

import com.almefen.chat.wowed.android.R;

public class UserCallCardBinding extends VideoCallerBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    // Dirty bits: 1 caller, 2 muted, 4 level, 8 rank, 16 online, 32 initial bind
    public long dirtyFlags = -1L;

    static {
        // Slots 7 to 12 come from these ids; slots 1 to 6 hold the views this class writes to, and
        // mapBindings() fills them from tags in the layout.
        viewIds.put(R.id.content, 7);
        viewIds.put(2131362124, 8);
        viewIds.put(com.almefen.chat.wowed.android.R.id.sex, 9);
        viewIds.put(com.almefen.chat.wowed.android.R.id.rank, 10);
        viewIds.put(com.almefen.chat.wowed.android.R.id.stat, 11);
        viewIds.put(com.almefen.chat.wowed.android.R.id.lvs, 12);
    }

    public UserCallCardBinding(androidx.databinding.DataBindingComponent component, View rootView) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 13, null, viewIds));
    }

    // Receives the views collected from the inflated layout
    private UserCallCardBinding(androidx.databinding.DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, 0,
                (de.hdodenhof.circleimageview.CircleImageView) bindings[1],
                (android.widget.TextView) bindings[5],
                (android.widget.ImageView) bindings[8],
                (android.widget.TextView) bindings[12],
                (android.widget.ImageView) bindings[7],
                (android.widget.TextView) bindings[9],
                (android.widget.LinearLayout) bindings[4],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[2],
                (com.almefen.chat.wowed.android.video.view.widget.CallRankView) bindings[10],
                (com.almefen.chat.wowed.android.video.view.widget.CallRankLabelView) bindings[11]);
        // Tags are cleared on the six views that executeBindings() writes to, after mapBindings()
        // has used them to fill the slots.
        avatarView.setTag(null);
        nameView.setTag(null);
        labelContainer.setTag(null);
        statusView.setTag(null);
        timeView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        priceView.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 32 is the initial-bind bit. Every mask in executeBindings() (33, 34, 36, 40, 48) includes it, so
            // the first executeBindings() writes every view.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and zeroing in one locked step means that a setter running during this pass
            // sets its bit in the cleared field, and its requestRebind() leads to another pass
            // instead of the change being wiped.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The five properties are read into locals once, after the lock is released, and every
        // later branch uses these copies.
        java.lang.Integer rankValue = mRank;
        com.almefen.chat.wowed.android.video.model.VideoCallerModel callerValue = mCaller;
        java.lang.Integer callRank = mLevel;
        boolean muteValue = false;
        String strRateAvatar = null;
        boolean labelValue = false;
        boolean muteGroppLabel = false;
        java.lang.Boolean labelGroup = mOnline;
        String strLabelCaller = null;
        boolean labelValueUnboxed = false;
        java.lang.String rateValue = null;
        String strRateName = null;
        java.lang.Boolean muteGroup = mMuted;

        // The caller is read only when its bit or bit 32 is set; with a null caller both strings
        // stay null and are still passed to the avatar loader and to priceView below.
        if ((flags & 33L) != 0L) {
            if (callerValue != null) {
                strLabelCaller = callerValue.getAvatar();
                strRateAvatar = callerValue.getNickname();
            }
        }
        if ((flags & 34L) != 0L) {
            // safeUnbox turns a null Boolean into false, so a null online value leaves statusView
            // VISIBLE.
            muteValue = ViewDataBinding.safeUnbox(labelGroup);
            if ((flags & 34L) != 0L) {
                if (muteValue) {
                    flags |= 128L;
                } else {
                    flags |= 64L;
                }
            }
            muteGroppLabel = muteValue;
        }
        if ((flags & 36L) != 0L) {
            // A null rank unboxes to 0 and shows as "0"; a rank of 12 shows as "12". The level
            // below is converted the same way for timeView.
            rateValue = String.valueOf(ViewDataBinding.safeUnbox(rankValue));
        }
        if ((flags & 40L) != 0L) {
            strRateName = String.valueOf(ViewDataBinding.safeUnbox(callRank));
        }
        if ((flags & 48L) != 0L) {
            // A null muted value unboxes to false, which keeps labelContainer VISIBLE.
            labelValueUnboxed = ViewDataBinding.safeUnbox(muteGroup);
            if ((flags & 48L) != 0L) {
                if (labelValueUnboxed) {
                    flags |= 512L;
                } else {
                    flags |= 256L;
                }
            }
            labelValue = labelValueUnboxed;
        }

        // View writes run only after all values are computed. For example, flags 5 (caller and
        // rank set, no initial bit) update avatarView, priceView and nameView and leave the other
        // views as they were.
        if ((flags & 33L) != 0L) {
            CommonUtilsKt.loadImageWithPlaceholder(avatarView, strLabelCaller, 0, 0);
            TextViewBindingAdapter.setText(priceView, strRateAvatar);
        }
        if ((flags & 36L) != 0L) {
            TextViewBindingAdapter.setText(nameView, rateValue);
        }
        if ((flags & 48L) != 0L) {
            // true hides the container with GONE, which also removes its space from the layout;
            // false shows it.
            labelContainer.setVisibility(labelValue ? View.GONE : View.VISIBLE);
        }
        if ((flags & 34L) != 0L) {
            statusView.setVisibility(muteGroppLabel ? View.GONE : View.VISIBLE);
        }
        if ((flags & 40L) != 0L) {
            TextViewBindingAdapter.setText(timeView, strRateName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // This stays true while any bit is set, including the initial 32, until executeBindings() runs.
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void setRank(java.lang.Integer Rank) {
        // The value goes into level under bit 4, which executeBindings() writes to nameView. Each setter stores,
        // sets its bit under the lock, then calls a() and requestRebind().
        this.mRank = Rank;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setCaller(com.almefen.chat.wowed.android.video.model.VideoCallerModel VideoModel) {
        // Bit 1 makes executeBindings() reload the avatar and write the nickname into priceView.
        this.mCaller = VideoModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setOnline(java.lang.Boolean Online) {
        // Stored under bit 2; executeBindings() then sets statusView to GONE when the value is
        // true and to VISIBLE when it is false or null.
        this.mOnline = Online;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setLevel(java.lang.Integer level) {
        // The value goes into rank under bit 8, which executeBindings() writes to timeView.
        this.mLevel = level;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setMuted(java.lang.Boolean Muted) {
        // Bit 16 drives the visibility of labelContainer: true hides it, and false or null shows
        // it.
        this.mMuted = Muted;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 32 instead of OR-ing it in also drops any single bits already set. That
            // loses nothing, because every mask includes 32 and all views are rewritten.
            dirtyFlags = 32L;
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
