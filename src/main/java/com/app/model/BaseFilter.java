package com.app.model;

/**
 * The pass-through first step of the filter presets.
 */
public class BaseFilter extends GpuFilter {
}
