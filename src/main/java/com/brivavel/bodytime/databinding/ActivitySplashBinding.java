/*
 * Declares the splash layout's binding: public fields for the welcome page, the advert page and
 * its image, and the seconds button, plus a view model slot and static factories. The inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.activity_splash, and the bind
 * overloads end in the mapper lookup for that id. Overloads without a component pass
 * DataBindingUtil's default component. setViewModel is abstract, and the mapper's getDataBinder
 * constructs ActivitySplashBindingImpl for this layout when the root's tag is
 * "layout/activity_splash_0".
 */
package com.brivavel.bodytime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivavel.bodytime.R;
import com.brivavel.bodytime.ui.SplashViewModel;

/**
 * Base type for the splash layout: the welcome page, the advert page with its picture, and the
 * skip button that shows the seconds left.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView advertisingImage;

  @NonNull
  public final ConstraintLayout advertisingPage;

  @NonNull
  public final Button secondsButton;

  @NonNull
  public final ConstraintLayout welcomePage;

  /**
   * Null until setViewModel runs. getViewModel returns whatever was last set here.
   */
  @Bindable
  protected SplashViewModel mViewModel;

  /**
   * The four views arrive already found in the inflated tree, together with the number of observed
   * fields.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView advertisingImage, ConstraintLayout advertisingPage, Button secondsButton,
      ConstraintLayout welcomePage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertisingImage = advertisingImage;
    this.advertisingPage = advertisingPage;
    this.secondsButton = secondsButton;
    this.welcomePage = welcomePage;
  }

  /**
   * Implemented by ActivitySplashBindingImpl, the only type the mapper creates for this layout.
   */
  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root as part of inflation.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached; the activity passes the root to setContentView.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  /**
   * view must be the root of an activity_splash inflation that still carries its layout tag.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns ActivitySplashBindingImpl for this layout id. A
    // wrong tag throws in the mapper before the cast.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
