/*
 * Exposes the six views of the dialog_big layout as fields and creates bindings for it. The
 * inflate overloads all go through ViewDataBinding.inflateInternal with that layout, and the bind
 * overloads through bind with the same layout id. Each passes the default DataBindingComponent
 * unless one is given, and a concrete subclass fills the fields through the protected constructor.
 */
package com.brivavel.bodytime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivavel.bodytime.R;

/**
 * Base type for the big dialog layout: like the small one, plus a second message block. It has no
 * variables; the dialog fills the views itself.
 */
public abstract class DialogBigBinding extends ViewDataBinding {
  @NonNull
  public final View columnLine;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView messageMore;

  @NonNull
  public final Button negative;

  @NonNull
  public final Button positive;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes how many observed fields it watches; every view field is final and set
   * once here.
   */
  protected DialogBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View columnLine, TextView message, TextView messageMore, Button negative, Button positive,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.columnLine = columnLine;
    this.message = message;
    this.messageMore = messageMore;
    this.negative = negative;
    this.positive = positive;
    this.title = title;
  }

  @NonNull
  public static DialogBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app's default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the root is added to root; with false, the parent only supplies
    // layout params.
    return ViewDataBinding.<DialogBigBinding>inflateInternal(inflater, R.layout.dialog_big, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached; the dialog passes the root to setContentView.
    return ViewDataBinding.<DialogBigBinding>inflateInternal(inflater, R.layout.dialog_big, null, false, component);
  }

  public static DialogBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_big.
    return (DialogBigBinding)bind(component, view, R.layout.dialog_big);
  }
}
