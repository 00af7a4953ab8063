/*
 * Click listener for the options of the ChatRoomTypeDialog held in target: each id reports a fixed
 * code to the dialog's callback, if one is set, and then dismisses the dialog. Id 0 reports 4, id
 * 1 reports 2, id 2 reports 1 and id 4 reports 5. Id 3 also logs an analytics event and reports 3
 * or 13 depending on the dialog's room type. Dismissal happens even when no callback is set.
 */
package unnamed;

import android.view.View;

import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;
import com.almefen.chat.wowed.android.ChatApplication;
import app.chat.room.ui.ChatRoomTypeDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.HashMap;

public final class DialogOptionClickListener implements View.OnClickListener {
  /**
   * Selects which option the click reports; ids 0 to 4 are handled.
   */
  public final int id;

  public final Object target;

  public DialogOptionClickListener(final int id, final Object target) {
    this.id = id;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (id) {
      case 0: {
        Function1<? super Integer, Unit> callback = ((ChatRoomTypeDialog) target).callback;
        // The callback is read at click time, so one set after this listener was built is still
        // used.
        if (callback != null) callback.invoke(4);
        ((ChatRoomTypeDialog) target).dismiss();
        break;
      }
      case 1: {
        Function1<? super Integer, Unit> callback = ((ChatRoomTypeDialog) target).callback;
        if (callback != null) callback.invoke(2);
        ((ChatRoomTypeDialog) target).dismiss();
        break;
      }
      case 2: {
        Function1<? super Integer, Unit> callback = ((ChatRoomTypeDialog) target).callback;
        if (callback != null) callback.invoke(1);
        ((ChatRoomTypeDialog) target).dismiss();
        break;
      }
      case 3: {
        // Analytics errors are swallowed, so the callback and the dismiss still run.
        try {
          HashMap map = new HashMap<>();
          map.put("lock_function", "click_entrance_btn");
          MobclickAgent.onEvent(ChatApplication.getInstance(), "chatroom_event", map);
          TCAgent.onEvent(ChatApplication.getInstance(), "chatroom_event", "click_entrance_btn", map);
        } catch (Exception e) {
        }
        Integer roomType = ((ChatRoomTypeDialog) target).roomType;
        // Only a room type of exactly 0 reports 3; null or any other value reports 13, so room
        // type 2 gives 13.
        if (roomType != null && roomType.intValue() == 0) {
          Function1<? super Integer, Unit> callback = ((ChatRoomTypeDialog) target).callback;
          if (callback != null) callback.invoke(3);
        } else {
          Function1<? super Integer, Unit> callback = ((ChatRoomTypeDialog) target).callback;
          if (callback != null) callback.invoke(13);
        }
        ((ChatRoomTypeDialog) target).dismiss();
        break;
      }
      case 4: {
        Function1<? super Integer, Unit> callback = ((ChatRoomTypeDialog) target).callback;
        if (callback != null) callback.invoke(5);
        ((ChatRoomTypeDialog) target).dismiss();
        break;
      }
      default:
        throw null;
    }
  }
}
