/*
 * Handles two buttons on a MusicListActivity: variant 0 finishes the activity, and variant 1 opens
 * MusicUploadActivity on top of it, which leaves the list in the back stack.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.almefen.chat.wowed.android.chat.view.activity.MusicListActivity;
import com.almefen.chat.wowed.android.chat.view.activity.MusicUploadActivity;

public final class MusicListClickListener implements View.OnClickListener {
	// selects which action runs on click
	public final int variant;
	public final Object target;

	public MusicListClickListener(int i, Object obj) {
		this.variant = i;
		this.target = obj;
	}

	@Override
	public final void onClick(View view) {
		int i = this.variant;

		if (i == 0) {
			((MusicListActivity) this.target).finish();
		} else if (i == 1) {
			((MusicListActivity) this.target).startActivity(new Intent((MusicListActivity) this.target, MusicUploadActivity.class));
		} else {
			// Other variants throw a NullPointerException.
			throw null;
		}
	}
}
