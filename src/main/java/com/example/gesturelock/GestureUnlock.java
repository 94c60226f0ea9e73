/*
 * A 3x3 gesture lock. A drag selects each circle the finger enters, numbered 0 to 8 row by row.
 * On release the first pattern is kept and reported through isSetUp; each later one goes to
 * isSuccessful when it equals the kept one and to isError when it doesn't.
 */
package com.example.gesturelock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3x3 grid view with no fixed size of its own: every centre and the radius come from the current
 * width and height, so the drawing and the hit testing both follow the layout. Touch input fills
 * mSelected, and onDraw paints from it.
 */
public class GestureUnlock extends View {
    private final GesturePaint mGesturePaint = new GesturePaint();
    private final Paint mCirclePaint = mGesturePaint.createCirclePaint(Paint.Style.STROKE, 4, Color.GRAY);
    private final Paint mSelectedPaint = mGesturePaint.createCirclePaint(Paint.Style.FILL, 4, Color.BLUE);
    private final Paint mLinePaint = mGesturePaint.createLinePaint(8, Color.BLUE);
    /**
     * Circle numbers in the order the finger entered them. The contains check at hit time keeps
     * each number unique, and the list is cleared after each release.
     */
    private final List<Integer> mSelected = new ArrayList<>();
    private IGestureListener mIGestureListener;
    /**
     * Stays null until the first release that selects a circle. After that it holds the first
     * pattern, and no later release changes it.
     */
    private String mPassword;
    /**
     * The latest touch point, which is where the trailing line from the last selected circle ends
     * while dragging.
     */
    private float mTouchX, mTouchY;

    public GestureUnlock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIGestureListener(IGestureListener iGestureListener) {
        mIGestureListener = iGestureListener;
    }

    private float centerX(int circle) {
        // The column is circle % 3, which maps to 1/6, 3/6 or 5/6 of the width. For example,
        // circle 5 at width 600 gives 2*2+1 = 5 and 600*5/6 = 500.
        return getWidth() * (circle % 3 * 2 + 1) / 6f;
    }

    private float centerY(int circle) {
        // The row is circle / 3. For example, circle 5 at height 600 gives row 1, then 3, then
        // 300.
        return getHeight() * (circle / 3 * 2 + 1) / 6f;
    }

    private float radius() {
        // Dividing the shorter side by 9 keeps each radius below half the centre spacing, so no
        // point can lie in two circles. On a 600x600 view that is 66.7 against a spacing of 200.
        return Math.min(getWidth(), getHeight()) / 9f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < 9; i++) {
            canvas.drawCircle(centerX(i), centerY(i), radius(), mSelected.contains(i) ? mSelectedPaint : mCirclePaint);
        }
        // Each selected circle is joined to the next one, and the last is joined to the touch
        // point. An empty list draws no lines.
        for (int i = 0; i < mSelected.size(); i++) {
            int from = mSelected.get(i);
            float toX = i + 1 < mSelected.size() ? centerX(mSelected.get(i + 1)) : mTouchX;
            float toY = i + 1 < mSelected.size() ? centerY(mSelected.get(i + 1)) : mTouchY;
            canvas.drawLine(centerX(from), centerY(from), toX, toY, mLinePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mTouchX = event.getX();
        mTouchY = event.getY();
        // Every action, including DOWN and UP, is hit tested against all nine circles.
        for (int i = 0; i < 9; i++) {
            if (!mSelected.contains(i) && Math.hypot(mTouchX - centerX(i), mTouchY - centerY(i)) < radius()) {
                mSelected.add(i);
            }
        }
        // A release that selected no circle reports nothing and changes nothing.
        if (event.getAction() == MotionEvent.ACTION_UP && !mSelected.isEmpty()) {
            StringBuilder pattern = new StringBuilder();
            // The numbers are joined without separators, so 0, 1, 2, 5 becomes "0125".
            for (int circle : mSelected) {
                pattern.append(circle);
            }
            String password = pattern.toString();
            if (mPassword == null) {
                mPassword = password;
                // A listener must be set before the first release that selects a circle.
                mIGestureListener.isSetUp(password);
            } else if (mPassword.equals(password)) {
                mIGestureListener.isSuccessful(password);
            } else {
                mIGestureListener.isError(password);
            }
            mSelected.clear();
        }
        invalidate();
        // Returning true for DOWN is what keeps the later MOVE and UP events coming to this view.
        return true;
    }
}
