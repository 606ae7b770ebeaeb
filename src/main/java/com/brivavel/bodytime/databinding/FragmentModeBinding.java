/*
 * Gives the mode screen typed access to its views: text and image views, three numbered
 * StrengthProgress bars plus allProgress, three WheelPicker views, a WebView, a DrawerLayout, two
 * RecyclerViews and several IconButtons. It also holds a bindable ModeViewModel. The constructor
 * only stores each view handed in by the concrete subclass, which takes them from the mapped
 * bindings array. The static inflate and bind overloads resolve R.layout.fragment_mode through the
 * library and cast the result to this type.
 */
package com.brivavel.bodytime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brivavel.bodytime.R;
import com.brivavel.bodytime.ui.mode.IconButton;
import com.brivavel.bodytime.ui.mode.ModeViewModel;
import com.brivavel.bodytime.ui.mode.StrengthProgress;
import com.super_rabbit.wheel_picker.WheelPicker;

public abstract class FragmentModeBinding extends ViewDataBinding {
  /**
   * abdomenLine, splitLine, strengthLine and timePicker are typed only as View, so widget-specific
   * methods need a cast.
   */
  @NonNull
  public final View abdomenLine;

  @NonNull
  public final TextView abdomenTraining;

  /**
   * addAll, reduceAll and allProgress, together with the add, reduce, Progress, Title and Value
   * fields numbered 1 to 3, form parallel sets. The number is what ties one set's fields together.
   */
  @NonNull
  public final ImageView addAll;

  @NonNull
  public final ImageView addStrength1;

  @NonNull
  public final ImageView addStrength2;

  @NonNull
  public final ImageView addStrength3;

  @NonNull
  public final ImageView addTime;

  /**
   * StrengthProgress and IconButton are view classes from the app's ui.mode package, so their
   * behaviour is defined there.
   */
  @NonNull
  public final StrengthProgress allProgress;

  @NonNull
  public final TextView chooseCoach;

  @NonNull
  public final TextView chooseCourse;

  @NonNull
  public final RecyclerView coachList;

  @NonNull
  public final IconButton continueButton;

  @NonNull
  public final RecyclerView courseList;

  @NonNull
  public final TextView courseListButton;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fullVideoContainer;

  /**
   * hourPicker, minutePicker and secondPicker are three independent WheelPicker views from the
   * wheel_picker library, not one composite time widget.
   */
  @NonNull
  public final WheelPicker hourPicker;

  /**
   * leftGuideLine and rightGuideLine are ConstraintLayout Guideline anchors that position other
   * views and draw nothing.
   */
  @NonNull
  public final Guideline leftGuideLine;

  @NonNull
  public final ImageView minusTime;

  @NonNull
  public final WheelPicker minutePicker;

  @NonNull
  public final ConstraintLayout navigationView;

  @NonNull
  public final IconButton pauseButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView reduceAll;

  @NonNull
  public final ImageView reduceStrength1;

  @NonNull
  public final ImageView reduceStrength2;

  @NonNull
  public final ImageView reduceStrength3;

  @NonNull
  public final TextView remainingTime;

  @NonNull
  public final TextView remainingTimeText;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView retryText;

  @NonNull
  public final Guideline rightGuideLine;

  @NonNull
  public final WheelPicker secondPicker;

  @NonNull
  public final View splitLine;

  @NonNull
  public final Button startButton;

  @NonNull
  public final IconButton stopButton;

  @NonNull
  public final StrengthProgress strength1Progress;

  @NonNull
  public final TextView strength1Title;

  @NonNull
  public final TextView strength1Value;

  @NonNull
  public final StrengthProgress strength2Progress;

  @NonNull
  public final TextView strength2Title;

  @NonNull
  public final TextView strength2Value;

  @NonNull
  public final StrengthProgress strength3Progress;

  @NonNull
  public final TextView strength3Title;

  @NonNull
  public final TextView strength3Value;

  @NonNull
  public final View strengthLine;

  @NonNull
  public final TextView strengthTraining;

  @NonNull
  public final View timePicker;

  @NonNull
  public final TextView timePickerCancel;

  /**
   * timePickerContent is a ConstraintLayout, while its sibling field timePicker is a plain View.
   */
  @NonNull
  public final ConstraintLayout timePickerContent;

  @NonNull
  public final TextView totalStrengthTitle;

  /**
   * video is a WebView; fullVideoContainer is a separate FrameLayout and videoImage a separate
   * ImageView.
   */
  @NonNull
  public final WebView video;

  @NonNull
  public final ImageView videoImage;

