/*
 * Keeps its own copy of the rows in data, fed through setData, and binds each row's text and two
 * click handlers from it. Both clicks go to a single RouteHistoryListener; with none set, they are
 * ignored.
 */
package com.jaltanor.streetview.UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltanor.streetview.bean.RouteHistoryBean;
import com.yujie.jiejingditu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists saved routes as "start → end"; a tap plans the route again and the icon deletes it.
 */
public class RouteHistoryAdapter extends RecyclerView.Adapter<RouteHistoryAdapter.ViewHolder> {
    private final Context context;
    /**
     * Owned by the adapter. setData copies the elements in, so later changes to the caller's list
     * do not show here.
     */
    private final List<RouteHistoryBean> data = new ArrayList<>();
    private RouteHistoryListener listener;

    public RouteHistoryAdapter(Context context, List<RouteHistoryBean> list) {
        this.context = context;
        setData(list, true);
    }

    /**
     * Replaces the rows when isRefresh is true, appends them otherwise.
     */
    public void setData(List<RouteHistoryBean> list, boolean isRefresh) {
        // Example: 3 rows plus a list of 2 gives 5 when appending and 2 when refreshing, and a
        // null list leaves 3 or 0. No notify call is made here, so the caller tells the
        // RecyclerView after changing rows.
        if (isRefresh) {
            data.clear();
        }
        if (list != null) {
            data.addAll(list);
        }
    }

    public void setOnRouteHistoryDeleteListener(RouteHistoryListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_route_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RouteHistoryBean bean = data.get(position);
        holder.tvRoute.setText(bean.getNameStart() + " → " + bean.getNameEnd());
        // Handlers are set again on every bind and capture this position's bean, so a recycled
        // holder always reports the row it now shows.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onHistoryItemClick(bean);
            }
        });
        holder.ivDelete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRouteHistoryDelete(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the row views once when a holder is made, so binding only sets text and listeners.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvRoute;
        final ImageView ivDelete;

        ViewHolder(View itemView) {
            super(itemView);
            tvRoute = itemView.findViewById(R.id.tvRoute);
            ivDelete = itemView.findViewById(R.id.ivDelete);
        }
    }

    public interface RouteHistoryListener {
        void onHistoryItemClick(RouteHistoryBean routeHistoryBean);

        void onRouteHistoryDelete(RouteHistoryBean routeHistoryBean);
    }
}
