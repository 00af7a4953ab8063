package com.almefen.chat.wowed.android.mine.view.widget;

import com.blankj.utilcode.util.LogUtils;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Keep;

import com.almefen.chat.wowed.android.R;

public class RoundProgressView extends View {
    // 画笔对象
    public Paint paint = new Paint();
    // 圆环的颜色
    public int trackColor;
    // 圆环进度的颜色
    public int progressColor;
    //圆环的宽度
    public float strokeWidth;
    // 圆环进度的宽度
    public float arcStrokeWidth;
    // 最大进度
    public float maxProgress;
    //当前进度
    public float progress;
    // 样式
    public int style;
    // 圆环开始角度
    public int startAngle;


    public RoundProgressView(Context context) {
        this(context, null);
    }

    public RoundProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        //自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressView);
        // Indices are positions in R.styleable.RoundProgressView. Defaults: red track, green
        // progress, 5 px track, arc as wide as the track, max 100, style 0, start angle 90
        // (bottom, sweeping clockwise).
        trackColor = typedArray.getColor(3, 0xFFFF0000);
        strokeWidth = typedArray.getDimension(4, 5f);
        progressColor = typedArray.getColor(1, 0xFF00FF00);
        arcStrokeWidth = typedArray.getDimension(2, strokeWidth);
        maxProgress = typedArray.getInteger(0, 100);
        style = typedArray.getInt(6, 0);
        startAngle = typedArray.getInt(5,90);
        typedArray.recycle();
    }

    /**
     * ObjectAnimator finds this setter through the name "progress"; renaming or stripping it
     * breaks the animation.
     */
    @Keep
    private void setProgress(float progress){
        this.progress = progress;
        invalidate();
    }

    /*
    * 设置自定义进度
    * */
    public void updateProgress(float progress,boolean anim) {
        // Negative progress throws. Values above maxProgress are clamped to it.
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        if (progress > maxProgress) {
            progress = maxProgress;
        }

        if(anim){
        // Runs linearly from the current value to the target over 1 s, calling setProgress on each
        // frame.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this,"progress",getCurrentProgress(),progress);
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();}
        else {
            setProgress(progress);
        }
    }

    /*
    * 获取进度
    * */
    public synchronized float getCurrentProgress() {
        return progress;
    }

    //设置进度
    public void setCurrentProgress(float progress) {
        updateProgress(progress,true);
    }

    //设置最大进度
    public synchronized void setMaxProgress(float maxProgress) {
        if (maxProgress < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.maxProgress = maxProgress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 画最外层的大圆环
        int centre = getWidth() / 2; //获取圆心的x坐标
        // Only the width sets centre and radius, keeping the stroke inside it: width 100 and
        // stroke 10 give centre 50 and radius 45.
        int radius = (int) (centre - strokeWidth / 2); //圆环的半径
        paint.setStrokeWidth(strokeWidth); //设置圆环的宽度
        paint.setColor(trackColor); //设置画笔的颜色
        paint.setAntiAlias(true);  //消除锯齿
        switch (style) {
            case 0://空心
                paint.setStyle(Paint.Style.STROKE);
                break;
            case 1://实心
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                break;
            // Any other style leaves the paint style unchanged, and no progress arc is drawn
            // below.
            default:
                break;
        }
        canvas.drawCircle(centre, centre, radius, paint); //画出圆环

        // 画进度
        paint.setStrokeWidth(arcStrokeWidth); //设置圆环进度的宽度
        paint.setColor(progressColor); //圆环进度的颜色
        RectF oval = new RectF(centre - radius, centre - radius, centre + radius, centre + radius);
        //绘制圆环上面的进度
        float sweepAngle = progress * 360 / maxProgress;
        switch (style) {
            case 0://空心
                LogUtils.d(startAngle + "," + sweepAngle);
                canvas.drawArc(oval, startAngle, sweepAngle, false, paint); //根据进度画进度
                break;
            case 1://实心
                // useCenter true draws a filled wedge for the solid style instead of an open arc.
                canvas.drawArc(oval, startAngle, sweepAngle, true, paint); //根据进度画进度
                break;
            default:
                break;
        }


    }
}
