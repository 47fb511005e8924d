// Stand-in for the outside ad SDK, which cannot be had here: it fetches and serves no ads and makes no network call.
package io.display.sdk;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;

import com.app.model.AdController;
import com.app.model.OrientationListener;
import com.app.model.RestartCallback;

/**
 * Stand-in for the display.io ad SDK's ad activity (the SDK cannot be had here). In onCreate it
 * hands itself to the ad its intent names; it ignores Back while Back or closing is off and
 * reports restarts and orientation changes to its listeners.
 */
public class DioActivity extends Activity {
    private boolean backEnabled = true;
    private boolean closeEnabled = true;
    private int orientation;
    private RestartCallback restartListener;
    private OrientationListener orientationListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orientation = getOrientation();
        AdController.getAd(getIntent()).attach(this);
    }

    public void setBackEnabled(boolean enabled) {
        backEnabled = enabled;
    }

    public void setCloseEnabled(boolean enabled) {
        closeEnabled = enabled;
    }

    @Override
    public void onBackPressed() {
        if (backEnabled && closeEnabled) {
            super.onBackPressed();
        }
    }

    /** One of the Configuration.ORIENTATION_ values. */
    public int getOrientation() {
        return getResources().getConfiguration().orientation;
    }

    /** Requests "portrait", "landscape" or "none"; false for any other name. */
    public boolean setOrientation(String name) {
        switch (name) {
            case "portrait":
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                return true;
            case "landscape":
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                return true;
            case "none":
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                return true;
            default:
                return false;
        }
    }

    public void setOnRestartListener(RestartCallback listener) {
        restartListener = listener;
    }

    public void setOnOrientationChangeListener(OrientationListener listener) {
        orientationListener = listener;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (restartListener != null) {
            restartListener.onRestart();
        }
    }

    /** Reached on rotation where the manifest lets the activity handle orientation changes. */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation != orientation) {
            orientation = newConfig.orientation;
            if (orientationListener != null) {
                orientationListener.onOrientationChanged(getWindowManager().getDefaultDisplay().getRotation() * 90);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            AdController.removeAd(getIntent());
        }
    }
}
