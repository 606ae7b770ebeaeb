/*
 * Declares the course list row binding: four bindable values (position, selected state, course
 * product and action handler) and final references to four views of the row. The bindable values
 * sit in protected fields that a subclass writes through the abstract setters. The static inflate
 * and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * list_item_course layout. The shorter overloads fill in the default component, and the
 * one-argument inflate also uses no parent and no attachment.
 */
package com.brivavel.bodytime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivavel.bodytime.R;
import com.brivavel.bodytime.data.Product;
import com.brivavel.bodytime.ui.mode.EventActions;

public abstract class ListItemCourseBinding extends ViewDataBinding {
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Boolean mSelected;

  @Bindable
  protected Product mCourse;

  @Bindable
  protected EventActions mEventActions;

  /**
   * The views arrive already located by the subclass and are stored unchanged; _localFieldCount
   * tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected ListItemCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView courseIcon, ImageView dot, Button playButton, View selectedBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseIcon = courseIcon;
    this.dot = dot;
    this.playButton = playButton;
    this.selectedBg = selectedBg;
  }

  public abstract void setPosition(Integer position);

  public abstract void setSelected(Boolean selected);

  public abstract void setCourse(Product course);

  public abstract void setEventActions(EventActions eventActions);

  /**
   * Each getter returns whatever the last setter call stored, which may be null, and is null until
   * a setter runs.
   */
  public Integer getPosition() {
    return mPosition;
  }

  public Boolean getSelected() {
    return mSelected;
  }

  public Product getCourse() {
    return mCourse;
  }

  public EventActions getEventActions() {
    return mEventActions;
  }

  @NonNull
  public final ImageView courseIcon;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final Button playButton;

  @NonNull
  public final View selectedBg;

  @NonNull
  public static ListItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListItemCourseBinding>inflateInternal(inflater, R.layout.list_item_course, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false inflates the row detached, so the caller must add it
    // to a parent later.
    return ViewDataBinding.<ListItemCourseBinding>inflateInternal(inflater, R.layout.list_item_course, null, false, bindingComponent);
  }

  public static ListItemCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCourseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view, and the result
    // is cast to this type.
    return (ListItemCourseBinding)bind(bindingComponent, view, R.layout.list_item_course);
  }
}
