/*
 * Click listener for the HomeActivity held in target, working through the global view model's live
 * values shared with other screens. Id 0 sets the close flag. Id 1 marks the user as in a room,
 * opens the chat room for the stored room id and logs an analytics event. Id 2 records a
 * once-a-day explore task event in MMKV and then opens the task screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.tencent.mmkv.MMKV;
import com.tendcloud.tenddata.TCAgent;
import app.util2.CommonUtilsKt;
import com.umeng.analytics.MobclickAgent;
import com.almefen.chat.wowed.android.ChatApplication;
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity;
import app.analytics.PaymentSource;
import com.almefen.chat.wowed.android.home.view.activity.HomeActivity;
import com.almefen.chat.wowed.android.mine.view.activity.TaskActivity;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public final class HomeClickListener implements View.OnClickListener {
  public final int id;

  public final Object target;

  public HomeClickListener(final int id, final Object target) {
    this.id = id;
    this.target = target;
  }

  @Override
  public final void onClick(View it) {
    switch (id) {
      case 0: {
        ((HomeActivity) target).getGlobalViewModel().getClose().setValue(true);
        break;
      }
      case 1: {
        // String.valueOf turns a null room id into the text "null", so the extra put below is
        // never null.
        String roomId = (String) ((HomeActivity) target).getGlobalViewModel().getRoomId().getValue();
        ((HomeActivity) target).getGlobalViewModel().getInRoom().setValue(true);
        ((HomeActivity) target).startActivity(new Intent((HomeActivity) target, ChatHouseActivity.class).putExtra("ChatHouseActivity.roomId", String.valueOf(roomId)));
        String eventId = new String("chatroom_event");
        String action = new String("action");
        String value = new String("click_suspension_close");
        // Analytics errors are ignored; the chat room activity has already been started by then.
        try {
          HashMap map = new HashMap<>();
          map.put(action, value);
          MobclickAgent.onEvent(ChatApplication.getInstance(), eventId, map);
          TCAgent.onEvent(ChatApplication.getInstance(), eventId, value, map);
        } catch(Exception e) {
        }
        break;
      }
      case 2: {
        // PaymentSource.date is a shared static string; when it is empty, it is filled with
        // today's date in year-month-day form, and that value is reused on later clicks.
        boolean dateEmpty = PaymentSource.date.length() == 0;
        if (dateEmpty) {
          SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
          String today = format.format(new Date(System.currentTimeMillis()));Intrinsics.checkNotNullExpressionValue(today, "format.format(Date(System.currentTimeMillis()))");PaymentSource.date = today;
        }
        MMKV mmkv = MMKV.defaultMMKV();
        // The explore_task key in default MMKV holds the last date for which the daily event was
        // sent. If it differs from the date, the date is stored and the event is sent, so repeated
        // clicks on one day send it once. When MMKV is unavailable the comparison fails, so the
        // event is sent on every click.
        if (!Intrinsics.areEqual(mmkv != null ? mmkv.getString("explore_task", "") : null, PaymentSource.date)) {
          MMKV writeMmkv = MMKV.defaultMMKV();
          if (writeMmkv != null) {
            writeMmkv.putString("explore_task", PaymentSource.date);
          }
          CommonUtilsKt.trackEvent("explore_task", "dau", PaymentSource.date);
        }
        String key = new String("from");
        String value = new String("explore");
        // Unlike the daily event, this task event is sent on every click.
        CommonUtilsKt.trackEvent("task", key, value);
        ((HomeActivity) target).startActivity(new Intent((HomeActivity) target, TaskActivity.class));
        break;
      }
      default:
        throw null;
    }
  }
}
