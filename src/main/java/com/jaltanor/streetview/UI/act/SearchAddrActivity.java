/*
 * Runs a keyword place search. The search button sends the query, and results arrive
 * asynchronously in onGetPoiResult, which fills both the list and the results field in the same
 * order. A tap on a row looks up that index in results to build the PoiBean handed back with
 * RESULT_OK. The PoiSearch created in initView is destroyed in onDestroy.
 */
package com.jaltanor.streetview.UI.act;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.jaltanor.streetview.bean.PoiBean;
import com.jaltanor.streetview.databinding.ActivitySearchAddrBinding;
import com.yujie.jiejingditu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches places by keyword and returns the chosen one to the caller as the "poi" extra.
 */
public class SearchAddrActivity extends BaseActivity<ActivitySearchAddrBinding> implements OnGetPoiSearchResultListener {
    /**
     * Holds the last search's results. List row positions index into it because the row texts are
     * built from it in order.
     */
    private final List<PoiInfo> results = new ArrayList<>();
    private PoiSearch poiSearch;

    @Override
    public void initView() {
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(this);
        viewBinding.tvSearch.setOnClickListener(v -> search());
        viewBinding.listResult.setOnItemClickListener((parent, view, position, id) -> select(results.get(position)));
    }

    private void search() {
        String keyword = viewBinding.etKeyword.getText().toString().trim();
        // A keyword that is empty after trimming sends no search and leaves the old results shown.
        if (!TextUtils.isEmpty(keyword)) {
            poiSearch.searchInCity(new PoiCitySearchOption().city("全国").keyword(keyword));
        }
    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        // Cleared before refilling so that a new search replaces the previous rows instead of
        // appending to them.
        results.clear();
        results.addAll(result.getAllPoi());
        List<String> names = new ArrayList<>();
        for (PoiInfo info : results) {
            names.add(info.name + "  " + info.address);
        }
        viewBinding.listResult.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    private void select(PoiInfo info) {
        PoiBean poi = new PoiBean();
        poi.setName(info.name);
        poi.setLatitude(info.location.latitude);
        poi.setLongitude(info.location.longitude);
        setResult(RESULT_OK, new Intent().putExtra("poi", poi));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        poiSearch.destroy();
    }

    @Override
    protected int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_addr;
    }
}
