/*
 * Declares the device list layout's binding: the two views with ids as public fields, the view
 * model slot, and static factories. The inflate overloads end in ViewDataBinding.inflateInternal
 * with R.layout.activity_device_list, and the bind overloads end in the mapper lookup for that id.
 * Overloads without a component pass DataBindingUtil's default component. setViewModel is
 * abstract, so the working type is ActivityDeviceListBindingImpl, which the mapper's getDataBinder
 * constructs when the root's tag matches.
 */
package com.brivavel.bodytime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivavel.bodytime.R;
import com.brivavel.bodytime.ui.device.DeviceListViewModel;

/**
 * Base type for the device list screen: the list of scanned devices and the close button.
 */
public abstract class ActivityDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  @NonNull
  public final RecyclerView deviceList;

  /**
   * Null until setViewModel runs. The Impl announces each change under BR.viewModel.
   */
  @Bindable
  protected DeviceListViewModel mViewModel;

  /**
   * ActivityDeviceListBindingImpl passes the button and list it found in the inflated tree, with 0
   * observed fields.
   */
  protected ActivityDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button closeButton, RecyclerView deviceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.deviceList = deviceList;
  }

  public abstract void setViewModel(@Nullable DeviceListViewModel viewModel);

  @Nullable
  public DeviceListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceListBinding>inflateInternal(inflater, R.layout.activity_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached; the activity passes the root to setContentView.
    return ViewDataBinding.<ActivityDeviceListBinding>inflateInternal(inflater, R.layout.activity_device_list, null, false, component);
  }

  @NonNull
  public static ActivityDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns ActivityDeviceListBindingImpl for this layout id.
    // A view whose tag is not "layout/activity_device_list_0" throws in the mapper instead.
    return (ActivityDeviceListBinding)bind(component, view, R.layout.activity_device_list);
  }
}
