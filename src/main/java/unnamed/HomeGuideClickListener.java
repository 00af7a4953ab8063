package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;
import com.almefen.chat.wowed.android.home.view.activity.HomeActivity;
import com.almefen.chat.wowed.android.home.viewmodel.HomeViewModel;
import com.almefen.chat.wowed.android.login.model.UserModel;

/**
 * Steps through the home guide overlays. The target must be a HomeActivity. Variants 0 to 2 show
 * guide 2, 3 or 4. Variant 3 ends the guide, claims its reward and requests the daily sign-in.
 */
public final class HomeGuideClickListener implements View.OnClickListener {
	// selects which guide step runs on click
	public final int variant;
	public final Object target;

	public HomeGuideClickListener(int i, Object obj) {
		this.variant = i;
		this.target = obj;
	}

	@Override
	public final void onClick(View view) {
		int i = this.variant;
		if (i == 0) {
			Intrinsics.checkNotNullExpressionValue(view, "it");
			// The clicked overlay is set to GONE (8) and the next one to VISIBLE (0), so each tap
			// moves exactly one step.
			view.setVisibility(8);
			FrameLayout frameLayout = HomeActivity.getBinding((HomeActivity) this.target).vipNavBarLayer1;
			Intrinsics.checkNotNullExpressionValue(frameLayout, "mBinding.vGuide2");
			frameLayout.setVisibility(0);
		} else if (i == 1) {
			Intrinsics.checkNotNullExpressionValue(view, "it");
			view.setVisibility(8);
			FrameLayout frameLayout2 = HomeActivity.getBinding((HomeActivity) this.target).vipNavBarLayer2;
			Intrinsics.checkNotNullExpressionValue(frameLayout2, "mBinding.vGuide3");
			frameLayout2.setVisibility(0);
		} else if (i == 2) {
			Intrinsics.checkNotNullExpressionValue(view, "it");
			view.setVisibility(8);
			FrameLayout frameLayout3 = HomeActivity.getBinding((HomeActivity) this.target).vipNavBarLayer3;
			Intrinsics.checkNotNullExpressionValue(frameLayout3, "mBinding.vGuide4");
			frameLayout3.setVisibility(0);
		} else if (i == 3) {
			Intrinsics.checkNotNullExpressionValue(view, "it");
			view.setVisibility(8);
			// The guide ends here: its reward is claimed once, while the user model still marks the guide.
			HomeViewModel viewModel = HomeActivity.getViewModel((HomeActivity) this.target);
			UserModel user = viewModel.getMUserModel();
			if (user != null && Boolean.TRUE.equals(user.getNoviceGuide())) {
				viewModel.resetNoviceGuide(false);
				viewModel.rewardNoviceGuide();
			}
			HomeActivity.requestDailySignIn((HomeActivity) this.target);
		} else {
			throw null;
		}
	}
}
