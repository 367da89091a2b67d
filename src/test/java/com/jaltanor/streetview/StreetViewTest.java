/*
 * Robolectric tests of BaiduPanoramaActivity. They cover a page opened from a URL and title, how
 * its WebViewClient handles baidumap links, a page opened from coordinates whose panorama id comes
 * from a local StreetLookupServer, and the error toast when that lookup fails. Each test must call
 * open, directly or through openByCoordinates, before webView or follow, since tearDown and those
 * helpers use controller.
 */
package com.jaltanor.streetview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.baidu.svserver.StreetLookupServer;
import com.jaltanor.streetview.UI.act.BaiduPanoramaActivity;
import com.jaltanor.streetview.UI.act.MainActivity;
import com.jaltanor.streetview.utils.CoordinateConverter;
import com.sun.net.httpserver.HttpServer;
import com.yujie.jiejingditu.R;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StreetViewTest {
    /**
     * Port 0 lets the system choose a free loopback port, and JUnit builds a new instance for each
     * test method, so each test gets its own server.
     */
    private final HttpServer server = StreetLookupServer.start(0);
    private ActivityController<BaiduPanoramaActivity> controller;

    /**
     * Needed only because the field initializer can throw the checked IOException of
     * StreetLookupServer.start.
     */
    public StreetViewTest() throws Exception {
    }

    @After
    public void tearDown() {
        controller.destroy();
        server.stop(0);
        // Cleared so the proxy set by openByCoordinates does not redirect HTTP in later tests run
        // in the same JVM.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private WebView webView() {
        // getChildAt gives null while web_layout is still empty, and both the wait loop and
        // failedLookupShowsTheErrorToast rely on that.
        return (WebView) ((ViewGroup) controller.get().findViewById(R.id.web_layout)).getChildAt(0);
    }

    private void open(Intent intent) {
        controller = Robolectric.buildActivity(BaiduPanoramaActivity.class, intent).setup();
    }

    /** Opens the page by coordinates, its lookup sent through the given proxy port, and waits for the answer. */
    private void openByCoordinates(int proxyPort) throws InterruptedException {
        // Every HTTP request the app makes now reaches the local server, whose single root context
        // and query-only parsing accept the proxied absolute URI.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(proxyPort));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BaiduPanoramaActivity.startMe(main, 39.915, 116.404);
        // The activity is built from the intent startMe actually sent, so its extras are exactly
        // what the app produces.
        open(shadowOf(main).getNextStartedActivity());
        // Waits at most 200 × 25 ms = 5 s, and idles the main looper each round so callbacks
        // posted to the main thread run.
        for (int i = 0; i < 200 && webView() == null && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private boolean follow(WebViewClient client, String url) {
        return client.shouldOverrideUrlLoading(webView(), new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        });
    }

    @Test
    public void pageByUrlSwallowsBaiduMapLinksAndReloadsOnTheFirst() {
        String url = "https://map.baidu.com/mobile/webapp/index/streetview/pid=1";
        open(new Intent(Intent.ACTION_VIEW).putExtra("url", url).putExtra("title", "天安门"));
        assertEquals("天安门", ((TextView) controller.get().findViewById(R.id.tv_title)).getText().toString());
        assertEquals(url, shadowOf(webView()).getLastLoadedUrl());
        WebViewClient client = shadowOf(webView()).getWebViewClient();
        // Each pass first loads about:blank, so the last loaded URL shows what the client did. The
        // first baidumap link reloads url, while the second leaves about:blank, and both calls
        // return true.
        for (String reloaded : new String[]{url, "about:blank"}) {
            webView().loadUrl("about:blank");
            assertTrue(follow(client, "baidumap://map/streetview"));
            assertEquals(reloaded, shadowOf(webView()).getLastLoadedUrl());
        }
        assertFalse(follow(client, "https://map.baidu.com/other"));
    }

    @Test
    public void pageByCoordinatesLoadsThePanoramaTheServerNames() throws Exception {
        openByCoordinates(server.getAddress().getPort());
        Map<String, Double> xy = CoordinateConverter.toMercator(116.404, 39.915);
        // Same format as StreetLookupServer: 09 followed by the truncated x and y as eight
        // uppercase hex digits each. For example, x 255 and y 16 give 09000000FF00000010.
        String id = String.format("09%08X%08X", xy.get("x").intValue(), xy.get("y").intValue());
        assertTrue(shadowOf(webView()).getLastLoadedUrl().endsWith("&pid=" + id));
    }

    @Test
    public void failedLookupShowsTheErrorToast() throws Exception {
        // The port is read before stopping, so the app is sent to a port where nothing listens.
        int closedPort = server.getAddress().getPort();
        server.stop(0);
        openByCoordinates(closedPort);
        assertEquals("加载街景出错", ShadowToast.getTextOfLatestToast());
        assertNull(webView());
    }
}
