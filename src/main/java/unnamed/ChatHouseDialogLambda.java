/*
 * No-argument callbacks for a password check flow, each acting on the PasswordCheckAction held in
 * target. Id 0 shows a string resource as a toast unless the activity is finishing, and id 1
 * dismisses the dialog host and then starts the activity's audio permission check.
 */
package unnamed;

import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity;
import app.chat.house.callbacks.PasswordCheckAction;
import app.common.SvgaLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChatHouseDialogLambda extends Lambda implements Function0 {
  public final int id;

  public final Object target;

  public ChatHouseDialogLambda(final int id, final Object target) {
    super(0);
    this.id = id;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    switch (id) {
      case 0: {
        // The finishing check keeps a toast from being shown for an activity that is closing.
        if (!((PasswordCheckAction) target).activity.isFinishing()) SvgaLoader.showToast(((PasswordCheckAction) target).activity.getString(2131886492));
        return Unit.INSTANCE;
      }
      case 1: {
        ((PasswordCheckAction) target).dialogHost.dismiss();
        // Dismissing first means the permission check runs with the dialog already gone.
        ChatHouseActivity.checkAudioPermission(((PasswordCheckAction) target).activity);
        return Unit.INSTANCE;
      }
      default:
        throw null;
    }
  }
}
