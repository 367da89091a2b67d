/*
 * Drives a route-planning screen: it keeps a start point, an end point and a travel mode, shows
 * the stored route history, and opens a map route fragment over the whole content area once both
 * points are known. Points arrive from launch extras, from a tapped history entry, from a search
 * screen started for result, or from swapping the two. Whenever both points are set,
 * addRouteHistory writes the pair to RouteHistoryStorage and initHistoryData reloads the list. The
 * mode buttons only change the highlighted mode, which takes effect on the next routeLine call.
 */
package com.jaltanor.streetview.UI.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.datahub.NavigationType;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.jaltanor.streetview.BaseApplication;
import com.jaltanor.streetview.UI.adapter.RouteHistoryAdapter;
import com.jaltanor.streetview.UI.frag.BaiduMapRouteFragment;
import com.jaltanor.streetview.widget.dialog.ConfirmDialog;
import com.jaltanor.streetview.bean.PoiBean;
import com.jaltanor.streetview.bean.RouteHistoryBean;
import com.jaltanor.streetview.databinding.ActivityRouteBinding;
import com.jaltanor.streetview.utils.RouteHistoryStorage;
import com.yujie.jiejingditu.R;

import java.util.LinkedList;

import org.json.JSONException;

/**
 * Acts as its own click listener for the mode buttons, swap button, inputs and delete-all button,
 * and as the history adapter's listener for item taps and single deletions.
 */
