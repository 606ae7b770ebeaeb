/*
 * Keeps the record screen's views in step with a RecordViewModel. The constructor finds 47 views
 * under the root, clears their layout tags and creates six click listeners, then invalidateAll
 * schedules a first full bind. Fourteen LiveData values of the view model are observed under local
 * field ids 0-13. onFieldChange turns a change of field N into dirty bit 1<<N, setViewModel sets
 * bit 14 and invalidateAll sets bit 15. executeBindings takes and clears those bits under the
 * instance lock, re-reads only the LiveData whose block mask hits a set bit, then pushes texts,
 * drawables, click states and adapter calls to the views, while clicks come back through
 * _internalCallbackOnClick, which reads the view model at click time.
 */
package com.brivavel.bodytime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.brivavel.bodytime.BR;
import com.brivavel.bodytime.R;

/**
 * Implements the callback Listener so that each of the six click listeners built in the
 * constructor, created with this object and a fixed source id, can route clicks into
 * _internalCallbackOnClick, which switches on that id.
 */
public class FragmentRecordBindingImpl extends FragmentRecordBinding implements com.brivavel.bodytime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the 47-entry bindings array; slots 24 to 46 are
     * resolved through this table, while slot 0 is the root and the other low slots are located by
     * mapBindings without it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings is given null here and resolves only plain views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.current_date_content, 24);
        sViewsWithIds.put(R.id.total_time_title, 25);
        sViewsWithIds.put(R.id.training_statistics_text, 26);
        sViewsWithIds.put(R.id.training_statistics, 27);
        sViewsWithIds.put(R.id.training_time_title, 28);
        sViewsWithIds.put(R.id.course_name_title, 29);
        sViewsWithIds.put(R.id.device_style_title, 30);
        sViewsWithIds.put(R.id.abdomen_hips_strength_title, 31);
        sViewsWithIds.put(R.id.thigh_front_strength_title, 32);
        sViewsWithIds.put(R.id.thigh_back_strength_title, 33);
        sViewsWithIds.put(R.id.chest_strength_title, 34);
        sViewsWithIds.put(R.id.shoulder_strength_title, 35);
        sViewsWithIds.put(R.id.back_strength_title, 36);
        sViewsWithIds.put(R.id.arm_strength_title, 37);
        sViewsWithIds.put(R.id.calendar_content, 38);
        sViewsWithIds.put(R.id.sunday, 39);
        sViewsWithIds.put(R.id.monday, 40);
        sViewsWithIds.put(R.id.tuesday, 41);
        sViewsWithIds.put(R.id.wednesday, 42);
        sViewsWithIds.put(R.id.thursday, 43);
        sViewsWithIds.put(R.id.friday, 44);
        sViewsWithIds.put(R.id.saturday, 45);
        sViewsWithIds.put(R.id.calendar, 46);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener dayTrainingClickListener;
    /**
     * Each click listener is created once in the constructor and never replaced; the source ids
     * are day training 1, calendar 2, previous record 3, next record 4, previous month 5 and next
     * month 6.
     */
    private final android.view.View.OnClickListener calendarClickListener;
    private final android.view.View.OnClickListener prevRecordClickListener;
    private final android.view.View.OnClickListener nextRecordClickListener;
    private final android.view.View.OnClickListener prevMonthClickListener;
    private final android.view.View.OnClickListener nextMonthClickListener;

    /**
     * Public entry point: mapBindings walks the root's view tree and fills a 47-slot array
     * (indices 0 to 46) that the private constructor then unpacks.
     */
    public FragmentRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the filled bindings array into typed view fields, clears layout tags, creates
     * listeners and schedules the first bind.
     */
    private FragmentRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed to the superclass is the count of observed local fields, matching ids 0 to
        // 13 handled in onFieldChange; each slot cast below must match the class of the view at
        // that slot, or inflation fails with a ClassCastException.
        super(bindingComponent, root, 14
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (com.brivavel.bodytime.ui.mode.TrainingTimeProgress) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[36]
            , (android.widget.GridView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (com.brivavel.bodytime.ui.record.GradientTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.brivavel.bodytime.ui.record.GradientTextView) bindings[20]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (com.brivavel.bodytime.ui.record.RecordIndicator) bindings[7]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[43]
            , (com.brivavel.bodytime.ui.record.GradientTextView) bindings[6]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[2]
            , (android.widget.ScrollView) bindings[27]
            , (android.widget.Button) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[4]
            );
        // These tags were only needed to locate the views, so each is reset to null and the views'
        // tag slot is left free.
        this.abdomenHipsStrengthContent.setTag(null);
        this.allProgress.setTag(null);
        this.armStrengthContent.setTag(null);
        this.backStrengthContent.setTag(null);
        this.chestStrengthContent.setTag(null);
        this.courseNameContent.setTag(null);
        this.currentDate.setTag(null);
        this.currentMonth.setTag(null);
        this.dayTrainingButton.setTag(null);
        this.deviceStyleContent.setTag(null);
        this.dotSection.setTag(null);
        // Slot 0 holds the root ConstraintLayout itself; it is kept in its own field because it
        // appears in no superclass argument.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.month.setTag(null);
        this.nextMonth.setTag(null);
        this.nextRecord.setTag(null);
        this.prevMonth.setTag(null);
        this.prevRecord.setTag(null);
        this.shoulderStrengthContent.setTag(null);
        this.thighBackStrengthContent.setTag(null);
        this.thighFrontStrengthContent.setTag(null);
        this.totalTime.setTag(null);
        this.trainingCalendarButton.setTag(null);
        this.trainingTimeContent.setTag(null);
        this.week.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        dayTrainingClickListener = new com.brivavel.bodytime.generated.callback.OnClickListener(this, 1);
        nextMonthClickListener = new com.brivavel.bodytime.generated.callback.OnClickListener(this, 6);
        prevMonthClickListener = new com.brivavel.bodytime.generated.callback.OnClickListener(this, 5);
        nextRecordClickListener = new com.brivavel.bodytime.generated.callback.OnClickListener(this, 4);
        prevRecordClickListener = new com.brivavel.bodytime.generated.callback.OnClickListener(this, 3);
        calendarClickListener = new com.brivavel.bodytime.generated.callback.OnClickListener(this, 2);
        // Called last so that every view field and listener used by the first bind is already
        // assigned when the full pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes of mDirtyFlags always happen under this lock, as does the snapshot taken in
        // executeBindings.
        synchronized(this) {
                // Plain assignment instead of OR is enough: bit 0x8000 is part of every block mask
                // in executeBindings, so it alone forces every LiveData to be re-read and every
                // view to be set, including both fixed listeners.
                mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings; the views change only when that pass runs.
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is still waiting for executeBindings; there are no included
     * bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts, e.g. 0x4 after isFirstRecord changes or 0x8000 right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets callers set the binding variable by BR id; only BR.viewModel is known here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel's is rejected with false.
        if (BR.viewModel == variableId) {
            // The cast fails with ClassCastException if the object for BR.viewModel is not a
            // RecordViewModel; null passes through and unbinds.
            setViewModel((com.brivavel.bodytime.ui.record.RecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that this layout has no variable with the given id.
            return variableSet;
    }

    /**
     * Swapping the view model marks bit 0x4000, which every block mask except the listener one
     * contains, so the next pass re-reads all fourteen LiveData from the new model and moves the
     * observers to them.
     */
    @Override
    public void setViewModel(@Nullable com.brivavel.bodytime.ui.record.RecordViewModel ViewModel) {
        // Stored before the flag is set, so the pass triggered below sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies anything observing this binding's viewModel property, separate from the rebind
        // of the views.
        notifyPropertyChanged(BR.viewModel);
        // Schedules the pass; with a null view model it clears all texts, passes zeros to the
        // adapters and leaves every navigation button clickable with its normal drawable.
        super.requestRebind();
    }

    /**
     * Called for a change in the LiveData registered under localFieldId; the id is the first
     * argument of the matching updateLiveDataRegistration call in executeBindings. Returning true
     * asks for a rebind, and an unknown id returns false so nothing happens.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the LiveData type registered under that id; the order of ids here
        // must match the registration calls and the dirty-bit handlers.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedRecordIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelWeek((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFirstRecord((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMonthOfYear((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsFirstMonth((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentRecord((androidx.lifecycle.MutableLiveData<com.brivavel.bodytime.data.Record>) object, fieldId);
            case 6 :
                return onChangeViewModelAllTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMonth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelStrengthTime((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 9 :
                return onChangeViewModelIsLastRecord((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelAerobicTime((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 11 :
                return onChangeViewModelToday((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsLastMonth((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelCurrentDayRecordsSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 feeds the mask 0xe001 block, which re-reads selectedRecordIndex together with
     * currentDayRecordsSize and redraws the dot indicator.
     */
    private boolean onChangeViewModelSelectedRecordIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedRecordIndex, int fieldId) {
        // BR._all is the whole-value change of a LiveData. Only that change marks the field
        // dirty. Every handler below follows the same rule with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the mask 0xc002 block re-read week and reformat the week label.
     */
    private boolean onChangeViewModelWeek(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWeek, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the mask 0xc004 block re-read isFirstRecord and reset prevRecord's drawable
     * and clickable state.
     */
    private boolean onChangeViewModelIsFirstRecord(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFirstRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the mask 0xc008 block re-read monthOfYear, which fills the currentMonth text.
     */
    private boolean onChangeViewModelMonthOfYear(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMonthOfYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 makes the mask 0xc010 block re-read isFirstMonth and reset prevMonth's drawable and
     * clickable state.
     */
    private boolean onChangeViewModelIsFirstMonth(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFirstMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 makes the mask 0xc020 block re-read the current record and refill all ten record
     * text views.
     */
    private boolean onChangeViewModelCurrentRecord(androidx.lifecycle.MutableLiveData<com.brivavel.bodytime.data.Record> ViewModelCurrentRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 makes the mask 0xc040 block re-read allTime for the totalTime text.
     */
    private boolean onChangeViewModelAllTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAllTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 makes the mask 0xc080 block re-read month for the month text, distinct from
     * monthOfYear.
     */
    private boolean onChangeViewModelMonth(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 shares mask 0xc500 with aerobicTime, so a change to strengthTime re-reads both and
     * calls the progress adapter with both values.
     */
    private boolean onChangeViewModelStrengthTime(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelStrengthTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 makes the mask 0xc200 block re-read isLastRecord and reset nextRecord's drawable
     * and clickable state.
     */
    private boolean onChangeViewModelIsLastRecord(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLastRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 shares mask 0xc500 with strengthTime, so the progress view is always updated with
     * a fresh pair.
     */
    private boolean onChangeViewModelAerobicTime(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelAerobicTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 makes the mask 0xc800 block re-read today for the currentDate text.
     */
    private boolean onChangeViewModelToday(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelToday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 makes the mask 0xd000 block re-read isLastMonth and reset nextMonth's drawable
     * and clickable state.
     */
    private boolean onChangeViewModelIsLastMonth(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLastMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 shares mask 0xe001 with selectedRecordIndex, since the indicator needs both the
     * count and the selected index.
     */
    private boolean onChangeViewModelCurrentDayRecordsSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurrentDayRecordsSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It first reads the LiveData values for every dirty block, then writes
     * the views for the same masks. Every mask includes 0xc000, so a new view model or a full
     * invalidate touches all blocks.
     */
    @Override
    protected void executeBindings() {
        // Local copy of the bits; the view-writing phase tests this copy, not the field.
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock.
            dirtyFlags = mDirtyFlags;
            // Clearing before the values are read means a LiveData change during this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMonthOfYearGetValue = null;
        java.lang.String viewModelWeekGetValue = null;
        java.lang.String weekAndroidStringWeekViewModelWeekGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWeek = null;
        java.lang.Float viewModelStrengthTimeGetValue = 0f;
        // mViewModel is read once, so the whole pass works on one model even if setViewModel runs
        // meanwhile; such a call sets bit 14 again and causes a further pass.
        com.brivavel.bodytime.ui.record.RecordViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAllTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMonthOfYear = null;
        // This unboxed value, not viewModelAerobicTimeGetValue, is what the progress adapter
        // receives; both start at 0f, which is used when there is no view model.
        java.lang.Float androidxDatabindingViewDataBindingSafeUnboxViewModelAerobicTimeGetValue = 0f;
        java.lang.String deviceStyleText = null;
        java.lang.String courseNameText = null;
        java.lang.String thighBackStrengthText = null;
        java.lang.String armStrengthText = null;
        java.lang.String trainingTimeText = null;
        java.lang.String thighFrontStrengthText = null;
        java.lang.String backStrengthText = null;
        java.lang.String abdomenHipsStrengthText = null;
        java.lang.String shoulderStrengthText = null;
        java.lang.String chestStrengthText = null;
        java.lang.Integer viewModelCurrentDayRecordsSizeGetValue = null;
        java.lang.Boolean viewModelIsLastMonthGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLastMonth = null;
        java.lang.String viewModelAllTimeGetValue = null;
        java.lang.String viewModelMonthGetValue = null;
        java.lang.Boolean viewModelIsLastRecordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMonth = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelStrengthTime = null;
        com.brivavel.bodytime.data.Record viewModelCurrentRecordGetValue = null;
        android.graphics.drawable.Drawable nextRecordButtonImage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCurrentDayRecordsSize = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelToday = null;
        android.graphics.drawable.Drawable nextMonthButtonImage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedRecordIndex = null;
        java.lang.Boolean viewModelIsFirstMonthGetValue = null;
        boolean viewModelIsFirstMonthGetValue1 = false;
        android.graphics.drawable.Drawable prevMonthButtonImage = null;
        android.graphics.drawable.Drawable prevRecordButtonImage = null;
        java.lang.Integer viewModelSelectedRecordIndexGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelAerobicTime = null;
        java.lang.String viewModelTodayGetValue = null;
        com.brivavel.bodytime.data.RecordAttributes viewModelCurrentRecordGetValueGetAttributes = null;
        boolean viewModelIsLastMonthGetValue1 = false;
        boolean prevRecordButtonEnable = false;
        boolean viewModelIsLastRecordGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFirstMonth = null;
        boolean prevMonthButtonEnable = false;
        java.lang.Boolean viewModelIsFirstRecordGetValue = null;
        boolean nextRecordButtonEnable = false;
        androidx.lifecycle.MutableLiveData<com.brivavel.bodytime.data.Record> viewModelCurrentRecord = null;
        boolean viewModelIsFirstRecordGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFirstRecord = null;
        java.lang.Float viewModelAerobicTimeGetValue = 0f;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLastRecord = null;
        boolean nextMonthButtonEnable = false;

        // 0xffff covers bits 0 to 15, the only bits the field can hold; with none set, the reading
        // phase is skipped and every view block below is skipped too.
        if ((dirtyFlags & 0xffffL) != 0) {


            // 0xe001 is bits 15, 14, 13 and 0, so a change to either selectedRecordIndex or
            // currentDayRecordsSize re-reads both.
            if ((dirtyFlags & 0xe001L) != 0) {

                    // With no view model both LiveData locals stay null, which unregisters their
                    // observers below and makes the unboxed values 0.
                    if (viewModel != null) {
                        // read viewModel.selectedRecordIndex
                        viewModelSelectedRecordIndex = viewModel.getSelectedRecordIndex();
                        // read viewModel.currentDayRecordsSize
                        viewModelCurrentDayRecordsSize = viewModel.getCurrentDayRecordsSize();
                    }
                    // Registers the current LiveData under local field ids 0 and 13, replacing any
                    // earlier one, so that later value changes reach onFieldChange with the ids
                    // whose bits this block tests.
                    updateLiveDataRegistration(0, viewModelSelectedRecordIndex);
                    updateLiveDataRegistration(13, viewModelCurrentDayRecordsSize);


                    // A present LiveData may still hold null; safeUnbox below turns that into 0,
                    // so the indicator then gets a count of 0 and an index of 0.
                    if (viewModelSelectedRecordIndex != null) {
                        // read viewModel.selectedRecordIndex.getValue()
                        viewModelSelectedRecordIndexGetValue = viewModelSelectedRecordIndex.getValue();
                    }
                    if (viewModelCurrentDayRecordsSize != null) {
                        // read viewModel.currentDayRecordsSize.getValue()
                        viewModelCurrentDayRecordsSizeGetValue = viewModelCurrentDayRecordsSize.getValue();
                    }


                    // read safeUnbox(viewModel.selectedRecordIndex.getValue())
                    viewModelSelectedRecordIndexGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedRecordIndexGetValue);
                    // read safeUnbox(viewModel.currentDayRecordsSize.getValue())
                    viewModelCurrentDayRecordsSizeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentDayRecordsSizeGetValue);
            }
            // 0xc002 is bits 15, 14 and 1: a full bind, a new view model or a change to week.
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.week
                        viewModelWeek = viewModel.getWeek();
                    }
                    // Field id 1 matches case 1 in onFieldChange and bit 0x2.
                    updateLiveDataRegistration(1, viewModelWeek);


                    // With no view model or no value, the week value stays null and is still
                    // passed to the format string below.
                    if (viewModelWeek != null) {
                        // read viewModel.week.getValue()
                        viewModelWeekGetValue = viewModelWeek.getValue();
                    }


                    // read @string/week
                    weekAndroidStringWeekViewModelWeekGetValue = week.getResources().getString(R.string.week, viewModelWeekGetValue);
            }
            // Mask 0xc004 (bits 15, 14, 2). The unboxed isFirstRecord picks both the enable flag
            // and the drawable: true gives the disabled drawable and an unclickable prevRecord,
            // while false, including a null value through safeUnbox, gives the normal drawable and
            // a clickable button.
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFirstRecord
                        viewModelIsFirstRecord = viewModel.isFirstRecord();
                    }
                    // Field id 2 matches case 2 in onFieldChange and bit 0x4.
                    updateLiveDataRegistration(2, viewModelIsFirstRecord);


                    if (viewModelIsFirstRecord != null) {
                        // read viewModel.isFirstRecord.getValue()
                        viewModelIsFirstRecordGetValue = viewModelIsFirstRecord.getValue();
                    }


                    // read safeUnbox(viewModel.isFirstRecord.getValue())
                    viewModelIsFirstRecordGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFirstRecordGetValue);
                if((dirtyFlags & 0xc004L) != 0) {
                    if(viewModelIsFirstRecordGetValue1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read !safeUnbox(viewModel.isFirstRecord.getValue())
                prevRecordButtonEnable = !viewModelIsFirstRecordGetValue1;
                // read safeUnbox(viewModel.isFirstRecord.getValue()) ? @drawable/btn_prev_disabled_record : @drawable/btn_prev_normal_record
                prevRecordButtonImage =
                        viewModelIsFirstRecordGetValue1
                                ? AppCompatResources.getDrawable(prevRecord.getContext(), R.drawable.btn_prev_disabled_record)
                                : AppCompatResources.getDrawable(prevRecord.getContext(), R.drawable.btn_prev_normal_record);
            }
            // Mask 0xc008 (bits 15, 14, 3); monthOfYear is copied as is, so a null value clears
            // currentMonth.
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.monthOfYear
                        viewModelMonthOfYear = viewModel.getMonthOfYear();
                    }
                    updateLiveDataRegistration(3, viewModelMonthOfYear);


                    if (viewModelMonthOfYear != null) {
                        // read viewModel.monthOfYear.getValue()
                        viewModelMonthOfYearGetValue = viewModelMonthOfYear.getValue();
                    }
            }
            // Mask 0xc010 (bits 15, 14, 4). The same rule as for prevRecord applies: isFirstMonth
            // true gives the disabled drawable and an unclickable prevMonth, and false or null
            // gives the normal drawable and a clickable button.
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFirstMonth
                        viewModelIsFirstMonth = viewModel.isFirstMonth();
                    }
                    // Field id 4 matches case 4 in onFieldChange and bit 0x10.
                    updateLiveDataRegistration(4, viewModelIsFirstMonth);


                    if (viewModelIsFirstMonth != null) {
                        // read viewModel.isFirstMonth.getValue()
                        viewModelIsFirstMonthGetValue = viewModelIsFirstMonth.getValue();
                    }


                    // read safeUnbox(viewModel.isFirstMonth.getValue())
                    viewModelIsFirstMonthGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFirstMonthGetValue);
                if((dirtyFlags & 0xc010L) != 0) {
                    if(viewModelIsFirstMonthGetValue1) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read !safeUnbox(viewModel.isFirstMonth.getValue())
                prevMonthButtonEnable = !viewModelIsFirstMonthGetValue1;
                // read safeUnbox(viewModel.isFirstMonth.getValue()) ? @drawable/btn_prev_month_disabled : @drawable/btn_prev_month_normal
                prevMonthButtonImage =
                        viewModelIsFirstMonthGetValue1
                                ? AppCompatResources.getDrawable(prevMonth.getContext(), R.drawable.btn_prev_month_disabled)
                                : AppCompatResources.getDrawable(prevMonth.getContext(), R.drawable.btn_prev_month_normal);
            }
            // Mask 0xc020 (bits 15, 14, 5). The record is reached through a chain of null checks,
            // and a null at any step leaves all ten strings null, so all ten text views are
            // cleared together.
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentRecord
                        viewModelCurrentRecord = viewModel.getCurrentRecord();
                    }
                    // Field id 5 matches case 5 in onFieldChange; only replacing the record in
                    // this LiveData triggers a refresh, not a change inside the record object.
                    updateLiveDataRegistration(5, viewModelCurrentRecord);


                    if (viewModelCurrentRecord != null) {
                        // read viewModel.currentRecord.getValue()
                        viewModelCurrentRecordGetValue = viewModelCurrentRecord.getValue();
                    }


                    // Attributes are read only when a record is present; a record without
                    // attributes clears the views just like a missing record.
                    if (viewModelCurrentRecordGetValue != null) {
                        // read viewModel.currentRecord.getValue().getAttributes()
                        viewModelCurrentRecordGetValueGetAttributes = viewModelCurrentRecordGetValue.getAttributes();
                    }


                    // Field mapping used below: strength_1 to abdomen and hips, 2 to thigh front,
                    // 3 to thigh back, 4 to chest, 5 to shoulder, 6 to back, 7 to arm, created_at
                    // to training time, cloth type text to device style, training_name to course
                    // name.
                    if (viewModelCurrentRecordGetValueGetAttributes != null) {
                        // read viewModel.currentRecord.getValue().getAttributes().getClothTypeText()
                        deviceStyleText = viewModelCurrentRecordGetValueGetAttributes.getClothTypeText();
                        // read viewModel.currentRecord.getValue().getAttributes().getTraining_name()
                        courseNameText = viewModelCurrentRecordGetValueGetAttributes.getTraining_name();
                        // read viewModel.currentRecord.getValue().getAttributes().getStrength_3()
                        thighBackStrengthText = viewModelCurrentRecordGetValueGetAttributes.getStrength_3();
                        // read viewModel.currentRecord.getValue().getAttributes().getStrength_7()
                        armStrengthText = viewModelCurrentRecordGetValueGetAttributes.getStrength_7();
                        // read viewModel.currentRecord.getValue().getAttributes().getCreated_at()
                        trainingTimeText = viewModelCurrentRecordGetValueGetAttributes.getCreated_at();
                        // read viewModel.currentRecord.getValue().getAttributes().getStrength_2()
                        thighFrontStrengthText = viewModelCurrentRecordGetValueGetAttributes.getStrength_2();
                        // read viewModel.currentRecord.getValue().getAttributes().getStrength_6()
                        backStrengthText = viewModelCurrentRecordGetValueGetAttributes.getStrength_6();
                        // read viewModel.currentRecord.getValue().getAttributes().getStrength_1()
                        abdomenHipsStrengthText = viewModelCurrentRecordGetValueGetAttributes.getStrength_1();
                        // read viewModel.currentRecord.getValue().getAttributes().getStrength_5()
                        shoulderStrengthText = viewModelCurrentRecordGetValueGetAttributes.getStrength_5();
                        // read viewModel.currentRecord.getValue().getAttributes().getStrength_4()
                        chestStrengthText = viewModelCurrentRecordGetValueGetAttributes.getStrength_4();
                    }
            }
            // Mask 0xc040 (bits 15, 14, 6); allTime feeds the totalTime text unchanged.
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allTime
                        viewModelAllTime = viewModel.getAllTime();
                    }
                    updateLiveDataRegistration(6, viewModelAllTime);


                    if (viewModelAllTime != null) {
                        // read viewModel.allTime.getValue()
                        viewModelAllTimeGetValue = viewModelAllTime.getValue();
                    }
            }
            // Mask 0xc080 (bits 15, 14, 7); month feeds the month text view, while monthOfYear
            // feeds currentMonth.
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.month
                        viewModelMonth = viewModel.getMonth();
                    }
                    updateLiveDataRegistration(7, viewModelMonth);


                    if (viewModelMonth != null) {
                        // read viewModel.month.getValue()
                        viewModelMonthGetValue = viewModelMonth.getValue();
                    }
            }
            // 0xc500 is bits 15, 14, 10 and 8, so strengthTime and aerobicTime are always read and
            // sent as a pair.
            if ((dirtyFlags & 0xc500L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.strengthTime
                        viewModelStrengthTime = viewModel.getStrengthTime();
                        // read viewModel.aerobicTime
                        viewModelAerobicTime = viewModel.getAerobicTime();
                    }
                    // Field ids 8 and 10 match cases 8 and 10 in onFieldChange and bits 0x100 and
                    // 0x400.
                    updateLiveDataRegistration(8, viewModelStrengthTime);
                    updateLiveDataRegistration(10, viewModelAerobicTime);


                    // A null LiveData value is turned into 0f by safeUnbox below, so the progress
                    // adapter never receives null.
                    if (viewModelStrengthTime != null) {
                        // read viewModel.strengthTime.getValue()
                        viewModelStrengthTimeGetValue = viewModelStrengthTime.getValue();
                    }
                    if (viewModelAerobicTime != null) {
                        // read viewModel.aerobicTime.getValue()
                        viewModelAerobicTimeGetValue = viewModelAerobicTime.getValue();
                    }


                    // read safeUnbox(viewModel.strengthTime.getValue())
                    viewModelStrengthTimeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStrengthTimeGetValue);
                    // read safeUnbox(viewModel.aerobicTime.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAerobicTimeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAerobicTimeGetValue);
            }
            // Mask 0xc200 (bits 15, 14, 9). isLastRecord true gives the disabled drawable and an
            // unclickable nextRecord, while false or null gives the normal drawable and a
            // clickable button.
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLastRecord
                        viewModelIsLastRecord = viewModel.isLastRecord();
                    }
                    // Field id 9 matches case 9 in onFieldChange and bit 0x200.
                    updateLiveDataRegistration(9, viewModelIsLastRecord);


                    if (viewModelIsLastRecord != null) {
                        // read viewModel.isLastRecord.getValue()
                        viewModelIsLastRecordGetValue = viewModelIsLastRecord.getValue();
                    }


                    // read safeUnbox(viewModel.isLastRecord.getValue())
                    viewModelIsLastRecordGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLastRecordGetValue);
                if((dirtyFlags & 0xc200L) != 0) {
                    if(viewModelIsLastRecordGetValue1) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read !safeUnbox(viewModel.isLastRecord.getValue())
                nextRecordButtonEnable = !viewModelIsLastRecordGetValue1;
                // read safeUnbox(viewModel.isLastRecord.getValue()) ? @drawable/btn_next_disabled_record : @drawable/btn_next_normal_record
                nextRecordButtonImage =
                        viewModelIsLastRecordGetValue1
                                ? AppCompatResources.getDrawable(nextRecord.getContext(), R.drawable.btn_next_disabled_record)
                                : AppCompatResources.getDrawable(nextRecord.getContext(), R.drawable.btn_next_normal_record);
            }
            // Mask 0xc800 (bits 15, 14, 11); today feeds the currentDate text.
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.today
                        viewModelToday = viewModel.getToday();
                    }
                    updateLiveDataRegistration(11, viewModelToday);


                    if (viewModelToday != null) {
                        // read viewModel.today.getValue()
                        viewModelTodayGetValue = viewModelToday.getValue();
                    }
            }
            // 0xd000 is bits 15, 14 and 12. isLastMonth true gives the disabled drawable and an
            // unclickable nextMonth, while false or null gives the normal drawable and a clickable
            // button.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLastMonth
                        viewModelIsLastMonth = viewModel.isLastMonth();
                    }
                    // Field id 12 matches case 12 in onFieldChange and bit 0x1000.
                    updateLiveDataRegistration(12, viewModelIsLastMonth);


                    if (viewModelIsLastMonth != null) {
                        // read viewModel.isLastMonth.getValue()
                        viewModelIsLastMonthGetValue = viewModelIsLastMonth.getValue();
                    }


                    // read safeUnbox(viewModel.isLastMonth.getValue())
                    viewModelIsLastMonthGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLastMonthGetValue);
                if((dirtyFlags & 0xd000L) != 0) {
                    if(viewModelIsLastMonthGetValue1) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read !safeUnbox(viewModel.isLastMonth.getValue())
                nextMonthButtonEnable = !viewModelIsLastMonthGetValue1;
                // read safeUnbox(viewModel.isLastMonth.getValue()) ? @drawable/btn_next_month_disabled : @drawable/btn_next_month_normal
                nextMonthButtonImage =
                        viewModelIsLastMonthGetValue1
                                ? AppCompatResources.getDrawable(nextMonth.getContext(), R.drawable.btn_next_month_disabled)
                                : AppCompatResources.getDrawable(nextMonth.getContext(), R.drawable.btn_next_month_normal);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc020L) != 0) {

            // Each view phase below tests the same mask as its reading block, so a view is written
            // only when its values were just read; setText leaves a view alone when its text is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.abdomenHipsStrengthContent, abdomenHipsStrengthText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.armStrengthContent, armStrengthText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backStrengthContent, backStrengthText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chestStrengthContent, chestStrengthText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseNameContent, courseNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceStyleContent, deviceStyleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoulderStrengthContent, shoulderStrengthText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thighBackStrengthContent, thighBackStrengthText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thighFrontStrengthContent, thighFrontStrengthText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trainingTimeContent, trainingTimeText);
        }
        if ((dirtyFlags & 0xc500L) != 0) {

            // The adapter receives the aerobic value first and the strength value second, each
            // already unboxed with 0f standing for a missing value.
            com.brivavel.bodytime.util.ViewBindingAdaptersKt.progress(this.allProgress, androidxDatabindingViewDataBindingSafeUnboxViewModelAerobicTimeGetValue, viewModelStrengthTimeGetValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // A null today value clears currentDate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentDate, viewModelTodayGetValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentMonth, viewModelMonthOfYearGetValue);
        }
        // Only a full invalidate, bit 15, attaches these two fixed listeners. setViewModel sets
        // bit 14 only, which is enough because the listeners fetch mViewModel at click time.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.dayTrainingButton.setOnClickListener(dayTrainingClickListener);
            this.trainingCalendarButton.setOnClickListener(calendarClickListener);
        }
        if ((dirtyFlags & 0xe001L) != 0) {

            // The count goes first and the selected index second, both unboxed with 0 for a
            // missing value.
            com.brivavel.bodytime.util.ViewBindingAdaptersKt.indicator(this.dotSection, viewModelCurrentDayRecordsSizeGetValue, viewModelSelectedRecordIndexGetValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // A null month value clears the month text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.month, viewModelMonthGetValue);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // The drawable chosen in the isLastMonth block becomes the button's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.nextMonth, nextMonthButtonImage);
            // setOnClick installs the listener and sets the view's clickable state to the enable
            // flag, so a true isLastMonth leaves nextMonth unclickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.nextMonth, nextMonthClickListener, nextMonthButtonEnable);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // nextRecord gets the drawable chosen from isLastRecord.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.nextRecord, nextRecordButtonImage);
            // A true isLastRecord leaves nextRecord unclickable, so goNextRecord can only be
            // reached while isLastRecord is false or null.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.nextRecord, nextRecordClickListener, nextRecordButtonEnable);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // prevMonth gets the drawable chosen from isFirstMonth.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.prevMonth, prevMonthButtonImage);
            // A true isFirstMonth leaves prevMonth unclickable; false or null keeps it clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.prevMonth, prevMonthClickListener, prevMonthButtonEnable);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            // prevRecord gets the drawable chosen from isFirstRecord.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.prevRecord, prevRecordButtonImage);
            // A true isFirstRecord leaves prevRecord unclickable; false or null keeps it
            // clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.prevRecord, prevRecordClickListener, prevRecordButtonEnable);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            // A null allTime value clears totalTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTime, viewModelAllTimeGetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            // The text comes from formatting the week resource with the week value read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.week, weekAndroidStringWeekViewModelWeekGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with in the constructor; an id outside 1 to 6
        // matches no case and the click does nothing.
        switch(sourceId) {
            // Id 1 is the day training button; the view model is read now, so the model set most
            // recently is used, and a click with no model is ignored.
            case 1: {
                // viewModel
                com.brivavel.bodytime.ui.record.RecordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showDayTraining();
                }
                break;
            }
            // Id 2 is the training calendar button; a click with no view model is ignored.
            case 2: {
                // viewModel
                com.brivavel.bodytime.ui.record.RecordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showCalendar();
                }
                break;
            }
            // Id 3 is prevRecord, reachable only while prevRecord is clickable, that is while
            // isFirstRecord is not true at the last bind.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brivavel.bodytime.ui.record.RecordViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goPrevRecord();
                }
                break;
            }
            // Id 4 is nextRecord, clickable only while isLastRecord is not true at the last bind.
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brivavel.bodytime.ui.record.RecordViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goNextRecord();
                }
                break;
            }
            // Id 5 is prevMonth, clickable only while isFirstMonth is not true at the last bind.
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brivavel.bodytime.ui.record.RecordViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goPrevMonth();
                }
                break;
            }
            // Id 6 is nextMonth, clickable only while isLastMonth is not true at the last bind; a
            // click with no view model is ignored.
            case 6: {
                // viewModel
                com.brivavel.bodytime.ui.record.RecordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goNextMonth();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedRecordIndex
        flag 1 (0x2L): viewModel.week
        flag 2 (0x4L): viewModel.isFirstRecord
        flag 3 (0x8L): viewModel.monthOfYear
        flag 4 (0x10L): viewModel.isFirstMonth
        flag 5 (0x20L): viewModel.currentRecord
        flag 6 (0x40L): viewModel.allTime
        flag 7 (0x80L): viewModel.month
        flag 8 (0x100L): viewModel.strengthTime
        flag 9 (0x200L): viewModel.isLastRecord
        flag 10 (0x400L): viewModel.aerobicTime
        flag 11 (0x800L): viewModel.today
        flag 12 (0x1000L): viewModel.isLastMonth
        flag 13 (0x2000L): viewModel.currentDayRecordsSize
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
