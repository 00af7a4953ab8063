// Stand-in for EasyPhotos' EasyPhotos (com.huantansheng.easyphotos), not served by Maven Central:
// starts a camera or album pick; the picked files come back to onActivityResult as an
// ArrayList<Photo> under RESULT_PHOTOS.
package com.huantansheng.easyphotos;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.setting.Setting;

public class EasyPhotos {
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return album(AlbumBuilder.with(activity, type(isShowCamera)), useWidth, imageEngine);
    }

    public static AlbumBuilder createAlbum(Fragment fragment, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return album(AlbumBuilder.with(fragment, type(isShowCamera)), useWidth, imageEngine);
    }

    public static AlbumBuilder createCamera(FragmentActivity activity, boolean useWidth) {
        Setting.useWidth = useWidth;
        return AlbumBuilder.with(activity, AlbumBuilder.StartupType.CAMERA);
    }

    public static AlbumBuilder createCamera(Fragment fragment, boolean useWidth) {
        Setting.useWidth = useWidth;
        return AlbumBuilder.with(fragment, AlbumBuilder.StartupType.CAMERA);
    }

    private static AlbumBuilder.StartupType type(boolean isShowCamera) {
        return isShowCamera ? AlbumBuilder.StartupType.ALBUM_CAMERA : AlbumBuilder.StartupType.ALBUM;
    }

    private static AlbumBuilder album(AlbumBuilder builder, boolean useWidth, ImageEngine imageEngine) {
        Setting.imageEngine = imageEngine;
        Setting.useWidth = useWidth;
        return builder;
    }
}
