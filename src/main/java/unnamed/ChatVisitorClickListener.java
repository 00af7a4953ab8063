/*
 * Click handler for the visitor info dialog; the kind given at construction picks one of four
 * action buttons or the profile link. Kinds 0 to 3 each pass the visitor's user id to the matching
 * optional action callback on the dialog, then dismiss the dialog whether or not that callback was
 * set. Kind 4 opens the visitor's profile page and leaves the dialog open.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import app.chat.room.ui.VisitorInfoDialog;
import app.util2.CommonUtilsKt;
import com.almefen.chat.wowed.android.chat.model.ChatVisitor;
import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatVisitorClickListener implements View.OnClickListener {
    public final Object holder;
    public final int kind;

    public ChatVisitorClickListener(int i, Object obj) {
        this.kind = i;
        this.holder = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                VisitorInfoDialog visitorInfoDialog = (VisitorInfoDialog) this.holder;
                // A missing callback is skipped, but the dismiss that follows still runs.
                Function1<? super String, Unit> action = visitorInfoDialog.onFirstAction;
                if (action != null) {
                    ChatVisitor chatVisitor = visitorInfoDialog.visitor;
                    String userId = chatVisitor != null ? chatVisitor.getUserId() : null;
                    // A missing visitor or user id reaches the callback as an empty string, never
                    // as null.
                    if (userId == null) {
                        userId = "";
                    }
                    Unit result = action.invoke(userId);
                }
                ((VisitorInfoDialog) this.holder).dismiss();
                return;
            case 1:
                VisitorInfoDialog visitorInfoDialog2 = (VisitorInfoDialog) this.holder;
                // Same steps as the first button, reading onSecondAction and applying the same
                // empty-string fallback.
                Function1<? super String, Unit> action2 = visitorInfoDialog2.onSecondAction;
                if (action2 != null) {
                    ChatVisitor chatVisitor2 = visitorInfoDialog2.visitor;
                    String userId2 = chatVisitor2 != null ? chatVisitor2.getUserId() : null;
                    if (userId2 == null) {
                        userId2 = "";
                    }
                    Unit result2 = action2.invoke(userId2);
                }
                ((VisitorInfoDialog) this.holder).dismiss();
                return;
            case 2:
                VisitorInfoDialog visitorInfoDialog3 = (VisitorInfoDialog) this.holder;
                // Same steps again for the third button, through onThirdAction.
                Function1<? super String, Unit> action3 = visitorInfoDialog3.onThirdAction;
                if (action3 != null) {
                    ChatVisitor chatVisitor3 = visitorInfoDialog3.visitor;
                    String userId3 = chatVisitor3 != null ? chatVisitor3.getUserId() : null;
                    if (userId3 == null) {
                        userId3 = "";
                    }
                    Unit result3 = action3.invoke(userId3);
                }
                ((VisitorInfoDialog) this.holder).dismiss();
                return;
            case 3:
                VisitorInfoDialog visitorInfoDialog4 = (VisitorInfoDialog) this.holder;
                // Same steps for the fourth button, through onFourthAction.
                Function1<? super String, Unit> action4 = visitorInfoDialog4.onFourthAction;
                if (action4 != null) {
                    ChatVisitor chatVisitor4 = visitorInfoDialog4.visitor;
                    String userId4 = chatVisitor4 != null ? chatVisitor4.getUserId() : null;
                    if (userId4 == null) {
                        userId4 = "";
                    }
                    Unit result4 = action4.invoke(userId4);
                }
                ((VisitorInfoDialog) this.holder).dismiss();
                return;
            case 4:
                Context context = ((VisitorInfoDialog) this.holder).getContext();
                ChatVisitor chatVisitor5 = ((VisitorInfoDialog) this.holder).visitor;
                // The string user id is converted to an int with 0 as the default value, and that
                // int is what the profile page is started with.
                UserIndexActivity.Companion.start(context, CommonUtilsKt.toIntOrDefault(chatVisitor5 != null ? chatVisitor5.getUserId() : null, 0));
                return;
            default:
                throw null;
        }
    }
}
