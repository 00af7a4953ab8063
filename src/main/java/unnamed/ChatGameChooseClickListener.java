/*
 * Handles the button clicks of a ChatGameChooseActivity game choice screen, with one listener
 * instance per button and the variant given at construction picking the action. Variant 0 opens
 * the rules page in the activity's web dialog and logs the tap to two analytics services. Variant
 * 1 goes back. Variants 2 and 3 select one of the two player-count images and clear the other, so
 * the two work as a pair. Variants 4 to 6 disable the tapped button and pass a bet value from the
 * activity's level config, together with a mode index of 0, 1 or 2, to onGameModeChosen.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;
import com.almefen.chat.wowed.android.ChatApplication;
import com.almefen.chat.wowed.android.R;
import com.almefen.chat.wowed.android.chat.view.activity.ChatGameChooseActivity;
import com.almefen.chat.wowed.android.login.model.LuDoLevelBetsConfig;

import java.util.HashMap;

import h5.web.dialog.WebPageDialog;

public final class ChatGameChooseClickListener implements View.OnClickListener {
	// selects which action runs on click
	public final int variant;
	/**
	 * The activity every branch acts on, held as Object and cast in each branch, so a target of
	 * another type raises ClassCastException on click.
	 */
	public final Object target;

	public ChatGameChooseClickListener(int i, Object obj) {
		this.variant = i;
		this.target = obj;
	}

	@Override
	public final void onClick(View view) {
		int i = this.variant;
		// Stays null when the activity has no level bets config, so onGameModeChosen then receives
		// a null bet.
		Integer num = null;
		if (i == 0) {
			ChatGameChooseActivity chatGameChooseActivity = (ChatGameChooseActivity) this.target;
			WebPageDialog webPageDialog = chatGameChooseActivity.chooseDialogHelper;
			// The dialog field is assigned elsewhere; if it is still null here, the click throws
			// instead of showing the page.
			if (webPageDialog == null) {
				Intrinsics.throwUninitializedPropertyAccessException("mH5Dialog");
				throw null;
			}
			String string = chatGameChooseActivity.getString(R.string.game_rules);
			Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.game_rules)");
			webPageDialog.showPage(string, "gameRules");
			// Analytics errors are swallowed, and the rules page is already shown by this point,
			// so a logging failure cannot undo the click.
			try {
				HashMap<String, String> map = new HashMap<>();
				map.put("action", "click_introduce_btn");
				MobclickAgent.onEvent(ChatApplication.getInstance(), "ludo_game_event", map);
				TCAgent.onEvent(ChatApplication.getInstance(), "ludo_game_event", "click_introduce_btn", map);
			} catch (Exception ignored) {
			}
		} else if (i == 1) {
			((ChatGameChooseActivity) this.target).onBackPressed();
		} else if (i == 2) {
			// Variants 2 and 3 mirror each other: each sets one image selected and the other
			// unselected, so after either tap only the tapped player count reads as selected.
			ImageView iv2Players = ((ChatGameChooseActivity) this.target).getBinding().iv2Players;
			Intrinsics.checkNotNullExpressionValue(iv2Players, "mBinding.iv2Players");
			iv2Players.setSelected(true);
			ImageView iv4Players = ((ChatGameChooseActivity) this.target).getBinding().iv4Players;
			Intrinsics.checkNotNullExpressionValue(iv4Players, "mBinding.iv4Players");
			iv4Players.setSelected(false);
		} else if (i == 3) {
			ImageView iv2Players2 = ((ChatGameChooseActivity) this.target).getBinding().iv2Players;
			Intrinsics.checkNotNullExpressionValue(iv2Players2, "mBinding.iv2Players");
			iv2Players2.setSelected(false);
			ImageView iv4Players2 = ((ChatGameChooseActivity) this.target).getBinding().iv4Players;
			Intrinsics.checkNotNullExpressionValue(iv4Players2, "mBinding.iv4Players");
			iv4Players2.setSelected(true);
		} else if (i == 4) {
			Intrinsics.checkNotNullExpressionValue(view, "it");
			// The tapped button is disabled before the mode starts so that repeated taps cannot
			// start it twice; nothing in this class enables it again.
			view.setEnabled(false);
			ChatGameChooseActivity chatGameChooseActivity2 = (ChatGameChooseActivity) this.target;
			LuDoLevelBetsConfig luDoLevelBetsConfig = chatGameChooseActivity2.getLevelBetsConfig();
			if (luDoLevelBetsConfig != null) {
				num = luDoLevelBetsConfig.getPrimary();
			}
			// The last argument is the mode index, which pairs with the bet tier: 0 with primary,
			// 1 with intermediate and 2 with senior.
			ChatGameChooseActivity.onGameModeChosen(chatGameChooseActivity2, num, 0);
		} else if (i == 5) {
			Intrinsics.checkNotNullExpressionValue(view, "it");
			view.setEnabled(false);
			ChatGameChooseActivity chatGameChooseActivity3 = (ChatGameChooseActivity) this.target;
			LuDoLevelBetsConfig luDoLevelBetsConfig2 = chatGameChooseActivity3.getLevelBetsConfig();
			if (luDoLevelBetsConfig2 != null) {
				num = luDoLevelBetsConfig2.getIntermediate();
			}
			ChatGameChooseActivity.onGameModeChosen(chatGameChooseActivity3, num, 1);
		} else if (i == 6) {
			Intrinsics.checkNotNullExpressionValue(view, "it");
			view.setEnabled(false);
			ChatGameChooseActivity chatGameChooseActivity4 = (ChatGameChooseActivity) this.target;
			LuDoLevelBetsConfig luDoLevelBetsConfig3 = chatGameChooseActivity4.getLevelBetsConfig();
			if (luDoLevelBetsConfig3 != null) {
				num = luDoLevelBetsConfig3.getSenior();
			}
			ChatGameChooseActivity.onGameModeChosen(chatGameChooseActivity4, num, 2);
		} else {
			// Any variant outside 0 to 6 throws a NullPointerException here.
			throw null;
		}
	}
}
