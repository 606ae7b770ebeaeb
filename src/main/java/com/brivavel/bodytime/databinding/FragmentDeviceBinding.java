/*
 * Gives the device screen typed access to its scanButton ImageView and holds a bindable
 * DeviceViewModel. The inflate overloads and bind overloads all reach the library's
 * inflateInternal or bind for R.layout.fragment_device. The two-argument and one-argument forms
 * add DataBindingUtil's default component before delegating.
 */
package com.brivavel.bodytime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivavel.bodytime.R;
import com.brivavel.bodytime.ui.device.DeviceViewModel;

public abstract class FragmentDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView scanButton;

  /**
   * Protected so that only a subclass writes it. getViewModel exposes it read-only.
   */
  @Bindable
  protected DeviceViewModel mViewModel;

  protected FragmentDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView scanButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scanButton = scanButton;
  }

  public abstract void setViewModel(@Nullable DeviceViewModel viewModel);

  @Nullable
  public DeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the new view under root. A false one uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created with no parent, so the caller has to place it in a container.
    return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, null, false, component);
  }

  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_device layout, since the library resolves the binding
    // class from that layout id.
    return (FragmentDeviceBinding)bind(component, view, R.layout.fragment_device);
  }
}
