package unnamed;

import android.content.Intent;
import android.view.View;

import com.almefen.chat.wowed.android.login.model.UserModel;
import com.almefen.chat.wowed.android.message.view.activity.MessageActivity;
import com.almefen.chat.wowed.android.mine.model.GiftModel;
import com.almefen.chat.wowed.android.mine.model.TagModel;
import com.almefen.chat.wowed.android.mine.view.activity.AddCoverActivity;
import com.almefen.chat.wowed.android.mine.view.activity.AddTagsActivity;
import com.almefen.chat.wowed.android.mine.view.activity.AlbumVideoActivity;
import com.almefen.chat.wowed.android.mine.view.activity.GiftsActivity;
import com.almefen.chat.wowed.android.mine.view.activity.SupportersActivity;
import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity;
import com.almefen.chat.wowed.android.mine.view.activity.VoiceRecordingActivity;

import java.util.ArrayList;

import app.activity.callback.CallPriceAction;

/**
 * Click handler of the profile screen. The kind picks the control (0 to 14, as UserIndexActivity
 * and UserInfoObserver hand them out); kinds that need the loaded profile do nothing before it
 * arrives. A gift goes to the user through the chat's gifts panel; the call is the video call.
 */
public final class UserIndexClickListener implements View.OnClickListener {
    public final int kind;
    public final UserIndexActivity activity;

    public UserIndexClickListener(int kind, UserIndexActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        UserModel user = activity.getUserModel();
        switch (kind) {
            case 0: {
                Intent intent = new Intent(activity, AlbumVideoActivity.class);
                intent.putExtra("user_id", activity.userId);
                activity.startActivity(intent);
                return;
            }
            case 1: {
                if (user == null || user.getGiftsLists() == null) return;
                Intent intent = new Intent(activity, GiftsActivity.class);
                intent.putParcelableArrayListExtra("user_gift_list", new ArrayList<GiftModel>(user.getGiftsLists()));
                activity.startActivity(intent);
                return;
            }
            case 3: {
                ArrayList<Integer> selected = new ArrayList<>();
                if (user != null && user.getTagsLists() != null) {
                    for (TagModel tag : user.getTagsLists()) selected.add(tag.getId());
                }
                Intent intent = new Intent(activity, AddTagsActivity.class);
                intent.putIntegerArrayListExtra("selected_tags", selected);
                activity.startActivity(intent);
                return;
            }
            case 4:
            case 11: {
                new CallPriceAction(activity).invoke();
                return;
            }
            case 5: {
                activity.onBackPressed();
                return;
            }
            case 6: {
                activity.mReportDialog.show();
                return;
            }
            case 7: {
                com.blankj.utilcode.util.ClipboardUtils.copyText(String.valueOf(activity.userId));
                return;
            }
            case 8: {
                if (user == null) return;
                // FollowStateObserver enables the view again when the request fails.
                activity.getBinding().vFollow.setEnabled(false);
                if (user.isFollowing()) {
                    activity.getViewModel().unFollowFriend(activity.userId);
                } else {
                    activity.getViewModel().followFriend(activity.userId);
                }
                return;
            }
            case 9:
            case 10: {
                if (user == null) return;
                MessageActivity.Launcher.startChat(activity, activity.userId, user.getNickname(), user.getAvatar(), null);
                return;
            }
            case 12: {
                activity.startActivity(new Intent(activity, AddCoverActivity.class));
                return;
            }
            case 13: {
                activity.startActivity(new Intent(activity, VoiceRecordingActivity.class));
                return;
            }
            case 14: {
                Intent intent = new Intent(activity, SupportersActivity.class);
                intent.putExtra(SupportersActivity.KEY_USER_ID, activity.userId);
                activity.startActivity(intent);
                return;
            }
            default:
                // 2 (score more) has no screen in the project.
        }
    }
}
