/*
 * Builds anti-aliased Paint objects for drawing gesture-lock circles and their connecting lines.
 * Each call returns a new Paint, so the caller owns it and can change it freely.
 */
package com.example.gesturelock;

import android.graphics.Paint;

public class GesturePaint {
    public Paint createCirclePaint(Paint.Style style,float mStrokeWidth,int color){
        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(style);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setColor(color);
        return mPaint;
    }
    /**
     * Line paint is always stroke style with round caps, so segment ends look smooth where lines
     * meet.
     */
    public Paint createLinePaint(float mStrokeWidth,int color){
        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);//画笔倾斜的笔触成圆弧型
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(color);
        mPaint.setStrokeWidth(mStrokeWidth);
        return mPaint;
    }
}
