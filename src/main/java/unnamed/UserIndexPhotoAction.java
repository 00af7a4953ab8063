/*
 * Handles the user profile screen's photo actions: kind 0 shows the activity's avatar picker
 * dialog, kind 1 opens the camera picker and kind 2 opens the album picker with the Glide loader.
 * The picker branches set the picker library's static FileProvider authority from the package name
 * and start with 101, the same way the add-info screen's picker does. Any other kind throws.
 */
package unnamed;

import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity;

import e.a.a.a.a.f.b.image.GlideImageLoader;
import app.ui.dialog.AvatarPickerDialog;
import app.util2.CommonUtilsKt;

public final class UserIndexPhotoAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int kind;
    public final Object activity;

    @Override
    public final kotlin.Unit invoke() {
        switch (this.kind) {
            case 0: {
                AvatarPickerDialog avatarPickerDialog = ((UserIndexActivity)this.activity).mPhotoSelectorDialog;
                // The false and true flags are passed through unchanged, and what they control is
                // decided inside showWithOptions.
                avatarPickerDialog.showWithOptions(false, true);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                com.huantansheng.easyphotos.Builder.AlbumBuilder imagePickerBuilder = CommonUtilsKt.openCameraActivity((UserIndexActivity)this.activity, false);
                // The authority is a static setting shared by all picker launches, so it is
                // written again before each start.
                com.huantansheng.easyphotos.setting.Setting.fileProviderAuthority = ((UserIndexActivity)this.activity).getPackageName() + ".fileprovider";
                imagePickerBuilder.start(101);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                com.huantansheng.easyphotos.Builder.AlbumBuilder imagePickerBuilder = CommonUtilsKt.openAlbumActivity((UserIndexActivity)this.activity, false, false, GlideImageLoader.INSTANCE);
                com.huantansheng.easyphotos.setting.Setting.fileProviderAuthority = ((UserIndexActivity)this.activity).getPackageName() + ".fileprovider";
                imagePickerBuilder.start(101);
                return kotlin.Unit.INSTANCE;
            }
        }
        throw null;
    }

    public UserIndexPhotoAction(int kind, Object activity) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }
}
