/*
 * Handles clicks for several controls of the album/video screen, with kind choosing the action: go
 * back, enter or leave edit mode, show the photo selector dialog, toggle select-all, or delete the
 * selected items. The select-all branch checks every adapter item's selected flag and then sets
 * the adapter's select mode, the delete button's enabled state and the edit label together. The
 * delete branch shows a loading dialog, collects the ids of the selected items and passes them to
 * the view model.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.almefen.chat.wowed.android.common.base.view.BaseActivity;
import com.almefen.chat.wowed.android.mine.model.AlbumVideoModel;
import com.almefen.chat.wowed.android.mine.view.activity.AlbumVideoActivity;

import app.util2.CommonUtilsKt;

import java.util.ArrayList;
import java.util.List;

public final class AlbumVideoClickListener implements View.OnClickListener {
    public final int kind;
    public final Object activity;

    @Override
    public final void onClick(View view) {
        switch (this.kind){
            case 0: {
                ((AlbumVideoActivity)this.activity).onBackPressed();
                return;
            }
            case 1: {
                ((AlbumVideoActivity)this.activity).setEditMode(true);
                return;
            }
            case 2: {
                ((AlbumVideoActivity)this.activity).setEditMode(false);
                return;
            }
            // Kinds 3 and 4 do the same thing, so two controls can open the same selector dialog.
            case 3: {
                AlbumVideoActivity.Companion.getPhotoSelectorDialog((AlbumVideoActivity)this.activity).show();
                return;
            }
            case 4: {
                AlbumVideoActivity.Companion.getPhotoSelectorDialog((AlbumVideoActivity)this.activity).show();
                return;
            }
            case 5: {
                List<AlbumVideoModel> items = ((AlbumVideoActivity)this.activity).mAdapter.getItems();
                // true when every item is selected (also when there are none)
                boolean allSelected = true;
                for (AlbumVideoModel item : items) {
                    if (item.isSelected()) continue;
                    allSelected = false;
                    break;
                }
                // If every item is already selected, or the list is empty, select mode is turned
                // off and delete is disabled. Otherwise select mode is turned on and delete is
                // enabled. Example: three items with one unselected give allSelected false, so the
                // second path runs.
                if (allSelected) {
                    ((AlbumVideoActivity)this.activity).mAdapter.setSelectMode(false);
                    TextView tvDelete = ((AlbumVideoActivity)this.activity).getBinding().getTvDelete();
                    tvDelete.setEnabled(false);
                    ((AlbumVideoActivity)this.activity).getBinding().getTvEdit().setText(2131886727);
                    return;
                }
                ((AlbumVideoActivity)this.activity).mAdapter.setSelectMode(true);
                TextView tvDelete = ((AlbumVideoActivity)this.activity).getBinding().getTvDelete();
                tvDelete.setEnabled(true);
                ((AlbumVideoActivity)this.activity).getBinding().getTvEdit().setText(2131886330);
                return;
            }
            case 6: {
                ((AlbumVideoActivity)this.activity).showLoadingDialog();
                // The loading dialog appears before the ids are gathered. When no item is
                // selected, an empty list is still passed to delUserAlbumVideo.
                List<AlbumVideoModel> items = ((AlbumVideoActivity)this.activity).mAdapter.getItems();
                ArrayList<AlbumVideoModel> selected = new ArrayList<>();
                for (AlbumVideoModel item : items) {
                    if (!item.isSelected()) continue;
                    selected.add(item);
                }
                // The initial capacity comes from the helper, given the selected list and 10. The
                // loop then fills ids in the same order as the adapter's items.
                ArrayList<Integer> ids = new ArrayList<>(CommonUtilsKt.collectionSizeOrDefault(selected, 10));
                for (AlbumVideoModel model : selected) {
                    ids.add(Integer.valueOf(model.getId()));
                }
                ((AlbumVideoActivity)this.activity).getViewModel().delUserAlbumVideo(ids);
                return;
            }
        }
        throw null;
    }

    public AlbumVideoClickListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
