package com.app.model;

import android.net.Uri;

/**
 * Told on the main thread when SaveTask has written the photo: its Uri and file path.
 */
public interface SaveListener {
    void onExport(Uri path, String filePath);
}
