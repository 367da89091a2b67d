/*
 * Finds the launcher activity from the manifest instead of naming it, builds it from the launch
 * intent and clicks its route, street view and about buttons. Each click must start the expected
 * screen, and the street view intent must carry the application's current latitude.
 */
package com.jaltanor.streetview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.jaltanor.streetview.UI.act.AboutActivity;
import com.jaltanor.streetview.UI.act.BaiduPanoramaActivity;
import com.jaltanor.streetview.UI.act.RouteActivity;
import com.yujie.jiejingditu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android does, through the launcher intent, and opens each of its entries. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    @SuppressWarnings("unchecked")
    public void launcherOpensRouteStreetViewAndAbout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app's own launcher entry.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // resolveActivity returns null when no launcher activity is declared, which fails the test
        // here.
        ActivityInfo info = app.getPackageManager().resolveActivity(launch, 0).activityInfo;
        // setClassName makes the launch intent explicit, as the system delivers it; the class name
        // comes from the manifest, hence the unchecked cast.
        Activity main = Robolectric.buildActivity((Class<Activity>) Class.forName(info.name), launch.setClassName(app, info.name)).setup().get();
        System.out.println("Started " + info.name);

        main.findViewById(R.id.routeButton).performClick();
        // Each click must queue one started screen, consumed in click order.
        assertEquals(RouteActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.streetButton).performClick();
        Intent street = shadowOf(main).getNextStartedActivity();
        assertEquals(BaiduPanoramaActivity.class.getName(), street.getComponent().getClassName());
        // Delta 0: the latitude must be passed unchanged; -1 is returned only if the extra is
        // missing.
        assertEquals(BaseApplication.myLocation.getLatitude(), street.getDoubleExtra("latitude", -1), 0);
        main.findViewById(R.id.aboutButton).performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
