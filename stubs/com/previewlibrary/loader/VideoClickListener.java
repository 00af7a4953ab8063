// Stand-in for ZoomPreviewPicture's VideoClickListener (com.previewlibrary.loader), not served by
// Maven Central: told when a video's page is tapped in the preview.
package com.previewlibrary.loader;

public interface VideoClickListener {
    void onPlayerVideo(String url);
}
