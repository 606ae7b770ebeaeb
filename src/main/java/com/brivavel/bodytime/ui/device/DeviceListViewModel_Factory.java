/*
 * Supplies DeviceListViewModel to Dagger. One shared stateless factory is returned by create(),
 * and every get() builds a new view model with no dependencies.
 */
package com.brivavel.bodytime.ui.device;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceListViewModel_Factory implements Factory<DeviceListViewModel> {
  private static final DeviceListViewModel_Factory INSTANCE = new DeviceListViewModel_Factory();

  @Override
  public DeviceListViewModel get() {
    return newInstance();
  }

  public static DeviceListViewModel_Factory create() {
    return INSTANCE;
  }

  public static DeviceListViewModel newInstance() {
    return new DeviceListViewModel();
  }
}
