/*
 * Callback on an AlbumVideoActivity that starts one of two media sources. Kind 0 widens the static
 * EasyPhotos Setting and opens the album with request code 101. Kind 1 starts CameraActivity for a
 * result with request code 102, and other kinds throw. The two codes let the activity tell album
 * results from camera results.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.almefen.chat.wowed.android.mine.view.activity.AlbumVideoActivity;
import com.almefen.chat.wowed.android.mine.view.activity.CameraActivity;

import app.util2.CommonUtilsKt;
import e.a.a.a.a.f.b.image.GlideImageLoader;

public final class AlbumPickAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int kind;
    public final Object activity;

    public AlbumPickAction(int kind, Object activity) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final kotlin.Unit invoke() {
        int i = this.kind;
        if (i == 0) {
            com.huantansheng.easyphotos.Builder.AlbumBuilder openAlbumActivity = CommonUtilsKt.openAlbumActivity((AlbumVideoActivity) this.activity, false, false, GlideImageLoader.INSTANCE);
            // These are static fields set after the builder is made and before start(101), so they
            // apply to this launch. They also stay set for later uses.
            com.huantansheng.easyphotos.setting.Setting.fileProviderAuthority = ((AlbumVideoActivity) this.activity).getPackageName() + ".fileprovider";
            // Limits a pick to 9 items and turns on video; the video bounds 5000 and 60000 are
            // stored in videoMinSecond and videoMaxSecond as given.
            com.huantansheng.easyphotos.setting.Setting.count = 9;
            com.huantansheng.easyphotos.setting.Setting.showVideo = true;
            com.huantansheng.easyphotos.setting.Setting.videoMinSecond = 5000;
            com.huantansheng.easyphotos.setting.Setting.videoMaxSecond = 60000;
            openAlbumActivity.start(101);
            return kotlin.Unit.INSTANCE;
        } else if (i == 1) {
            // The activity is both the Context for the explicit Intent and the caller that
            // receives the result under code 102.
            FragmentActivity albumVideoActivity = (AlbumVideoActivity) this.activity;
            albumVideoActivity.startActivityForResult(new Intent(albumVideoActivity, CameraActivity.class), 102);
            return kotlin.Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
