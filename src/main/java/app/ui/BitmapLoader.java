/*
 * Loads a bitmap for a request, possibly returning null.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface BitmapLoader {
    @Nullable
    Bitmap load(BitmapRequest bitmapRequest);
}
