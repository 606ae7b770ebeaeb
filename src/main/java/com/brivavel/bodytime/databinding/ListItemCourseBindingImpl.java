/*
 * Implements the course row binding by recording changed bindable values in a bit mask and, on
 * each binding pass, refreshing only the views that depend on them. Setters store a value, set its
 * bit, notify observers and request a rebind. executeBindings takes and clears the mask under the
 * lock, then loads the cover photo into courseIcon and attaches the two click callbacks. Clicks
 * arrive in _internalCallbackOnClick by source id and go to the EventActions current at click
 * time.
 */
package com.brivavel.bodytime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivavel.bodytime.BR;
import com.brivavel.bodytime.R;
import com.brivavel.bodytime.data.Product;
import com.brivavel.bodytime.generated.callback.OnClickListener;
import com.brivavel.bodytime.ui.mode.EventActions;

public class ListItemCourseBindingImpl extends ListItemCourseBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only selected_bg and dot are looked up here, into slots 3 and 4. The root at slot 0 and
        // the views in slots 1 and 2 are filled by mapBindings without an id entry, giving five
        // slots in all.
        sViewsWithIds.put(R.id.selected_bg, 3);
        sViewsWithIds.put(R.id.dot, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback18;

    /**
     * Bits: 0x1 position, 0x2 course, 0x4 eventActions, 0x8 selected, 0x10 full invalidation.
     * Starting at -1L keeps every bit set until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ListItemCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.courseIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playButton.setTag(null);
        setRootTag(root);
        // The callbacks must exist before invalidateAll, whose rebind pass attaches them. Ids 1
        // and 2 route courseIcon and playButton clicks to their cases in _internalCallbackOnClick.
        mCallback17 = new OnClickListener(this, 1);
        mCallback18 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, which both the listener step and the cover-image step test, so
                // a full invalidation reattaches the listeners and reloads the image.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so callers can tell this layout has no such variable; a value
        // of the wrong type fails at the cast.
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.course == variableId) {
            setCourse((Product) variable);
        }
        else if (BR.eventActions == variableId) {
            setEventActions((EventActions) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // A position change sets 0x1, which neither view step tests, so it only matters when a
            // click reads mPosition. hasPendingBindings still reports true until the pass clears
            // the bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setCourse(@Nullable Product Course) {
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.course);
        super.requestRebind();
    }
    public void setEventActions(@Nullable EventActions EventActions) {
        this.mEventActions = EventActions;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.eventActions);
        super.requestRebind();
    }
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
            // Reading and zeroing the mask in one synchronized block means a setter that runs
            // during this pass sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.brivavel.bodytime.data.Product course = mCourse;
        com.brivavel.bodytime.ui.mode.EventActions eventActions = mEventActions;
        java.lang.Boolean selected = mSelected;
        java.lang.String courseAttributesCoverPhotoUrl = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;
        com.brivavel.bodytime.data.Attributes courseAttributes = null;

        // 0x1a is course (0x2), selected (0x8) and invalidation (0x10). For example, setSelected
        // alone leaves the mask at 0x8: 0x8 & 0x1a is 0x8, so the image is reloaded, while 0x8 &
        // 0x10 is 0, so the listeners are not reattached.
        if ((dirtyFlags & 0x1aL) != 0) {

                // read course
                boolean courseJavaLangObjectNull = false;
                // read course != null
                courseJavaLangObjectNull = (course) != (null);
            // A null course or null attributes leaves the URL null, and that null is still passed
            // to the image adapter.
            if(courseJavaLangObjectNull) {
                // read course.getAttributes()
                courseAttributes = course.getAttributes();
                if (courseAttributes != null) {
                    // read course.getAttributes().getCover_photo_url()
                    courseAttributesCoverPhotoUrl = courseAttributes.getCover_photo_url();
                }
            }
            // read selected
            androidxDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        }
        // Listeners are set only on full invalidation because the callback objects never change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.courseIcon.setOnClickListener(mCallback17);
            this.playButton.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.brivavel.bodytime.util.ViewBindingAdaptersKt.image(this.courseIcon, courseAttributesCoverPhotoUrl, androidxDatabindingViewDataBindingSafeUnboxSelected);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // eventActions
                com.brivavel.bodytime.ui.mode.EventActions eventActions = mEventActions;
                // position
                java.lang.Integer position = mPosition;
                // course
                com.brivavel.bodytime.data.Product course = mCourse;
                // eventActions != null
                boolean eventActionsJavaLangObjectNull = false;
                // course != null
                boolean courseJavaLangObjectNull = false;


                // eventActions != null
                eventActionsJavaLangObjectNull = (eventActions) != (null);
                // course != null
                courseJavaLangObjectNull = (course) != (null);
                // The click is dropped unless both the handler and the course are present;
                // position is passed as it is and may be null.
                if (eventActionsJavaLangObjectNull && courseJavaLangObjectNull) {


                    // eventActions.onClickCourse(position, course.getId())
                    eventActions.onClickCourse(position, course.getId());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // eventActions
                com.brivavel.bodytime.ui.mode.EventActions eventActions = mEventActions;
                // course
                com.brivavel.bodytime.data.Product course = mCourse;
                // eventActions != null
                boolean eventActionsJavaLangObjectNull = false;



                // eventActions != null
                eventActionsJavaLangObjectNull = (eventActions) != (null);
                // Only the handler is checked here, so onClickPlay can receive a null course.
                if (eventActionsJavaLangObjectNull) {


                    // eventActions.onClickPlay(course)
                    eventActions.onClickPlay(course);
                }
                break;
            }
        }
    }
}
