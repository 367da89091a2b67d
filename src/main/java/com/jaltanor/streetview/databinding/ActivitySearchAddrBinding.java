/*
 * Finds the keyword field, the search TextView and the result list by id once, in the constructor.
 * SearchAddrActivity wires them in initView, and a missing id leaves null.
 */
package com.jaltanor.streetview.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.yujie.jiejingditu.R;

// Views of activity_search_addr.
public abstract class ActivitySearchAddrBinding extends SimpleBinding {
    public final EditText etKeyword;
    public final TextView tvSearch;
    public final ListView listResult;

    protected ActivitySearchAddrBinding(Object component, View root) {
        super(component, root);
        etKeyword = root.findViewById(R.id.etKeyword);
        tvSearch = root.findViewById(R.id.tvSearch);
        listResult = root.findViewById(R.id.listResult);
    }
}
