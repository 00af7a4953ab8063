/*
 * Binds a VideoCallerModel to a caller card made of an avatar image and four text views. setCaller
 * stores the model and raises dirty bit 1, while the constructor and invalidateAll raise bit 2.
 * executeBindings copies and clears the bits under the lock, then reads the model's age, level
 * string, country name, avatar and nickname. It writes all five views whenever either bit was set.
 * The flags are the only shared mutable state, and every method here reads and writes them under
 * the lock on this.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.video.model.VideoCallerModel;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util2.CommonUtilsKt;

public class VideoCallerBinding3 extends VideoCallerBinding2 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Overwritten with 2 in the constructor before any rebind is requested.
    */
   public long mDirtyFlags = -1L;
   public final FrameLayout rootFrame;

   static {
      // Keys fill slots 6 to 13. Slots 1 to 5 are not keyed here.
      sViewsWithIds.put(2131362044, 6);
      sViewsWithIds.put(2131362054, 7);
      sViewsWithIds.put(2131362056, 8);
      sViewsWithIds.put(2131362058, 9);
      sViewsWithIds.put(2131362156, 10);
      sViewsWithIds.put(2131362062, 11);
      sViewsWithIds.put(2131362053, 12);
      sViewsWithIds.put(2131362061, 13);
   }

   public VideoCallerBinding3(androidx.databinding.DataBindingComponent component, View view) {
      // 14 is the array size, covering slots 0 to 13.
      this(component, view, ViewDataBinding.mapBindings(component, view, 14, null, sViewsWithIds));
   }

   // Receives the views mapped from the layout, indexed as in sViewsWithIds.
   private VideoCallerBinding3(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, 0, (CircleImageView) bindings[1], (ImageView) bindings[6], (TextView) bindings[12], (LinearLayout) bindings[7], (TextView) bindings[3], (LinearLayout) bindings[8], (TextView) bindings[5], (CircleImageView) bindings[9], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[13], (TextView) bindings[11], (CircleImageView) bindings[10]);
      // Tags are cleared on the root and on each view that executeBindings writes.
      this.avatarView.setTag(null);
      this.levelText.setTag(null);
      this.ageText.setTag(null);
      this.cityText.setTag(null);
      this.countText.setTag(null);
      this.rootFrame = (FrameLayout) bindings[0];
      this.rootFrame.setTag(null);
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      synchronized (this) {
         // Starting with bit 2 makes the first executeBindings() pass write every view even before setCaller is
         // called.
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         // Snapshot and clear under the lock, so a setCaller during the rest of the pass sets a
         // new bit and schedules another pass instead of being lost.
         this.mDirtyFlags = 0L;
      }
      VideoCallerModel model = this.caller;
      // Bits 1 and 2: caller changed or full rebind requested.
      long callerChanged = dirtyFlags & 3L;
      String avatar = null;
      String countryName;
      String ageString;
      String nickname;
      String levelString;
      if (callerChanged != 0L) {
         int age;
         if (model != null) {
            age = model.getAge();
            levelString = model.levelStr();
            countryName = model.getCountryName();
            avatar = model.getAvatar();
            nickname = model.getNickname();
         } else {
            levelString = null;
            nickname = null;
            countryName = null;
            avatar = null;
            // A null model gives age 0, so String.valueOf yields "0" and that text is written
            // rather than null. The other four values stay null.
            age = 0;
         }
         ageString = String.valueOf(age);
      } else {
         // These nulls only satisfy definite assignment. With callerChanged at zero, the block
         // below writes nothing.
         ageString = null;
         levelString = null;
         countryName = null;
         nickname = null;
      }
      if (callerChanged != 0L) {
         CommonUtilsKt.loadImageWithPlaceholder(this.avatarView, avatar, 0, 0);
         TextViewBindingAdapter.setText(this.levelText, ageString);
         TextViewBindingAdapter.setText(this.ageText, countryName);
         TextViewBindingAdapter.setText(this.cityText, levelString);
         TextViewBindingAdapter.setText(this.countText, nickname);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void setCaller(VideoCallerModel model) {
      this.caller = model;
      synchronized (this) {
         // OR keeps a pending bit 2, so a full rebind that was already requested still happens.
         this.mDirtyFlags |= 1L;
      }
      // Listeners are told before the rebind is scheduled.
      this.notifyPropertyChanged(3);
      this.requestRebind();
   }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
