/*
 * Holds typed references to the views of R.layout.fragment_user that code needs to reach, plus the
 * bindable UserViewModel. It exposes the usual inflate and bind entry points. A subclass fills the
 * fields once through the protected constructor and implements setViewModel, and getViewModel only
 * returns the stored reference.
 */
package com.brivavel.bodytime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivavel.bodytime.R;
import com.brivavel.bodytime.ui.user.UserViewModel;

public abstract class FragmentUserBinding extends ViewDataBinding {

  /**
   * buttonGuideLine and contentGuideLine are ConstraintLayout Guidelines: they draw nothing and
   * only anchor constraints, so moving one shifts every view constrained to it.
   */
  @NonNull
  public final Guideline buttonGuideLine;

  @NonNull
  public final TextView contact;

  @NonNull
  public final Guideline contentGuideLine;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final ImageView sexIcon;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userNickname;

  @NonNull
  public final ImageView xImage;

  /**
   * Null until a view model is stored; getViewModel returns it unchanged.
   */
  @Bindable
  protected UserViewModel mViewModel;

  /**
   * Parameters follow field order. Two share the Guideline type and several share ImageView or
   * TextView, so a swapped argument compiles but points a field at the wrong view.
   */
  protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline buttonGuideLine, TextView contact, Guideline contentGuideLine,
      ImageView contentImage, TextView protocol, ImageView sexIcon, ImageView userIcon,
      TextView userNickname, ImageView xImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGuideLine = buttonGuideLine;
    this.contact = contact;
    this.contentGuideLine = contentGuideLine;
    this.contentImage = contentImage;
    this.protocol = protocol;
    this.sexIcon = sexIcon;
    this.userIcon = userIcon;
    this.userNickname = userNickname;
    this.xImage = xImage;
  }

  public abstract void setViewModel(@Nullable UserViewModel viewModel);

  @Nullable
  public UserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_user with root as parent, and adds the tree to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached tree, with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, null, false, component);
  }

  public static FragmentUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already the root of that layout; nothing new is inflated.
    return (FragmentUserBinding)bind(component, view, R.layout.fragment_user);
  }
}
