/*
 * Routes the buttons of a MessageActivity chat screen. Variants 0 and 1 toggle the gifts panel and
 * the more panel, 2 shows a top-up dialog filled with the goods list, 3 and 4 switch the input
 * mode and close both panels, 5 closes both panels, 6 sends the typed text as a local message, and
 * 7 starts a video call with the chat partner. Variants 1, 3 and 6 go ahead only when the user
 * state is 0 and show a someone-is-calling toast otherwise. Variant 2 builds its dialog once and
 * stores it on the activity for later taps.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.message.listener.TopUpNavigator;
import app.message.listener.TopUpProductHandler;
import app.ui.topup.TopUpDialog;
import app.util2.CommonUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.ToastUtils;
import com.almefen.chat.wowed.android.R;
import com.almefen.chat.wowed.android.login.model.UserModel;
import com.almefen.chat.wowed.android.message.view.activity.MessageActivity;
import com.almefen.chat.wowed.android.message.viewmodel.MessageViewModel;
import com.almefen.chat.wowed.android.mine.model.TopUpDiamondModel;
import com.almefen.chat.wowed.android.video.view.activity.VideoCallActivity;

import java.util.Collection;
import java.util.List;

import com.blankj.utilcode.util.KeyboardUtils;

public final class MessageClickListener implements View.OnClickListener {
	// selects which action runs on click
	public final int variant;
	public final Object target;

	public MessageClickListener(int i, Object obj) {
		this.variant = i;
		this.target = obj;
	}

	@Override
	public final void onClick(View view) {
		int i = this.variant;
		// z starts true and is cleared when a check fails; it means "panel is hidden" in the panel
		// branches and "goods list is empty" in the top-up branch.
		boolean z = true;
		Integer num = null;
		String str = null;
		if (i == 0) {
			KeyboardUtils.hideSoftInput(MessageActivity.getBinding((MessageActivity) this.target).etInput);
			MessageActivity messageActivity = (MessageActivity) this.target;
			ViewGroup viewGroup = MessageActivity.getBinding(messageActivity).vGiftsPanel;
			Intrinsics.checkNotNullExpressionValue(viewGroup, "mBinding.vGiftsPanel");
			// Toggle: a panel at GONE (8) becomes visible, and any other state hides it. For
			// example, visibility 0 sets z to false, so the call is setGiftsPanelVisible(false).
			if (8 != viewGroup.getVisibility()) {
				z = false;
			}
			messageActivity.setGiftsPanelVisible(z);
		} else if (i == 1) {
			UserModel mUserModel = MessageActivity.getViewModel((MessageActivity) this.target).getMUserModel();
			if (mUserModel != null) {
				num = mUserModel.getUserState();
			}
			// A null state, which comes from a missing user model, is treated like a nonzero state
			// and blocks the action.
			if (num == null || num.intValue() != 0) {
				ToastUtils.showShort(((MessageActivity) this.target).getString(R.string.someone_is_calling));
			} else {
				KeyboardUtils.hideSoftInput(MessageActivity.getBinding((MessageActivity) this.target).etInput);
				MessageActivity messageActivity2 = (MessageActivity) this.target;
				ViewGroup viewGroup2 = MessageActivity.getBinding(messageActivity2).vMorePanel;
				Intrinsics.checkNotNullExpressionValue(viewGroup2, "mBinding.vMorePanel");
				if (8 != viewGroup2.getVisibility()) {
					z = false;
				}
				messageActivity2.setMorePanelVisible(z);
			}
		} else if (i == 2) {
			MessageActivity messageActivity3 = (MessageActivity) this.target;
			// The dialog and its two callbacks are built only on the first tap and stored with
			// setHelper, so later taps reuse the same instance.
			if (messageActivity3.getHelper() == null) {
				TopUpDialog topUpDialog = new TopUpDialog(messageActivity3);
				topUpDialog.setOnOptionSelected(new TopUpProductHandler(messageActivity3));
				topUpDialog.setOnConfirm(new TopUpNavigator(messageActivity3));
				messageActivity3.setHelper(topUpDialog);
			}
			Collection collection = (Collection) ((MessageViewModel) messageActivity3.getViewModel()).getMLiveGoodsList().getValue();
			// A goods list that is not loaded (null) or is empty leaves z true, so the user sees a
			// loading toast instead of an empty dialog.
			if (collection != null && !collection.isEmpty()) {
				z = false;
			}
			if (z) {
				ToastUtils.showShort(R.string.loading);
			} else {
				TopUpDialog topUpDialog2 = messageActivity3.getHelper();
				if (topUpDialog2 != null) {
					UserModel mUserModel2 = messageActivity3.getViewModel().getMUserModel();
					// str is never assigned, so a missing user model passes null as the diamonds
					// text.
					topUpDialog2.showWithData(mUserModel2 != null ? mUserModel2.getDiamondsNumStr() : str,
							(List<TopUpDiamondModel>) ((MessageViewModel) messageActivity3.getViewModel()).getMLiveGoodsList().getValue());
				}
			}
		} else if (i == 3) {
			UserModel mUserModel3 = MessageActivity.getViewModel((MessageActivity) this.target).getMUserModel();
			if (mUserModel3 != null) {
				num = mUserModel3.getUserState();
			}
			// The same user-state check as the more panel: only state 0 allows the switch to the
			// non-input mode.
			if (num == null || num.intValue() != 0) {
				ToastUtils.showShort(((MessageActivity) this.target).getString(R.string.someone_is_calling));
			} else {
				((MessageActivity) this.target).setInputMode(false);
				((MessageActivity) this.target).setMorePanelVisible(false);
				((MessageActivity) this.target).setGiftsPanelVisible(false);
			}
		} else if (i == 4) {
						((MessageActivity) this.target).setInputMode(true);
			((MessageActivity) this.target).setMorePanelVisible(false);
			((MessageActivity) this.target).setGiftsPanelVisible(false);
		} else if (i == 5) {
						((MessageActivity) this.target).setMorePanelVisible(false);
			((MessageActivity) this.target).setGiftsPanelVisible(false);
		} else if (i == 6) {
			UserModel mUserModel4 = MessageActivity.getViewModel((MessageActivity) this.target).getMUserModel();
			if (mUserModel4 != null) {
				num = mUserModel4.getUserState();
			}
			if (num == null || num.intValue() != 0) {
				ToastUtils.showShort(((MessageActivity) this.target).getString(R.string.someone_is_calling));
			} else {
				KeyboardUtils.hideSoftInput(MessageActivity.getBinding((MessageActivity) this.target).etInput);
				MessageActivity messageActivity4 = (MessageActivity) this.target;
				EditText editText = MessageActivity.getBinding(messageActivity4).etInput;
				Intrinsics.checkNotNullExpressionValue(editText, "mBinding.etInput");
				// The text is read before the field is cleared; with no emptiness check here, an
				// empty input is still built into a message.
				messageActivity4.addLocalMessage(CommonUtilsKt.buildTextMessage(editText.getText().toString()));
				MessageActivity.getBinding((MessageActivity) this.target).etInput.setText("");
			}
		} else if (i == 7) {
						MessageActivity messageActivity5 = (MessageActivity) this.target;
			// Unlike variants 1, 3 and 6, this path starts the call without checking the user
			// state.
			VideoCallActivity.Companion.start(messageActivity5, messageActivity5.getToUserId(), true);
		} else {
			// Other variants throw a NullPointerException.
			throw null;
		}
	}
}
