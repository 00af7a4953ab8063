package com.almefen.chat.wowed.android.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.almefen.chat.wowed.android.R;

/**
 * 所有圆角
 */
public class RoundFrameLayout extends FrameLayout {
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;

    public Paint cornerPaint;
    public Paint layerPaint;

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundFrameLayout);
            // Indices are positions in R.styleable.RoundFrameLayout. The all-corners radius at
            // index 2 is the default for any corner not set on its own. Without attrs, all radii
            // stay 0 and no corner is cut.
            float allRadius = a.getDimension(2, 0);
            topLeftRadius = a.getDimension(3, allRadius);
            topRightRadius = a.getDimension(4, allRadius);
            bottomLeftRadius = a.getDimension(0, allRadius);
            bottomRightRadius = a.getDimension(1, allRadius);
            a.recycle();
        }

        cornerPaint = new Paint();
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setAntiAlias(true);
        cornerPaint.setStyle(Paint.Style.FILL);
        // DST_OUT erases the destination wherever this paint draws. Each filled corner shape
        // clears the child pixels already drawn there.
        cornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        layerPaint = new Paint();
        layerPaint.setXfermode(null);
    }


    @Override
    public void dispatchDraw(Canvas canvas) {
        // Drawing into an offscreen layer confines DST_OUT to the children's pixels; otherwise
        // whatever lies behind this view would be erased too. The layer must be saved before
        // super.dispatchDraw.
        canvas.saveLayer(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()), layerPaint, Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);

        if (topLeftRadius > 0) {
            Path corner = new Path();
            // Each path runs along the two edges into the corner and returns along the quarter
            // arc, enclosing the area outside the rounding. Radius 10: (0,10) to (0,0) to (10,0),
            // then along the arc of the 20x20 box from -90 to 180 degrees.
            corner.moveTo(0, topLeftRadius);
            corner.lineTo(0, 0);
            corner.lineTo(topLeftRadius, 0);
            float r = topLeftRadius * 2;
            corner.arcTo(new RectF(0, 0, r, r), -90, -90);
            corner.close();
            canvas.drawPath(corner, cornerPaint);
        }

        if (topRightRadius > 0) {
            int width = getWidth();
            Path corner = new Path();
            corner.moveTo(width - topRightRadius, 0);
            corner.lineTo(width, 0);
            corner.lineTo(width, topRightRadius);
            float r = topRightRadius * 2;
            corner.arcTo(new RectF(width - r, 0, width, r), 0, -90);
            corner.close();
            canvas.drawPath(corner, cornerPaint);
        }

        if (bottomLeftRadius > 0) {
            int height = getHeight();
            Path corner = new Path();
            corner.moveTo(0, height - bottomLeftRadius);
            corner.lineTo(0, height);
            corner.lineTo(bottomLeftRadius, height);
            float r = bottomLeftRadius * 2;
            corner.arcTo(new RectF(0, height - r, r, height), 90, 90);
            corner.close();
            canvas.drawPath(corner, cornerPaint);
        }

        if (bottomRightRadius > 0) {
            int height = getHeight();
            int width = getWidth();
            Path corner = new Path();
            corner.moveTo(width - bottomRightRadius, height);
            corner.lineTo(width, height);
            corner.lineTo(width, height - bottomRightRadius);
            float r = bottomRightRadius * 2;
            corner.arcTo(new RectF(width - r, height - r, width, height), 0, 90);
            corner.close();
            canvas.drawPath(corner, cornerPaint);
        }

        // Restores the layer saved above, compositing the cut result onto the canvas.
        canvas.restore();
    }
}
