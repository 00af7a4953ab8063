// Stands in for ZoomPreviewPicture's IThumbViewInfo (com.previewlibrary, not served): what a
// picture or video thumbnail hands to the preview screen.
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    Rect getBounds();

    String getVideoUrl();
}
