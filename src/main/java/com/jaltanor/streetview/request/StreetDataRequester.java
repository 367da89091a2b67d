/*
 * Fetches a URL's body on one background thread and then posts the caller's event to the default
 * EventBus. Requests run one at a time in the order submitted. result and success are written only
 * after an HTTP 200 read; on other codes or exceptions the event is posted with whatever values
 * the caller gave it, so subscribers should check success.
 */
package com.jaltanor.streetview.request;

import com.jaltanor.streetview.event.StreetMessageEvent;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

// GETs street data URLs on one background thread and posts the filled event to EventBus.
public class StreetDataRequester {
    private static final StreetDataRequester INSTANCE = new StreetDataRequester();
    /**
     * A single worker, so a slow request delays every later one.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static StreetDataRequester getInstance() {
        return INSTANCE;
    }

    public void requestStreetData(String url, StreetMessageEvent event) {
        executor.execute(() -> {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                if (conn.getResponseCode() == 200) {
                    // The \\A delimiter makes next() return the whole stream as one token; an
                    // empty body makes hasNext() false, giving an empty result.
                    Scanner scanner = new Scanner(conn.getInputStream(), "UTF-8").useDelimiter("\\A");
                    event.result = scanner.hasNext() ? scanner.next() : "";
                    // Scanner records read errors instead of throwing, so success is true only if
                    // none was recorded.
                    event.success = scanner.ioException() == null;
                    scanner.close();
                }
            } catch (Exception e) {
            }
            // Reached after non-200 codes and exceptions too, so each request produces exactly one
            // post.
            EventBus.getDefault().post(event);
        });
    }
}
