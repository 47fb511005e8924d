package com.app.model;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;

/**
 * Maps each colour through a lookup table: a 512x512 bitmap of 8x8 cells of 64x64, one cell for
 * each of 64 blue levels, red across and green down each cell.
 */
public class LookupFilter extends LibraryFilter {
    public LookupFilter() {
        super(new GPUImageLookupFilter());
    }

    public void setLookupBitmap(Bitmap bitmap) {
        ((GPUImageLookupFilter) inner).setBitmap(bitmap);
    }
}
