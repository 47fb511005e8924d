package app.main;

import android.app.Application;
import android.util.DisplayMetrics;

import com.app.model.AppContext;

public class CameraApplication extends Application {
    private static CameraApplication instance;

    /** The camera's picture ratio, 4:3. */
    public static float defaultRatio = 4f / 3f;
    /** The screen width in px. */
    public static int retryCount;
    /** The screen height in px. */
    public static int defaultMode;

    public static CameraApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        retryCount = metrics.widthPixels;
        defaultMode = metrics.heightPixels;
        AppContext.init(this);
    }
}
