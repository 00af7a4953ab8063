/*
 * One click listener class serves several controls of the chat-room screen, choosing its action by
 * the id fixed at construction and acting on the ChatHouseActivity held in target. Ids 3 and 4
 * flip the clicked view's selected state and pass it to the view model as local or remote audio
 * muting. Ids 1 and 2 ask the view model for the room's gift record and ranking. Id 0 logs an
 * analytics event and opens the game according to the room's game status, and id 5 shows the
 * visitor dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.tendcloud.tenddata.TCAgent;
import app.util2.CommonUtilsKt;
import com.umeng.analytics.MobclickAgent;
import com.almefen.chat.wowed.android.ChatApplication;
import com.almefen.chat.wowed.android.chat.model.ChatRoomInfo;
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity;
import app.chat.house.callbacks.LudoBetAction;
import app.chat.room.ui.GameDialog;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class ChatHouseClickListener implements View.OnClickListener {
  /**
   * Chooses which action onClick runs; ids 0 to 5 are handled.
   */
  public final int id;

  /**
   * Declared as Object, but each branch casts it to ChatHouseActivity, so any other type fails
   * with ClassCastException on click.
   */
  public final Object target;

  public ChatHouseClickListener(final int id, final Object target) {
    this.id = id;
    this.target = target;
  }

  @Override
  public final void onClick(View it) {
    switch (id) {
      case 3: {
        // The selection is flipped first, so the reads below see the new state.
        it.setSelected(!it.isSelected());
        boolean mute;
        // When the mic-enable value is false, local audio stays muted whatever the toggle shows;
        // otherwise muting follows the selection, so selected means muted. A null value is not
        // equal to false, so it also falls to the selection.
        if (Intrinsics.areEqual(ChatHouseActivity.getViewModel((ChatHouseActivity) target).getMicEnable().getValue(), false)) {
          mute = true;
        } else {
          mute = it.isSelected();
        }
        ChatHouseActivity.getViewModel((ChatHouseActivity) target).muteLocalAudioStream(mute);
        break;
      }
      case 4: {
        it.setSelected(!it.isSelected());
        // Selected means all remote audio is muted, and deselecting unmutes it.
        ChatHouseActivity.getViewModel((ChatHouseActivity) target).muteAllRemoteAudioStreams(it.isSelected());
        break;
      }
      case 1: {
        ChatHouseActivity.getViewModel((ChatHouseActivity) target).roomGiftRecord(ChatHouseActivity.getRoomId((ChatHouseActivity) target));
        break;
      }
      case 2: {
        ChatHouseActivity.getViewModel((ChatHouseActivity) target).getRanting(ChatHouseActivity.getRoomId((ChatHouseActivity) target));
        break;
      }
      case 0: {
        String eventId = new String("room_ludo_event");
        String action = new String("roomowner");
        String value = new String("click_icon_btn");
        // Analytics errors are swallowed, so the game handling below still runs.
        try {
          HashMap map = new HashMap<>();
          map.put(action, value);
          MobclickAgent.onEvent(ChatApplication.getInstance(), eventId, map);
          TCAgent.onEvent(ChatApplication.getInstance(), eventId, value, map);
        } catch(Exception e) {
        }
        // With no room info loaded yet, the click does nothing beyond the analytics event.
        ChatRoomInfo roomInfo = (ChatRoomInfo) ChatHouseActivity.getViewModel((ChatHouseActivity) target).getRoomInfo().getValue();
        if (roomInfo != null) {
          // Status 1 opens the game dialog, 2 opens the room info dialog and 3 slides in the ludo
          // page; any other status does nothing.
          switch (roomInfo.getRoomGameStatus()) {
            case 1: {
              // The dialog is used only while sessionActive is true; otherwise a short toast from
              // a string resource is shown.
              if (((ChatHouseActivity) target).sessionActive) {
                // The dialog is built once and cached in giftDialog, so later clicks reuse it
                // together with its start-click action.
                if (((ChatHouseActivity) target).giftDialog == null) {
                  GameDialog gameDialog = new GameDialog((ChatHouseActivity) target);
                  gameDialog.setOnStartClick(new LudoBetAction((ChatHouseActivity) target));
                  ((ChatHouseActivity) target).giftDialog = gameDialog;
                }
                GameDialog dialog = ((ChatHouseActivity) target).giftDialog;
                if (dialog != null) {
                  // As showRoomInfoDialog does: the owner's Create shows, and bets the table's bet.
                  dialog.setOwner(((ChatHouseActivity) target).sessionActive);
                  // Room info is set again on every show, so the dialog reflects the latest value.
                  dialog.setRoomInfo(roomInfo);
                  dialog.show();
                }
              } else {
                ToastUtils.showShort(2131886718);
              }
              break;
            }
            case 2: {
              ChatHouseActivity.showRoomInfoDialog((ChatHouseActivity) target);
              break;
            }
            case 3: {
              ChatHouseActivity.getBinding((ChatHouseActivity) target).ludoPage.slideIn();
              // The status bar is tinted while the ludo page is shown, and the game icon is made
              // visible.
              ChatHouseActivity.setStatusBarColor((ChatHouseActivity) target, "#2400000a");
              ImageView chatGame = ChatHouseActivity.getBinding((ChatHouseActivity) target).chatGame;
              Intrinsics.checkNotNullExpressionValue(chatGame, "mBinding.chatGame");
              CommonUtilsKt.setVisible(chatGame, true);
              break;
            }
          }
        }
        break;
      }
      case 5: {
        ChatRoomInfo roomInfo = (ChatRoomInfo) ChatHouseActivity.getViewModel((ChatHouseActivity) target).getRoomInfo().getValue();
        // The visitor and the broadcaster are both looked up by the room id, and the room's
        // followed flag is passed through to the dialog.
        if (roomInfo != null) {
          ((ChatHouseActivity) target).showVisitorDialog(ChatHouseActivity.getViewModel((ChatHouseActivity) target).findVisitorById(ChatHouseActivity.getRoomId((ChatHouseActivity) target)), ChatHouseActivity.getViewModel((ChatHouseActivity) target).findBroadcaster(ChatHouseActivity.getRoomId((ChatHouseActivity) target)), ((ChatHouseActivity) target).sessionActive, false, roomInfo.getFollowed());
        }
        break;
      }
      default:
        throw null;
    }
  }
}
