// Stand-in for ZoomPreviewPicture's BasePhotoFragment (com.previewlibrary.view), not served by
// Maven Central: holds the listener the preview tells about taps on a video.
package com.previewlibrary.view;

import com.previewlibrary.loader.VideoClickListener;

public class BasePhotoFragment {
    public static VideoClickListener listener;
}
