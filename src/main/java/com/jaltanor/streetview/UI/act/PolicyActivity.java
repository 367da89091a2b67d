/*
 * Opens with the int "type" extra set by startIntent and picks both the title and the asset page
 * from it.
 */
package com.jaltanor.streetview.UI.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jaltanor.streetview.databinding.ActivityProtocolBinding;
import com.yujie.jiejingditu.R;

/**
 * Shows the user agreement (4) or the privacy policy (5) shipped in assets.
 */
public class PolicyActivity extends BaseActivity<ActivityProtocolBinding> {

    public static void startIntent(Context context, int type) {
        Intent intent = new Intent(context, PolicyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // Only 5 selects the privacy policy. A missing extra defaults to 4, and any other value,
        // for example 7, also shows the user agreement.
        boolean privacy = getIntent().getIntExtra("type", 4) == 5;
        viewBinding.tvTitle.setText(privacy ? "隐私政策" : "用户协议");
        // The title and the asset file are chosen by the same flag, so they always match.
        viewBinding.webView.loadUrl("file:///android_asset/" + (privacy ? "privacy_policy.html" : "user_agreement.html"));
    }

    @Override
    protected int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_protocol;
    }
}