public class RouteActivity extends BaseActivity<ActivityRouteBinding> implements View.OnClickListener, RouteHistoryAdapter.RouteHistoryListener {
    private PoiBean startPoi;
    private PoiBean endPoi;
    /**
     * Starts as DRIVER, but initView replaces it with the "navigationType" extra, which is null
     * when the activity was opened through startIntent; routeLine then treats null as DRIVER.
     */
    private NavigationType mNavigationType = NavigationType.DRIVER;
    private BaiduMapRouteFragment mapRouteFragment;
    /**
     * When true, back presses go to the Baidu navigation route-guide manager instead of the
     * fragment back stack or the activity.
     */
    public boolean isGuideFragment;
    private boolean isStartSearch = false;
    /**
     * Records which input the pending search result fills, true for the start and false for the
     * end; set by goSearchResult and read in onActivityResult.
     */
    private boolean searchStart = true;
    private RouteHistoryAdapter mHistoryAdapter;
    private RouteHistoryStorage routeHistoryStorage;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_route;
    }

    @Override
    public boolean isInitADControl() {
        return true;
    }

    @Override
    public void initView() {
        viewBinding.titleBar.titleText.setText("路线规划");
        if(null != getIntent()){
            startPoi = getIntent().getParcelableExtra("startPoi");
            endPoi = getIntent().getParcelableExtra("endPoi");
            // The cast accepts null, and updateView(null) falls to its last branch, so driving is
            // shown as selected.
            mNavigationType =  (NavigationType)getIntent().getSerializableExtra("navigationType");
            updateView(mNavigationType);
        }
        viewBinding.titleBar.toolbar.setNavigationOnClickListener(this::onToolbarBackClick);
        viewBinding.switchButton.setOnClickListener(this);
        viewBinding.driverButton.setOnClickListener(this);
        viewBinding.bikeButton.setOnClickListener(this);
        viewBinding.walkButton.setOnClickListener(this);
        viewBinding.startInput.setOnClickListener(this);
        viewBinding.endInput.setOnClickListener(this);
        viewBinding.deleteAllButton.setOnClickListener(this);


        // The adapter starts without data; initHistoryData loads it from storage a few lines
        // below, after the listener and layout manager are attached.
        mHistoryAdapter = new RouteHistoryAdapter(this,null);
        mHistoryAdapter.setOnRouteHistoryDeleteListener(this);
        viewBinding.historyList.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.historyList.setAdapter(mHistoryAdapter);
        //默认定位
        resetStart(startPoi != null ? startPoi : BaseApplication.myLocation);
        //加载历史记录数据
        initHistoryData();
        // Only a launch that supplies both points opens the route map right away; otherwise the
        // user picks the missing point first.
        if (startPoi != null && endPoi != null) {
            routeLine(mNavigationType, startPoi, endPoi);
        }
    }

    private void onToolbarBackClick(View v) {
        finish();
    }

    /**
     * Reloads the whole list from storage and toggles between the list container and the empty
     * view by item count; on a JSONException the trace is printed and the displayed list stays as
     * it was.
     */
    private void initHistoryData() {
        try {
            LinkedList<RouteHistoryBean> routeHistoryBeans = RouteHistoryStorage.getRouteHistory();
            mHistoryAdapter.setData(routeHistoryBeans,true);
            mHistoryAdapter.notifyDataSetChanged();
            viewBinding.historyContainer.setVisibility(mHistoryAdapter != null && mHistoryAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
            viewBinding.emptyHistory.setVisibility(mHistoryAdapter != null && mHistoryAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs both points. It copies their names into both inputs as text, stores a new entry
     * stamped with the current time in milliseconds, and reloads the list so the entry appears at
     * once.
     */
    private void addRouteHistory() {
        if(startPoi != null && endPoi != null){
            viewBinding.startInput.setText(startPoi.getName());
            viewBinding.endInput.setText(endPoi.getName());

            final RouteHistoryBean history = new RouteHistoryBean();
            history.setNameStart(startPoi.getName());
            history.setLatStart(startPoi.getLatitude());
            history.setLngStart(startPoi.getLongitude());
            history.setNameEnd(endPoi.getName());
            history.setLatEnd(endPoi.getLatitude());
            history.setLngEnd(endPoi.getLongitude());
            history.setTime(System.currentTimeMillis());
            try {
                RouteHistoryStorage.addRouteHistory(history);
                initHistoryData();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the dialog only when the list has at least one item; on confirm, null is saved in
     * place of the stored list and the display is reloaded from storage.
     */
    private void showDeleteAllHistoryDialog() {
        if (mHistoryAdapter != null && mHistoryAdapter.getItemCount() > 0) {
            ConfirmDialog confirmDialog = new ConfirmDialog(this);
            confirmDialog.setMessage("是否确定删除所有历史记录？");
            confirmDialog.setListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {

                    try {
                        RouteHistoryStorage.saveRouteHistory(null);
                        initHistoryData();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancel() {

                }
            });
            confirmDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Puts only the two points in the intent; with no "navigationType" extra, initView reads null
     * and routing defaults to driving.
     */
    public static void startIntent(Context context, PoiBean start, PoiBean end) {
        Intent intent = new Intent(context, RouteActivity.class);
        intent.putExtra("startPoi", start);
        intent.putExtra("endPoi", end);
        context.startActivity(intent);
    }

    /**
     * Sets both points from a pair such as a history entry. A null point or one named "我的位置" (my
     * location) is replaced by BaseApplication.myLocation, its input text is cleared and that
     * label is shown as hint; any other point shows its name as text. History is saved only when
     * both points end up non-null.
     */
    public void reset(PoiBean start, PoiBean end) {
        if (start == null || "我的位置".equals(start.getName())) {
            this.startPoi = BaseApplication.myLocation;
            viewBinding.startInput.setText("");
            viewBinding.startInput.setHint("我的位置");

        } else {
            this.startPoi = start;
            viewBinding.startInput.setText(start.getName());
            viewBinding.startInput.setHint("");

        }
        if (end == null || "我的位置".equals(end.getName())) {
            this.endPoi = BaseApplication.myLocation;
            viewBinding.endInput.setText("");
            viewBinding.endInput.setHint("我的位置");


        } else {
            this.endPoi = end;
            viewBinding.endInput.setText(end.getName());
            viewBinding.endInput.setHint("");

        }

        // The hint is black for a set point and gray for a null one; the same rule appears in
        // resetStart, resetEnd and switchRouteLine.
        viewBinding.startInput.setHintTextColor(startPoi == null ?  getResources().getColor(R.color.text_gray) : getResources().getColor(R.color.black) );
        viewBinding.endInput.setHintTextColor(endPoi == null ?  getResources().getColor(R.color.text_gray) : getResources().getColor(R.color.black) );

        if (startPoi != null && endPoi != null) {
            addRouteHistory();
        }
    }

    /**
     * Unlike reset, shows the name only as hint and leaves the text alone; addRouteHistory then
     * writes it as text if an end exists. poi must be non-null because its name is read, and both
     * hint colors are refreshed.
     */
    public void resetStart(PoiBean poi) {
        startPoi = poi;
        viewBinding.startInput.setHint(poi.getName());
        viewBinding.startInput.setHintTextColor(startPoi == null ?  getResources().getColor(R.color.text_gray) : getResources().getColor(R.color.black) );
        viewBinding.endInput.setHintTextColor(endPoi == null ?  getResources().getColor(R.color.text_gray) : getResources().getColor(R.color.black) );
        if (endPoi != null) {
            addRouteHistory();
        }
    }

    /**
     * Mirrors resetStart for the end input; history is saved only if a start is already set.
     */
    public void resetEnd(PoiBean poi) {
        endPoi = poi;
        viewBinding.endInput.setHint(poi.getName());
        viewBinding.startInput.setHintTextColor(startPoi == null ?  getResources().getColor(R.color.text_gray) : getResources().getColor(R.color.black) );
        viewBinding.endInput.setHintTextColor(endPoi == null ?  getResources().getColor(R.color.text_gray) : getResources().getColor(R.color.black) );
        if (startPoi != null) {
            addRouteHistory();
        }
    }

    /**
     * Highlights one of the three mode buttons by selection state and a white label, giving the
     * other two labels the ad_prefix_black color. The field takes naviType as passed, so for null
     * the else branch shows driving while the field itself stays null.
     */
    public void updateView(NavigationType naviType) {
        mNavigationType = naviType;
        if (naviType == NavigationType.DRIVER) {
            viewBinding.driverLabel.setTextColor(getResources().getColor(R.color.white));
            viewBinding.bikeLabel.setTextColor(getResources().getColor(R.color.ad_prefix_black));
            viewBinding.walkLabel.setTextColor(getResources().getColor(R.color.ad_prefix_black));
            viewBinding.driverButton.setSelected(true);
            viewBinding.bikeButton.setSelected(false);
            viewBinding.walkButton.setSelected(false);
        } else if (naviType == NavigationType.BIKE) {
            viewBinding.driverLabel.setTextColor(getResources().getColor(R.color.ad_prefix_black));
            viewBinding.bikeLabel.setTextColor(getResources().getColor(R.color.white));
            viewBinding.walkLabel.setTextColor(getResources().getColor(R.color.ad_prefix_black));
            viewBinding.driverButton.setSelected(false);
            viewBinding.bikeButton.setSelected(true);
            viewBinding.walkButton.setSelected(false);
        } else if (naviType == NavigationType.WALK) {
            viewBinding.driverLabel.setTextColor(getResources().getColor(R.color.ad_prefix_black));
            viewBinding.bikeLabel.setTextColor(getResources().getColor(R.color.ad_prefix_black));
            viewBinding.walkLabel.setTextColor(getResources().getColor(R.color.white));
            viewBinding.driverButton.setSelected(false);
            viewBinding.bikeButton.setSelected(false);
            viewBinding.walkButton.setSelected(true);
        } else {
            viewBinding.driverLabel.setTextColor(getResources().getColor(R.color.white));
            viewBinding.bikeLabel.setTextColor(getResources().getColor(R.color.ad_prefix_black));
            viewBinding.walkLabel.setTextColor(getResources().getColor(R.color.ad_prefix_black));
            viewBinding.driverButton.setSelected(true);
            viewBinding.bikeButton.setSelected(false);
            viewBinding.walkButton.setSelected(false);
        }

    }

    @Override
    public void onBackPressed() {
        // Otherwise the activity closes only when canBack finds no fragment back-stack entry to
        // pop.
        if (isGuideFragment) {
            BaiduNaviManagerFactory.getRouteGuideManager().onBackPressed(false);
        } else {
            if (canBack()) {
                super.onBackPressed();
            }
        }
    }

    /**
     * Has a side effect: with any back-stack entry it pops one and returns false, so the first
     * back press after routeLine removes the map fragment; with an empty stack it returns true.
     */
    public boolean canBack() {
        int stackCount = getSupportFragmentManager().getBackStackEntryCount();
        if (stackCount > 0) {
            getSupportFragmentManager().popBackStack();
            return false;
        }
        return true;
    }

    /**
     * Packs the points and mode under "start", "end" and "type" for the single cached fragment: a
     * new fragment gets them as arguments, an existing one through updateArguments. The first
     * time, the fragment is added over android.R.id.content with a back-stack entry; later it is
     * only shown.
     */
    public void routeLine(NavigationType type, PoiBean start, PoiBean end) {
        if (type == null) {
            type = NavigationType.DRIVER;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("start", start);
        bundle.putParcelable("end", end);
        bundle.putSerializable("type",type);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (mapRouteFragment == null) {
            mapRouteFragment = BaiduMapRouteFragment.newInstance();
            mapRouteFragment.setArguments(bundle);
        } else {
            mapRouteFragment.updateArguments(true,bundle);
        }
        if (!mapRouteFragment.isAdded()) {
            //进行添加
            fragmentTransaction.add(android.R.id.content, mapRouteFragment).addToBackStack("mapRouteFragment");
        } else {
            //存在则直接显示
            fragmentTransaction.show(mapRouteFragment);
        }
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Allowing state loss keeps the commit from throwing IllegalStateException when this runs
        // after the activity state was saved, such as from onActivityResult; the transaction may
        // then be lost if the activity is recreated.
        fragmentTransaction.commitAllowingStateLoss();
        // Records the pair in history as well, so every route opened here is saved.
        addRouteHistory();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id: the three mode ids only change the highlighted
        // mode, and the two input ids open the search screen for that side.
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivDriver:
                updateView(NavigationType.DRIVER);
                break;
            case R.id.ivBusSubway:
                updateView(NavigationType.BIKE);
                break;
            case R.id.ivWalk:
                updateView(NavigationType.WALK);
                break;
            case R.id.ivQiehuan:
                switchRouteLine();
                break;
            case R.id.textStart:
                goSearchResult(true);
                break;
            case R.id.textEnd:
                goSearchResult(false);
                break;
            case R.id.ivDeleteAllHistory:
                showDeleteAllHistoryDialog();
                break;
        }
    }

    /**
     * Swaps the two points, then redraws each input: a null or "我的位置" side shows no text and a
     * hint of its name, or "你要去哪" (where to) when null. Focus goes to a null side; if both are
     * null the end input requests it last and keeps it. With both points set, the swapped route is
     * saved and opened at once.
     */
    private void switchRouteLine() {
        PoiBean start = startPoi;
        PoiBean end = endPoi;
        startPoi = end;
        endPoi = start;

        if(end == null || "我的位置".equals(end.getName())){
            viewBinding.startInput.setText("");
            viewBinding.startInput.setHint(startPoi == null ? "你要去哪" : startPoi.getName());


        }else{
            viewBinding.startInput.setText(startPoi.getName());
            viewBinding.startInput.setHint("");
        }
        if(endPoi == null || "我的位置".equals(endPoi.getName())){
            viewBinding.endInput.setText("");
            viewBinding.endInput.setHint(endPoi == null ? "你要去哪" : endPoi.getName());


        }else{
            viewBinding.endInput.setText(endPoi.getName());
            viewBinding.endInput.setHint("");
        }

        if(startPoi == null){
            viewBinding.startInput.requestFocus();
        }
        if(endPoi == null){
            viewBinding.endInput.requestFocus();
        }

        viewBinding.startInput.setHintTextColor(startPoi == null ?  getResources().getColor(R.color.text_gray) : getResources().getColor(R.color.black) );
        viewBinding.endInput.setHintTextColor(endPoi == null ?  getResources().getColor(R.color.text_gray) : getResources().getColor(R.color.black) );

        if (startPoi != null && endPoi != null) {
            addRouteHistory();
            routeLine(mNavigationType,startPoi,endPoi);
        }
    }

    /**
     * Uses request code 999, which onActivityResult matches, and passes the "isSearchFromRoute"
     * flag to SearchAddrActivity.
     */
    public void goSearchResult(boolean isStart) {
        searchStart = isStart;
        Intent i = new Intent(this,SearchAddrActivity.class);
        i.putExtra("isSearchFromRoute",true);
        startActivityForResult(i, 999);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null "poi" extra decide whether the result is applied;
        // resultCode is not read. The point goes to the side recorded in searchStart, and the
        // route opens once both sides are set.
        if (999 ==  requestCode && data != null) {
            if (data.getExtras() == null) {
                return;
            }
            PoiBean poi = data.getExtras().getParcelable("poi");
            if (poi != null) {
                if(searchStart){
                    resetStart(poi);
                }else{
                    resetEnd(poi);
                }
                if (startPoi != null && endPoi != null) {
                    routeLine(mNavigationType,startPoi,endPoi);
                }
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Requests the banner on every resume, so it is shown again after returning from the
        // search screen.
        adControl.showBannerAd(viewBinding.adContainer, this);
    }

    @Override
    public void onHistoryItemClick(RouteHistoryBean routeHistoryBean) {
        PoiBean start = new PoiBean();
        start.setName(routeHistoryBean.getNameStart());
        start.setLatitude(routeHistoryBean.getLatStart());
        start.setLongitude(routeHistoryBean.getLngStart());
        PoiBean end = new PoiBean();
        end.setName(routeHistoryBean.getNameEnd());
        end.setLatitude(routeHistoryBean.getLatEnd());
        end.setLongitude(routeHistoryBean.getLngEnd());
        reset(start, end);
        routeLine(mNavigationType,start,end);
    }

    @Override
    public void onRouteHistoryDelete(RouteHistoryBean routeHistoryBean) {
        try {
            RouteHistoryStorage.deleteRouteHistory(routeHistoryBean);
            initHistoryData();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
