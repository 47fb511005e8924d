/*
 * Opens a fresh SettingsHostActivity before each test and clears its static rateUsDialog
 * afterwards. Preferences are clicked through the settings fragment's list as a row tap would
 * click them. The tests check the title, the watermark switch as PrefsHelper sees it, the rate
 * dialog's two buttons, and how back and the arrow unwind the dialog, the fragment stack and the
 * activity.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.app.model.PrefsHelper;
import com.garreza.camera.sourcephoto.R;
import com.garreza.camera.sourcephoto.dialog.RateUsDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingsHostActivityTest {
    private SettingsHostActivity activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(SettingsHostActivity.class).setup().get();
    }

    @After
    public void forgetDialog() {
        // The field is static, so a dialog from one test would otherwise still be there in the
        // next.
        SettingsHostActivity.rateUsDialog = null;
    }

    /** Clicks the preference with this key in the fragment's list, as a tap on its row does. */
    private void clickPreference(int keyId) {
        // The fragment in android.R.id.content is the preference fragment, and android.R.id.list
        // is its row list.
        ListView list = (ListView) activity.getFragmentManager().findFragmentById(android.R.id.content)
                .getView().findViewById(android.R.id.list);
        String key = activity.getString(keyId);
        // The loop looks for the row whose Preference key matches, clicks it with i as both
        // position and ID, and idles so work posted by the click runs. It fails the test with an
        // AssertionError naming the key when no row matches.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (key.equals(((android.preference.Preference) list.getAdapter().getItem(i)).getKey())) {
                list.performItemClick(null, i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no preference " + key);
    }

    @Test
    public void opensWithItsTitleAndTheSettingsList() {
        assertEquals(activity.getString(R.string.title_activity_setting),
                ((TextView) activity.findViewById(R.id.left_txt)).getText().toString());
        assertTrue(activity.getFragmentManager().findFragmentById(android.R.id.content)
                instanceof SettingsHostActivity.SettingFragment);
    }

    @Test
    public void watermarkSwitchOffIsSeenByPrefsHelper() {
        // The read default is true and the first read still gives true. After one click the switch
        // stores false, and the shutter sound setting stays true.
        PrefsHelper.init();
        assertTrue(PrefsHelper.getBoolean(activity.getString(R.string.key_watermark), true));
        clickPreference(R.string.key_watermark);
        assertFalse(PrefsHelper.getBoolean(activity.getString(R.string.key_watermark), true));
        assertTrue(PrefsHelper.getBoolean(activity.getString(R.string.key_shutterSound), true));
    }

    @Test
    public void rateButtonOpensTheStoreAndNotNowJustCloses() {
        clickPreference(R.string.key_rateUs);
        RateUsDialog dialog = SettingsHostActivity.rateUsDialog;
        // Clicking the rate preference shows a dialog that the activity keeps in its static field.
        assertTrue(dialog.isDialogShowing());
        // The negative button only dismisses the dialog and starts nothing.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isDialogShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        clickPreference(R.string.key_rateUs);
        dialog = SettingsHostActivity.rateUsDialog;
        // The positive button dismisses the dialog and starts ACTION_VIEW on google_play_url.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isDialogShowing());
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals(activity.getString(R.string.google_play_url), sent.getDataString());
    }

    @Test
    public void backDismissesTheDialogFirstAndTheArrowPopsThenLeaves() {
        clickPreference(R.string.key_rateUs);
        RateUsDialog dialog = SettingsHostActivity.rateUsDialog;
        // One back press while the dialog is showing dismisses it, clears the field and also
        // finishes the activity.
        activity.onBackPressed();
        assertFalse(dialog.isDialogShowing());
        assertNull(SettingsHostActivity.rateUsDialog);
        assertTrue(activity.isFinishing());

        // A new activity gets a second SettingFragment pushed onto the back stack.
        // executePendingTransactions puts it in place before the arrow is clicked.
        open();
        activity.getFragmentManager().beginTransaction().replace(android.R.id.content,
                new SettingsHostActivity.SettingFragment()).addToBackStack(null).commit();
        activity.getFragmentManager().executePendingTransactions();
        // With an entry on the stack, the arrow pops it and the activity stays open. A second
        // click on the now empty stack finishes the activity.
        activity.findViewById(R.id.left_img).performClick();
        activity.getFragmentManager().executePendingTransactions();
        assertEquals(0, activity.getFragmentManager().getBackStackEntryCount());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.left_img).performClick();
        assertTrue(activity.isFinishing());
    }
}
