package com.app.model;

import android.content.Context;

import java.io.File;

/**
 * The app's own folders on external storage, which need no storage permission.
 */
public class StorageUtils {
    /**
     * The app's folder of that name, created if missing.
     */
    public static File getDir(Context context, String name) {
        File dir = context.getExternalFilesDir(name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
