/*
 * Shows one coach in a list. The avatar is drawn by imageCircle together with the selected state,
 * the nickname fills the name text, and a tap on the content area calls eventActions.onClickCoach
 * with the item's position. Each setter ORs one bit into mDirtyFlags, and executeBindings applies
 * only the view updates whose mask covers a set bit. position and eventActions change no view;
 * they are read only when a click happens.
 */
package com.brivavel.bodytime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivavel.bodytime.BR;
import com.brivavel.bodytime.R;
import com.brivavel.bodytime.data.Coach;
import com.brivavel.bodytime.generated.callback.OnClickListener;
import com.brivavel.bodytime.ui.mode.EventActions;

public class ListItemCoachBindingImpl extends ListItemCoachBinding implements com.brivavel.bodytime.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // dot and line have no binding expression, so they are found by id and placed in slots 3 and
    // 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dot, 3);
    sViewsWithIds.put(R.id.line, 4);
  }

  // listeners
  @Nullable
  private final View.OnClickListener mCallback19;

  /**
   * Bits are 0x1 coach, 0x2 position, 0x4 eventActions, 0x8 selected and 0x10 full rebind. The -1
   * start value marks everything pending until invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ListItemCoachBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: content at 0, icon at 1, name at 2, dot at 3 and line at 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ListItemCoachBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[4]
        );
    this.coachIcon.setTag(null);
    this.coachName.setTag(null);
    this.content.setTag(null);
    // Only the views found by tag get their tag cleared. dot and line, found by id, keep theirs.
    setRootTag(root);
    // listeners
    mCallback19 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 passes all three masks in executeBindings, so a full rebind updates the icon, the
      // name and the listener.
      mDirtyFlags = 0x10L;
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
    // Ids other than coach, position, eventActions and selected return false.
    if (BR.coach == variableId) {
      setCoach((Coach) variable);
    } else if (BR.position == variableId) {
      setPosition((Integer) variable);
    } else if (BR.eventActions == variableId) {
      setEventActions((EventActions) variable);
    } else if (BR.selected == variableId) {
      setSelected((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCoach(@Nullable Coach Coach) {
    this.mCoach = Coach;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.coach);
    super.requestRebind();
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      // No mask in executeBindings tests 0x2. The new position is picked up at the next click.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.position);
    super.requestRebind();
  }

  @Override
  public void setEventActions(@Nullable EventActions EventActions) {
    this.mEventActions = EventActions;
    synchronized(this) {
      // As with position, this bit changes no view. The new value is read at click time.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.eventActions);
    super.requestRebind();
  }

  @Override
  public void setSelected(@Nullable Boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.selected);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;
    java.lang.String coachNickname = null;
    java.lang.String coachAvatar = null;
    com.brivavel.bodytime.data.Coach coach = mCoach;
    java.lang.Integer position = mPosition;
    com.brivavel.bodytime.ui.mode.EventActions eventActions = mEventActions;
    java.lang.Boolean selected = mSelected;

    // Mask 0x19 means coach, selected or a full rebind, which are the icon's inputs. Example:
    // setSelected(true) leaves 0x8, which passes this test but not 0x11, so the icon is redrawn
    // and the name is left alone.
    if ((dirtyFlags & 0x19L) != 0) {


        if ((coach) != (null)) {

            // read coach.avatar
            coachAvatar = coach.getAvatar();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
        androidxDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        // 0x11 means coach or a full rebind. Because it lies inside 0x19, reading the nickname
        // only within the outer block misses no case.
        if ((dirtyFlags & 0x11L) != 0) {

            if ((coach) != (null)) {

                // read coach.nickname
                coachNickname = coach.getNickname();
            }
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {

            com.brivavel.bodytime.util.ViewBindingAdaptersKt.imageCircle(this.coachIcon, coachAvatar, androidxDatabindingViewDataBindingSafeUnboxSelected);
    }
    if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coachName, coachNickname);
    }
    // The listener is set only on a full rebind, because the handler reads its inputs at click
    // time.
    if ((dirtyFlags & 0x10L) != 0) {

            this.content.setOnClickListener(mCallback19);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // eventActions
    com.brivavel.bodytime.ui.mode.EventActions eventActions = mEventActions;
    // position
    java.lang.Integer position = mPosition;
    // eventActions != null
    boolean eventActionsJavaLangObjectNull = false;


    // With no eventActions the click is dropped. position is passed as the boxed value, so it may
    // be null.
    eventActionsJavaLangObjectNull = (eventActions) != (null);
    if (eventActionsJavaLangObjectNull) {




        eventActions.onClickCoach(position);
    }
  }
}
