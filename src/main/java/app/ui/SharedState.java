/*
 * Library-internal static holder for a dispatcher, a handler and a counter shared across the
 * package.
 */
package app.ui;

import androidx.annotation.RestrictTo;

import app.support.EventDispatcher;
import app.support.EventHandler;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public class SharedState {
    public static volatile EventDispatcher dispatcher;
    public static volatile EventHandler handler;
    public static int refCount;

    // Decrements refCount only while it is positive, so this method never takes it below zero;
    // both paths return 0.
    public static float release(String event) {
        int count = refCount;
        if (count > 0) {
            refCount = count - 1;
            return 0.0f;
        }
        return 0.0f;
    }
}
