/*
 * Handles clicks on an InputPhoneActivity phone entry screen. Variant 0 closes the screen. Variant
 * 1 opens the country selector for a result and logs the tap. Variant 2 sends the typed number and
 * the chosen country's area code to the view model's isRegister check under AccountType.PHONE.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;
import com.almefen.chat.wowed.android.ChatApplication;
import com.almefen.chat.wowed.android.login.view.activity.CountrySelectorActivity;
import com.almefen.chat.wowed.android.login.view.activity.InputPhoneActivity;
import com.almefen.chat.wowed.android.mine.model.AccountType;

import java.util.HashMap;

public final class InputPhoneClickListener implements View.OnClickListener {
	// selects which action runs on click
	public final int variant;
	public final Object target;

	public InputPhoneClickListener(int i, Object obj) {
		this.variant = i;
		this.target = obj;
	}

	@Override
	public final void onClick(View view) {
		int i = this.variant;
		if (i == 0) {
			((InputPhoneActivity) this.target).finish();
		} else if (i == 1) {
			FragmentActivity activity = (InputPhoneActivity) this.target;
			Intrinsics.checkNotNullExpressionValue(activity, "activity");
			// The chosen country returns through the activity's onActivityResult under request
			// code 101.
			activity.startActivityForResult(new Intent(activity, CountrySelectorActivity.class), 101);
			// Logging runs after the selector has started, and its exceptions are dropped, so an
			// analytics failure cannot stop the navigation.
			try {
				HashMap<String, String> map = new HashMap<>();
				map.put("phone_login", "click_phone_area_code");
				MobclickAgent.onEvent(ChatApplication.getInstance(), "login_event", map);
				TCAgent.onEvent(ChatApplication.getInstance(), "login_event", "click_phone_area_code", map);
			} catch (Exception ignored) {
			}
		} else if (i == 2) {
			EditText editText = ((InputPhoneActivity) this.target).getMBinding().editText;
			Intrinsics.checkNotNullExpressionValue(editText, "mBinding.etPhone");
			// The raw text is passed unchanged: it is not trimmed or checked here, so an empty
			// field goes through as an empty string.
			String phone = editText.getText().toString();
			((InputPhoneActivity) this.target).getMViewModel().isRegister(AccountType.PHONE, phone, ((InputPhoneActivity) this.target).getCountry().getTelArea());
		} else {
			// Other variants throw a NullPointerException.
			throw null;
		}
	}
}
