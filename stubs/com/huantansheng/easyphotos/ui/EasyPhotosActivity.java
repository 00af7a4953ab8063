// Stand-in for EasyPhotos' EasyPhotosActivity (com.huantansheng.easyphotos.ui), not served by Maven
// Central. The album has no grid to choose from: it returns the newest pictures (and videos when
// Setting.showVideo) in the app's external Pictures and Movies folders, at most Setting.count,
// as an ArrayList<Photo> under EasyPhotos.RESULT_PHOTOS. The camera asks the system camera for a
// picture in the Pictures folder and returns that file. Nothing found or taken: RESULT_CANCELED.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.setting.Setting;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class EasyPhotosActivity extends Activity {
    public static final String EXTRA_STARTUP_TYPE = "startupType";
    private static final int REQUEST_CAMERA = 11;
    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AlbumBuilder.StartupType.CAMERA.name().equals(getIntent().getStringExtra(EXTRA_STARTUP_TYPE))) {
            openCamera();
        } else {
            pickNewest();
        }
    }

    private void openCamera() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        cameraFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uriOf(cameraFile))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (dir == null || intent.resolveActivity(getPackageManager()) == null) {
            finishWith(Collections.<Photo>emptyList());
            return;
        }
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) return;
        List<Photo> photos = new ArrayList<>();
        if (resultCode == RESULT_OK && cameraFile.length() > 0) photos.add(photoOf(cameraFile));
        finishWith(photos);
    }

    private void pickNewest() {
        List<File> files = new ArrayList<>();
        collect(getExternalFilesDir(Environment.DIRECTORY_PICTURES), files);
        if (Setting.showVideo) collect(getExternalFilesDir(Environment.DIRECTORY_MOVIES), files);
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<Photo> photos = new ArrayList<>();
        for (File file : files) {
            if (photos.size() >= Math.max(1, Setting.count)) break;
            Photo photo = photoOf(file);
            boolean video = photo.type.startsWith("video");
            if (video && (photo.duration < Setting.videoMinSecond || photo.duration > Setting.videoMaxSecond)) continue;
            photos.add(photo);
        }
        finishWith(photos);
    }

    private static void collect(File dir, List<File> into) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, into);
            } else if (mimeOf(file).startsWith("image/") || (Setting.showVideo && mimeOf(file).startsWith("video/"))) {
                into.add(file);
            }
        }
    }

    private static String mimeOf(File file) {
        String name = file.getName();
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (mime != null) return mime;
        switch (ext) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
            case "gif":
            case "webp":
                return "image/" + ext;
            case "mp4":
                return "video/mp4";
            default:
                return "";
        }
    }

    private Uri uriOf(File file) {
        if (Setting.fileProviderAuthority != null) {
            try {
                return FileProvider.getUriForFile(this, Setting.fileProviderAuthority, file);
            } catch (IllegalArgumentException noProvider) {
                // No provider with that authority: the file's own uri.
            }
        }
        return Uri.fromFile(file);
    }

    private Photo photoOf(File file) {
        String type = mimeOf(file);
        int width = 0;
        int height = 0;
        long duration = 0;
        if (type.startsWith("video/")) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getAbsolutePath());
                String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                duration = ms == null ? 0 : Long.parseLong(ms);
            } catch (RuntimeException unreadable) {
                // An unreadable video keeps a duration of 0.
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // Nothing to release.
                }
            }
        } else if (Setting.useWidth) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            width = Math.max(0, options.outWidth);
            height = Math.max(0, options.outHeight);
        }
        return new Photo(file.getName(), uriOf(file), file.getAbsolutePath(), file.lastModified(),
                width, height, file.length(), duration, type);
    }

    private void finishWith(List<Photo> photos) {
        if (photos.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, new ArrayList<>(photos)));
        }
        finish();
    }
}
