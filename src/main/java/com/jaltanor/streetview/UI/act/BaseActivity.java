/*
 * Base class for the app's screens. onCreate binds the layout from initContentView, creates an
 * ADControl and registers with EventBus according to the two flag methods, links any ivBack view
 * to finish, and then calls initParam and initView in that order. onDestroy releases the progress
 * dialog, the lazily created CompositeDisposable, the ad views and the EventBus registration. The
 * class also holds a navigation flow: startNavigation checks free trials or paid access, and
 * driverNavi plans a route once the navigation SDK is initialised. A main-thread handler then
 * hides progress and, on message 8000, counts a use and opens DriverNavigationActivity.
 */
package com.jaltanor.streetview.UI.act;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBNRoutePlanManager;
import com.jaltanor.net.net.CacheUtils;
import com.jaltanor.net.net.constants.FeatureEnum;
import com.jaltanor.net.net.constants.SysConfigEnum;
import com.jaltanor.net.net.util.SharePreferenceUtils;
import com.jaltanor.streetview.BaseApplication;
import com.jaltanor.streetview.widget.dialog.ConfirmDialog;
import com.jaltanor.streetview.widget.dialog.VipDialog;
import com.jaltanor.streetview.bean.PoiBean;
import com.yingyongduoduo.ad.ADControl;
import com.yujie.jiejingditu.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<V extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Set in onCreate before initView runs, so subclasses can use it in initView but not in field
     * initialisers.
     */
    public V viewBinding;
    public CompositeDisposable compositeDisposable;
    /**
     * Non-null only when isInitADControl returns true; subclasses that return false must not touch
     * it.
     */
    public ADControl adControl;
    private ProgressDialog loadingDialog;
    /**
     * Message codes that the handler below matches against route-planning results.
     */
    private final static int ROUTE_PLAN_SUCCESS = 1002;
    private final static int ROUTE_PLAN_FAILED = 1003;

    private VipDialog mVipDialog;

    /**
     * 是否初始化event bus
     */
    public boolean isInitEventBus() {
        return false;
    }

    /**
     * 初始化广告
     */
    public boolean isInitADControl() {
        return false;
    }

    public void initParam() {
    }

    public void initView() {
    }

    public CompositeDisposable getCompositeDisposable() {
        // Created on first request. onDestroy disposes it only if it was ever created.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Data binding inflates and sets the content view in one step. This must happen before
        // setBackClick and initView look up views.
        viewBinding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        if (savedInstanceState != null) {
            savedInstanceState.remove("androidx.fragment.app.Fragment");
        }
        if (isInitADControl()) {
            adControl = new ADControl();
        }
        setBackClick();
        if (isInitEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Subclasses can rely on initParam running before initView, and on both running after the
        // binding, ads and EventBus are set up.
        initParam();
        initView();
    }


    /**
     * Returns the layout resource id. onCreate reads it once and passes along the same bundle it
     * received.
     */
    protected abstract int initContentView(@Nullable Bundle savedInstanceState);


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides and drops the dialog, so no visible dialog stays attached to a destroyed window.
        destroyProgress();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        if (adControl != null) {
            adControl.destroyView();
        }
        // Uses the same flag as onCreate, so only subclasses that opted in are unregistered.
        if (isInitEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    public void setBackClick() {
        // Any subclass whose layout has an ivBack view gets it linked to finish; layouts without
        // one are left alone.
        View backView = findViewById(R.id.ivBack);
        if (null != backView) {
            backView.setOnClickListener(this::onBackClick);
        }
    }

    public void gotoNavi(Activity mActivity, int selectRoute) {
        Intent intent = new Intent(mActivity, DriverNavigationActivity.class);
        intent.putExtra("selectRoute", selectRoute);
        // Started for result with request code 0; the selectRoute extra is passed through
        // unchanged.
        mActivity.startActivityForResult(intent, 0);
    }

    /**
     * The progress dialog stays up until the handler gets ROUTE_PLAN_SUCCESS, ROUTE_PLAN_FAILED or
     * 8000. A running cruise is stopped before planning.
     */
    public void routePlan(PoiBean start, PoiBean end) {
        showProgress();
        List<BNRoutePlanNode> list = new ArrayList<>();
        // The nodes carry only latitude and longitude, and the list holds the start before the
        // end.
        BNRoutePlanNode sNode = new BNRoutePlanNode.Builder().latitude(start.getLatitude()).longitude(start.getLongitude()).build();
        BNRoutePlanNode eNode = new BNRoutePlanNode.Builder().latitude(end.getLatitude()).longitude(end.getLongitude()).build();
        list.add(sNode);
        list.add(eNode);

        if (BaiduNaviManagerFactory.getCruiserManager().isCruiserStarted()) {
            BaiduNaviManagerFactory.getCruiserManager().stopCruise();
        }
        Bundle bundle = new Bundle();
        // The vehicle-type value 1 and the second routePlan argument 1 are passed to the SDK as
        // they are. Results come back as messages to handler.
        bundle.putInt("calc_route_vehicle_type", 1);
        BaiduNaviManagerFactory.getRoutePlanManager().routePlan(list, 1, bundle, handler);
        // The link-data listener only logs the size of each update.
        BaiduNaviManagerFactory.getRoutePlanManager().setRouteLinkDataListener(new IBNRoutePlanManager.RouteLinkDataListener() {
            @Override
            public void onDataChange(ArrayList<Bundle> list) {
                Log.i("onRouteLinkDataChange", "size:" + list.size());
            }
        });
    }

    public void startNavigation(PoiBean mStart, PoiBean mEnd) {
        if (mStart != null && mEnd != null) {
            // Worked case: with FREE_TRIALS 3 and used_count 1, the dialog offers 2 free uses and
            // confirming plans the route. Once used_count reaches 3, the paid check decides: the
            // VIP dialog appears when payment is needed and MAP_VR is not allowed.
            int freeTrials = CacheUtils.getConfigInt(SysConfigEnum.FREE_TRIALS);
            int usedCounts = (Integer) SharePreferenceUtils.get("used_count", 0);
            if (freeTrials > usedCounts) {
                showAlertDialog("提示", "当前可免费体验" + (freeTrials - usedCounts) + "次", new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        driverNavi(mStart, mEnd);
                    }
                });

            } else {
                if (CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                    showVipDialog();
                } else {
                    driverNavi(mStart, mEnd);
                }
            }
        } else {
            // If either point is missing, only a toast is shown and nothing is planned.
            Toast.makeText(this, "请选择目的地", Toast.LENGTH_SHORT).show();
        }
    }

    private void driverNavi(PoiBean mStart, PoiBean mEnd) {
        // When the navigation SDK is not initialised, this call only starts initialisation and
        // plans no route.
        if (BaiduNaviManagerFactory.getBaiduNaviManager().isInited()) {
            routePlan(mStart, mEnd);
        } else {
            BaseApplication.getInstance().initNavi();
        }
    }


    /**
     * Bound to the main looper, so handleMessage can touch dialogs and start activities whatever
     * thread the SDK posts from.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case ROUTE_PLAN_FAILED:
                    hideProgress();
                    break;
                case ROUTE_PLAN_SUCCESS:
                    hideProgress();
                    // On success the SDK may attach a bundle. Its traffic_limit_info text is
                    // logged and, when non-empty, shown as a toast.
                    Bundle bundle = (Bundle) msg.obj;
                    if (null != bundle) {
                        String trafficLimitInfo = bundle.getString("traffic_limit_info");
                        Log.e("OnSdkDemo", "躲避限行消息 = " + trafficLimitInfo);
                        if (!TextUtils.isEmpty(trafficLimitInfo)) {
                            Toast.makeText(BaseActivity.this, trafficLimitInfo, Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                // This is the only place used_count is incremented, so a free trial is counted
                // when navigation opens, not when planning starts.
                case 8000:
                    // 计入已用次数并进入导航
                    hideProgress();
                    SharePreferenceUtils.put("used_count", (Integer) SharePreferenceUtils.get("used_count", 0) + 1);
                    gotoNavi(BaseActivity.this, 0);
                    SharePreferenceUtils.put("isFirstLoad", false);
                    break;
            }
        }
    };

    protected void showProgress() {
        showProgress("", "加载中...", false);
    }

    /**
     * One dialog is reused, so repeated calls update its text instead of stacking new dialogs. It
     * is not shown while the activity is finishing.
     */
    protected synchronized void showProgress(String title, String message, boolean cancelable) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        }
        loadingDialog.setTitle(title);
        loadingDialog.setMessage(message);
        loadingDialog.setCancelable(cancelable);
        if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }

    protected void destroyProgress() {
        hideProgress();
        // Cleared so that a later showProgress builds a new dialog.
        loadingDialog = null;
    }

    protected void hideProgress() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    protected void showAlertDialog(String title, String message, ConfirmDialog.ConfirmListener listener) {
        // Empty button texts keep ConfirmDialog's own labels, because the longer overload sets
        // only non-empty ones.
        showAlertDialog(title, message, "", "", listener);
    }

    protected void showAlertDialog(String title, String message, String confirm, String cancel, ConfirmDialog.ConfirmListener listener) {
        // A new dialog is built on every call, unlike the progress and VIP dialogs, which are
        // reused.
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        if (!TextUtils.isEmpty(confirm)) {
            confirmDialog.setConfirmText(confirm);
        }
        if (!TextUtils.isEmpty(cancel)) {
            confirmDialog.setCancelText(cancel);
        }
        confirmDialog.setTitleText(title);
        confirmDialog.setMessage(message);
        confirmDialog.setListener(listener);
        confirmDialog.show();
    }

    protected void showVipDialog() {
        // Created once and reused. It is not shown again while already visible or while the
        // activity is finishing.
        if (null == mVipDialog) {
            mVipDialog = new VipDialog(this);
        }
        if (!isFinishing() && !mVipDialog.isShowing()) {
            mVipDialog.show();
        }
    }
}
