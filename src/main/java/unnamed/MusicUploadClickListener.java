/*
 * Click listener for the MusicUploadActivity held in target. Id 0 copies the text of the binding's
 * titleView to the clipboard and shows a confirmation toast from a string resource, and id 1 asks
 * the activity to show its exit dialog.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.almefen.chat.wowed.android.chat.view.activity.MusicUploadActivity;
import app.common.SvgaLoader;
import app.ui.binding.TextIconBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MusicUploadClickListener implements View.OnClickListener {
  public final int id;

  public final Object target;

  public MusicUploadClickListener(final int id, final Object target) {
    this.id = id;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (id) {
      case 0: {
        // The binding is cast to TextIconBinding, so the activity must hold that binding type or
        // the click throws.
        TextIconBinding binding = (TextIconBinding) ((MusicUploadActivity) target).getBinding();TextView addressView = binding.titleView;Intrinsics.checkNotNullExpressionValue(addressView, "mBinding.address");com.blankj.utilcode.util.ClipboardUtils.copyText(addressView.getText());SvgaLoader.showToast(((MusicUploadActivity) target).getString(2131886313));
        break;
      }
      case 1: {
        ((MusicUploadActivity) target).showExitDialog();
        break;
      }
      default:
        throw null;
    }
  }
}
