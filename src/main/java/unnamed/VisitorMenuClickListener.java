/*
 * Runs the menu actions of a SeatRequestManager popup about one chat visitor. Variant 0 reports
 * the visitor's user id through onUserClick. The other variants pass a fixed int code to
 * onMenuAction; variants 3 and 4 choose between two codes, from the visitor's mute value or from
 * the manager's toggled flag. Every variant dismisses the popup afterwards, whether or not the
 * callback is set.
 */
package unnamed;

import android.view.View;

import app.chat.room.ui.SeatRequestManager;
import kotlin.jvm.functions.Function1;
import com.almefen.chat.wowed.android.chat.model.ChatVisitor;

public final class VisitorMenuClickListener implements View.OnClickListener {
	// selects which menu action runs on click
	public final int variant;
	public final Object target;

	public VisitorMenuClickListener(int i, Object obj) {
		this.variant = i;
		this.target = obj;
	}

	@Override
	public final void onClick(View view) {
		switch (this.variant) {
			case 0: {
				SeatRequestManager seatRequestManager = (SeatRequestManager) this.target;
				Function1 onUserClick = seatRequestManager.onUserClick;
				if (onUserClick != null) {
					ChatVisitor chatVisitor = seatRequestManager.visitor;
					String userId;
					// With no visitor or a null id, an empty string is sent, so the callback never
					// receives null.
					if (chatVisitor == null || (userId = chatVisitor.getUserId()) == null) {
						userId = "";
					}
					onUserClick.invoke(userId);
				}
				((SeatRequestManager) this.target).dismiss();
				return;
			}
			case 1: {
				// Each code is boxed to an Integer and passed on as is: 24 here, 25 for variant 2,
				// and 9, 10 and 11 for variants 5 to 7.
				Function1 onMenuAction = ((SeatRequestManager) this.target).onMenuAction;
				if (onMenuAction != null) {
					onMenuAction.invoke(24);
				}
				((SeatRequestManager) this.target).dismiss();
				return;
			}
			case 2: {
				Function1 onMenuAction = ((SeatRequestManager) this.target).onMenuAction;
				if (onMenuAction != null) {
					onMenuAction.invoke(25);
				}
				((SeatRequestManager) this.target).dismiss();
				return;
			}
			case 3: {
				ChatVisitor chatVisitor = ((SeatRequestManager) this.target).visitor;
				// A visitor whose mute value is 1 gets code 12; any other mute value, or no
				// visitor at all, gets code 6.
				if (chatVisitor == null || chatVisitor.getMute() != 1) {
					Function1 onMenuAction = ((SeatRequestManager) this.target).onMenuAction;
					if (onMenuAction != null) {
						onMenuAction.invoke(6);
					}
				} else {
					Function1 onMenuAction = ((SeatRequestManager) this.target).onMenuAction;
					if (onMenuAction != null) {
						onMenuAction.invoke(12);
					}
				}
				((SeatRequestManager) this.target).dismiss();
				return;
			}
			case 4: {
				SeatRequestManager seatRequestManager = (SeatRequestManager) this.target;
				// A true toggled flag sends code 7, and a false flag sends code 8.
				if (seatRequestManager.toggled) {
					Function1 onMenuAction = seatRequestManager.onMenuAction;
					if (onMenuAction != null) {
						onMenuAction.invoke(7);
					}
				} else {
					Function1 onMenuAction = seatRequestManager.onMenuAction;
					if (onMenuAction != null) {
						onMenuAction.invoke(8);
					}
				}
				((SeatRequestManager) this.target).dismiss();
				return;
			}
			case 5: {
				Function1 onMenuAction = ((SeatRequestManager) this.target).onMenuAction;
				if (onMenuAction != null) {
					onMenuAction.invoke(9);
				}
				((SeatRequestManager) this.target).dismiss();
				return;
			}
			case 6: {
				Function1 onMenuAction = ((SeatRequestManager) this.target).onMenuAction;
				if (onMenuAction != null) {
					onMenuAction.invoke(10);
				}
				((SeatRequestManager) this.target).dismiss();
				return;
			}
			case 7: {
				Function1 onMenuAction = ((SeatRequestManager) this.target).onMenuAction;
				if (onMenuAction != null) {
					onMenuAction.invoke(11);
				}
				((SeatRequestManager) this.target).dismiss();
				return;
			}
			default:
				// Other variants throw a NullPointerException.
				throw null;
		}
	}
}
