/*
 * Hosts the app's settings screen. onCreate installs a custom title bar whose text and back icon
 * both act as back, then puts SettingFragment into the content area. A single static RateUsDialog,
 * created by the fragment's rate-us item, is dismissed and cleared on back, on finish and on
 * destroy. Back pops a fragment back-stack entry when there is one and otherwise leaves the
 * activity.
 */
package app.settings;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.garreza.camera.sourcephoto.R;
import app.settings.SettingsHostActivity.SettingFragment;
import com.garreza.camera.sourcephoto.base.AppCompatPreferenceActivity;
import com.garreza.camera.sourcephoto.dialog.RateUsDialog;

import java.util.List;

public class SettingsHostActivity extends AppCompatPreferenceActivity {
    private static final String TAG = SettingsHostActivity.class.getSimpleName();

    /**
     * Static, so the value is shared by all callers and outlives any one activity instance.
     */
    private static String currentTitle = "";

    private TextView leftText;
    private ImageButton leftButton;
    /**
     * Static and public: SettingFragment assigns it on each rate-us click, and onBackPressed,
     * finish and onDestroy each dismiss it and reset it to null.
     */
    public static RateUsDialog rateUsDialog = null;

    public static String getCurrentTitle() {
        return currentTitle;
    }

    public static String setCurrentTitle(String currentTitle) {
        SettingsHostActivity.currentTitle = currentTitle;
        return currentTitle;
    }

    private static boolean isXLargeScreen(Context c) {
        // Masks the size bits of screenLayout, so only the xlarge size class passes; onIsMultiPane
        // uses this result.
        return (c.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setCustomView(R.layout.common_titlebar);
        // DISPLAY_SHOW_CUSTOM alone turns off the title and home display, leaving only
        // common_titlebar. Its left_txt and left_img are then found through findViewById.
        getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        leftText = (TextView) findViewById(R.id.left_txt);
        leftButton = (ImageButton) findViewById(R.id.left_img);

        leftText.setText(getString(R.string.title_activity_setting));
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        leftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Replaced without addToBackStack, so this leaves the back-stack count at 0 and back
        // finishes the activity.
        getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingFragment()).commit();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void finish() {
        // The dialog is dismissed before finishing so its window does not outlive the activity.
        if (rateUsDialog != null && rateUsDialog.isDialogShowing()) {
            rateUsDialog.dismiss();
            rateUsDialog = null;
        }
        super.finish();
        // Called right after finish, passing 0 for both animations turns off the exit transition.
        overridePendingTransition(0, 0);

    }



    @Override
    protected void onDestroy() {
        // Also covers destruction without finish, such as a configuration change.
        if (rateUsDialog != null && rateUsDialog.isDialogShowing()) {
            rateUsDialog.dismiss();
            rateUsDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home item acts like back, and the item is still passed to super afterwards.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onIsMultiPane() {
        return isXLargeScreen(this);
    }

    /**
     * Left empty, so no preference headers are built; the content comes from SettingFragment
     * instead.
     */
    @Override
    @TargetApi(11)
    public void onBuildHeaders(List<Header> target) {

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

    }

    @Override
    public void onBackPressed() {
        if (rateUsDialog != null && rateUsDialog.isDialogShowing()) {
            rateUsDialog.dismiss();
            rateUsDialog = null;
        }
        final int backStackEntryCount = getFragmentManager().getBackStackEntryCount();
        // With an empty back stack, the default back behaviour applies and goes through finish;
        // otherwise one fragment is popped and the activity stays.
        if (backStackEntryCount == 0) {
            super.onBackPressed();
        } else {
            getFragmentManager().popBackStack();
        }
    }

    /**
     * The settings list: the watermark and shutter-sound switches, which write the default
     * preferences that PrefsHelper reads, and a rate-us item that opens RateUsDialog.
     */
    public static class SettingFragment extends PreferenceFragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.pref_settings);
            // Each click builds a new dialog and overwrites the static reference, so only the
            // latest dialog is dismissed by the activity's cleanup.
            findPreference(getString(R.string.key_rateUs)).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    rateUsDialog = new RateUsDialog(getActivity());
                    rateUsDialog.show();
                    return true;
                }
            });
        }
    }

}
