/*
 * Handles clicks on a FriendsSelectorActivity. Variant 0 closes it, variant 1 switches the friend
 * list between plain mode and multi-select mode, and variant 2 passes the selected friends to the
 * share dialog. The adapter's selectable flag and its selected list are the state the variants
 * share: variant 1 sets the flag and clears the list, and variant 2 reads the list.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.chat.list.FriendSelectorAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.almefen.chat.wowed.android.R;
import com.almefen.chat.wowed.android.chat.view.activity.FriendsSelectorActivity;

public final class FriendsSelectorClickListener implements View.OnClickListener {
	// selects which action runs on click
	public final int variant;
	public final Object target;

	public FriendsSelectorClickListener(int i, Object obj) {
		this.variant = i;
		this.target = obj;
	}

	@Override
	public final void onClick(View view) {
		int i = this.variant;
		if (i == 0) {
			((FriendsSelectorActivity) this.target).finish();
		} else if (i == 1) {
			FriendSelectorAdapter adapter = ((FriendsSelectorActivity) this.target).adapter;

			// Leaving multi-select clears the selection, so friends picked before cannot be shared
			// later, and notifyDataSetChanged redraws every row to follow the flag.
			if (adapter.getSelectable()) {
				adapter.setSelectable(false);
				adapter.getSelectedFriends().clear();
				adapter.notifyDataSetChanged();
				TextView tvMultiSelect = FriendsSelectorActivity.getBinding((FriendsSelectorActivity) this.target).tvMultiSelect;
				Intrinsics.checkNotNullExpressionValue(tvMultiSelect, "mBinding.tvMultiSelect");
				// The label names what the next tap does: "select" here, and "cancel" while
				// multi-select is on.
				tvMultiSelect.setText(((FriendsSelectorActivity) this.target).getString(R.string.select));
				TextView tvNext = FriendsSelectorActivity.getBinding((FriendsSelectorActivity) this.target).tvNext;
				Intrinsics.checkNotNullExpressionValue(tvNext, "mBinding.tvNext");
				// 8 is View.GONE, which hides the next button outside multi-select; the other
				// branch passes 0 (VISIBLE) to show it.
				tvNext.setVisibility(8);
			} else {
				adapter.setSelectable(true);
				adapter.notifyDataSetChanged();
				TextView tvMultiSelect2 = FriendsSelectorActivity.getBinding((FriendsSelectorActivity) this.target).tvMultiSelect;
				Intrinsics.checkNotNullExpressionValue(tvMultiSelect2, "mBinding.tvMultiSelect");
				tvMultiSelect2.setText(((FriendsSelectorActivity) this.target).getString(R.string.cancel));
				TextView tvNext2 = FriendsSelectorActivity.getBinding((FriendsSelectorActivity) this.target).tvNext;
				Intrinsics.checkNotNullExpressionValue(tvNext2, "mBinding.tvNext");
				tvNext2.setVisibility(0);
			}
		} else if (i == 2) {
			((FriendsSelectorActivity) this.target).showShareDialog(((FriendsSelectorActivity) this.target).adapter.getSelectedFriends());
		} else {
			// Other variants throw a NullPointerException.
			throw null;
		}
	}
}
