/*
 * Binds a chat room layout's views to three inputs: a seat count, a mic index and a ChatRoomInfo.
 * Each typed setter stores its value, raises its own dirty bit and requests a rebind.
 * executeBindings() takes and clears the flags under the lock, then updates only the view groups
 * whose mask matches. The seat count drives onlineText's drawable, text and enabled state, and the
 * mic index drives micIcon's visibility. The room info fills the texts, the avatar and bottomIcon.
 * The constructor and invalidateAll() set bit 8, which every group mask contains, so all groups
 * refresh.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.CommonUtilsKt;

import com.opensource.svgaplayer.SVGAImageView;
import com.almefen.chat.wowed.android.chat.model.ChatRoomInfo;
import com.almefen.chat.wowed.android.chat.view.widget.ChatSeatView;
import com.almefen.chat.wowed.android.chat.view.widget.GiftShowView;
import com.almefen.chat.wowed.android.chat.view.widget.LudoPage;
import com.almefen.chat.wowed.android.chat.view.widget.UpLevelShowView;
import com.almefen.chat.wowed.android.chat.view.widget.VehicleShowView;
import com.almefen.chat.wowed.android.common.widget.Ripple;
import com.almefen.chat.wowed.android.mine.model.StoreGoodsModel;
import com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView;

public class ChatRoomBinding4 extends ChatRoomBinding3 {
   /**
    * Maps each layout view id to the slot it fills in the array built by mapBindings. It is
    * static, so one table serves every instance.
    */
   public static final SparseIntArray viewIdIndexes = new SparseIntArray();
   // Bits 1, 2 and 4 mark seatCount, micIndex and roomInfo as changed; 8 forces a full rebind.
   public long dirtyFlags = -1L;

   static {
      viewIdIndexes.put(2131362095, 10);
      viewIdIndexes.put(2131362989, 11);
      viewIdIndexes.put(2131362731, 12);
      viewIdIndexes.put(2131362808, 13);
      viewIdIndexes.put(2131362817, 14);
      viewIdIndexes.put(2131362914, 15);
      viewIdIndexes.put(2131363020, 16);
      // Slots 17 to 20 and 22 to 25 become the eight ChatSeatView arguments of the base
      // constructor.
      viewIdIndexes.put(2131362809, 17);
      viewIdIndexes.put(2131362810, 18);
      viewIdIndexes.put(2131362811, 19);
      viewIdIndexes.put(2131362812, 20);
      viewIdIndexes.put(2131363021, 21);
      viewIdIndexes.put(2131362813, 22);
      viewIdIndexes.put(2131362814, 23);
      viewIdIndexes.put(2131362815, 24);
      viewIdIndexes.put(2131362816, 25);
      viewIdIndexes.put(2131362091, 26);
      viewIdIndexes.put(2131363470, 27);
      viewIdIndexes.put(2131362718, 28);
      viewIdIndexes.put(2131362019, 29);
      viewIdIndexes.put(2131362102, 30);
      viewIdIndexes.put(2131362107, 31);
      viewIdIndexes.put(2131362092, 32);
      viewIdIndexes.put(2131362100, 33);
      viewIdIndexes.put(2131361984, 34);
      viewIdIndexes.put(2131362348, 35);
      viewIdIndexes.put(2131362345, 36);
      viewIdIndexes.put(2131362349, 37);
      viewIdIndexes.put(2131362346, 38);
      viewIdIndexes.put(2131363540, 39);
      viewIdIndexes.put(2131363539, 40);
      viewIdIndexes.put(2131362099, 41);
      viewIdIndexes.put(2131363528, 42);
   }

   public ChatRoomBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 43 sizes the array to cover every index up to 42, the highest one in the table.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, null, viewIdIndexes));
   }

   // The layout's views are mapped once and then handed to the base binding.
   private ChatRoomBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are unpacked by position and cast to the types the base constructor takes, so a view
      // whose type changes in the layout needs its cast changed here. The 0 is the count of
      // observed local fields, which matches onFieldChange() always returning false.
      super(bindingComponent, root, 0, (SVGAImageView)bindings[34], (LinearLayout)bindings[29], (ImageView)bindings[26], (SVGAImageView)bindings[32], (TextView)bindings[3], (LinearLayout)bindings[10], (ImageView)bindings[2], (LudoPage)bindings[41], (ImageView)bindings[33], (ImageView)bindings[30], (TextView)bindings[1], (ImageView)bindings[31], (ConstraintLayout)bindings[0], (TextView)bindings[8], (GiftShowView)bindings[36], (GiftShowView)bindings[38], (LinearLayout)bindings[35], (FrameLayout)bindings[37], (ImageView)bindings[5], (RecyclerView)bindings[28], (AppCompatTextView)bindings[9], (ImageView)bindings[12], (AvatarImageView)bindings[4], (TextView)bindings[6], (Ripple)bindings[13], (ChatSeatView)bindings[17], (ChatSeatView)bindings[18], (ChatSeatView)bindings[19], (ChatSeatView)bindings[20], (ChatSeatView)bindings[22], (ChatSeatView)bindings[23], (ChatSeatView)bindings[24], (ChatSeatView)bindings[25], (ImageView)bindings[14], (TextView)bindings[7], (TextView)bindings[15], (ImageView)bindings[11], (LinearLayout)bindings[16], (LinearLayout)bindings[21], (FrameLayout)bindings[27], (UpLevelShowView)bindings[42], (VehicleShowView)bindings[40], (FrameLayout)bindings[39]);
      // These ten views have their layout tag cleared once mapping has used it; nine of them are
      // written in executeBindings(), and the tenth is seatLayout.
      this.titleText.setTag((Object)null);
      this.bottomIcon.setTag((Object)null);
      this.bottomText.setTag((Object)null);
      this.seatLayout.setTag((Object)null);
      this.countText.setTag((Object)null);
      this.micIcon.setTag((Object)null);
      this.onlineText.setTag((Object)null);
      this.avatarView.setTag((Object)null);
      this.hintText.setTag((Object)null);
      this.timeText.setTag((Object)null);
      // Registering the binding under the dataBinding id lets DataBindingUtil.getBinding(root)
      // return it later.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      synchronized(this) {
         // Flag 8 alone is enough for the first pass, because every group mask in executeBindings() includes it.
         this.dirtyFlags = 8L;
      }

      // Schedules the first executeBindings() pass instead of binding inline in the constructor.
      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      // Flags are copied and zeroed under the lock, so a setter that runs during this pass raises
      // its bit for the next pass instead of having it wiped.
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Each input is read once into a local after the flags are taken. A setter writes its field
      // before raising its bit under the same lock, so these reads see at least the values that
      // raised the bits.
      Integer seatCount = this.seatCount;
      Integer micIndex = this.micIndex;
      ChatRoomInfo roomInfo = this.roomInfo;
      // Mask 9 is bit 1 (seatCount) or bit 8 (full rebind).
      long seatDirty = dirty & 9L;
      String roomIdText = null;
      boolean actionEnabled;
      Drawable actionDrawable;
      String actionText;
      if (seatDirty != 0L) {
         // safeUnbox turns a null seatCount into 0, so an unset count is handled as zero seats.
         int seatValue = ViewDataBinding.safeUnbox(seatCount);
         boolean seatIsZero;
         if (seatValue == 0) {
            seatIsZero = true;
         } else {
            seatIsZero = false;
         }

         boolean seatIsOne;
         if (seatValue == 1) {
            seatIsOne = true;
         } else {
            seatIsOne = false;
         }

         if (seatDirty != 0L) {
            if (seatIsZero) {
               dirty |= 32L;
            } else {
               dirty |= 16L;
            }
         }

         if ((9L & dirty) != 0L) {
            if (seatIsOne) {
               dirty |= 512L;
            } else {
               dirty |= 256L;
            }
         }

         // Worked example: seatCount 0 or null picks the first drawable id and the second string
         // id, and enables the button. 1 picks the second drawable and the first string, and
         // disables it. 3 picks the second drawable and the second string, and disables it.
         int resId;
         if (seatIsZero) {
            resId = 2131231740;
         } else {
            resId = 2131231727;
         }

         // The drawable is loaded through onlineText's context with AppCompatResources, which also
         // resolves vector drawables on older platform versions.
         actionDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.onlineText.getContext(), resId);
         Resources resources;
         if (seatIsOne) {
            resources = this.onlineText.getResources();
            resId = 2131886229;
         } else {
            resources = this.onlineText.getResources();
            resId = 2131886236;
         }

         actionText = resources.getString(resId);
         actionEnabled = seatIsZero;
      } else {
         // These placeholders are never shown, because onlineText is written only under the same
         // mask 9.
         actionText = null;
         actionDrawable = null;
         actionEnabled = false;
      }

      // Mask 10 is bit 2 (micIndex) or bit 8.
      long micDirty = dirty & 10L;
      int micVisibility;
      if (micDirty != 0L) {
         boolean micIsOne;
         // A null micIndex unboxes to 0, so the icon is shown only for index 1.
         if (ViewDataBinding.safeUnbox(micIndex) == 1) {
            micIsOne = true;
         } else {
            micIsOne = false;
         }

         if (micDirty != 0L) {
            if (micIsOne) {
               dirty |= 128L;
            } else {
               dirty |= 64L;
            }
         }

         // 0 and 8 are View.VISIBLE and View.GONE.
         if (micIsOne) {
            micVisibility = 0;
         } else {
            micVisibility = 8;
         }
      } else {
         // This is a placeholder only; micIcon is not touched unless mask 10 matches.
         micVisibility = 0;
      }

      // Mask 12 is bit 4 (roomInfo) or bit 8.
      long roomDirty = dirty & 12L;
      String avatar;
      int bottomIconVisibility;
      String nickname;
      String personCountText;
      StoreGoodsModel usingHat;
      String roomTitle;
      String pointsText;
      if (roomDirty != 0L) {
         int roomId;
         int roomPersonNum;
         String receivedPointsStr;
         int roomType;
         // With no room info, every value falls back to a default: the id, type and person count
         // become 0, and the string fields and hat stay null.
         if (roomInfo != null) {
            roomId = roomInfo.getRoomId();
            nickname = roomInfo.getNickname();
            roomPersonNum = roomInfo.getRoomPersonNum();
            usingHat = roomInfo.getUsingHat();
            roomType = roomInfo.getRoomType();
            roomTitle = roomInfo.getRoomTitle();
            receivedPointsStr = roomInfo.getReceivedPointsStr();
            avatar = roomInfo.getAvatar();
         } else {
            avatar = null;
            nickname = null;
            usingHat = null;
            roomTitle = null;
            receivedPointsStr = null;
            roomId = 0;
            roomType = 0;
            roomPersonNum = 0;
         }

         // The room id goes to titleText and the person count to countText as decimal strings, so
         // a count of 25 shows as 25.
         roomIdText = String.valueOf(roomId);
         personCountText = String.valueOf(roomPersonNum);
         boolean roomTypeIsOne;
         if (roomType == 1) {
            roomTypeIsOne = true;
         } else {
            roomTypeIsOne = false;
         }

         // String.valueOf on a null points string yields the literal text null, whereas the other
         // null strings reach setText as null.
         pointsText = String.valueOf(receivedPointsStr);
         if (roomDirty != 0L) {
            if (roomTypeIsOne) {
               dirty |= 2048L;
            } else {
               dirty |= 1024L;
            }
         }

         // bottomIcon is visible only for roomType 1. Any other type, including the 0 used for
         // missing room info, hides it.
         if (roomTypeIsOne) {
            bottomIconVisibility = 0;
         } else {
            bottomIconVisibility = 8;
         }
      } else {
         roomTitle = null;
         usingHat = null;
         nickname = null;
         avatar = null;
         personCountText = null;
         pointsText = null;
         bottomIconVisibility = 0;
      }

      // All room-driven views are written together, so any roomInfo change rewrites each of them.
      // The avatar and hat model are handed to CommonUtilsKt.bindAvatar.
      if ((dirty & 12L) != 0L) {
         TextViewBindingAdapter.setText(this.titleText, roomIdText);
         this.bottomIcon.setVisibility(bottomIconVisibility);
         TextViewBindingAdapter.setText(this.bottomText, roomTitle);
         TextViewBindingAdapter.setText(this.countText, personCountText);
         CommonUtilsKt.bindAvatar(this.avatarView, avatar, usingHat);
         TextViewBindingAdapter.setText(this.hintText, nickname);
         TextViewBindingAdapter.setText(this.timeText, pointsText);
      }

      if ((10L & dirty) != 0L) {
         this.micIcon.setVisibility(micVisibility);
      }

      if ((dirty & 9L) != 0L) {
         // Put the drawable at the start and keep the other compound drawables.
         AppCompatTextView button = this.onlineText;
         if (actionDrawable != null) {
            // setCompoundDrawablesRelative draws with the bounds a drawable already has, so bounds
            // are set to the intrinsic size first. A null drawable skips this and clears the start
            // slot.
            actionDrawable.setBounds(0, 0, actionDrawable.getIntrinsicWidth(), actionDrawable.getIntrinsicHeight());
         }

         Drawable[] compoundDrawables = button.getCompoundDrawablesRelative();
         button.setCompoundDrawablesRelative(actionDrawable, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
         // The button is enabled only when the seat count unboxed to zero.
         this.onlineText.setEnabled(actionEnabled);
         TextViewBindingAdapter.setText(this.onlineText, actionText);
      }

   }

   /**
    * Reports whether any change is still waiting for executeBindings(). The read is locked, so flags set on
    * other threads are seen.
    */
   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public void setMicIndex(Integer micIndex) {
      // The field is written before the bit is raised under the lock, so the next
      // executeBindings(), which reads the flags under the same lock, sees this value.
      this.micIndex = micIndex;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      // Tells property-change callbacks registered on this binding that this variable changed,
      // using the property id passed.
      this.notifyPropertyChanged(18);
      this.requestRebind();
   }

   @Override
   public void setRoomInfo(ChatRoomInfo roomInfo) {
      // Follows the same pattern as setMicIndex, with bit 4. Passing null shows the default values
      // traced in executeBindings().
      this.roomInfo = roomInfo;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(2);
      this.requestRebind();
   }

   @Override
   public void setSeatCount(Integer seatCount) {
      // Follows the same pattern, with bit 1; null is bound as a seat count of zero.
      this.seatCount = seatCount;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(16);
      this.requestRebind();
   }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 instead of OR-ing it is enough, because bit 8 alone matches every group
            // mask.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so this binding's variables are set only through the typed
        // setters above.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }
}
