/*
 * Checks that the manifest's application is CameraApplication, that getInstance returns it, and
 * that its static screen sizes match the display metrics.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.DisplayMetrics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CameraApplicationTest {
	@Test
	public void manifestApplicationStartsAndSetsScreenSizes() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof CameraApplication);
		assertSame(RuntimeEnvironment.getApplication(), CameraApplication.getInstance());
		DisplayMetrics metrics = CameraApplication.getInstance().getResources().getDisplayMetrics();
		assertTrue(CameraApplication.screenWidth > 0);
		assertEquals(metrics.widthPixels, CameraApplication.screenWidth);
		assertEquals(metrics.heightPixels, CameraApplication.screenHeight);
		// defaultRatio must be exactly 4/3 as a float, so the delta is zero.
		assertEquals(1.3333334F, CameraApplication.defaultRatio, 0f);
	}
}
