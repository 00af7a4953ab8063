// Stand-in for EasyPhotos' AlbumBuilder (com.huantansheng.easyphotos.Builder), not served by Maven
// Central: start(requestCode) opens the stand-in EasyPhotosActivity for a result.
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.setting.Setting;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class AlbumBuilder {
    public enum StartupType {
        CAMERA, ALBUM, ALBUM_CAMERA
    }

    private final Activity activity;
    private final Fragment fragment;
    private final StartupType startupType;

    private AlbumBuilder(Activity activity, Fragment fragment, StartupType startupType) {
        this.activity = activity;
        this.fragment = fragment;
        this.startupType = startupType;
    }

    public static AlbumBuilder with(FragmentActivity activity, StartupType startupType) {
        return new AlbumBuilder(activity, null, startupType);
    }

    public static AlbumBuilder with(Fragment fragment, StartupType startupType) {
        return new AlbumBuilder(null, fragment, startupType);
    }

    public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
        Setting.fileProviderAuthority = fileProviderAuthority;
        return this;
    }

    public void start(int requestCode) {
        Activity host = activity != null ? activity : fragment.requireActivity();
        Intent intent = new Intent(host, EasyPhotosActivity.class)
                .putExtra(EasyPhotosActivity.EXTRA_STARTUP_TYPE, startupType.name());
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
