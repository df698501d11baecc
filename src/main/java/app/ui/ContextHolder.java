/*
 * Holds the given Context in a final field and implements ContextBound.
 */
package app.ui;

import android.content.Context;

import app.support.ContextBound;

public class ContextHolder implements ContextBound {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
