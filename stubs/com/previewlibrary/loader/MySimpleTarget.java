// Stand-in for ZoomPreviewPicture's MySimpleTarget (com.previewlibrary.loader), not served by
// Maven Central: told how an image load in the preview ended.
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

public interface MySimpleTarget {
    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}
