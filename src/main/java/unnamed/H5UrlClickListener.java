/*
 * Loads one of two pages into an H5Activity's web view by appending a fixed path to
 * AppConfig.getWebUrl(): variant 0 appends "details" and variant 1 appends "chatcardrules".
 */
package unnamed;

import android.view.View;

import app.util.AppConfig;
import com.almefen.chat.wowed.android.h5.view.activity.H5Activity;

public final class H5UrlClickListener implements View.OnClickListener {
	// selects which page is loaded on click
	public final int variant;
	public final Object target;

	public H5UrlClickListener(int i, Object obj) {
		this.variant = i;
		this.target = obj;
	}

	@Override
	public final void onClick(View view) {
		int i = this.variant;
		if (i == 0) {
			// The path is joined by plain concatenation with no separator added, so the base value
			// decides whether the result is a valid URL.
			H5Activity.getBinding((H5Activity) this.target).webView.loadUrl(AppConfig.getWebUrl() + "details");
		} else if (i == 1) {
			H5Activity.getBinding((H5Activity) this.target).webView.loadUrl(AppConfig.getWebUrl() + "chatcardrules");
		} else {
			// Other variants throw a NullPointerException.
			throw null;
		}
	}
}
