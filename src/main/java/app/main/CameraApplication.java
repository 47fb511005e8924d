/*
 * Keeps the running Application as a static instance and records the screen's pixel size once at
 * start, before AppContext is set up with it.
 */
package app.main;

import android.app.Application;
import android.util.DisplayMetrics;

import com.app.model.AppContext;

public class CameraApplication extends Application {
    private static CameraApplication instance;

    /** The camera's picture ratio, 4:3. */
    public static float defaultRatio = 4f / 3f;
    /** In px. */
    public static int screenWidth;
    /** In px. */
    public static int screenHeight;

    public static CameraApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Until onCreate runs, getInstance returns null.
        instance = this;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Read once, so these keep the start-up orientation's sides and are not updated on
        // rotation.
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        AppContext.init(this);
    }
}
