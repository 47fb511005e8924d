/*
 * Tests how AdController shows ads inside a Robolectric activity. The show helper asks the
 * controller to show an ad and checks which host activity it started. It then builds that activity
 * from the same intent, and AdController.getAd reads the ad back out of that intent. HTML and
 * MRAID ads are checked through their WebView's shadow and their close-button countdown, driven by
 * idling the main looper. Video ads are checked by screen orientation and by the "AdEvents" log. A
 * last test loads a PreloadingAd directly and checks that its failure callback fires.
 */
package com.app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import io.display.sdk.DioActivity;
import io.display.sdk.DioGenericActivity;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * One plain host activity for the whole test; every show call starts its ad activity from
     * here.
     */
    private final Activity app = Robolectric.setupActivity(Activity.class);

    /** Shows the ad through the controller and starts the activity it asks for. */
    private <T extends DioActivity> T show(Class<T> host, String id, JSONObject params) {
        // A new controller per call; the ad it shows travels in the started intent, which is why
        // tests later read it back with getAd.
        new AdController(app).show(id, params);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(host.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(host, intent).setup().get();
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void htmlAdLoadsMarkupOpensLinksAndClosesAfterCountdown() throws Exception {
        DioGenericActivity activity = show(DioGenericActivity.class, "html",
                new JSONObject().put("markup", "<p>ad</p>"));
        // The ad object is recovered from the activity's intent, the same one the controller
        // built.
        MraidAd ad = (MraidAd) AdController.getAd(activity.getIntent());
        assertEquals("<p>ad</p>", shadowOf(ad.webView).getLastLoadDataWithBaseURL().data);

        // Simulates the page following a link; the activity should hand it to the system as an
        // ACTION_VIEW intent rather than load it in the ad.
        shadowOf(ad.webView).getWebViewClient().shouldOverrideUrlLoading(ad.webView, "https://example.com/offer");
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://example.com/offer"), view.getData());

        // The params set no xButtonCountdown, so the button starts disabled, and five seconds of
        // main-looper time are enough to enable it.
        assertFalse(ad.adLayout.getCloseButton().isEnabled());
        idle(5);
        assertTrue(ad.adLayout.getCloseButton().isEnabled());
        ad.adLayout.getCloseButton().performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mraidAdIsReadyOnceLoadedAndHiddenOnClose() throws Exception {
        DioGenericActivity activity = show(DioGenericActivity.class, "mraid",
                new JSONObject().put("isMraid", true).put("markup", "<script></script>").put("xButtonCountdown", 2));
        MraidAd ad = (MraidAd) AdController.getAd(activity.getIntent());
        assertEquals("default", ad.getState());
        // MRAID needs JavaScript even when the params leave jsEnabled out.
        assertTrue(ad.webView.getSettings().getJavaScriptEnabled());
        // After loading, the ad fires the MRAID "ready" event into the page; it is the last script
        // evaluated.
        assertEquals("mraidController.triggerEvent(\"ready\",[]);", shadowOf(ad.webView).getLastEvaluatedJavascript());

        idle(2);
        assertTrue(ad.adLayout.getCloseButton().isEnabled());
        ad.adLayout.getCloseButton().performClick();
        // Closing an MRAID ad moves its state from "default" to "hidden" as well as finishing the
        // activity.
        assertEquals("hidden", ad.getState());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videoAdReportsCompletionButNotSkip() throws Exception {
        JSONObject params = new JSONObject().put("type", "video").put("video", "https://example.com/ad.mp4")
                .put("width", 1280).put("height", 720);
        DioActivity activity = show(DioActivity.class, "video1", params);
        // A video wider than tall plays in landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
        // Fifteen seconds of looper time let the first video run to its end; the activity finishes
        // and the completion event is logged with the ad id.
        idle(15);
        assertTrue(activity.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("AdEvents").stream().anyMatch(l -> l.msg.equals("sent onAdCompleted video1")));

        activity = show(DioActivity.class, "video2", params);
        VideoAd ad = (VideoAd) AdController.getAd(activity.getIntent());
        // One second in, the first child of the video layout's view is clicked; this ends the
        // activity before the video completes.
        idle(1);
        ((ViewGroup) ad.videoLayout.getView()).getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
        idle(15);
        // Even after the full fifteen seconds, no completion is logged for video2, since it was
        // closed early.
        assertFalse(ShadowLog.getLogsForTag("AdEvents").stream().anyMatch(l -> l.msg.contains("onAdCompleted video2")));
    }

    @Test
    public void preloadingAdWithoutCtvFailsToLoad() {
        // A one-element array, so the anonymous subclass can set the flag from inside its method.
        final boolean[] failed = {false};
        // Built with empty params and null as its third argument; attach does nothing, so load
        // runs with no context attached.
        PreloadingAd ad = new PreloadingAd("preload", new JSONObject(), null) {
            @Override
            public void attach(Context context) {
            }

            @Override
            public String getStyle() {
                return "translucent";
            }

            @Override
            protected void onLoadFailed() {
                failed[0] = true;
            }
        };
        ad.load();
        assertTrue(failed[0]);
    }
}
