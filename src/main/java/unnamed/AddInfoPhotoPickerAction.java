/*
 * Opens an image picker for the add-info screen: kind 0 builds a camera picker and kind 1 builds
 * an album picker that uses the Glide image loader. Before starting, both set the picker library's
 * static FileProvider authority to the activity's package name plus ".fileprovider", then call
 * start with 101.
 */
package unnamed;

import com.almefen.chat.wowed.android.login.view.activity.AddInfoActivity;

import e.a.a.a.a.f.b.image.GlideImageLoader;
import app.util2.CommonUtilsKt;

public final class AddInfoPhotoPickerAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    /**
     * Chooses the branch in invoke. Only 0 and 1 are handled, and any other value reaches throw
     * null, which throws a NullPointerException.
     */
    public final int kind;
    /**
     * Held as Object and cast to AddInfoActivity in each branch, so any other type fails with a
     * ClassCastException when invoked.
     */
    public final Object activity;

    @Override
    public final kotlin.Unit invoke() {
        switch (this.kind) {
            case 0: {
                com.huantansheng.easyphotos.Builder.AlbumBuilder imagePickerBuilder = CommonUtilsKt.openCameraActivity((AddInfoActivity)this.activity, false);
                // FileProvider authority used by the picker
                com.huantansheng.easyphotos.setting.Setting.fileProviderAuthority = ((AddInfoActivity)this.activity).getPackageName() + ".fileprovider";
                imagePickerBuilder.start(101);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // The two false flags and the loader are passed to the album helper as they are.
                com.huantansheng.easyphotos.Builder.AlbumBuilder imagePickerBuilder = CommonUtilsKt.openAlbumActivity((AddInfoActivity)this.activity, false, false, GlideImageLoader.INSTANCE);
                com.huantansheng.easyphotos.setting.Setting.fileProviderAuthority = ((AddInfoActivity)this.activity).getPackageName() + ".fileprovider";
                imagePickerBuilder.start(101);
                return kotlin.Unit.INSTANCE;
            }
        }
        throw null;
    }

    public AddInfoPhotoPickerAction(int kind, Object activity) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }
}
