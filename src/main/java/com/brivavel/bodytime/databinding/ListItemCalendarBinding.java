/*
 * Base binding for the calendar list item layout. It holds the day text, training icon and
 * training-times views, the two bindable values count and day, and static ways to inflate or bind
 * the layout. The setters are abstract, so the implementation decides how each value reaches the
 * views. The getters return the last value set, which is null until then.
 */
package com.brivavel.bodytime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivavel.bodytime.R;

public abstract class ListItemCalendarBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayText;

  @NonNull
  public final ImageView iconTraining;

  @NonNull
  public final TextView trainingTimes;

  /**
   * Nullable boxed value; the implementation unboxes it, treating null as 0, before comparing.
   */
  @Bindable
  protected Integer mCount;

  @Bindable
  protected String mDay;

  /**
   * The three views arrive already found in the inflated layout. _localFieldCount is the number of
   * observables the implementation will watch.
   */
  protected ListItemCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayText, ImageView iconTraining, TextView trainingTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayText = dayText;
    this.iconTraining = iconTraining;
    this.trainingTimes = trainingTimes;
  }

  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  public abstract void setDay(@Nullable String day);

  @Nullable
  public String getDay() {
    return mDay;
  }

  /**
   * Inflates list_item_calendar with the default binding component. attachToRoot decides whether
   * root becomes the real parent or only supplies layout parameters.
   */
  @NonNull
  public static ListItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCalendarBinding>inflateInternal(inflater, R.layout.list_item_calendar, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout is inflated unattached, as the four-argument form with null and
   * false shows.
   */
  @NonNull
  public static ListItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCalendarBinding>inflateInternal(inflater, R.layout.list_item_calendar, null, false, component);
  }

  /**
   * Binds a view that was already inflated from list_item_calendar. The cast assumes the view
   * comes from that layout.
   */
  public static ListItemCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemCalendarBinding)bind(component, view, R.layout.list_item_calendar);
  }
}
