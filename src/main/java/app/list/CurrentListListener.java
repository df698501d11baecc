/*
 * Callback receiving the previous and current lists, both declared non-null.
 */
package app.list;

import androidx.annotation.NonNull;

import java.util.List;

public interface CurrentListListener<T> {
    void onCurrentListChanged(@NonNull List<T> previousList, @NonNull List<T> currentList);
}
