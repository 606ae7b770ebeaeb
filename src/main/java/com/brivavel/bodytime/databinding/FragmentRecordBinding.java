/*
 * Holds typed references to the views of the R.layout.fragment_record layout and to the
 * RecordViewModel bound to them, so a fragment can reach each widget as a final field instead of
 * looking it up by id. The static inflate methods create the view tree from that layout id, and
 * the bind methods wrap a tree that already exists. Both return an instance whose fields were
 * filled once by the protected constructor. The view model lives in the bindable mViewModel field
 * and is read through getViewModel, while storing it is left to a subclass's setViewModel.
 */
package com.brivavel.bodytime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivavel.bodytime.R;
import com.brivavel.bodytime.ui.mode.TrainingTimeProgress;
import com.brivavel.bodytime.ui.record.GradientTextView;
import com.brivavel.bodytime.ui.record.RecordIndicator;
import com.brivavel.bodytime.ui.record.RecordViewModel;

/**
 * Abstract so that a subclass supplies setViewModel and the binding work; instances come from the
 * static inflate and bind methods rather than from new.
 */
public abstract class FragmentRecordBinding extends ViewDataBinding {

  @NonNull
  public final TextView abdomenHipsStrengthContent;

  @NonNull
  public final TextView abdomenHipsStrengthTitle;

  /**
   * TrainingTimeProgress is a custom view from the ui.mode package, held here the same way as the
   * plain widgets.
   */
  @NonNull
  public final TrainingTimeProgress allProgress;

  @NonNull
  public final TextView armStrengthContent;

  @NonNull
  public final TextView armStrengthTitle;

  @NonNull
  public final TextView backStrengthContent;

  @NonNull
  public final TextView backStrengthTitle;

  /**
   * A GridView gets its cells from an adapter set on it; the seven day-name TextViews, monday
   * through sunday, are separate fields and not cells of this grid.
   */
  @NonNull
  public final GridView calendar;

  @NonNull
  public final ConstraintLayout calendarContent;

  @NonNull
  public final TextView chestStrengthContent;

  @NonNull
  public final TextView chestStrengthTitle;

  @NonNull
  public final TextView courseNameContent;

  @NonNull
  public final TextView courseNameTitle;

  /**
   * currentDate, currentMonth and totalTime use the custom GradientTextView type rather than a
   * plain TextView.
   */
  @NonNull
  public final GradientTextView currentDate;

  @NonNull
  public final ConstraintLayout currentDateContent;

  @NonNull
  public final GradientTextView currentMonth;

  @NonNull
  public final Button dayTrainingButton;

  @NonNull
  public final TextView deviceStyleContent;

  @NonNull
  public final TextView deviceStyleTitle;

  @NonNull
  public final RecordIndicator dotSection;

  @NonNull
  public final TextView friday;

  @NonNull
  public final TextView monday;

  @NonNull
  public final TextView month;

  /**
   * nextMonth, prevMonth, nextRecord and prevRecord are ImageViews; no click listeners are
   * attached to them in this class.
   */
  @NonNull
  public final ImageView nextMonth;

  @NonNull
  public final ImageView nextRecord;

  @NonNull
  public final ImageView prevMonth;

  @NonNull
  public final ImageView prevRecord;

  @NonNull
  public final TextView saturday;

  @NonNull
  public final TextView shoulderStrengthContent;

  @NonNull
  public final TextView shoulderStrengthTitle;

  @NonNull
  public final TextView sunday;

  @NonNull
  public final TextView thighBackStrengthContent;

  @NonNull
  public final TextView thighBackStrengthTitle;

  @NonNull
  public final TextView thighFrontStrengthContent;

  @NonNull
  public final TextView thighFrontStrengthTitle;

  @NonNull
  public final TextView thursday;

  @NonNull
  public final GradientTextView totalTime;

  @NonNull
  public final Button totalTimeTitle;

  @NonNull
  public final Button trainingCalendarButton;

  /**
   * A ScrollView hosts only one direct child, so everything it scrolls sits inside a single
   * container in the layout.
   */
  @NonNull
  public final ScrollView trainingStatistics;

  @NonNull
  public final Button trainingStatisticsText;

  @NonNull
  public final TextView trainingTimeContent;

  @NonNull
  public final TextView trainingTimeTitle;

  @NonNull
  public final TextView tuesday;

  @NonNull
  public final TextView wednesday;

  @NonNull
  public final TextView week;

  @Bindable
  protected RecordViewModel mViewModel;

