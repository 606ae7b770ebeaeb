/*
 * Supplies DeviceViewModel to Dagger. create() returns one shared stateless factory, and each
 * get() makes a new view model with no dependencies.
 */
package com.brivavel.bodytime.ui.device;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceViewModel_Factory implements Factory<DeviceViewModel> {
  private static final DeviceViewModel_Factory INSTANCE = new DeviceViewModel_Factory();

  @Override
  public DeviceViewModel get() {
    return newInstance();
  }

  public static DeviceViewModel_Factory create() {
    return INSTANCE;
  }

  public static DeviceViewModel newInstance() {
    return new DeviceViewModel();
  }
}
