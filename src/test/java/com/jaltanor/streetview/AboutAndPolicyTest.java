/*
 * Checks the about screen's name, version, contact and filing text, then follows each of its
 * links. The filing number must open a view intent for the filing site, and the agreement and
 * policy labels must start the policy screen with type 4 and 5. That screen is built from the
 * started intent to check its title and the asset page its web view loaded.
 */
package com.jaltanor.streetview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jaltanor.streetview.UI.act.AboutActivity;
import com.jaltanor.streetview.UI.act.PolicyActivity;
import com.jaltanor.streetview.databinding.ActivityAboutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutAndPolicyTest {

    @Test
    public void aboutShowsAppInfoAndOpensItsLinksAndPolicyPages() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ActivityAboutBinding views = about.viewBinding;
        // Name and version are joined with a space so one assertion covers both.
        assertEquals("街景 v1.0.0", views.tvAppName.getText() + " " + views.tvVersion.getText());
        assertEquals("客服：10000@qq.com", views.tvKefu.getText().toString());
        assertEquals("京ICP备00000000号-0A", views.tvAppNo.getText().toString());

        views.tvAppNo.performClick();
        // getNextStartedActivity consumes the intent, so each later call sees only the next
        // click's launch.
        Intent beian = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " https://beian.miit.gov.cn/", beian.getAction() + " " + beian.getDataString());
        String[][] pages = {{"用户协议", "user_agreement.html"}, {"隐私政策", "privacy_policy.html"}};
        for (int i = 0; i < 2; i++) {
            (i == 0 ? views.tvUserAgreement : views.tvPrivacyPolicy).performClick();
            Intent page = shadowOf(about).getNextStartedActivity();
            // i 0 expects type 4 and i 1 type 5; 0 comes back only if the extra is missing.
            assertEquals(4 + i, page.getIntExtra("type", 0));
            // Built from the intent the about screen sent, so the policy screen reads the same
            // extras.
            PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class, page).setup().get();
            assertEquals(pages[i][0], policy.viewBinding.tvTitle.getText().toString());
            assertEquals("file:///android_asset/" + pages[i][1], shadowOf(policy.viewBinding.webView).getLastLoadedUrl());
            // Throws IOException if the page isn't packaged as an asset, so the loaded URL is
            // known to point at a real file.
            policy.getAssets().open(pages[i][1]).close();
        }
        // The back icon must finish the screen.
        views.ivBack.performClick();
        assertTrue(about.isFinishing());
    }
}
