/*
 * Fills the calendar list item from count and day. day becomes the date text, while count sets the
 * training-times text and decides whether the icon and that text are shown and whether the whole
 * item is clickable. Each setter ORs its own bit into mDirtyFlags and requests a rebind, and
 * executeBindings then updates only the views tied to the bits that are set. No observable is
 * watched, so onFieldChange reports no change.
 */
package com.brivavel.bodytime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivavel.bodytime.BR;
import com.brivavel.bodytime.R;

public class ListItemCalendarBindingImpl extends ListItemCalendarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Null: every view of this layout is found by mapBindings without an id table.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ListItemCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root layout at 0 and the three item views at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ListItemCalendarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, since count and day are plain values rather than observables.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.dayText.setTag(null);
    this.iconTraining.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.trainingTimes.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bits are 0x1 for count, 0x2 for day and 0x4 for a full rebind. 0x4 alone passes both the
      // 0x5 and 0x6 masks in executeBindings.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids other than count and day return false.
    if (BR.count == variableId) {
      setCount((Integer) variable);
    } else if (BR.day == variableId) {
      setDay((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCount(@Nullable Integer Count) {
    this.mCount = Count;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.count);
    super.requestRebind();
  }

  @Override
  public void setDay(@Nullable String Day) {
    this.mDay = Day;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.day);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot is taken and cleared under the lock, so setter calls made during the bind are
      // kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer count = mCount;
    java.lang.String day = mDay;
    java.lang.String trainingTimesText = null;
    int countVisibility = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxCount0 = false;
    int androidxDatabindingViewDataBindingSafeUnboxCount = 0;

    // Mask 0x5 means count or a full rebind, so a call to setDay alone skips this work.
    if ((dirtyFlags & 0x5L) != 0) {

            // safeUnbox turns a null count into 0, but the formatted string still receives the
            // boxed count.
            androidxDatabindingViewDataBindingSafeUnboxCount = ViewDataBinding.safeUnbox(count);
            // read R.string.training_times
            trainingTimesText = trainingTimes.getResources().getString(R.string.training_times, count);
            // read androidx.databinding.ViewDataBinding.safeUnbox(count) > 0
            androidxDatabindingViewDataBindingSafeUnboxCount0 = androidxDatabindingViewDataBindingSafeUnboxCount > 0;
        if((dirtyFlags & 0x5L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxCount0) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }

                // count > 0 ? View.VISIBLE : View.INVISIBLE
                countVisibility = androidxDatabindingViewDataBindingSafeUnboxCount0 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
    }
    // Mask 0x6 means only a new day or a full rebind rewrites the date text.
    if ((dirtyFlags & 0x6L) != 0) {

                TextViewBindingAdapter.setText(this.dayText, day);
    }
    // Example: count 3 gives VISIBLE views and a clickable item. A count of 0, null or a negative
    // number gives INVISIBLE, which keeps the views' space in the layout, and the item cannot be
    // clicked.
    if ((dirtyFlags & 0x5L) != 0) {

            this.iconTraining.setVisibility(countVisibility);
            // count > 0
            this.mboundView0.setClickable(androidxDatabindingViewDataBindingSafeUnboxCount0);
            TextViewBindingAdapter.setText(this.trainingTimes, trainingTimesText);
            this.trainingTimes.setVisibility(countVisibility);
    }
  }
}
