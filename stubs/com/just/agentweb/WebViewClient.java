// Stand-in for AgentWeb: its client base.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
