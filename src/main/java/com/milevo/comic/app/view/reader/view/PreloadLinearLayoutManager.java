package com.milevo.comic.app.view.reader.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 预先布局可见页之外的 preloadItemCount 页
 */
public class PreloadLinearLayoutManager extends LinearLayoutManager {
    private int preloadItemCount = 1;

    public PreloadLinearLayoutManager(Context context) {
        super(context);
    }

    public int getPreloadItemCount() {
        return preloadItemCount;
    }

    public void setPreloadItemCount(int preloadItemCount) {
        this.preloadItemCount = preloadItemCount;
    }

    @Override
    protected void calculateExtraLayoutSpace(@NonNull RecyclerView.State state, @NonNull int[] extraLayoutSpace) {
        int page = getOrientation() == HORIZONTAL ? getWidth() : getHeight();
        extraLayoutSpace[0] = page * preloadItemCount;
        extraLayoutSpace[1] = page * preloadItemCount;
    }
}
