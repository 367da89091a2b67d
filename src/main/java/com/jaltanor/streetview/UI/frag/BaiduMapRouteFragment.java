/*
 * Reads everything from its arguments Bundle each time it is needed: the "start" and "end"
 * PoiBeans and the "type" NavigationType. onCreateView wires the button and draws the route, and
 * updateArguments merges new values and redraws only once the view exists. The navigation button
 * either starts the bike engine and route plan itself or hands both points to the host
 * BaseActivity.
 */
package com.jaltanor.streetview.UI.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.baidu.datahub.NavigationType;
import com.baidu.mapapi.bikenavi.BikeNavigateHelper;
import com.baidu.mapapi.bikenavi.adapter.IBEngineInitListener;
import com.baidu.mapapi.bikenavi.adapter.IBRoutePlanListener;
import com.baidu.mapapi.bikenavi.model.BikeRoutePlanError;
import com.baidu.mapapi.bikenavi.params.BikeNaviLaunchParam;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.jaltanor.streetview.UI.act.BaseActivity;
import com.jaltanor.streetview.UI.act.BikeNavigationActivity;
import com.jaltanor.streetview.bean.PoiBean;
import com.jaltanor.streetview.databinding.FragmentMapRouteBinding;
import com.yujie.jiejingditu.R;

import java.util.Arrays;
import java.util.Locale;

/**
 * Shows the route between the "start" and "end" arguments on the map with its distance, and starts
 * navigation for the "type" argument: driving and bike navigate, walking shows the route only.
 */
public class BaiduMapRouteFragment extends Fragment {
    private FragmentMapRouteBinding binding;

    public static BaiduMapRouteFragment newInstance() {
        // Sets no arguments, so setArguments must be called before updateArguments or
        // onCreateView, because requireArguments throws otherwise.
        return new BaiduMapRouteFragment();
    }

    public void updateArguments(boolean refresh, Bundle bundle) {
        // Keys in bundle overwrite same-named keys already present; all other keys are kept.
        requireArguments().putAll(bundle);
        if (refresh && binding != null) {
            showRoute();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_map_route, container, false);
        binding.bottomSheet.btnStartNavi.setOnClickListener(v -> startNavigation());
        showRoute();
        return binding.getRoot();
    }

    private PoiBean poi(String key) {
        // Returns null when the key is missing, and latLng then fails on it, so "start" and "end"
        // must be set before drawing or navigating.
        return requireArguments().getParcelable(key);
    }

    private static LatLng latLng(PoiBean poi) {
        return new LatLng(poi.getLatitude(), poi.getLongitude());
    }

    private void showRoute() {
        LatLng from = latLng(poi("start"));
        LatLng to = latLng(poi("end"));
        BaiduMap map = binding.mapView.getMap();
        // Clears earlier overlays so that a redraw after updateArguments does not stack old
        // markers and lines.
        map.clear();
        map.addOverlay(new MarkerOptions().position(from));
        map.addOverlay(new MarkerOptions().position(to));
        // The line is a straight segment between the two points, not a planned road route.
        map.addOverlay(new PolylineOptions().points(Arrays.asList(from, to)));
        // Straight-line metres are divided by 1000 and shown with one decimal, so 12345 m appears
        // as 12.3.
        binding.bottomSheet.tvDistance.setText(String.format(Locale.CHINA, "%s → %s  约%.1f公里",
                poi("start").getName(), poi("end").getName(), DistanceUtil.getDistance(from, to) / 1000));
        // Walking hides the navigation button, while a missing type leaves it visible.
        boolean walk = requireArguments().getSerializable("type") == NavigationType.WALK;
        binding.bottomSheet.btnStartNavi.setVisibility(walk ? View.GONE : View.VISIBLE);
    }

    private void startNavigation() {
        // Only BIKE takes the in-fragment path. Driving, walking or a missing type go to the host
        // activity, which must be a BaseActivity or the cast throws.
        if (requireArguments().getSerializable("type") == NavigationType.BIKE) {
            startBikeNavigation();
        } else {
            ((BaseActivity<?>) requireActivity()).startNavigation(poi("start"), poi("end"));
        }
    }

    private void startBikeNavigation() {
        BikeNavigateHelper helper = BikeNavigateHelper.getInstance();
        // Route planning starts only after the engine reports success; each failure shows a toast
        // and goes no further.
        helper.initNaviEngine(requireActivity(), new IBEngineInitListener() {
            @Override
            public void engineInitSuccess() {
                BikeNaviLaunchParam param = new BikeNaviLaunchParam().stPt(latLng(poi("start"))).endPt(latLng(poi("end")));
                helper.routePlanWithRouteNode(param, new IBRoutePlanListener() {
                    @Override
                    public void onRoutePlanStart() {
                    }

                    @Override
                    public void onRoutePlanSuccess() {
                        startActivity(new Intent(getActivity(), BikeNavigationActivity.class));
                    }

                    @Override
                    public void onRoutePlanFail(BikeRoutePlanError error) {
                        Toast.makeText(getActivity(), "骑行路线规划失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void engineInitFail() {
                Toast.makeText(getActivity(), "骑行导航初始化失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
