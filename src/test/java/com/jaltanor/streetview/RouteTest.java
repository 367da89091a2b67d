/*
 * Tests route planning: searching an end, choosing a mode, swapping ends and using the history
 * list. startRoute and mapShown are shared with NavigationTest: one opens the route screen through
 * the main screen's button, the other drains the looper and reports whether the map fragment now
 * fills the content view. History is read back from RouteHistoryStorage to check what planning
 * recorded.
 */
package com.jaltanor.streetview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltanor.streetview.UI.act.MainActivity;
import com.jaltanor.streetview.UI.act.RouteActivity;
import com.jaltanor.streetview.UI.act.SearchAddrActivity;
import com.jaltanor.streetview.UI.frag.BaiduMapRouteFragment;
import com.jaltanor.streetview.bean.PoiBean;
import com.jaltanor.streetview.bean.RouteHistoryBean;
import com.jaltanor.streetview.databinding.ActivityRouteBinding;
import com.jaltanor.streetview.utils.RouteHistoryStorage;
import com.jaltanor.streetview.widget.dialog.ConfirmDialog;
import com.yujie.jiejingditu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RouteTest {

    /** Opens route planning from the launcher's entry. */
    static RouteActivity startRoute() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.viewBinding.routeButton.performClick();
        // Built from the intent the main screen started, so the route screen sees the same extras.
        return Robolectric.buildActivity(RouteActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    static boolean mapShown(RouteActivity route) {
        // Fragment transactions are posted, so the looper is drained before the check.
        shadowOf(Looper.getMainLooper()).idle();
        return route.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof BaiduMapRouteFragment;
    }

    private static View row(RecyclerView list, int position) {
        // Rows exist only after measure and layout; 1080 by 1920 leaves room for both history
        // rows.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    @Test
    public void searchedEndPlansTheRouteFromMyLocationAndBackClosesTheMap() throws Exception {
        RouteActivity route = startRoute();
        assertEquals("我的位置", route.viewBinding.startInput.getHint().toString());
        route.viewBinding.endInput.performClick();
        ShadowActivity.IntentForResult request = shadowOf(route).getNextStartedActivityForResult();
        // Request code 999 is joined to the class name so one assertion checks both.
        assertEquals(SearchAddrActivity.class.getName() + 999, request.intent.getComponent().getClassName() + request.requestCode);

        SearchAddrActivity search = Robolectric.buildActivity(SearchAddrActivity.class, request.intent).setup().get();
        search.viewBinding.tvSearch.performClick();
        // Searching with an empty keyword must not set an adapter.
        assertNull(search.viewBinding.listResult.getAdapter());
        search.viewBinding.etKeyword.setText("东方明珠");
        search.viewBinding.tvSearch.performClick();
        // The keyword must give exactly one result, which is picked next.
        assertEquals(1, search.viewBinding.listResult.getAdapter().getCount());
        shadowOf(search.viewBinding.listResult).performItemClick(0);
        assertTrue(search.isFinishing());

        // Relays the search screen's result back to the route screen as the system would.
        shadowOf(route).receiveResult(request.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertTrue(mapShown(route));
        // The newest history entry must be the route just planned, with the empty start recorded
        // as my location.
        RouteHistoryBean saved = RouteHistoryStorage.getRouteHistory().getFirst();
        assertEquals("我的位置 → 东方明珠", saved.getNameStart() + " → " + saved.getNameEnd());
        // Back from the map returns to the planning form instead of closing the screen.
        route.onBackPressed();
        assertFalse(mapShown(route));
        assertFalse(route.isFinishing());

        PoiBean tower = shadowOf(search).getResultIntent().getParcelableExtra("poi");
        // startIntent with a place as start and my location as end opens a route screen that plans
        // at once and records that route first.
        RouteActivity.startIntent(route, tower, BaseApplication.myLocation);
        assertTrue(mapShown(Robolectric.buildActivity(RouteActivity.class, shadowOf(route).getNextStartedActivity()).setup().get()));
        saved = RouteHistoryStorage.getRouteHistory().getFirst();
        assertEquals("东方明珠 → 我的位置", saved.getNameStart() + " → " + saved.getNameEnd());
    }

    @Test
    public void modeButtonsHighlightTheChosenOneAndSwapExchangesTheEnds() {
        ActivityRouteBinding views = startRoute().viewBinding;
        // Driving is preselected.
        assertTrue(views.driverButton.isSelected());
        views.bikeButton.performClick();
        assertTrue(views.bikeButton.isSelected() && !views.driverButton.isSelected() && !views.walkButton.isSelected());
        // The selected label turns white and unselected ones dark grey, 0xFF333333.
        assertEquals(0xFFFFFFFF, views.bikeLabel.getCurrentTextColor());
        assertEquals(0xFF333333, views.driverLabel.getCurrentTextColor());
        views.switchButton.performClick();
        // Swapping moves the hints too: the end placeholder appears in the start field.
        assertEquals("你要去哪 → 我的位置", views.startInput.getHint() + " → " + views.endInput.getHint());
    }

    @Test
    public void historyListsNewestFirstPlansOnTapAndDeletes() throws Exception {
        // Added in this order, so the second end is listed first.
        for (String end : new String[]{"故宫", "北京西站"}) {
            RouteHistoryBean bean = new RouteHistoryBean();
            bean.setNameStart("天安门");
            bean.setNameEnd(end);
            // Same start and latitude but different end names, so both entries are kept.
            bean.setLatEnd(39.9);
            RouteHistoryStorage.addRouteHistory(bean);
        }
        RouteActivity route = startRoute();
        RecyclerView list = route.viewBinding.historyList;
        assertEquals(View.GONE, route.viewBinding.emptyHistory.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 is the newest entry.
        assertEquals("天安门 → 北京西站", ((TextView) row(list, 0).findViewById(R.id.tvRoute)).getText().toString());

        // Tapping a row plans that route and fills the start field from the entry.
        row(list, 0).performClick();
        assertTrue(mapShown(route));
        assertEquals("天安门", route.viewBinding.startInput.getText().toString());
        route.onBackPressed();

        // Deletes the older row; storage and adapter must both drop it.
        row(list, 1).findViewById(R.id.ivDelete).performClick();
        assertEquals(1, RouteHistoryStorage.getRouteHistory().size());
        assertEquals(1, list.getAdapter().getItemCount());

        route.viewBinding.deleteAllButton.performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(RouteHistoryStorage.getRouteHistory().isEmpty());
        assertEquals(View.VISIBLE, route.viewBinding.emptyHistory.getVisibility());
        // With no entries left the empty view shows and the list container hides.
        assertEquals(View.GONE, route.viewBinding.historyContainer.getVisibility());
    }
}
