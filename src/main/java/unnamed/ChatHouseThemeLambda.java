/*
 * One-argument callback on a ChatHouseActivity that receives a theme number. Variant 0 asks the
 * view model to change the room's theme, and variant 1 paints the message board with the
 * background image for that theme.
 */
package unnamed;

import app.util.AppConfig;
import app.util2.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.almefen.chat.wowed.android.chat.model.ChatRoomInfo;
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity;

public final class ChatHouseThemeLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
	public final int variant;
	public final Object activity;

	public ChatHouseThemeLambda(int variant, Object activity) {
		super(1);
		this.variant = variant;
		this.activity = activity;
	}

	@Override
	public final Unit invoke(Integer obj) {
		switch (variant) {
			case 0: {
				int intValue = ((Number) obj).intValue();
				// Room info is null until it is loaded; null is then passed to toIntOrDefault,
				// with 1 as the fallback value.
				ChatRoomInfo chatRoomInfo = (ChatRoomInfo) ChatHouseActivity.getViewModel((ChatHouseActivity) activity).getRoomInfo().getValue();
				// only request a change when the chosen theme differs from the current one
				if (intValue != CommonUtilsKt.toIntOrDefault(chatRoomInfo != null ? chatRoomInfo.getRoomTheme() : null, 1)) {
					ChatHouseActivity.getViewModel((ChatHouseActivity) activity).modifyRoomTheme(ChatHouseActivity.getRoomId((ChatHouseActivity) activity), intValue);
				}
				break;
			}
			case 1: {
				int intValue = ((Number) obj).intValue();
				// Theme numbers start at 1 and the list index starts at 0, so theme 3 reads entry
				// 2 of AppConfig.imageResIds.
				ChatHouseActivity.getBinding((ChatHouseActivity) activity).messageBoard.setBackgroundResource(((Number) AppConfig.imageResIds.get(intValue - 1)).intValue());
				break;
			}
			default:
				// Other variants throw a NullPointerException.
				throw null;
		}
		return Unit.INSTANCE;
	}
}
