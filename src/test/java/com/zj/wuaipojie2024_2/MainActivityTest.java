/*
 * Runs MainActivity under Robolectric: its start, the gesture lock it lays out, and the check of a
 * rejected pattern through C.
 */
package com.zj.wuaipojie2024_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.example.gesturelock.GestureUnlock;
import com.example.gesturelock.IGestureListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String STORY = "　　吾名玄天帝";
    private static final String RIGHT = "03678";
    private MainActivity activity;
    private TextView text;
    private GestureUnlock lock;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so the lock has been laid
        // out with a real size.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        text = activity.findViewById(R.id.tv_text);
        lock = activity.findViewById(R.id.myunlock);
    }

    private void touch(int action, float x, float y) {
        // This goes through dispatchTouchEvent, so onTouchEvent receives the event with the given
        // action and coordinates.
        lock.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** Drags across the centres of the pattern's circles, numbered 0 to 8 row by row. */
    private void draw(String pattern) {
        for (int i = 0; i < pattern.length(); i++) {
            int circle = pattern.charAt(i) - '0';
            // The first centre is sent as DOWN and the rest as MOVE, using the same centre formula
            // as GestureUnlock.
            touch(i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE,
                    lock.getWidth() * (circle % 3 * 2 + 1) / 6f, lock.getHeight() * (circle / 3 * 2 + 1) / 6f);
        }
        // On a 600x600 view, (0,0) is 141 from circle 0's centre, which is more than the 66.7
        // radius, so the release adds no circle.
        touch(MotionEvent.ACTION_UP, 0, 0);
    }

    @Test
    public void launchShowsStoryAboveLock() {
        assertNotNull(activity.getSupportActionBar());
        assertTrue(text.getText().toString().startsWith(STORY));
        assertEquals(View.VISIBLE, lock.getVisibility());
        assertTrue(lock.getWidth() > 0 && lock.getHeight() > 0);
    }

    @Test
    public void lockReportsSetUpThenMatchOrMismatch() {
        List<String> reports = new ArrayList<>();
        lock.setIGestureListener(new IGestureListener() {
            public void isSetUp(String password) { reports.add("setUp " + password); }
            public void isSuccessful(String password) { reports.add("successful " + password); }
            public void isError(String password) { reports.add("error " + password); }
        });
        // The first drag sets the pattern, the same drag then matches it, and "48" does not.
        draw("0125");
        draw("0125");
        draw("48");
        // Both (0,0) and (w/3, h/3) lie between circles, 141 from the nearest centre on a 600x600
        // view. This release selects nothing, so it adds no fourth report.
        touch(MotionEvent.ACTION_DOWN, 0, 0);
        touch(MotionEvent.ACTION_MOVE, lock.getWidth() / 3f, lock.getHeight() / 3f);
        touch(MotionEvent.ACTION_UP, lock.getWidth() / 3f, lock.getHeight() / 3f);
        assertEquals(Arrays.asList("setUp 0125", "successful 0125", "error 48"), reports);
    }

    @Test
    public void rightPatternEndsStoryAndHidesLock() {
        // The test requires checkPassword to accept RIGHT, which swaps the story for the text C
        // returns and hides the lock.
        assertTrue(activity.checkPassword(RIGHT));
        assertTrue(text.getText().toString().startsWith("唉!"));
        assertEquals(View.GONE, lock.getVisibility());
    }

    @Test
    public void wrongPatternLeavesStoryAndLock() {
        assertFalse(activity.checkPassword("0125"));
        assertTrue(text.getText().toString().startsWith(STORY));
        assertEquals(View.VISIBLE, lock.getVisibility());
    }

    @Test
    public void rightPatternDrawnAfterSetUpUnlocks() {
        draw("0125");
        // RIGHT differs from the first pattern "0125", so the lock passes it to isError. This test
        // therefore expects the activity to unlock from that report.
        draw(RIGHT);
        assertTrue(text.getText().toString().startsWith("唉!"));
        assertEquals(View.GONE, lock.getVisibility());
    }
}
