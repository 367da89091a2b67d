// Stand-in for AgentWeb: lets the app tune the web settings.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public abstract class AbsAgentWebSettings {
    private WebSettings settings;

    protected abstract void bindAgentWebSupport(AgentWeb agentWeb);

    public AbsAgentWebSettings toSetting(WebView webView) {
        settings = webView.getSettings();
        return this;
    }

    public WebSettings getWebSettings() {
        return settings;
    }
}