  /**
   * Protected so that only subclasses write it. How setting it triggers a rebind is left to the
   * concrete setViewModel.
   */
  @Bindable
  protected ModeViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names. Many neighbours share a type such
   * as TextView or ImageView, so an argument passed out of order still compiles but assigns views
   * to the wrong fields.
   */
  protected FragmentModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View abdomenLine, TextView abdomenTraining, ImageView addAll, ImageView addStrength1,
      ImageView addStrength2, ImageView addStrength3, ImageView addTime,
      StrengthProgress allProgress, TextView chooseCoach, TextView chooseCourse,
      RecyclerView coachList, IconButton continueButton, RecyclerView courseList,
      TextView courseListButton, DrawerLayout drawerLayout, FrameLayout fullVideoContainer,
      WheelPicker hourPicker, Guideline leftGuideLine, ImageView minusTime,
      WheelPicker minutePicker, ConstraintLayout navigationView, IconButton pauseButton,
      ImageView playButton, ImageView reduceAll, ImageView reduceStrength1,
      ImageView reduceStrength2, ImageView reduceStrength3, TextView remainingTime,
      TextView remainingTimeText, Button retryButton, TextView retryText, Guideline rightGuideLine,
      WheelPicker secondPicker, View splitLine, Button startButton, IconButton stopButton,
      StrengthProgress strength1Progress, TextView strength1Title, TextView strength1Value,
      StrengthProgress strength2Progress, TextView strength2Title, TextView strength2Value,
      StrengthProgress strength3Progress, TextView strength3Title, TextView strength3Value,
      View strengthLine, TextView strengthTraining, View timePicker, TextView timePickerCancel,
      ConstraintLayout timePickerContent, TextView totalStrengthTitle, WebView video,
      ImageView videoImage) {
    // The superclass records the component, root and local field count before any view field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.abdomenLine = abdomenLine;
    this.abdomenTraining = abdomenTraining;
    this.addAll = addAll;
    this.addStrength1 = addStrength1;
    this.addStrength2 = addStrength2;
    this.addStrength3 = addStrength3;
    this.addTime = addTime;
    this.allProgress = allProgress;
    this.chooseCoach = chooseCoach;
    this.chooseCourse = chooseCourse;
    this.coachList = coachList;
    this.continueButton = continueButton;
    this.courseList = courseList;
    this.courseListButton = courseListButton;
    this.drawerLayout = drawerLayout;
    this.fullVideoContainer = fullVideoContainer;
    this.hourPicker = hourPicker;
    this.leftGuideLine = leftGuideLine;
    this.minusTime = minusTime;
    this.minutePicker = minutePicker;
    this.navigationView = navigationView;
    this.pauseButton = pauseButton;
    this.playButton = playButton;
    this.reduceAll = reduceAll;
    this.reduceStrength1 = reduceStrength1;
    this.reduceStrength2 = reduceStrength2;
    this.reduceStrength3 = reduceStrength3;
    this.remainingTime = remainingTime;
    this.remainingTimeText = remainingTimeText;
    this.retryButton = retryButton;
    this.retryText = retryText;
    this.rightGuideLine = rightGuideLine;
    this.secondPicker = secondPicker;
    this.splitLine = splitLine;
    this.startButton = startButton;
    this.stopButton = stopButton;
    this.strength1Progress = strength1Progress;
    this.strength1Title = strength1Title;
    this.strength1Value = strength1Value;
    this.strength2Progress = strength2Progress;
    this.strength2Title = strength2Title;
    this.strength2Value = strength2Value;
    this.strength3Progress = strength3Progress;
    this.strength3Title = strength3Title;
    this.strength3Value = strength3Value;
    this.strengthLine = strengthLine;
    this.strengthTraining = strengthTraining;
    this.timePicker = timePicker;
    this.timePickerCancel = timePickerCancel;
    this.timePickerContent = timePickerContent;
    this.totalStrengthTitle = totalStrengthTitle;
    this.video = video;
    this.videoImage = videoImage;
  }

  public abstract void setViewModel(@Nullable ModeViewModel viewModel);

  @Nullable
  public ModeViewModel getViewModel() {
    // Returns whatever was last stored there, or null if no model has been stored.
    return mViewModel;
  }

  @NonNull
  public static FragmentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null. inflateInternal inflates R.layout.fragment_mode and returns the
    // binding matched to that layout.
    return ViewDataBinding.<FragmentModeBinding>inflateInternal(inflater, R.layout.fragment_mode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false create the root detached, with no parent layout
    // parameters, so the caller must add it to a container.
    return ViewDataBinding.<FragmentModeBinding>inflateInternal(inflater, R.layout.fragment_mode, null, false, component);
  }

  @NonNull
  public static FragmentModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentModeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_mode layout. The library looks up the binding class for
    // that layout id, and the cast narrows the result.
    return (FragmentModeBinding)bind(component, view, R.layout.fragment_mode);
  }
}
