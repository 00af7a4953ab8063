/*
 * Dispatches clicks on the cover-editing screen by an integer action code. Code 0 goes back, and
 * codes 1 and 2 both open the cover chooser dialog. Code 3 submits the uploaded image's full path
 * for a cover update while a loading dialog shows. The target must be an AddCoverActivity, and any
 * other code throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.almefen.chat.wowed.android.common.base.view.BaseActivity;
import com.almefen.chat.wowed.android.login.model.FilePathModel;
import com.almefen.chat.wowed.android.mine.view.activity.AddCoverActivity;
import com.almefen.chat.wowed.android.mine.viewmodel.AddCoverViewModel;

public final class AddCoverClickListener implements View.OnClickListener {
    public final int action;
    public final Object activity;

    public AddCoverClickListener(int i, Object obj) {
        this.action = i;
        this.activity = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            ((AddCoverActivity) this.activity).onBackPressed();
        } else if (i == 1) {
            AddCoverActivity.Companion.showCoverDialog((AddCoverActivity) this.activity);
        } else if (i == 2) {
            AddCoverActivity.Companion.showCoverDialog((AddCoverActivity) this.activity);
        } else if (i == 3) {
            FilePathModel filePathModel = (FilePathModel) ((AddCoverViewModel) ((AddCoverActivity) this.activity).getViewModel()).getMLiveUploadImage().getValue();
            // Until the upload LiveData holds a value, the submit click is ignored, so a loading
            // dialog never appears without an update request behind it.
            if (filePathModel != null) {
                ((AddCoverActivity) this.activity).showLoadingDialog();
                ((AddCoverActivity) this.activity).getViewModel().updateUserCover(filePathModel.getFullPath());
            }
        } else {
            throw null;
        }
    }
}
