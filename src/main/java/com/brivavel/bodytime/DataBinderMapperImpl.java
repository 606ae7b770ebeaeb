/*
 * Resolves the app's data binding layouts: given a layout resource id and an inflated root view,
 * it returns the matching binding, and it answers the reverse lookups the runtime asks for.
 * INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a private index from 1 to 15. getDataBinder
 * switches on that index and checks the root's tag before it constructs a BindingImpl. getLayoutId
 * maps a tag string back to its R.layout id, and convertBrIdToString maps a BR id to its name. The
 * tables are static, filled once at class initialization and only read afterwards.
 * collectDependencies adds the base adapters mapper so that its layouts are reached too.
 */
package com.brivavel.bodytime;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brivavel.bodytime.databinding.ActivityDeviceListBindingImpl;
import com.brivavel.bodytime.databinding.ActivitySplashBindingImpl;
import com.brivavel.bodytime.databinding.DialogBindingImpl;
import com.brivavel.bodytime.databinding.DialogBigBindingImpl;
import com.brivavel.bodytime.databinding.FragmentCouponListBindingImpl;
import com.brivavel.bodytime.databinding.FragmentDeviceBindingImpl;
import com.brivavel.bodytime.databinding.FragmentModeBindingImpl;
import com.brivavel.bodytime.databinding.FragmentRecordBindingImpl;
import com.brivavel.bodytime.databinding.FragmentStyleBindingImpl;
import com.brivavel.bodytime.databinding.FragmentUserBindingImpl;
import com.brivavel.bodytime.databinding.ListItemCalendarBindingImpl;
import com.brivavel.bodytime.databinding.ListItemCoachBindingImpl;
import com.brivavel.bodytime.databinding.ListItemCouponBindingImpl;
import com.brivavel.bodytime.databinding.ListItemCourseBindingImpl;
import com.brivavel.bodytime.databinding.ListItemDeviceBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A null or 0 answer from these methods means the layout, tag or id is not one of this app's.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only mean
   * that the layout is not one of these fifteen.
   */
  private static final int LAYOUT_ACTIVITYDEVICELIST = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_DIALOG = 3;

  private static final int LAYOUT_DIALOGBIG = 4;

  private static final int LAYOUT_FRAGMENTCOUPONLIST = 5;

  private static final int LAYOUT_FRAGMENTDEVICE = 6;

  private static final int LAYOUT_FRAGMENTMODE = 7;

  private static final int LAYOUT_FRAGMENTRECORD = 8;

  private static final int LAYOUT_FRAGMENTSTYLE = 9;

  private static final int LAYOUT_FRAGMENTUSER = 10;

  private static final int LAYOUT_LISTITEMCALENDAR = 11;

  private static final int LAYOUT_LISTITEMCOACH = 12;

  private static final int LAYOUT_LISTITEMCOUPON = 13;

  private static final int LAYOUT_LISTITEMCOURSE = 14;

  private static final int LAYOUT_LISTITEMDEVICE = 15;

  /**
   * Sized for the fifteen layouts. Keys are R.layout ids and values are the LAYOUT_ indices above,
   * so this table must stay in step with the switch in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Example: R.layout.activity_device_list maps to 1, and getDataBinder's first case turns that
    // index into an ActivityDeviceListBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivavel.bodytime.R.layout.activity_device_list, LAYOUT_ACTIVITYDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivavel.bodytime.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivavel.bodytime.R.layout.dialog, LAYOUT_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivavel.bodytime.R.layout.dialog_big, LAYOUT_DIALOGBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivavel.bodytime.R.layout.fragment_coupon_list, LAYOUT_FRAGMENTCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivavel.bodytime.R.layout.fragment_device, LAYOUT_FRAGMENTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivavel.bodytime.R.layout.fragment_mode, LAYOUT_FRAGMENTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivavel.bodytime.R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivavel.bodytime.R.layout.fragment_style, LAYOUT_FRAGMENTSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivavel.bodytime.R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivavel.bodytime.R.layout.list_item_calendar, LAYOUT_LISTITEMCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivavel.bodytime.R.layout.list_item_coach, LAYOUT_LISTITEMCOACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivavel.bodytime.R.layout.list_item_coupon, LAYOUT_LISTITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivavel.bodytime.R.layout.list_item_course, LAYOUT_LISTITEMCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivavel.bodytime.R.layout.list_item_device, LAYOUT_LISTITEMDEVICE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table comes back as 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag names the layout it was inflated from. It is read only after the layout id
      // is known to be one of these.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to a binding, so this throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: the layout name with the _0 suffix. A root from a known
      // layout id with any other tag throws IllegalArgumentException naming the layout and the tag
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDEVICELIST: {
          // Example: layout id R.layout.activity_device_list with tag
          // "layout/activity_device_list_0" yields a new ActivityDeviceListBindingImpl over this
          // view. The same id with tag "layout/dialog_0" throws.
          if ("layout/activity_device_list_0".equals(tag)) {
            return new ActivityDeviceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG: {
          if ("layout/dialog_0".equals(tag)) {
            return new DialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBIG: {
          if ("layout/dialog_big_0".equals(tag)) {
            return new DialogBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_big is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONLIST: {
          if ("layout/fragment_coupon_list_0".equals(tag)) {
            return new FragmentCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICE: {
          if ("layout/fragment_device_0".equals(tag)) {
            return new FragmentDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODE: {
          if ("layout/fragment_mode_0".equals(tag)) {
            return new FragmentModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORD: {
          if ("layout/fragment_record_0".equals(tag)) {
            return new FragmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTYLE: {
          if ("layout/fragment_style_0".equals(tag)) {
            return new FragmentStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_style is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSER: {
          if ("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCALENDAR: {
          if ("layout/list_item_calendar_0".equals(tag)) {
            return new ListItemCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCOACH: {
          if ("layout/list_item_coach_0".equals(tag)) {
            return new ListItemCoachBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_coach is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCOUPON: {
          if ("layout/list_item_coupon_0".equals(tag)) {
            return new ListItemCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCOURSE: {
          if ("layout/list_item_course_0".equals(tag)) {
            return new ListItemCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_course is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDEVICE: {
          if ("layout/list_item_device_0".equals(tag)) {
            return new ListItemDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_device is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the table, because every case above either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case here, so a tagged root of a known layout still falls through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/dialog_0" gives R.layout.dialog. The map holds only _0 tags, so a tag with
    // any other suffix misses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present; a miss becomes 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id outside 0 to 9. For example, 9 gives "viewModel",
    // matching BR.viewModel.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Added so that layouts from the base adapters mapper are resolved as well. A new mapper is
    // created on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: its static table is built on the first call to convertBrIdToString, not
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Keys and names mirror the constants in BR, so a new BR id needs a matching line here.
      sKeys.put(0, "_all");
      sKeys.put(1, "coach");
      sKeys.put(2, "count");
      sKeys.put(3, "course");
      sKeys.put(4, "day");
      sKeys.put(5, "device");
      sKeys.put(6, "eventActions");
      sKeys.put(7, "position");
      sKeys.put(8, "selected");
      sKeys.put(9, "viewModel");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. It is also built on first use, here
   * by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Each tag here is the one getDataBinder accepts for the same layout, so the two tables and
      // the switch must describe the same fifteen layouts.
      sKeys.put("layout/activity_device_list_0", com.brivavel.bodytime.R.layout.activity_device_list);
      sKeys.put("layout/activity_splash_0", com.brivavel.bodytime.R.layout.activity_splash);
      sKeys.put("layout/dialog_0", com.brivavel.bodytime.R.layout.dialog);
      sKeys.put("layout/dialog_big_0", com.brivavel.bodytime.R.layout.dialog_big);
      sKeys.put("layout/fragment_coupon_list_0", com.brivavel.bodytime.R.layout.fragment_coupon_list);
      sKeys.put("layout/fragment_device_0", com.brivavel.bodytime.R.layout.fragment_device);
      sKeys.put("layout/fragment_mode_0", com.brivavel.bodytime.R.layout.fragment_mode);
      sKeys.put("layout/fragment_record_0", com.brivavel.bodytime.R.layout.fragment_record);
      sKeys.put("layout/fragment_style_0", com.brivavel.bodytime.R.layout.fragment_style);
      sKeys.put("layout/fragment_user_0", com.brivavel.bodytime.R.layout.fragment_user);
      sKeys.put("layout/list_item_calendar_0", com.brivavel.bodytime.R.layout.list_item_calendar);
      sKeys.put("layout/list_item_coach_0", com.brivavel.bodytime.R.layout.list_item_coach);
      sKeys.put("layout/list_item_coupon_0", com.brivavel.bodytime.R.layout.list_item_coupon);
      sKeys.put("layout/list_item_course_0", com.brivavel.bodytime.R.layout.list_item_course);
      sKeys.put("layout/list_item_device_0", com.brivavel.bodytime.R.layout.list_item_device);
    }
  }
}
