/*
 * Callbacks through which a gesture lock reports a pattern being set up, matching or not matching.
 */
package com.example.gesturelock;

public interface IGestureListener {
    void isSetUp(String password);
    void isSuccessful(String password);
    void isError(String password);
}
