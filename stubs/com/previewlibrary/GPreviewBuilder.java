// Stand-in for ZoomPreviewPicture's GPreviewBuilder (com.previewlibrary), not served by Maven
// Central: only its indicator types, which the app puts in the preview's intent.
package com.previewlibrary;

public class GPreviewBuilder {
    public enum IndicatorType {
        Dot, Number
    }
}
