/*
 * Creates StyleViewModel, which takes no dependencies, so one shared factory serves every request
 * while each get builds a new view model.
 */
package com.brivavel.bodytime.ui.style;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StyleViewModel_Factory implements Factory<StyleViewModel> {
  @Override
  public StyleViewModel get() {
    return newInstance();
  }

  public static StyleViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StyleViewModel newInstance() {
    return new StyleViewModel();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first used, that is, on the first create call, with class
     * initialisation making the single instance thread-safe.
     */
    private static final StyleViewModel_Factory INSTANCE = new StyleViewModel_Factory();
  }
}
