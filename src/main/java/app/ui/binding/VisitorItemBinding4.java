/*
 * Binds a visitor list item: from a ChatVisitor it fills the age, avatar with hat, country,
 * nickname and gender-dependent backgrounds, and from the muted and online flags it sets the name
 * view's visibility and enabled state. Each setter stores its value, ORs a dirty bit (0x1 online,
 * 0x2 visitor, 0x4 muted; 0x10 is the full-rebind bit), notifies a property id and requests a
 * rebind. executeBindings snapshots and clears the bits, then recomputes and applies only the
 * views those bits touch. setFollowed only stores its value and starts no pass.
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

import com.almefen.chat.wowed.android.chat.model.ChatVisitor;
import com.almefen.chat.wowed.android.common.widget.LevelView;
import com.almefen.chat.wowed.android.mine.model.StoreGoodsModel;
import com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import com.almefen.chat.wowed.android.R;

import app.util2.CommonUtilsKt;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;

public class VisitorItemBinding4 extends app.ui.binding.UserProfileBaseBinding2 {
  /**
   * Places seven view ids in slots 8 to 14; the slots below 8 come from view tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  /**
   * Tagged views this class holds itself, since the superclass takes no arguments for them.
   */
  public final FrameLayout mboundView0;
  public final LinearLayout levelContainer;
  public final ImageView badgeImage;
  public final TextView countryText;

  static {
    sViewsWithIds.put(2131362557, 8);
    sViewsWithIds.put(R.id.container, 9);
    sViewsWithIds.put(2131363461, 10);
    sViewsWithIds.put(2131362156, 11);
    sViewsWithIds.put(2131362180, 12);
    sViewsWithIds.put(2131362986, 13);
    sViewsWithIds.put(2131362324, 14);
  }

  public VisitorItemBinding4(DataBindingComponent bindingComponent, View root) {
    // 15 slots: the root, seven tagged views and seven id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private VisitorItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[4]
      , (AvatarImageView) bindings[7]
      , (LinearLayout) bindings[9]
      , (CircleImageView) bindings[11]
      , (TextView) bindings[12]
      , (TextView) bindings[6]
      , (TextView) bindings[14]
      , (ImageView) bindings[8]
      , (TextView) bindings[1]
      , (TextView) bindings[13]
      , (LevelView) bindings[10]);
    // Each tagged view has its tag cleared once it is held in a field.
    this.avatarView.setTag(null);
    this.avatarImage.setTag(null);
    this.nameView.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.levelContainer = (LinearLayout) bindings[2];
    this.levelContainer.setTag(null);
    this.badgeImage = (ImageView) bindings[3];
    this.badgeImage.setTag(null);
    this.countryText = (TextView) bindings[5];
    this.countryText.setTag(null);
    this.signView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
      // 0x10 makes the first pass refresh every view.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Snapshot then clear under the lock, so bits set by a setter mid-pass carry over to the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Boolean online = this.online;
    ChatVisitor visitor = this.visitor;
    Boolean muted = this.muted;
    // 0x12: visitor changed or full rebind
    long visitorFlags = dirtyFlags & 0x12L;
    // Declared null because the else branch does not assign it; it is applied only when
    // visitorFlags is set.
    Drawable badgeBackground = null;
    String countryName;
    String avatar;
    Drawable levelBackground;
    StoreGoodsModel usingHat;
    String nickname;
    String ageText;

    if (visitorFlags != 0L) {
      int age;
      int gender;
      // A null visitor gives null texts, gender 0 and age 0, so ageText becomes "0" and the second
      // drawable of each pair is used.
      if (visitor != null) {
        age = visitor.getAge();
        countryName = visitor.getCountryName();
        avatar = visitor.getAvatar();
        usingHat = visitor.getUsingHat();
        nickname = visitor.getNickname();
        gender = visitor.getGender();
      } else {
        countryName = null;
        avatar = null;
        usingHat = null;
        nickname = null;
        gender = 0;
        age = 0;
      }
      // e.g. age 25 gives "25".
      ageText = String.valueOf(age);

      // Gender 1 picks the first drawable id in each pair below; any other value picks the second.
      boolean genderIsOne = gender == 1;

      if (visitorFlags != 0L) {
        if (genderIsOne) {
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x200L;
        }
      }

      levelBackground = AppCompatResources.getDrawable(levelContainer.getContext(), genderIsOne ? 2131232115 : 2131232114);
      badgeBackground = AppCompatResources.getDrawable(badgeImage.getContext(), genderIsOne ? 2131231477 : 2131231331);
    } else {
      ageText = null;
      usingHat = null;
      levelBackground = null;
      countryName = null;
      avatar = null;
      nickname = null;
    }

    // 0x15 covers online, muted and full rebind; muted is unboxed for all three because both the
    // enabled state and the visibility depend on it.
    long mutedFlags = dirtyFlags & 0x15L;
    boolean isMuted;
    int nameVisibility;
    if (mutedFlags != 0L) {
        // A null muted unboxes to false.
        isMuted = ViewDataBinding.safeUnbox(muted);
        if (mutedFlags != 0L) {
            if (isMuted) {
                // 0x20 (not muted) is what allows the online flag to be read below.
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }
        if (((dirtyFlags & 0x14L) != 0)) {
            if (isMuted) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
        }
        if (((dirtyFlags & 0x14L) != 0)) {
          // Muted hides the name view; otherwise it is visible.
          nameVisibility = isMuted ? View.GONE : View.VISIBLE;
        } else {
          nameVisibility = 0;
        }
    } else {
        isMuted = false;
        nameVisibility = 0;
    }
    // Online is read only when not muted, because muted alone already disables the view.
    boolean isOnline = (dirtyFlags & 0x20L) != 0L ? ViewDataBinding.safeUnbox(online) : false;
    long enabledFlags = dirtyFlags & 0x15L;
    // Enabled only when neither muted nor online: muted false with online true gives false, both
    // false gives true, and muted true gives false without reading online.
    boolean nameEnabled = enabledFlags != 0L ? !(isMuted ? true : isOnline) : false;

    // Visitor-derived views are written only for 0x2 or 0x10, so an online or muted change alone
    // leaves them as they are.
    if ((dirtyFlags & 0x12L) != 0) {
        TextViewBindingAdapter.setText(this.avatarView, ageText);
        CommonUtilsKt.bindAvatar(this.avatarImage, avatar, usingHat);
        this.levelContainer.setBackground(levelBackground);
        this.badgeImage.setBackground(badgeBackground);
        TextViewBindingAdapter.setText(this.countryText, countryName);
        TextViewBindingAdapter.setText(this.signView, nickname);
    }
    // Online, muted or a full rebind each re-apply the enabled state.
    if (enabledFlags != 0L) {
        this.nameView.setEnabled(nameEnabled);
    }
    // Only a muted change or a full rebind re-applies visibility; online has no effect on it.
    if ((dirtyFlags & 0x14L) != 0) {
        this.nameView.setVisibility(nameVisibility);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  /**
   * Sets bit 0x1 and notifies property id 10.
   */
  @Override
  public void setOnline(Boolean online) {
    this.online = online;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    requestRebind();
  }

  /**
   * Sets no dirty bit, sends no notification and requests no rebind, so no view changes here.
   */
  @Override
  public void setFollowed(Boolean checked) {
    this.followed = checked;
  }

  /**
   * Sets bit 0x4 and notifies property id 12; this affects both visibility and enabled state.
   */
  @Override
  public void setMuted(Boolean muted) {
    this.muted = muted;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(12);
    requestRebind();
  }

  /**
   * Sets bit 0x2 and notifies property id 31.
   */
  @Override
  public void setVisitor(ChatVisitor visitor) {
    this.visitor = visitor;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
    requestRebind();
  }

    /**
     * Resets the bits to 0x10, which every mask includes, so every view is refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns false for every id; values arrive through the typed setters.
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
