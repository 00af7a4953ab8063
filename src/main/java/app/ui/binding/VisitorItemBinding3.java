/*
 * Binds a ChatVisitor and an online flag to a visitor row. setVisitor and setOnline store their
 * value, set dirty bit 0x2 or 0x1 and schedule a rebind. executeBindings then updates only the
 * view groups whose bits are set. The visitor drives texts, avatar, gender backgrounds and three
 * visibilities, and the online flag drives the visibility of dividerTop, genderText and tagsList.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.almefen.chat.wowed.android.chat.model.ChatVisitor;
import com.almefen.chat.wowed.android.mine.model.StoreGoodsModel;
import com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util2.CommonUtilsKt;
import com.almefen.chat.wowed.android.R;

public class VisitorItemBinding3 extends VisitorBinding {

    /**
     * Slots 13 to 15 are found by these ids and slots 0 to 12 by binding tags, which is why the
     * constructor clears thirteen tags and none for these three.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(2131362124, 14);
        sViewsWithIds.put(2131362156, 15);
    }
    public final RelativeLayout rootLayout;
    public final View dividerTop;
    public final View dividerBottom;
    public final LinearLayout infoLayout;
    public final ImageView genderIcon;
    public final TextView countryView;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    public VisitorItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private VisitorItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten slots go to VisitorBinding in its parameter order; six of the remaining tagged slots
        // become this class's own final fields below.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (AvatarImageView) bindings[4]
            , (ImageView) bindings[14]
            , (RelativeLayout) bindings[3]
            , (CircleImageView) bindings[15]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[13]
            );
        this.ageText.setTag(null);
        this.avatarView.setTag(null);
        this.root.setTag(null);
        this.distanceText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerTop = (View) bindings[11];
        this.dividerTop.setTag(null);
        this.dividerBottom = (View) bindings[2];
        this.dividerBottom.setTag(null);
        this.infoLayout = (LinearLayout) bindings[6];
        this.infoLayout.setTag(null);
        this.genderIcon = (ImageView) bindings[7];
        this.genderIcon.setTag(null);
        this.countryView = (TextView) bindings[9];
        this.countryView.setTag(null);
        this.genderText.setTag(null);
        this.nameText.setTag(null);
        this.tagsList.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x4 is part of both masks used in executeBindings, 5 and 6, so the first rebind
            // fills every view even if neither setter has run.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock before the variables are read; a setter that
        // runs after this sets its bit again and requests another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean online = mOnline;
        ChatVisitor visitor = mVisitor;
        // Mask 5 is 0x1 | 0x4, so the online group is recomputed when the flag changed or
        // everything is being rebound.
        long onlineDirty = dirtyFlags & 5L;
        int onlineVisibility;
        if (onlineDirty != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset online flag hides dividerTop,
            // genderText and tagsList.
            boolean isOnline = ViewDataBinding.safeUnbox(online);
            if (onlineDirty != 0L) {
                dirtyFlags |= isOnline ? 256L : 128L;
            }
            if (!isOnline) {
                onlineVisibility = View.GONE;
            } else {
                onlineVisibility = View.VISIBLE;
            }
        } else {
            onlineVisibility = View.VISIBLE;
        }
        // Mask 6 is 0x2 | 0x4. For example, setOnline(true) alone leaves the flags at 1, so 1 & 6
        // = 0 and no visitor view is touched.
        long visitorDirty = dirtyFlags & 6L;
        String ageString = null;
        String visitorCountryName;
        Drawable infoBackground;
        int visitorVisibility;
        String visitorNickname;
        StoreGoodsModel visitorUsingHat;
        Drawable genderBackground;
        String visitorAvatar;
        if (visitorDirty != 0L) {
            int visitorGender;
            int visitorAge;
            // A null visitor yields null texts, avatar and hat, age 0 and gender 0, so the age
            // view then reads "0".
            if (visitor != null) {
                visitorCountryName = visitor.getCountryName();
                visitorNickname = visitor.getNickname();
                visitorUsingHat = visitor.getUsingHat();
                visitorGender = visitor.getGender();
                visitorAge = visitor.getAge();
                visitorAvatar = visitor.getAvatar();
            } else {
                visitorCountryName = null;
                visitorNickname = null;
                visitorUsingHat = null;
                visitorGender = 0;
                visitorAge = 0;
                visitorAvatar = null;
            }
            boolean visitorIsNull = visitor == null;
            if (visitorDirty != 0L) {
                dirtyFlags |= visitorIsNull ? 1024L : 512L;
            }
            // Only gender 1 picks the first drawable of each pair; any other value, including the
            // 0 used for a null visitor, picks the second.
            boolean isMale = visitorGender == 1;
            ageString = String.valueOf(visitorAge);
            // A null visitor hides the avatar group, distanceText and dividerBottom.
            visitorVisibility = visitorIsNull ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 6L) != 0L) {
                if (isMale) {
                    dirtyFlags |= 0x10L | 64L;
                } else {
                    dirtyFlags |= 8L | 32L;
                }
            }
            // Each drawable is resolved through AppCompatResources with the context of the view
            // that will show it.
            genderBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(genderIcon.getContext(), isMale ? 2131231477 : 2131231331);
            infoBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(infoLayout.getContext(), isMale ? 2131232115 : 2131232114);
        } else {
            // These defaults are never shown, because the block that writes the visitor views
            // checks the same mask 6 that skipped this branch.
            visitorAvatar = null;
            visitorUsingHat = null;
            infoBackground = null;
            genderBackground = null;
            visitorNickname = null;
            visitorCountryName = null;
            visitorVisibility = View.VISIBLE;
        }
        if ((6L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.ageText, ageString);
            CommonUtilsKt.bindAvatar(this.avatarView, visitorAvatar, visitorUsingHat);
            this.root.setVisibility(visitorVisibility);
            this.distanceText.setVisibility(visitorVisibility);
            this.dividerBottom.setVisibility(visitorVisibility);
            this.infoLayout.setBackground(infoBackground);
            this.genderIcon.setBackground(genderBackground);
            TextViewBindingAdapter.setText(this.countryView, visitorCountryName);
            TextViewBindingAdapter.setText(this.nameText, visitorNickname);
        }
        if ((dirtyFlags & 5L) != 0L) {
            this.dividerTop.setVisibility(onlineVisibility);
            this.genderText.setVisibility(onlineVisibility);
            this.tagsList.setVisibility(onlineVisibility);
        }
    }

    /**
     * Stores the flag, marks bit 0x1, notifies property-change callbacks with id 14 and schedules
     * a rebind; the views change later, in executeBindings.
     */
    @Override
    public void setOnline(Boolean online) {
        this.mOnline = online;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    /**
     * Same pattern as setOnline with bit 0x2 and id 17; a null visitor is accepted and handled in
     * executeBindings.
     */
    @Override
    public void setVisitor(ChatVisitor visitor) {
        this.mVisitor = visitor;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    // 0x1: online changed, 0x2: visitor changed, 0x4: rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Sets only bit 0x4, which both masks include, so the next rebind recomputes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Returns false for every id and stores nothing; the two setters above are the shown way
     * values reach this binding.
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
