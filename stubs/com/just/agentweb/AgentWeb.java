// Stand-in for AgentWeb (not served): a small replacement over a real WebView.
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

public class AgentWeb implements WebCreator, IUrlLoader {
    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static CommonBuilder with(Activity activity) {
        return new CommonBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return this;
    }

    public IUrlLoader getUrlLoader() {
        return this;
    }

    public WebView getWebView() {
        return webView;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void destroy() {
        ((ViewGroup) webView.getParent()).removeView(webView);
        webView.destroy();
    }

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    public static class PreAgentWeb {
        Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams params;
        WebViewClient client;
        AbsAgentWebSettings settings;

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            // Here the bare WebView becomes the parent's child, whereas AgentWeb wraps it in its
            // own frame layout.
            AgentWeb web = new AgentWeb(new WebView(activity));
            parent.addView(web.webView, params);
            web.webView.setWebViewClient(client);
            settings.bindAgentWebSupport(web);
            web.loadUrl(url);
            return web;
        }
    }

    public static class CommonBuilder extends PreAgentWeb {
        CommonBuilder(Activity activity) {
            this.activity = activity;
        }

        public CommonBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        /**
         * A no-op here, as is setSecurityType, whereas AgentWeb shows a progress indicator.
         */
        public CommonBuilder useDefaultIndicator() {
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient client) {
            this.client = client;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(AbsAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return this;
        }
    }
}
