/*
 * Base binding for the coach list item layout. It exposes the coach icon, name, content container,
 * dot and line views, plus four bindable values: position, selected, coach and eventActions. The
 * setters are abstract and left to the implementation, which turns them into view updates and
 * click handling. The getters return the last value set, or null before any set. Static inflate
 * and bind methods tie the class to list_item_coach.
 */
package com.brivavel.bodytime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivavel.bodytime.R;
import com.brivavel.bodytime.data.Coach;
import com.brivavel.bodytime.ui.mode.EventActions;

public abstract class ListItemCoachBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coachIcon;

  @NonNull
  public final TextView coachName;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final View line;

  /**
   * Boxed and nullable. The implementation hands it unchanged to the click action, so null reaches
   * that action when no position was set.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Also nullable. The implementation's safeUnbox reads null as false.
   */
  @Bindable
  protected Boolean mSelected;

  /**
   * The implementation reads its avatar and nickname. A null coach leaves both null.
   */
  @Bindable
  protected Coach mCoach;

  /**
   * The implementation reads this only when the item is clicked.
   */
  @Bindable
  protected EventActions mEventActions;

  /**
   * The implementation passes content as slot 0, the layout's root, so content spans the whole
   * item.
   */
  protected ListItemCoachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coachIcon, TextView coachName, ConstraintLayout content, ImageView dot, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coachIcon = coachIcon;
    this.coachName = coachName;
    this.content = content;
    this.dot = dot;
    this.line = line;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setCoach(@Nullable Coach coach);

  @Nullable
  public Coach getCoach() {
    return mCoach;
  }

  public abstract void setEventActions(@Nullable EventActions eventActions);

  @Nullable
  public EventActions getEventActions() {
    return mEventActions;
  }

  /**
   * Inflates with the default component. The overloads that take a component are deprecated.
   */
  @NonNull
  public static ListItemCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCoachBinding>inflateInternal(inflater, R.layout.list_item_coach, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCoachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCoachBinding>inflateInternal(inflater, R.layout.list_item_coach, null, false, component);
  }

  /**
   * Binds a view that was already inflated from list_item_coach, using the default component.
   */
  public static ListItemCoachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCoachBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemCoachBinding)bind(component, view, R.layout.list_item_coach);
  }
}
