package com.app.model;

/**
 * Marker接口类
 */
public interface ShareMarker {
}
