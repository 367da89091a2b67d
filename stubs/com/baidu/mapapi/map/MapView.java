// Stand-in for the Baidu map SDK (native): draws its overlays fitted to the view.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.*;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.*;

import com.baidu.mapapi.model.LatLng;

import java.util.DoubleSummaryStatistics;

/**
 * This stub paints only the added overlays, scaled per axis to fill the view within a 20-pixel
 * margin, plus a gray box for the logo. The SDK's MapView draws real map tiles.
 */
public class MapView extends FrameLayout {
    private final BaiduMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View surface = new View(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                paint(canvas, getWidth(), getHeight());
            }
        };
        map = new BaiduMap(surface);
        addView(surface);
        ImageView logo = new ImageView(context);
        logo.setImageDrawable(new ColorDrawable(Color.GRAY));
        addView(logo, new LayoutParams(60, 20, Gravity.BOTTOM));
    }

    public BaiduMap getMap() {
        return map;
    }

    private void paint(Canvas canvas, int w, int h) {
        Paint paint = new Paint();
        paint.setStrokeWidth(6);
        DoubleSummaryStatistics lat = new DoubleSummaryStatistics();
        DoubleSummaryStatistics lng = new DoubleSummaryStatistics();
        for (OverlayOptions o : map.overlays) {
            for (LatLng p : o.points) {
                lat.accept(p.latitude);
                lng.accept(p.longitude);
            }
        }
        double sy = (h - 40) / Math.max(lat.getMax() - lat.getMin(), 1e-6);
        double sx = (w - 40) / Math.max(lng.getMax() - lng.getMin(), 1e-6);
        for (OverlayOptions o : map.overlays) {
            float px = 0;
            float py = 0;
            for (LatLng p : o.points) {
                float x = (float) (20 + (p.longitude - lng.getMin()) * sx);
                float y = (float) (h - 20 - (p.latitude - lat.getMin()) * sy);
                if (o instanceof MarkerOptions) {
                    canvas.drawCircle(x, y, 12, paint);
                } else if (p != o.points.get(0)) {
                    canvas.drawLine(px, py, x, y, paint);
                }
                px = x;
                py = y;
            }
        }
    }
}
