/*
 * Binds a chat visitor and a muted flag to a visitor card layout. The constructor maps seventeen
 * view slots, passes thirteen of them to the base class, tags the root with this binding and marks
 * a full rebind. setVisitor and setMuted each store a value, set one bit in dirtyFlags and request
 * a rebind. executeBindings then takes the bits and rewrites only the views whose mask matches.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.almefen.chat.wowed.android.chat.model.ChatVisitor;
import com.almefen.chat.wowed.android.common.widget.LevelView;
import com.almefen.chat.wowed.android.mine.model.StoreGoodsModel;
import com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.appcompat.content.res.AppCompatResources;
import app.util2.CommonUtilsKt;
import androidx.databinding.DataBindingComponent;

public class ChatVisitorItemBinding extends ChatVisitorBinding {


    /**
     * These four views come from slots 0, 2, 3 and 5. infoLayout and flagIcon get backgrounds that
     * depend on gender, and countryText2 gets the country name.
     */
    public final FrameLayout rootLayout;
    public final LinearLayout infoLayout;
    public final ImageView flagIcon;
    public final TextView countryText2;
    /**
     * Maps layout view ids to slots 8 to 16 of the bindings array. It is filled once by the static
     * block.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    /**
     * Bit 1 is muted, bit 2 is visitor and bit 4 is a full rebind. The setters, invalidateAll,
     * executeBindings and hasPendingBindings all touch it under synchronized (this).
     */
    public long dirtyFlags;

    public ChatVisitorItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 17-slot array. Slots 0 to 7 are the tagged views whose tags the
        // constructor clears, and slots 8 to 16 are found through idIndexMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, idIndexMap));
    }

    // The views are mapped once and then handed to the base constructor.
    private ChatVisitorItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each slot is cast to the type its base parameter expects. If the slot order does not
        // match the layout, construction throws ClassCastException.
        super(bindingComponent, view, 0,
                (TextView) bindings[4],
                (AvatarImageView) bindings[7],
                (TextView) bindings[13],
                (TextView) bindings[12],
                (CircleImageView) bindings[10],
                (TextView) bindings[6],
                (ImageView) bindings[8],
                (TextView) bindings[15],
                (TextView) bindings[14],
                (TextView) bindings[1],
                (TextView) bindings[16],
                (TextView) bindings[11],
                (LevelView) bindings[9]);
        // All bits are set while the views are prepared; the locked write below replaces them with
        // flag 4 alone.
        this.dirtyFlags = -1L;

        // Clears the binding tag on each view in slots 0 to 7, now that mapBindings has found it.
        this.ageText.setTag(null);
        this.avatarView.setTag(null);
        this.followButton.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoLayout = (LinearLayout) bindings[2];
        this.infoLayout.setTag(null);
        this.flagIcon = (ImageView) bindings[3];
        this.flagIcon.setTag(null);
        this.countryText2 = (TextView) bindings[5];
        this.countryText2.setTag(null);
        this.cityText.setTag(null);
        // Stores this binding on the root so the data binding library can return it for this view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Flag 4 lies in both masks 5 and 6, so the first executeBindings() writes every bound view even
            // while visitor and muted are null.
            this.dirtyFlags = 4L;
        }
        // Schedules a pass that runs executeBindings(), so the views get their first values even
        // if no setter is ever called.
        this.requestRebind();
    }

    static {
        // These are slots 8 to 16. The base constructor casts slot 8 to ImageView and slot 9 to
        // LevelView, so these entries must stay in step with those casts.
        idIndexMap.put(2131362557, 8);
        idIndexMap.put(2131363461, 9);
        idIndexMap.put(2131362156, 10);
        idIndexMap.put(2131363132, 11);
        idIndexMap.put(2131362126, 12);
        idIndexMap.put(2131362004, 13);
        idIndexMap.put(2131362611, 14);
        idIndexMap.put(2131362610, 15);
        idIndexMap.put(2131362986, 16);
    }

    // Flag 1: muted changed, flag 2: visitor changed.
    @Override
    public void executeBindings() {
        long localDirtyFlags;
        String ageStr = null;
        Drawable drawableA, drawableB;
        String country;
        String avatar;
        StoreGoodsModel usingHat;
        String nickname;
        boolean followEnabled = false;
        boolean isMale = true;
        Boolean muted = null;

        ChatVisitor visitor = null;

        // Copy and clear under one lock: a setter that runs after the copy sets its bit again, so
        // hasPendingBindings() still reports it.
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Read only after the flags are taken. A setter that runs later has already stored its
        // value or will set its bit again for the next pass.
        muted = this.muted;
        visitor = this.visitor;

        // Mask 5 is flag 1 or flag 4. After setMuted alone the flags are 1: 1 & 5 = 1 updates the
        // button, while 1 & 6 = 0 skips the visitor views.
        if (
                (localDirtyFlags & 5L) != 0L) {
            // safeUnbox turns a null muted into false. So null or false enables the follow button,
            // and only true disables it.
            followEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(muted)));
        }
        // Mask 6 is flag 2 or flag 4. After setVisitor alone, 2 & 6 = 2 runs this block, and 2 & 5
        // = 0 leaves the button alone.
        if (
                (localDirtyFlags & 6L) != 0L) {
            int ageInt = 0;
            int gender = 0;

            // A null visitor keeps age 0 and gender 0. ageText then shows "0", the strings and the
            // hat are null, and the non-male drawables are chosen.
            if (visitor != null) {
                ageInt = visitor.getAge();
                country = visitor.getCountryName();
                avatar = visitor.getAvatar();
                usingHat = visitor.getUsingHat();
                nickname = visitor.getNickname();
                gender = visitor.getGender();
            } else {
                country = null;
                avatar = null;
                usingHat = null;
                nickname = null;
            }
            ageStr = String.valueOf(ageInt);

            // Only gender 1 counts as male; 0, 2 or any other value takes the other branch.
            isMale = gender == 1;

            if (
                    (localDirtyFlags & 6L) != 0L) {

                if (isMale) {
                    localDirtyFlags = localDirtyFlags | 0x10L;
                    localDirtyFlags = localDirtyFlags | 0x40L;
                } else {
                    localDirtyFlags = localDirtyFlags | 0x8L;
                    localDirtyFlags = localDirtyFlags | 0x20L;
                }
            }

            // Each drawable is loaded with the context of the view that shows it. Which resource
            // is used depends only on isMale.
            drawableA = AppCompatResources.getDrawable(infoLayout.getContext(), isMale ? 2131232115 : 2131232114);
            drawableB = AppCompatResources.getDrawable(flagIcon.getContext(), isMale ? 2131231477 : 2131231331);
        } else {
            avatar = null;
            nickname = null;
            usingHat = null;
            drawableA = null;
            drawableB = null;
            country = null;
        }

        // The nickname goes into cityText and the country into countryText2. The avatar and the
        // hat go to bindAvatar together.
        if ((localDirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(ageText, ageStr);
            CommonUtilsKt.bindAvatar(this.avatarView, avatar, usingHat);
            infoLayout.setBackground(drawableA);
            flagIcon.setBackground(drawableB);
            TextViewBindingAdapter.setText(countryText2, country);
            TextViewBindingAdapter.setText(cityText, nickname);
        }
        if ((localDirtyFlags & 5L) != 0L) {
            this.followButton.setEnabled(followEnabled);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass, and after each setter until the next pass.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setMuted(Boolean muted) {
        // Stored before the bit is set, so a executeBindings() seeing flag 1 reads this value.
        this.muted = muted;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Listeners are told of the change first; the rebind that applies it is scheduled after
        // that.
        notifyPropertyChanged(5);
        this.requestRebind();
    }

    @Override
    public void setVisitor(ChatVisitor visitor) {
        this.visitor = visitor;
        // Flag 2 makes the next executeBindings() rewrite age, avatar, backgrounds, country and nickname, but
        // not the follow button.
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 4 rather than OR-ing it in. Flag 4 matches both masks, so any
        // pending 1 or 2 is covered.
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here, so visitor and muted can be set only through their
        // typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so there are no observed fields and
        // nothing here triggers a rebind.
        return false;
    }
}
