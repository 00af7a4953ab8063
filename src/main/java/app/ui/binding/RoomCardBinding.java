/*
 * Shows one ChatRoomInfo on a room card. The constructor maps eleven slots, keeps slot 0 as the
 * FrameLayout root and queues a full bind; setRoomInfo stores the info and queues another pass.
 * executeBindings snapshots the flags, then reads cover, title, nickname, tag name, person count
 * and room type from the info. It writes these to six views, choosing the icon's visibility from
 * the room type.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.util2.CommonUtilsKt;

import com.almefen.chat.wowed.android.chat.model.ChatRoomInfo;

import com.almefen.chat.wowed.android.R;

/**
 * Binds a ChatRoomInfo to a room card. Bit 1 marks a new roomInfo and bit 2 the first full bind;
 * executeBindings() updates the views when either bit is set.
 */
public class RoomCardBinding extends ChatRoomBinding2 {
  /**
   * Only slots 7 to 10 are mapped by id. Slots 1 to 6 are the bound views, which mapBindings must
   * locate through their tags.
   */
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  public final FrameLayout rootLayout;
  public long dirtyFlags = -1;

  static {
    viewIndexes.put(R.id.content, 7);
    viewIndexes.put(2131362000, 8);
    viewIndexes.put(2131362834, 9);
    viewIndexes.put(2131362156, 10);
  }

  public RoomCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIndexes));
  }

  private RoomCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
    super(bindingComponent, view, 0, (ImageView) objects[1],  (CardView) objects[8], (ConstraintLayout) objects[7], (ImageView) objects[10], (TextView) objects[5], (ImageView) objects[2], (TextView) objects[4], (ImageView) objects[9],  (TextView) objects[6], (TextView) objects[3]);
    // The views whose tags are cleared here are exactly the ones executeBindings() writes to.
    this.avatarView.setTag(null);
    this.nameView.setTag(null);
    this.iconView.setTag(null);
    this.rootLayout = (FrameLayout) objects[0];
    this.rootLayout.setTag(null);
    this.countView.setTag(null);
    this.levelView.setTag(null);
    this.statusView.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      // Bit 2 makes the first executeBindings() fill every view, even if setRoomInfo is never called.
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long j;
    int roomPersonNum;
    int roomType;
    // The flags are copied and cleared under the lock. A setRoomInfo that arrives during the rest
    // of this pass sets bit 1 again, so hasPendingBindings() keeps reporting work.
    synchronized (this) {
      long j2 = this.dirtyFlags;
      j = j2;
      this.dirtyFlags = 0L;
    }
    // Read after the flags are taken, so a pass uses the newest info assigned before this read; a
    // later setRoomInfo queues its own pass.
    ChatRoomInfo chatRoomInfo = this.roomInfo;

    String tagName;
    boolean isLive;
    String roomPersonNum2;
    String roomCover;
    String nickname;
    String roomTitle;
    if ((j & 3L) != 0) {
      // A null roomInfo binds null texts, a null cover and a count of 0. For example, with no info
      // the status text becomes "0" and the icon is hidden, because type 0 is not live.
      if (chatRoomInfo != null) {
        roomType = chatRoomInfo.getRoomType();
        tagName = chatRoomInfo.getTagName();
        roomTitle = chatRoomInfo.getRoomTitle();
        nickname = chatRoomInfo.getNickname();
        roomCover = chatRoomInfo.getRoomCover();
        roomPersonNum = chatRoomInfo.getRoomPersonNum();
      } else {
        tagName = null;
        roomTitle = null;
        nickname = null;
        roomCover = null;
        roomPersonNum = 0;
        roomType = 0;
      }
      isLive = roomType == 1;
      roomPersonNum2 = String.valueOf(roomPersonNum);
      if ((j & 3L) != 0) {
        if (isLive) {
          // These bits record which branch was taken, but only in the local copy j; they are never
          // written back to dirtyFlags.
          j |= 8L;
        } else {
          j |= 4L;
        }
      }
      // the icon is only visible for room type 1
      if (isLive) {
        // roomType is reused to hold a View visibility constant: 0 is View.VISIBLE and 8 is
        // View.GONE.
        roomType = 0;
      } else {
        roomType = 8;
      }

    } else {
      roomPersonNum2 = null;
      tagName = null;
      roomTitle = null;
      nickname = null;
      roomCover = null;
      roomType = 0;
    }
    // A pass with neither bit 1 nor bit 2, such as one scheduled after the flags were already
    // cleared, leaves every view unchanged.
    if ((j & 3L) != 0) {
      CommonUtilsKt.loadImageWithPlaceholder(this.avatarView, roomCover, 2131231730, 2131231730);
      TextViewBindingAdapter.setText(this.nameView, roomTitle);
      this.iconView.setVisibility(roomType);
      TextViewBindingAdapter.setText(this.countView, nickname);
      TextViewBindingAdapter.setText(this.levelView, tagName);
      // The person count is shown as its decimal string, for example 12 becomes "12".
      TextViewBindingAdapter.setText(this.statusView, roomPersonNum2);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void setRoomInfo(ChatRoomInfo chatRoomInfo) {
    // The field is assigned before the flag is set, so any pass that sees bit 1 reads this info or
    // a newer one.
    this.roomInfo = chatRoomInfo;
    synchronized (this) {
      this.dirtyFlags |= 1L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, dropping any pending bit 1. The pass still rereads roomInfo, so a
            // new info is still shown.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so roomInfo is set only through setRoomInfo and not through
        // the generic setter.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
