/*
 * Declares the device list row binding: a BleDevice and a device-screen EventActions handler as
 * bindable values, written through abstract setters, plus final references to the name and RSSI
 * text views. The static inflate and bind overloads resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the list_item_device layout. The shorter overloads supply the default
 * component.
 */
package com.brivavel.bodytime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.clj.fastble.data.BleDevice;
import com.brivavel.bodytime.R;
import com.brivavel.bodytime.ui.device.EventActions;

public abstract class ListItemDeviceBinding extends ViewDataBinding {
  @Bindable
  protected EventActions mEventActions;

  @Bindable
  protected BleDevice mDevice;

  /**
   * The two text views are located by the subclass and stored unchanged; _localFieldCount is
   * passed straight through to ViewDataBinding.
   */
  protected ListItemDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deviceName, TextView deviceRssi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceName = deviceName;
    this.deviceRssi = deviceRssi;
  }

  public abstract void setEventActions(EventActions eventActions);

  public abstract void setDevice(BleDevice device);

  /**
   * Both getters return the last stored value, which is null until a setter runs.
   */
  public EventActions getEventActions() {
    return mEventActions;
  }

  public BleDevice getDevice() {
    return mDevice;
  }

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceRssi;

  @NonNull
  public static ListItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListItemDeviceBinding>inflateInternal(inflater, R.layout.list_item_device, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, leaving the caller to add the row.
    return ViewDataBinding.<ListItemDeviceBinding>inflateInternal(inflater, R.layout.list_item_device, null, false, bindingComponent);
  }

  public static ListItemDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDeviceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view, and the result
    // is cast to this type.
    return (ListItemDeviceBinding)bind(bindingComponent, view, R.layout.list_item_device);
  }
}
