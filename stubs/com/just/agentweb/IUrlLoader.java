// Stand-in for AgentWeb: loads a URL.
package com.just.agentweb;

public interface IUrlLoader {
    void loadUrl(String url);
}
