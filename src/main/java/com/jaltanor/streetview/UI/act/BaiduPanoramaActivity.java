/*
 * Shows a Baidu street panorama in an embedded web view, either from a url extra or from a
 * latitude/longitude pair. For coordinates, loadStreetData converts them to Mercator x/y and asks
 * StreetDataRequester for panorama data. The reply arrives on the main thread as a
 * BaiduLocationMessageEvent, and processBaiduLocationData pulls the panorama ID from the JSON and
 * builds the page URL. The activity registers with EventBus in initView and unregisters in
 * onDestroy, which also destroys the AgentWeb instance. Links with the baidumap scheme are
 * intercepted so the page does not hand off to another app.
 */
package com.jaltanor.streetview.UI.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.jaltanor.net.net.util.SharePreferenceUtils;
import com.jaltanor.streetview.request.StreetDataRequester;
import com.jaltanor.streetview.databinding.ActivityBaiduStreetBinding;
import com.jaltanor.streetview.event.StreetMessageEvent;
import com.jaltanor.streetview.utils.CoordinateConverter;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.yujie.jiejingditu.R;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaiduPanoramaActivity extends BaseActivity<ActivityBaiduStreetBinding> implements View.OnClickListener {

    /**
     * Set by loadStreetByUrl. It stays null if no page was ever loaded, which is why onDestroy
     * checks it.
     */
    private AgentWeb mAgentWeb;

    /**
     * 启动本页
     */
    public static void startMe(Context context, double latitude, double longitude) {
        // Only coordinates are passed here. initView also reads url and title extras, and a
        // non-empty url takes priority over the coordinates.
        Intent intent = new Intent(context, BaiduPanoramaActivity.class);
        intent.putExtra("longitude", longitude);
        intent.putExtra("latitude", latitude);
        context.startActivity(intent);
    }


    /**
     * 获取百度经纬度转页面跳转ID
     */
    private String getBaiduStreetId(String data) {
        // Returns the ID of the first element of the content array; for example,
        // {"content":[{"ID":"abc"}]} gives abc. A missing or empty array, a first element that is
        // not an object, or malformed JSON all give an empty string.
        String id = "";
        try {
            JSONObject json = new JSONObject(data);
            JSONArray contentArray = json.optJSONArray("content");
            if (contentArray != null && contentArray.length() > 0) {
                JSONObject obj = contentArray.optJSONObject(0);
                if (obj != null) {
                    id = obj.optString("ID");
                }
            }
        } catch (JSONException e) {
        }
        return id;
    }


    @Override
    public void initView() {

        // The isRegistered check stops a second registration from throwing. This class registers
        // here instead of overriding isInitEventBus, and it unregisters in its own onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Intent intent = getIntent();
        // Missing coordinates default to 0, so a call without extras queries the point 0,0.
        double latitude = intent.getDoubleExtra("latitude", 0);
        double longitude = intent.getDoubleExtra("longitude", 0);
        String url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");
        findViewById(R.id.ivBack).setOnClickListener(this);
        TextView tv_title = findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }

        if (!TextUtils.isEmpty(url)) {
            loadStreetByUrl(url);
        } else {
            loadStreetData(latitude, longitude);
        }
    }

    /**
     * 查询街景数据
     */
    private void loadStreetData(double latitude, double longitude) {
        // toMercator takes longitude first. Its x and y are truncated to int before they go into
        // the query URL.
        Map<String, Double> bdMap = CoordinateConverter.toMercator(longitude, latitude);
        int x = bdMap.get("x").intValue();
        int y = bdMap.get("y").intValue();
        String url = String.format("http://sv.map.baidu.com/?qt=qsdata&x=%s&y=%s&action=1", x, y);
        // The requester is handed an empty BaiduLocationMessageEvent. The reply comes back through
        // processBaiduLocationData, which subscribes to that event type.
        StreetDataRequester.getInstance().requestStreetData(url, new StreetMessageEvent.BaiduLocationMessageEvent());
    }

    /**
     * MAIN thread mode lets this handler show toasts and build the web view even when the request
     * finishes on another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void processBaiduLocationData(StreetMessageEvent.BaiduLocationMessageEvent event) {
        if (event.success) {
            String id = getBaiduStreetId(event.result);
            // A reply with no usable ID, empty or not JSON, is reported.
            if (TextUtils.isEmpty(id)) {
                Toast.makeText(this, "加载街景出错", Toast.LENGTH_SHORT).show();
                return;
            }
            // The panorama ID is appended to a fixed street-view page URL with preset heading and
            // pitch. That page then loads by the same path as a url passed in the intent.
            String url = "https://map.baidu.com/mobile/webapp/index/streetview/ss_heading=772.1054172772455&ss_pitch=-16.529575445825927&ss_panoType=street&third_party=uriapi&hidenav=1&pid=" + id;
            loadStreetByUrl(url);
        } else {
            Toast.makeText(this, "加载街景出错", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // It is still null when neither path reached loadStreetByUrl, for example when the
        // panorama lookup failed.
        if (mAgentWeb != null) {
            mAgentWeb.destroy();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_baidu_street;
    }

    @Override
    public boolean isInitADControl() {
        return true;
    }


    @Override
    protected void onResume() {
        super.onResume();
        adControl.addAd(findViewById(R.id.adLinearLayout), this);
    }


    /**
     * 加载百度街景页面
     */
    private void loadStreetByUrl(final String url) {
        //处理百度街景url跳转，只要百度地图app的调起
        System.out.println("-----" + url);
        // AgentWeb adds its web view to web_layout, filling it. The url given to go() is also
        // captured by the client below so it can be reloaded.
        LinearLayout container = findViewById(R.id.web_layout);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String uri = request.getUrl().toString();
                if (TextUtils.isEmpty(uri)) {
                    return super.shouldOverrideUrlLoading(view, request);
                }
                final String BAIDU_MAP = "baidumap";
                // Returning true for baidumap links means the web view never tries to open them.
                // The original url is reloaded only while the isFirstLoad preference is true, and
                // then the flag is cleared; BaseActivity's handler clears the same flag when
                // navigation opens.
                if (uri.startsWith(BAIDU_MAP)) {
                    boolean isFirstLoad = (boolean) SharePreferenceUtils.get("isFirstLoad", true);
                    // 第一次自动跳过百度地图的调起
                    if (isFirstLoad) {
                        // 地址重载
                        mAgentWeb.getUrlLoader().loadUrl(url);
                        SharePreferenceUtils.put("isFirstLoad", false);
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        })
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
                // toSetting first applies AgentWeb's default settings to the web view, so the
                // lines below override them.
                super.toSetting(agentWeb.getWebCreator().getWebView());
                WebSettings webSetting = getWebSettings();
                // JavaScript and DOM storage are enabled for the street-view page. Caching is off,
                // so each visit fetches fresh content, and a fixed iPhone Safari user agent is
                // sent in place of the WebView default.
                webSetting.setJavaScriptEnabled(true);
                webSetting.setDomStorageEnabled(true);
                webSetting.setLoadsImagesAutomatically(true);
                webSetting.setBlockNetworkImage(false);
                webSetting.setUseWideViewPort(true);
                webSetting.setLoadWithOverviewMode(true);
                webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
                String UA = "Mozilla/5.0 (iPhone; CPU iPhone OS 13_2_3 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/13.0.3 Mobile/15E148 Safari/604.1 Edg/96.0.4664.110";
                webSetting.setUserAgentString(UA);
            }
        })
                .createAgentWeb()
                .ready()
                .go(url);
    }
}
