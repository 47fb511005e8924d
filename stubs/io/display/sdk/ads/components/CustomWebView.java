// Stand-in for the outside ad SDK, which cannot be had here: it fetches and serves no ads and makes no network call.
package io.display.sdk.ads.components;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.model.MraidHost;
import com.app.model.UrlClickListener;
import com.app.model.WebViewLoadListener;

/**
 * Stand-in for the display.io ad SDK's ad web view (the SDK cannot be had here). loadMarkup loads
 * the markup, then a posted task gives the page the MRAID host's environment and tells the
 * page-loaded listener; link taps go to the URL listener instead of loading in the view.
 */
public class CustomWebView extends WebView {
    private WebViewLoadListener loadListener;
    private MraidHost host;
    private UrlClickListener urlListener;

    public CustomWebView(Context context) {
        super(context);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                urlListener.onUrlClick(url);
                return true;
            }
        });
    }

    public void setOnPageLoadedListener(WebViewLoadListener listener) {
        loadListener = listener;
    }

    public void setMraidHost(MraidHost mraidHost) {
        host = mraidHost;
    }

    public void loadMarkup(String markup) {
        loadDataWithBaseURL(null, markup, "text/html", "utf-8", null);
        post(new Runnable() {
            @Override
            public void run() {
                if (host != null) {
                    host.injectMraidEnvironment();
                }
                loadListener.onPageLoaded();
            }
        });
    }

    public void setExternalUrlClickListener(UrlClickListener listener) {
        urlListener = listener;
    }
}
