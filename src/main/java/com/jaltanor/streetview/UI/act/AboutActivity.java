/*
 * Fills the about screen from app metadata and package info, links the agreement, policy and
 * filing-number labels to their pages, and shows an ad each time the screen resumes.
 * BaseActivity.onCreate binds the layout named by initContentView and then calls initView once.
 * Because isInitADControl returns true, the base class creates the adControl that onResume relies
 * on.
 */
package com.jaltanor.streetview.UI.act;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jaltanor.net.net.util.PublicUtil;
import com.jaltanor.streetview.databinding.ActivityAboutBinding;
import com.yingyongduoduo.ad.interfaceimpl.GlideRoundTransform;
import com.yujie.jiejingditu.R;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> {


    /**
     * 用户协议
     */
    private void openUserAgreement(View view) {
        // The agreement and policy handlers differ only in the integer passed to
        // PolicyActivity.startIntent.
        PolicyActivity.startIntent(this, 4);
    }

    /**
     * 隐私政策
     */
    private void openPrivacyPolicy(View view) {
        PolicyActivity.startIntent(this, 5);
    }

    /**
     * 打开备案网站
     */
    private void openBeianWebsite(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://beian.miit.gov.cn/"));
        // NEW_TASK starts the browser in its own task rather than on this app's back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        viewBinding.tvAppName.setText(PublicUtil.getAppName(this));
        // The support address is built by appending a mail domain to the KEFU_QQ metadata value.
        viewBinding.tvKefu.setText("客服：" + PublicUtil.metadata(this, "KEFU_QQ") + "@qq.com");
        viewBinding.tvUserAgreement.setOnClickListener(this::openUserAgreement);
        viewBinding.tvPrivacyPolicy.setOnClickListener(this::openPrivacyPolicy);
        viewBinding.tvAppNo.setText(PublicUtil.metadata(this, "APP_NO"));
        // The underline flag is added to the paint's flags, so the filing number is drawn as a link.
        viewBinding.tvAppNo.getPaint().setFlags(viewBinding.tvAppNo.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        viewBinding.tvAppNo.setOnClickListener(this::openBeianWebsite);
        viewBinding.tvVersion.setText("v" + PublicUtil.getVersionName(this));
        int iconRes = PublicUtil.getIconDrawable(this);
        // A resource id of 0 is never valid on Android, so the load is skipped and ivIcon keeps
        // whatever the layout gives it.
        if (iconRes != 0) {
            // The icon gets rounded corners with radius 10; DiskCacheStrategy.ALL keeps both the
            // source and the transformed image in the disk cache.
            RequestOptions glideOptions = new RequestOptions()
                    .centerCrop()
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new GlideRoundTransform(10));
            Glide.with(this)
                    .load(iconRes)
                    .apply(glideOptions)
                    .into(viewBinding.ivIcon);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not once in initView, so the ad container is refilled
        // whenever the user returns.
        adControl.addAd(viewBinding.adLinearLayout, this);
    }

    @Override
    protected int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public boolean isInitADControl() {
        // Returning true makes BaseActivity.onCreate create adControl before initView. With false
        // it would stay null, and the call in onResume would throw.
        return true;
    }
}
