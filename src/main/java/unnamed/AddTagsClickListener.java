/*
 * Handles the two buttons of the tag-editing screen, with mode choosing the button. Mode 0 goes
 * back. Mode 1 shows a loading dialog and saves the adapter's selected tag ids through the view
 * model. Any other mode throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.almefen.chat.wowed.android.common.base.view.BaseActivity;
import com.almefen.chat.wowed.android.mine.view.activity.AddTagsActivity;
import com.almefen.chat.wowed.android.mine.viewmodel.TagsViewModel;

import java.util.List;

public final class AddTagsClickListener implements View.OnClickListener {

    public final int mode;
    public final Object activity;

    @Override
    public final void onClick(View view) {
        if (this.mode != 0) {
            if (this.mode == 1) {
                ((AddTagsActivity) this.activity).showLoadingDialog(((AddTagsActivity) this.activity).getLoadingStyle());
                // The ids are read when the button is clicked, so the saved list is whatever the
                // adapter has selected at that moment.
                List<Integer> list = ((AddTagsActivity) this.activity).getMAdapter().getSelectedIds();
                ((TagsViewModel) ((AddTagsActivity) this.activity).getViewModel()).saveTagList(list);
                return;
            }
            throw null;
        }

        ((AddTagsActivity) this.activity).onBackPressed();
    }

    public AddTagsClickListener(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }
}
