/*
 * Renders a ChatVisitor and two strings into user card views declared by UserCardBinding. It also
 * nests ChatUserCard, a second binding that maps fourteen views but writes none. Each setter
 * stores a superclass field, raises one dirty bit under the instance lock, notifies a property id
 * and requests a rebind. executeBindings() then takes and clears the bits in one locked step and
 * refreshes only the view groups their masks select. Bit 0x8 means refresh everything.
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

import app.util2.CommonUtilsKt;

import com.almefen.chat.wowed.android.chat.model.ChatVisitor;
import com.almefen.chat.wowed.android.common.widget.GradientTextView;
import com.almefen.chat.wowed.android.common.widget.LevelView;
import com.almefen.chat.wowed.android.mine.model.StoreGoodsModel;
import com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import com.almefen.chat.wowed.android.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.lihang.ShadowLayout;
import com.shehuan.niv.NiceImageView;
import com.almefen.chat.wowed.android.common.widget.PlaySoundView;

public class UserCardBinding2 extends UserCardBinding {

    /**
     * Only three views are located by id, in slots 9 to 11. Slots 1 to 8 have no entry here and
     * are the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(2131363461, 10);
        sViewsWithIds.put(2131362156, 11);
    }
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView4;
    @NonNull
    public final ImageView mboundView5;
    @NonNull
    public final TextView mboundView7;

    public UserCardBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0, the eight views executeBindings() writes at 1 to 8, and the
        // three id-only views at 9 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private UserCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5 and 7 stay here as mboundView fields. The rest go to UserCardBinding in its
        // parameter order, which is why slot 6 comes first and slot 9 third.
        super(bindingComponent, root, 0
            , (TextView) bindings[6], (AvatarImageView) bindings[2], (RelativeLayout) bindings[9], (CircleImageView) bindings[11], (TextView) bindings[8], (TextView) bindings[3], (GradientTextView) bindings[1], (LevelView) bindings[10]);
        this.ageText.setTag(null);
        this.avatarView.setTag(null);
        this.genderText.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.nameText.setTag(null);
        this.gradientText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 0x8 hits all three masks checked in executeBindings(): 0x8 & 0x9, 0x8 & 0xc and 0x8 & 0xa all give
            // 8. The first pass therefore writes every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Copies and clears the bits in one locked step, then works on the copy. A setter that runs
     * during the pass raises a new bit and schedules another pass rather than being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the inputs once. nickname becomes endColor and avatarUrl becomes startColor; these
        // feed the gradient text's end and start colors at the bottom.
        ChatVisitor visitor = this.visitor;
        String endColor = nickname;
        String startColor = avatarUrl;
        String age = null;
        String visitorPointsNumStr = null;
        String visitorAvatar;
        String visitorNickname;
        String visitorCountryName;
        StoreGoodsModel visitorUsingHat;
        Drawable genderBackground;
        Drawable genderIcon;

        // 0x9 is visitor's bit 0x1 or the full-refresh bit 0x8. After setVisitor alone, 0x1 & 0x9
        // = 1, so this group runs. After setNickname alone, 0x2 & 0x9 = 0, so the visitor views
        // keep their values.
        if ((dirtyFlags & 0x9L) != 0) {
            int visitorGender;
            int visitorAge;
            // A null visitor gives null texts and images, leaves the points string at its initial
            // null, and sets gender and age to 0.
            if (visitor != null) {
                visitorAvatar = visitor.getAvatar();
                visitorNickname = visitor.getNickname();
                visitorGender = visitor.getGender();
                visitorAge = visitor.getAge();
                visitorUsingHat = visitor.getUsingHat();
                visitorCountryName = visitor.getCountryName();
                visitorPointsNumStr = visitor.getPointsNumStr();
            } else {
                visitorAvatar = null;
                visitorNickname = null;
                visitorUsingHat = null;
                visitorCountryName = null;
                visitorGender = 0;
                visitorAge = 0;
            }

            // Gender 1 selects one drawable pair; any other value, including the 0 from a null
            // visitor, selects the other. Age is printed as a plain number, so a null visitor
            // shows 0.
            boolean isGenderOne = visitorGender == 1;
            age = String.valueOf(visitorAge);
            if ((dirtyFlags & 0x9L) != 0) {
                if (isGenderOne) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

            // gender-dependent drawables for the icon and its container
            genderIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), isGenderOne ? 2131231477 : 2131231331);
            // The background of mboundView4 follows the same gender test. Each drawable is
            // resolved with the context of the view that receives it.
            genderBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), isGenderOne ? 2131232115 : 2131232114);
        } else {
            // These nulls only satisfy Java's definite assignment. The writes below use the same
            // 0x9 test, so they never reach a view.
            visitorAvatar = null;
            visitorUsingHat = null;
            genderBackground = null;
            genderIcon = null;
            visitorCountryName = null;
            visitorNickname = null;
        }

        // All seven visitor-derived writes sit under one mask, so the group always updates
        // together.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.ageText, age);
            CommonUtilsKt.bindAvatar(this.avatarView, visitorAvatar, visitorUsingHat);
            // genderText receives the points string, not the gender. Gender only chooses the
            // drawables above.
            TextViewBindingAdapter.setText(this.genderText, visitorPointsNumStr);
            this.mboundView4.setBackground(genderBackground);
            this.mboundView5.setBackground(genderIcon);
            TextViewBindingAdapter.setText(this.mboundView7, visitorCountryName);
            TextViewBindingAdapter.setText(this.nameText, visitorNickname);
        }
        // 0xc is avatarUrl's bit 0x4 or 0x8. Example: setAvatarUrl alone leaves 0x4, so 0x4 & 0xc
        // = 4 pushes the start color, while 0x4 & 0xa = 0 keeps the end color.
        if ((dirtyFlags & 0xcL) != 0) {
            this.gradientText.setStartColor(startColor);
        }
        // 0xa is nickname's bit 0x2 or 0x8, so setNickname alone updates only the end color.
        if ((dirtyFlags & 0xaL) != 0) {
            this.gradientText.setEndColor(endColor);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each setter owns one bit and one property id: visitor 0x1 and 13, nickname 0x2 and 4,
     * avatarUrl 0x4 and 25. The bits are ORed, so several setters called before one pass are
     * served together.
     */
    @Override
    public void setNickname(String endColor) {
        // The field is written before the bit is raised under the lock. A executeBindings() that later takes the
        // same lock sees the new color.
        this.nickname = endColor;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
    @Override
    public void setVisitor(ChatVisitor visitor) {
        // Same order as the color setters: store the visitor, then raise 0x1 so executeBindings() refreshes all
        // visitor-derived views.
        this.visitor = visitor;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }
    @Override
    public void setAvatarUrl(String startColor) {
        this.avatarUrl = startColor;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Replaces any pending bits with 0x8 alone. Nothing is lost, because 0x8 passes all three
     * masks in executeBindings().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns false for every id, so the visitor and the colors arrive only through the typed
     * setters above.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Separate binding for a ConstraintLayout root whose fourteen id-located views go to
     * UserCardBaseBinding. It writes no view, so its flag only records whether a pass is pending.
     */
    public static class ChatUserCard extends UserCardBaseBinding {

      /**
       * Named resource ids with their slot numbers 1 to 14. Slot 0 is the root.
       */
      public static final SparseIntArray VIEW_IDS = new SparseIntArray();

      static {
        VIEW_IDS.put(R.id.user_star, 1);
        VIEW_IDS.put(R.id.tag_cancel, 2);
        VIEW_IDS.put(R.id.head_picture, 3);
        VIEW_IDS.put(R.id.top_right_ico, 4);
        VIEW_IDS.put(R.id.bottom_right_ico, 5);
        VIEW_IDS.put(R.id.bottom_right_ico2, 6);
        VIEW_IDS.put(R.id.bottom_right_lay, 7);
        VIEW_IDS.put(R.id.vip_rank, 8);
        VIEW_IDS.put(R.id.bottom_right_lay2, 9);
        VIEW_IDS.put(R.id.user_cover, 10);
        VIEW_IDS.put(R.id.tv_age, 11);
        VIEW_IDS.put(R.id.tv_sex, 12);
        VIEW_IDS.put(R.id.tv_age_lay, 13);
        VIEW_IDS.put(R.id.tv_name, 14);
      }

      /**
       * Nonzero means a pass is pending. The constructor overwrites the -1 start value with 0x2
       * right after this initializer runs.
       */
      public long dirtyFlags = -1L;

      public ChatUserCard(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
      }

      // Receives the views mapped once from the layout, indexed as in VIEW_IDS.
      private ChatUserCard(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in UserCardBaseBinding's parameter order, not slot order: the root from slot 0 is
        // second and the PlaySoundView from slot 14 is eleventh.
        super(bindingComponent, root, 0,
            (ImageView) bindings[2],
            (ConstraintLayout) bindings[0],
            (NiceImageView) bindings[10],
            (ImageView) bindings[8],
            (ImageView) bindings[3],
            (ImageView) bindings[5],
            (LevelView) bindings[12],
            (RelativeLayout) bindings[6],
            (LinearLayout) bindings[9],
            (TextView) bindings[13],
            (PlaySoundView) bindings[14],
            (ShadowLayout) bindings[1],
            (TextView) bindings[11],
            (TextView) bindings[7],
            (TextView) bindings[4]);

        // rootLayout is a superclass field, usable only after the super call has set it.
        this.rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // 0x2 is the only bit this class uses. It keeps hasPendingBindings() true until the first
        // pass zeroes it.
        synchronized (this) {
          this.dirtyFlags = 0x2L;
        }

        requestRebind();
      }

      @Override
      public void executeBindings() {
        synchronized (this) {

          this.dirtyFlags = 0x0L;
        }

      }

      @Override
      public boolean hasPendingBindings() {
        synchronized (this) {
          if (dirtyFlags != 0) {
            return true;
          }
        }
        return false;
      }

      /**
       * Restores 0x2 and schedules a pass that only clears it.
       */
      @Override
      public void invalidateAll() {
        synchronized (this) {
          this.dirtyFlags = 0x2L;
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
}
