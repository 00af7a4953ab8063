// Stand-in for ShadowLayout (com.lihang.ShadowLayout), not served by Maven Central: a FrameLayout;
// the code and its layouts set none of its shadow options, so it lays out its children as a
// FrameLayout does.
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
