// Stand-in for ZoomPreviewPicture's IThumbViewInfo (com.previewlibrary.enitity), not served by
// Maven Central: one picture (or video cover) to preview.
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    Rect getBounds();

    String getVideoUrl();
}
