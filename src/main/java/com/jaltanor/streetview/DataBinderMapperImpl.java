/*
 * Maps Android layout resource ids and view tag strings to view-binding objects for 26 layouts. A
 * static SparseIntArray turns each R.layout id into a dense constant from 1 to 26. getDataBinder
 * switches on that constant, checks the root view's tag, and builds the matching binding class.
 * getLayoutId runs the other way, from tag string back to R.layout id, through a HashMap in a
 * nested holder class. The layout ids, the dense constants, the switch cases and the tag strings
 * must all stay in step, so adding or renaming a layout means editing all four places.
 */
package com.jaltanor.streetview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltanor.streetview.databinding.ActivityAboutBindingImpl;
import com.jaltanor.streetview.databinding.ActivityBaiduStreetBindingImpl;
import com.jaltanor.streetview.databinding.ActivityBuyVipBindingImpl;
import com.jaltanor.streetview.databinding.ActivityContentBindingImpl;
import com.jaltanor.streetview.databinding.ActivityGpsSpeedBindingImpl;
import com.jaltanor.streetview.databinding.ActivityMainBindingImpl;
import com.jaltanor.streetview.databinding.ActivityPoiBindingImpl;
import com.jaltanor.streetview.databinding.ActivityProtocolBindingImpl;
import com.jaltanor.streetview.databinding.ActivityRouteBindingImpl;
import com.jaltanor.streetview.databinding.ActivityScenicListBindingImpl;
import com.jaltanor.streetview.databinding.ActivitySearchAddrBindingImpl;
import com.jaltanor.streetview.databinding.ActivitySearchScenicBindingImpl;
import com.jaltanor.streetview.databinding.ActivityShareBindingImpl;
import com.jaltanor.streetview.databinding.ActivitySplashBindingImpl;
import com.jaltanor.streetview.databinding.ActivityWebBindingImpl;
import com.jaltanor.streetview.databinding.ActivityYijianfanhuiBindingImpl;
import com.jaltanor.streetview.databinding.BottomSheetNavigationBindingImpl;
import com.jaltanor.streetview.databinding.FragmentCompassBindingImpl;
import com.jaltanor.streetview.databinding.FragmentDituBindingImpl;
import com.jaltanor.streetview.databinding.FragmentFaxianWorldBindingImpl;
import com.jaltanor.streetview.databinding.FragmentGpsBindingImpl;
import com.jaltanor.streetview.databinding.FragmentJiaxiangBindingImpl;
import com.jaltanor.streetview.databinding.FragmentMapRouteBindingImpl;
import com.jaltanor.streetview.databinding.FragmentVrBindingImpl;
import com.jaltanor.streetview.databinding.FragmentWoBindingImpl;
import com.jaltanor.streetview.databinding.ViewTopbarBindingImpl;
import com.yujie.jiejingditu.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper and overrides its lookups for this module's layouts,
 * handing library-level bindings to the mapper returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The dense constants start at 1, not 0, because SparseIntArray.get returns 0 for a missing key;
   * 0 therefore means "not one of this mapper's layouts", and getDataBinder tests for it with ">
   * 0".
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYBAIDUSTREET = 2;

  private static final int LAYOUT_ACTIVITYBUYVIP = 3;

  private static final int LAYOUT_ACTIVITYCONTENT = 4;

  private static final int LAYOUT_ACTIVITYGPSSPEED = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYPOI = 7;

  private static final int LAYOUT_ACTIVITYPROTOCOL = 8;

  private static final int LAYOUT_ACTIVITYROUTE = 9;

  private static final int LAYOUT_ACTIVITYSCENICLIST = 10;

  private static final int LAYOUT_ACTIVITYSEARCHADDR = 11;

  private static final int LAYOUT_ACTIVITYSEARCHSCENIC = 12;

  private static final int LAYOUT_ACTIVITYSHARE = 13;

  private static final int LAYOUT_ACTIVITYSPLASH = 14;

  private static final int LAYOUT_ACTIVITYWEB = 15;

  private static final int LAYOUT_ACTIVITYYIJIANFANHUI = 16;

  private static final int LAYOUT_BOTTOMSHEETNAVIGATION = 17;

  private static final int LAYOUT_FRAGMENTCOMPASS = 18;

  private static final int LAYOUT_FRAGMENTDITU = 19;

  private static final int LAYOUT_FRAGMENTFAXIANWORLD = 20;

  private static final int LAYOUT_FRAGMENTGPS = 21;

  private static final int LAYOUT_FRAGMENTJIAXIANG = 22;

  private static final int LAYOUT_FRAGMENTMAPROUTE = 23;

  private static final int LAYOUT_FRAGMENTVR = 24;

  private static final int LAYOUT_FRAGMENTWO = 25;

  private static final int LAYOUT_VIEWTOPBAR = 26;

  /**
   * Holds one entry per layout, 26 in all, matching the initial capacity; the R.layout ids are
   * large, scattered ints, so they are mapped onto the small constants that the switch below can
   * use as case labels.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // The order of these puts does not matter, but every R.layout id added here needs a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup, or lookups for it fail.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baidu_street, LAYOUT_ACTIVITYBAIDUSTREET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_vip, LAYOUT_ACTIVITYBUYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_content, LAYOUT_ACTIVITYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gps_speed, LAYOUT_ACTIVITYGPSSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poi, LAYOUT_ACTIVITYPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_protocol, LAYOUT_ACTIVITYPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route, LAYOUT_ACTIVITYROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scenic_list, LAYOUT_ACTIVITYSCENICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_addr, LAYOUT_ACTIVITYSEARCHADDR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_scenic, LAYOUT_ACTIVITYSEARCHSCENIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yijianfanhui, LAYOUT_ACTIVITYYIJIANFANHUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_navigation, LAYOUT_BOTTOMSHEETNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compass, LAYOUT_FRAGMENTCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ditu, LAYOUT_FRAGMENTDITU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faxian_world, LAYOUT_FRAGMENTFAXIANWORLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gps, LAYOUT_FRAGMENTGPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jiaxiang, LAYOUT_FRAGMENTJIAXIANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_route, LAYOUT_FRAGMENTMAPROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vr, LAYOUT_FRAGMENTVR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wo, LAYOUT_FRAGMENTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_topbar, LAYOUT_VIEWTOPBAR);
  }

  /**
   * Resolves the layout id to its dense constant, requires a non-null tag on the view, then
   * returns a new binding only when the tag equals the expected "layout/<name>_0" string for that
   * layout; an unknown layout id yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not registered above, get returns 0, the if is skipped and the method
    // returns null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper; a known layout
      // whose root view has no tag fails here with a RuntimeException rather than inside a case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal, so a tag that is not a String fails the
      // comparison and reaches the throw instead of raising a ClassCastException.
      switch(localizedLayoutId) {
        // Example: layoutId R.layout.activity_about maps to 1; a tag "layout/activity_about_0"
        // returns an ActivityAboutBindingImpl, while a tag such as "layout/activity_main_0" on
        // that view throws IllegalArgumentException naming activity_about and the received tag.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBAIDUSTREET: {
          if ("layout/activity_baidu_street_0".equals(tag)) {
            return new ActivityBaiduStreetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baidu_street is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYVIP: {
          if ("layout/activity_buy_vip_0".equals(tag)) {
            return new ActivityBuyVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTENT: {
          if ("layout/activity_content_0".equals(tag)) {
            return new ActivityContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGPSSPEED: {
          if ("layout/activity_gps_speed_0".equals(tag)) {
            return new ActivityGpsSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gps_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOI: {
          if ("layout/activity_poi_0".equals(tag)) {
            return new ActivityPoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROTOCOL: {
          if ("layout/activity_protocol_0".equals(tag)) {
            return new ActivityProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROUTE: {
          if ("layout/activity_route_0".equals(tag)) {
            return new ActivityRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_route is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCENICLIST: {
          if ("layout/activity_scenic_list_0".equals(tag)) {
            return new ActivityScenicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scenic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHADDR: {
          if ("layout/activity_search_addr_0".equals(tag)) {
            return new ActivitySearchAddrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_addr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHSCENIC: {
          if ("layout/activity_search_scenic_0".equals(tag)) {
            return new ActivitySearchScenicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_scenic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYIJIANFANHUI: {
          if ("layout/activity_yijianfanhui_0".equals(tag)) {
            return new ActivityYijianfanhuiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yijianfanhui is invalid. Received: " + tag);
        }
        // The layout ids and tag strings are not limited to activity and fragment screens; this
        // one and view_topbar follow the same exact-tag rule.
        case  LAYOUT_BOTTOMSHEETNAVIGATION: {
          if ("layout/bottom_sheet_navigation_0".equals(tag)) {
            return new BottomSheetNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPASS: {
          if ("layout/fragment_compass_0".equals(tag)) {
            return new FragmentCompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDITU: {
          if ("layout/fragment_ditu_0".equals(tag)) {
            return new FragmentDituBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ditu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAXIANWORLD: {
          if ("layout/fragment_faxian_world_0".equals(tag)) {
            return new FragmentFaxianWorldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faxian_world is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGPS: {
          if ("layout/fragment_gps_0".equals(tag)) {
            return new FragmentGpsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJIAXIANG: {
          if ("layout/fragment_jiaxiang_0".equals(tag)) {
            return new FragmentJiaxiangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jiaxiang is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPROUTE: {
          if ("layout/fragment_map_route_0".equals(tag)) {
            return new FragmentMapRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_route is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVR: {
          if ("layout/fragment_vr_0".equals(tag)) {
            return new FragmentVrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWO: {
          if ("layout/fragment_wo_0".equals(tag)) {
            return new FragmentWoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wo is invalid. Received: " + tag);
        }
        // Last case; the constant values run without gaps from 1 to 26, so a new layout would take
        // 27 and need its own case here.
        case  LAYOUT_VIEWTOPBAR: {
          if ("layout/view_topbar_0".equals(tag)) {
            return new ViewTopbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_topbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // either returns or throws.
    return null;
  }

  /**
   * Multi-root variant: it checks the array, resolves the layout id the same way and reads the tag
   * of the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before views[0] is indexed, so a null or empty array returns null instead of
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout whose first view has a tag falls through to
      // return null; a missing tag still throws above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, with 0 meaning unknown; it reads
   * InnerLayoutIdLookup, which is built on first use.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_gps_0" gives R.layout.fragment_gps; any unregistered string gives
    // null from the map, and that becomes 0. The explicit null check is needed because a null
    // result cannot be unboxed to an int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns "_all" for id 0 and null for any other id, since SparseArray.get returns null when a
   * key is absent.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns a new single-element list on each call, holding the base-adapters mapper from the
   * androidx data binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the BR id to name table; its only entry is id 0.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Nested holder class: Java initializes it on first access, so this HashMap is built only when
   * getLayoutId first runs, not when DataBinderMapperImpl loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Each key must match character for character the tag string that getDataBinder checks for
      // the same layout, or getLayoutId returns 0 for a tag the binder accepts.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_baidu_street_0", R.layout.activity_baidu_street);
      sKeys.put("layout/activity_buy_vip_0", R.layout.activity_buy_vip);
      sKeys.put("layout/activity_content_0", R.layout.activity_content);
      sKeys.put("layout/activity_gps_speed_0", R.layout.activity_gps_speed);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_poi_0", R.layout.activity_poi);
      sKeys.put("layout/activity_protocol_0", R.layout.activity_protocol);
      sKeys.put("layout/activity_route_0", R.layout.activity_route);
      sKeys.put("layout/activity_scenic_list_0", R.layout.activity_scenic_list);
      sKeys.put("layout/activity_search_addr_0", R.layout.activity_search_addr);
      sKeys.put("layout/activity_search_scenic_0", R.layout.activity_search_scenic);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_yijianfanhui_0", R.layout.activity_yijianfanhui);
      sKeys.put("layout/bottom_sheet_navigation_0", R.layout.bottom_sheet_navigation);
      sKeys.put("layout/fragment_compass_0", R.layout.fragment_compass);
      sKeys.put("layout/fragment_ditu_0", R.layout.fragment_ditu);
      sKeys.put("layout/fragment_faxian_world_0", R.layout.fragment_faxian_world);
      sKeys.put("layout/fragment_gps_0", R.layout.fragment_gps);
      sKeys.put("layout/fragment_jiaxiang_0", R.layout.fragment_jiaxiang);
      sKeys.put("layout/fragment_map_route_0", R.layout.fragment_map_route);
      sKeys.put("layout/fragment_vr_0", R.layout.fragment_vr);
      sKeys.put("layout/fragment_wo_0", R.layout.fragment_wo);
      sKeys.put("layout/view_topbar_0", R.layout.view_topbar);
    }
  }
}
