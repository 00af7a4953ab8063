/*
 * A no-argument callback that, from an AddCoverActivity, opens an EasyPhotos picker with request
 * code 101. Kind 0 builds the camera picker, kind 1 builds the album picker, and any other kind
 * throws. Results from either source come back to the activity under the same code 101.
 */
package unnamed;

import com.almefen.chat.wowed.android.mine.view.activity.AddCoverActivity;

import app.util2.CommonUtilsKt;
import e.a.a.a.a.f.b.image.GlideImageLoader;

public final class AddCoverPickAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int kind;
    public final Object activity;

    /**
     * activity must be an AddCoverActivity, or the casts in invoke throw ClassCastException;
     * super(0) gives the lambda an arity of zero.
     */
    public AddCoverPickAction(int kind, Object activity) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final kotlin.Unit invoke() {
        int i = this.kind;
        if (i == 0) {
            com.huantansheng.easyphotos.Builder.AlbumBuilder openCameraActivity = CommonUtilsKt.openCameraActivity((AddCoverActivity) this.activity, true);
            // The authority is the package name plus ".fileprovider", e.g. "a.b" gives
            // "a.b.fileprovider". It is set before start(101) in both kinds.
            com.huantansheng.easyphotos.setting.Setting.fileProviderAuthority = ((AddCoverActivity) this.activity).getPackageName() + ".fileprovider";
            openCameraActivity.start(101);
            return kotlin.Unit.INSTANCE;
        } else if (i == 1) {
            // The album picker is opened with the flags false and true and the Glide image loader;
            // what the two flags mean is decided inside openAlbumActivity.
            com.huantansheng.easyphotos.Builder.AlbumBuilder openAlbumActivity = CommonUtilsKt.openAlbumActivity((AddCoverActivity) this.activity, false, true, GlideImageLoader.INSTANCE);
            com.huantansheng.easyphotos.setting.Setting.fileProviderAuthority = ((AddCoverActivity) this.activity).getPackageName() + ".fileprovider";
            openAlbumActivity.start(101);
            return kotlin.Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
