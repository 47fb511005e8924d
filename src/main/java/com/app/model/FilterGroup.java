package com.app.model;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

/**
 * Runs its filters one after another through framebuffers (GPUImage's filter group). It keeps its
 * own copy of the list, since callers clear theirs when they switch presets.
 */
public class FilterGroup extends LibraryFilter {
    public FilterGroup(List<GpuFilter> filters) {
        super(new GPUImageFilterGroup(new ArrayList<GPUImageFilter>(filters)));
    }
}
