package unnamed;

import app.util2.CommonUtilsKt;
import e.a.a.a.a.f.b.image.GlideImageLoader;
import com.almefen.chat.wowed.android.h5.view.activity.H5Activity;

/**
 * Mode 1 opens the album and mode 0 the camera. Both call start(201), so results from either come back
 * under the same request code.
 */
public final class H5FileChooserAction implements kotlin.jvm.functions.Function0<Object> {

    public final int mode;
    public final Object activity;

    @Override
    public final Object invoke() {
        if (this.mode != 0) {
            if (this.mode == 1) {
                com.huantansheng.easyphotos.Builder.AlbumBuilder albumBuilder = CommonUtilsKt.openAlbumActivity((H5Activity) this.activity, false, false, GlideImageLoader.INSTANCE);
                // Writes the package name plus ".fileprovider" before start(201) runs. For package
                // com.x this gives com.x.fileprovider.
                com.huantansheng.easyphotos.setting.Setting.fileProviderAuthority = ((H5Activity) this.activity).getPackageName() + ".fileprovider";
                albumBuilder.start(201);
                return kotlin.Unit.INSTANCE;
            }
            throw null;
        }

        com.huantansheng.easyphotos.Builder.AlbumBuilder cameraBuilder = CommonUtilsKt.openCameraActivity((H5Activity) this.activity, false);
        com.huantansheng.easyphotos.setting.Setting.fileProviderAuthority = ((H5Activity) this.activity).getPackageName() + ".fileprovider";
        cameraBuilder.start(201);
        return kotlin.Unit.INSTANCE;
    }

    public H5FileChooserAction(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }
}
