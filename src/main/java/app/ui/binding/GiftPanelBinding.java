/*
 * Binds a visitor row. setVisitor and setFlag each store a value, set a dirty bit under the lock
 * and schedule a rebind; executeBindings later copies visitor data and a selection background into
 * the views. Bit 1 means the visitor changed, bit 2 the flag changed, and bit 4 a full refresh
 * from the constructor or invalidateAll. Mask 5 gates the visitor work and mask 6 the flag work,
 * so a flag-only change leaves the visitor views as they were.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.chat.model.ChatVisitor;
import com.almefen.chat.wowed.android.common.widget.LevelView;
import com.almefen.chat.wowed.android.mine.model.StoreGoodsModel;
import com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView;

import app.util2.CommonUtilsKt;
import de.hdodenhof.circleimageview.CircleImageView;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;

public class GiftPanelBinding extends VisitorItemBinding2
{
    // region fields
    public static final SparseIntArray sViewIds = new SparseIntArray();

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final LinearLayout infoContainer;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView countryView;
    // endregion

    // region view id mapping
    static
    {
        sViewIds.put(2131363461, 8);
        sViewIds.put(2131362156, 9);
    }
    // endregion

    // region public constructor & methods
    public GiftPanelBinding(DataBindingComponent bindingComponent, View view)
    {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewIds));
    }

    // takes the layout's views, mapped once by the public constructor
    private GiftPanelBinding(DataBindingComponent bindingComponent, View view, Object[] views)
    {
        // views[9] is the CircleImageView and views[8] the LevelView, the two slots sViewIds
        // fills; the rest follow the parameter order of VisitorItemBinding2's constructor.
        super(bindingComponent, view, 0, (TextView) views[6], (AvatarImageView) views[2], (RelativeLayout) views[1], (CircleImageView) views[9], (TextView) views[3], (LevelView) views[8]);
        titleText.setTag(null);
        avatarView.setTag(null);
        container.setTag(null);
        frameContainer = (FrameLayout) views[0];
        frameContainer.setTag(null);
        infoContainer = (LinearLayout) views[4];
        infoContainer.setTag(null);
        iconView = (ImageView) views[5];
        iconView.setTag(null);
        countryView = (TextView) views[7];
        countryView.setTag(null);
        nameText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this)
        {
            // Starting with bit 4 makes the first pass fill both the visitor views and the
            // selection background.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags;
        Boolean selected;
        boolean isMan;
        String avatar, nickname, agesText, country;
        StoreGoodsModel usingHat;
        Drawable sex, bgSex, enabledDrawable;

        synchronized (this)
        {
            // The bits are read and reset together under the lock, so a setter running during this
            // pass sets a fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        selected = this.mFlag;
        ChatVisitor visitor = this.visitor;

        // Example: after setVisitor alone, dirtyFlags is 1 and 1 & 5 = 1, so this block runs;
        // after setFlag alone, it is 2 and 2 & 5 = 0, so it is skipped.
        if ((dirtyFlags & 5L) != 0)
        {
            if (visitor != null)
            {
                avatar = visitor.getAvatar();
                nickname = visitor.getNickname();
                // Only gender 1 counts as man; any other value, and a missing visitor, selects the
                // second drawable of each pair below.
                isMan = visitor.getGender() == 1;
                agesText = String.valueOf(visitor.getAge());
                usingHat = visitor.getUsingHat();
                country = visitor.getCountryName();
            }
            else
            {
                avatar = null;
                nickname = null;
                // without a visitor the age shows as 0
                agesText = "0";
                isMan = false;
                usingHat = null;
                country = null;

            }

            if ((dirtyFlags & 5L) != 0)
            {
                if (isMan)
                    dirtyFlags |= 16L | 64L;
                else
                    dirtyFlags |= 8L | 32L;
            }

            // Both backgrounds are fixed drawables picked by isMan, each loaded with its own
            // view's context.
            bgSex = AppCompatResources.getDrawable(iconView.getContext(), isMan ? 2131231477 : 2131231331);
            sex = AppCompatResources.getDrawable(infoContainer.getContext(), isMan ? 2131232115 : 2131232114);
        }
        else
        {
            // These nulls are never written to views, because the apply step below is guarded by
            // the same 5 mask.
            avatar = nickname = agesText = country = null;
            usingHat = null;
            sex = bgSex = null;
        }

        if ((dirtyFlags & 6L) != 0)
        {
            // safeUnbox turns a null flag into false, so an unset flag shows the unselected
            // background.
            boolean s = ViewDataBinding.safeUnbox(selected);

            if ((dirtyFlags & 6L) != 0)
            {
                if (s)
                    dirtyFlags |= 256L;
                else
                    dirtyFlags |= 128L;
            }
            // One of two fixed drawables is chosen by the flag and loaded with the container's
            // context.
            enabledDrawable = AppCompatResources.getDrawable(container.getContext(), s ? 2131232240 : 2131232405);
        }
        else
            enabledDrawable = null;

        // Views change only when bit 1 or 4 was set; with a null visitor they receive the age "0"
        // and nulls for every other value.
        if ((dirtyFlags & 5L) != 0)
        {
            TextViewBindingAdapter.setText(titleText, agesText);
            // The hat model travels with the avatar URL; with no visitor, both are null.
            CommonUtilsKt.bindAvatar(avatarView, avatar, usingHat);
            infoContainer.setBackground(sex);
            iconView.setBackground(bgSex);
            TextViewBindingAdapter.setText(countryView, country);
            TextViewBindingAdapter.setText(nameText, nickname);
        }

        if ((dirtyFlags & 6L) != 0)
            container.setBackground(enabledDrawable);
    }


    public long mDirtyFlags = -1L;

    /**
     * Assigning this public field directly sets no dirty bit, so the views update only on a later
     * pass that has bit 1 or 4. setVisitor is the path that also marks bit 1 and schedules that
     * pass.
     */
    public ChatVisitor visitor;

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
                return true;
        }

        return false;
    }
    //endregion

    //region setter
    @Override
    public void setVisitor(@Nullable ChatVisitor Visitor)
    {
        // The field is written before bit 1 is set under the lock, so the pass this schedules
        // reads the new visitor.
        this.visitor = Visitor;
        synchronized (this)
        {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void setFlag(@Nullable Boolean bool)
    {
        // Same order as setVisitor: store, mark bit 2, notify, then schedule. Only the background
        // work (mask 6) runs for this bit.
        this.mFlag = bool;

        synchronized (this)
        {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }
    // endregion

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 4, which both masks 5 and 6 include, so the next pass
            // redraws every bound view.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Values arrive only through setVisitor and setFlag; this generic path accepts no id and
        // returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
