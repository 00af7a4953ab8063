/*
 * Handles a tap on an album or video item, given the item position and its model; the kind fixed
 * in the constructor chooses between a tap handler (kind 0) and a selection-changed handler (kind
 * 1). The tap path routes on the item status: statuses 0 and 1 show the payment dialog or open a
 * preview, status 2 opens the photo picker, status 5 retries the upload, and any other status is
 * ignored. The selection path keeps the delete button enabled exactly while some adapter item is
 * selected. Both paths read the activity's binding, adapter and view model, so the object passed
 * in must be an AlbumVideoActivity.
 */
package unnamed;

import android.net.Uri;
import android.widget.TextView;

import app.dialog.MediaLimitDialog;
import com.almefen.chat.wowed.android.mine.model.AlbumVideoModel;
import com.almefen.chat.wowed.android.mine.view.activity.AlbumVideoActivity;
import com.almefen.chat.wowed.android.mine.viewmodel.AlbumVideoViewModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlbumVideoItemHandler extends Lambda<Unit> implements Function2<Integer, AlbumVideoModel, Unit> {
    public final Object activity;
    public final int kind;

    @Override
    public final Unit invoke(Integer num, AlbumVideoModel albumVideoModel) {
        int i = this.kind;
        boolean z = true;
        if (i != 0) {
            if (i == 1) {
                ((Number) num).intValue();
                AlbumVideoModel albumVideoModel2 = (AlbumVideoModel) albumVideoModel;
                // A newly selected item enables delete at once without scanning; only a
                // deselection needs the full scan below.
                if (albumVideoModel2.isSelected()) {
                    TextView textView = ((AlbumVideoActivity) this.activity).getBinding().getTvDelete();
                    textView.setEnabled(true);
                } else {
                    TextView textView2 = ((AlbumVideoActivity) this.activity).getBinding().getTvDelete();
                    List<AlbumVideoModel> list = ((AlbumVideoActivity) this.activity).mAdapter.getItems();
                    // Delete stays enabled while any item is still selected
                    z = false;
                    // The scan stops at the first selected item. An empty list leaves z false, so
                    // delete is disabled. Example: items [unselected, selected] set z to true on
                    // the second item.
                    if (!(list instanceof Collection) || !list.isEmpty()) {
                        Iterator<AlbumVideoModel> iterator = list.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            if (iterator.next().isSelected()) {
                                z = true;
                                break;
                            }
                        }
                    }
                    textView2.setEnabled(z);
                }
                return Unit.INSTANCE;
            }
            throw null;
        } else {
            ((Number) num).intValue();
            AlbumVideoModel albumVideoModel3 = (AlbumVideoModel) albumVideoModel;
            int status = albumVideoModel3.getStatus();
            if (status == 0 || status == 1) {
                AlbumVideoActivity albumVideoActivity = (AlbumVideoActivity) this.activity;
                // A viewer who is not the owner and has no preview right for this item gets the
                // payment dialog; the owner, or anyone whose item has showPre set, goes straight
                // to the preview.
                if ((!albumVideoActivity.isSelf) && !albumVideoModel3.getShowPre()) {
                    MediaLimitDialog mediaLimitDialog = ((AlbumVideoActivity) this.activity).menuHelper;
                    if (mediaLimitDialog != null) {
                        int id = albumVideoModel3.getId();
                        int useType = albumVideoModel3.getUseType();
                        int needDiamonds = albumVideoModel3.getNeedDiamonds();
                        // The dialog's fields are overwritten with this item's id, use type and
                        // diamond cost before show(), so the dialog describes the item just
                        // tapped.
                        mediaLimitDialog.selectedValue = id;
                        mediaLimitDialog.mediaType = useType;
                        mediaLimitDialog.maxSeconds = needDiamonds;
                        mediaLimitDialog.show();
                    } else {
                        // The dialog must be set up before any item is tapped; a null here raises
                        // the uninitialized-property error instead of showing anything.
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentDialog");
                        throw null;
                    }
                } else {
                    AlbumVideoActivity albumVideoActivity2 = (AlbumVideoActivity) this.activity;
                    // The preview gets the tapped model together with the adapter's full preview
                    // list, so the user can page through the other items from there.
                    AlbumVideoActivity.Companion.openPreview(albumVideoActivity2, albumVideoModel3, albumVideoActivity2.mAdapter.getPreviewItems());
                }
            } else if (status != 2) {
                if (status == 5) {
                    Uri uri = albumVideoModel3.getUri();
                    // A retried upload needs a local file path; with no uri or no path the tap is
                    // ignored.
                    if (uri != null) {
                        String path = uri.getPath();
                        if (path != null) {
                            int useType2 = albumVideoModel3.getUseType();
                            // Use type 2 is uploaded as a video; every other use type goes through
                            // the image upload, which also takes the activity.
                            if (useType2 == 2) {
                                AlbumVideoViewModel viewModel2 = ((AlbumVideoActivity) this.activity).getViewModel();
                                viewModel2.uploadVideo(path, albumVideoModel3);
                            } else {
                                AlbumVideoViewModel viewModel = ((AlbumVideoActivity) this.activity).getViewModel();
                                viewModel.uploadImage((AlbumVideoActivity) this.activity, path, albumVideoModel3);
                            }
                        }
                    }
                }
            } else {
                // Status 2 opens the photo selector dialog instead of acting on the item itself.
                AlbumVideoActivity.Companion.getPhotoSelectorDialog((AlbumVideoActivity) this.activity).show();
            }
        }
        return Unit.INSTANCE;
    }

    public AlbumVideoItemHandler(int i, Object obj) {
        super(2);
        this.kind = i;
        this.activity = obj;
    }
}
