package app.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.app.ClickUtils;
import com.app.model.ShareAppInfo;
import com.app.model.ShareAppUtils;
import com.garreza.camera.sourcephoto.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
	private File photo;

	@Before
	public void setUp() throws Exception {
		// The double-tap guard's last time is static and outlives each test's clock.
		Field last = ClickUtils.class.getDeclaredField("lastClickTime");
		// The field is private, so it is set to 0 through reflection.
		last.setAccessible(true);
		last.setLong(null, 0);
		// After a one-second step the gap since time 0 is wide enough. The last test shows that
		// one second is enough to let a tap through.
		ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
		photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
		try (FileOutputStream out = new FileOutputStream(photo)) {
			// The bytes do not matter. Only the file's Uri is checked.
			out.write(new byte[] {1, 2, 3});
		}
	}

	private void addTargets(int count) {
		ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		for (int i = 0; i < count; i++) {
			ActivityInfo activity = new ActivityInfo();
			// Target i gets package com.target<i>, activity com.target<i>.SendActivity and label
			// "App <i>". The filter lets a package-manager query for an image send find it.
			activity.packageName = "com.target" + i;
			activity.name = activity.packageName + ".SendActivity";
			activity.nonLocalizedLabel = "App " + i;
			packageManager.addOrUpdateActivity(activity);
			packageManager.addIntentFilterForActivity(new ComponentName(activity.packageName, activity.name),
					IntentFilter.create(Intent.ACTION_SEND, "image/*"));
		}
	}

	private Activity open() {
		Activity activity = Robolectric.buildActivity(ShareActivity.class,
				ShareActivity.newIntent(RuntimeEnvironment.getApplication(), photo.getPath())).setup().get();
		// Runs the queued main-looper work so the app list is on screen before the lookups.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** The clickable slot whose name reads text. */
	private static View slot(Activity activity, String text) {
		ArrayList<View> found = new ArrayList<>();
		// The match is on contained text, and exactly one view must match. Its parent is the
		// clickable slot, whose ID the tests check against item_root.
		activity.findViewById(R.id.share_pager).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		assertEquals(1, found.size());
		return (View) found.get(0).getParent();
	}

	@Test
	public void showsTheAppsThatTakeAnImage() {
		addTargets(2);
		Activity activity = open();
		assertEquals(R.id.item_root, slot(activity, "App 0").getId());
		assertEquals(R.id.item_root, slot(activity, "App 1").getId());
		// a new list rebuilds the pages already shown, and the same list handed on again stays whole
		addTargets(3);
		// The second addTargets call brings the list to three apps. Showing the same list twice
		// must leave App 2 present exactly once.
		List<ShareAppInfo> apps = ShareAppUtils.getShareApps(activity);
		((ShareActivity) activity).showShareApps(apps);
		((ShareActivity) activity).showShareApps(apps);
		assertEquals(R.id.item_root, slot(activity, "App 2").getId());
	}

	@Test
	public void tappingAnAppSendsThePhotoToItAndCloses() {
		addTargets(2);
		Activity activity = open();
		// Tapping App 1 sends ACTION_SEND to that app's component, with the photo Uri and the
		// share text followed by the store link. The screen then finishes.
		slot(activity, "App 1").performClick();
		Intent sent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals(new ComponentName("com.target1", "com.target1.SendActivity"), sent.getComponent());
		assertEquals(Uri.fromFile(photo), sent.getParcelableExtra(Intent.EXTRA_STREAM));
		assertEquals(activity.getString(R.string.share_text_information) + activity.getString(R.string.google_play_url),
				sent.getStringExtra(Intent.EXTRA_TEXT));
		// The text keeps its trailing space before the link.
		assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith(": " + activity.getString(R.string.google_play_url)));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void pastTwelveAppsTheLastSlotOpensTheChooser() {
		addTargets(13);
		Activity activity = open();
		ArrayList<View> slots = new ArrayList<>();
		// With 13 apps there are 11 named slots. The twelfth slot is the more item, which opens a
		// chooser around a send intent that names no component.
		activity.findViewById(R.id.share_pager).findViewsWithText(slots, "App ", View.FIND_VIEWS_WITH_TEXT);
		assertEquals(11, slots.size());
		slot(activity, activity.getString(R.string.setting_more_menu)).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertNull(send.getComponent());
		assertEquals(Uri.fromFile(photo), send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backOrATapOutsideTheSheetOpensTheChooser() {
		addTargets(2);
		Activity back = open();
		// Back and a tap on share_root both fall back to the chooser.
		back.onBackPressed();
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(back).getNextStartedActivity().getAction());
		Activity outside = open();
		outside.findViewById(R.id.share_root).performClick();
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(outside).getNextStartedActivity().getAction());
	}

	@Test
	public void aSecondTapWithinTheGuardTimeIsIgnored() {
		addTargets(2);
		Activity activity = open();
		slot(activity, "App 0").performClick();
		// The second tap right after the first is dropped, so only com.target0 is started. After
		// the clock moves one second, the same tap goes through.
		slot(activity, "App 1").performClick();
		assertEquals("com.target0", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
		assertNull(shadowOf(activity).getNextStartedActivity());
		ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
		slot(activity, "App 1").performClick();
		assertEquals("com.target1", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
	}
}
