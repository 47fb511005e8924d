/*
 * Callback run by GlImageView.setBitmap once a new bitmap is handed over.
 */
package com.app.model;

public interface BitmapSetListener {
  void onBitmapSet();
}