  /**
   * Views must arrive in this order, which is alphabetical by field name, because each is stored
   * positionally into the field of the same name. Many parameters share TextView, ImageView or
   * Button, so a swapped argument still compiles but binds a field to the wrong view.
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView abdomenHipsStrengthContent, TextView abdomenHipsStrengthTitle,
      TrainingTimeProgress allProgress, TextView armStrengthContent, TextView armStrengthTitle,
      TextView backStrengthContent, TextView backStrengthTitle, GridView calendar,
      ConstraintLayout calendarContent, TextView chestStrengthContent, TextView chestStrengthTitle,
      TextView courseNameContent, TextView courseNameTitle, GradientTextView currentDate,
      ConstraintLayout currentDateContent, GradientTextView currentMonth, Button dayTrainingButton,
      TextView deviceStyleContent, TextView deviceStyleTitle, RecordIndicator dotSection,
      TextView friday, TextView monday, TextView month, ImageView nextMonth, ImageView nextRecord,
      ImageView prevMonth, ImageView prevRecord, TextView saturday,
      TextView shoulderStrengthContent, TextView shoulderStrengthTitle, TextView sunday,
      TextView thighBackStrengthContent, TextView thighBackStrengthTitle,
      TextView thighFrontStrengthContent, TextView thighFrontStrengthTitle, TextView thursday,
      GradientTextView totalTime, Button totalTimeTitle, Button trainingCalendarButton,
      ScrollView trainingStatistics, Button trainingStatisticsText, TextView trainingTimeContent,
      TextView trainingTimeTitle, TextView tuesday, TextView wednesday, TextView week) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abdomenHipsStrengthContent = abdomenHipsStrengthContent;
    this.abdomenHipsStrengthTitle = abdomenHipsStrengthTitle;
    this.allProgress = allProgress;
    this.armStrengthContent = armStrengthContent;
    this.armStrengthTitle = armStrengthTitle;
    this.backStrengthContent = backStrengthContent;
    this.backStrengthTitle = backStrengthTitle;
    this.calendar = calendar;
    this.calendarContent = calendarContent;
    this.chestStrengthContent = chestStrengthContent;
    this.chestStrengthTitle = chestStrengthTitle;
    this.courseNameContent = courseNameContent;
    this.courseNameTitle = courseNameTitle;
    this.currentDate = currentDate;
    this.currentDateContent = currentDateContent;
    this.currentMonth = currentMonth;
    this.dayTrainingButton = dayTrainingButton;
    this.deviceStyleContent = deviceStyleContent;
    this.deviceStyleTitle = deviceStyleTitle;
    this.dotSection = dotSection;
    this.friday = friday;
    this.monday = monday;
    this.month = month;
    this.nextMonth = nextMonth;
    this.nextRecord = nextRecord;
    this.prevMonth = prevMonth;
    this.prevRecord = prevRecord;
    this.saturday = saturday;
    this.shoulderStrengthContent = shoulderStrengthContent;
    this.shoulderStrengthTitle = shoulderStrengthTitle;
    this.sunday = sunday;
    this.thighBackStrengthContent = thighBackStrengthContent;
    this.thighBackStrengthTitle = thighBackStrengthTitle;
    this.thighFrontStrengthContent = thighFrontStrengthContent;
    this.thighFrontStrengthTitle = thighFrontStrengthTitle;
    this.thursday = thursday;
    this.totalTime = totalTime;
    this.totalTimeTitle = totalTimeTitle;
    this.trainingCalendarButton = trainingCalendarButton;
    this.trainingStatistics = trainingStatistics;
    this.trainingStatisticsText = trainingStatisticsText;
    this.trainingTimeContent = trainingTimeContent;
    this.trainingTimeTitle = trainingTimeTitle;
    this.tuesday = tuesday;
    this.wednesday = wednesday;
    this.week = week;
  }

  /**
   * Left to the subclass, which stores the model and schedules a rebind; the annotation allows
   * null.
   */
  public abstract void setViewModel(@Nullable RecordViewModel viewModel);

  @Nullable
  public RecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which may be null. With attachToRoot true the
    // new tree is added to root; with false, root only supplies layout parameters for the layout's
    // top element.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_record and returns the binding created for its
    // root view.
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the tree is created detached, so layout_ attributes on the layout's top
    // element are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, null, false, component);
  }

  public static FragmentRecordBinding bind(@NonNull View view) {
    // The view must already be the root of a fragment_record tree; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for R.layout.fragment_record being a FragmentRecordBinding
    // subclass.
    return (FragmentRecordBinding)bind(component, view, R.layout.fragment_record);
  }
}
