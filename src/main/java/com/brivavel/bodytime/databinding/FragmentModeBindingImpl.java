/*
 * Binds a mode screen layout to a ModeViewModel by mapping the inflated views into fields, pushing
 * LiveData values into text views, and turning clicks on 24 views into view-model calls. Setting
 * the view model, a LiveData change or a full invalidation records a bit in mDirtyFlags and
 * requests a rebind. executeBindings later snapshots those bits and refreshes only the views whose
 * inputs they cover. The three integer strengths are shown through toBleData, the current time
 * text is shown as is, and the view model's style picks the body-part titles from string arrays.
 * Each click listener carries a source id that _internalCallbackOnClick turns into a call on
 * whatever view model is current, and does nothing while none is set.
 */
package com.brivavel.bodytime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivavel.bodytime.BR;
import com.brivavel.bodytime.R;
import com.brivavel.bodytime.generated.callback.OnClickListener;

/**
 * Implements the callback Listener so that every OnClickListener built in the constructor reports
 * back here with its source id. The view model sits in mViewModel, which is not declared in this
 * class, and is read again on each bind and each click.
 */
public class FragmentModeBindingImpl extends FragmentModeBinding implements com.brivavel.bodytime.generated.callback.OnClickListener.Listener {

    /**
     * Null means mapBindings is given no included layouts to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 31 to 54 of the bindings array. Slots 0 to 30 are filled by
     * mapBindings from the views the layout marks for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each put fixes the index the constructor reads back; for example R.id.video lands in
        // slot 31, which the constructor casts to WebView.
        sViewsWithIds.put(R.id.video, 31);
        sViewsWithIds.put(R.id.video_image, 32);
        sViewsWithIds.put(R.id.strength_line, 33);
        sViewsWithIds.put(R.id.remaining_time_text, 34);
        sViewsWithIds.put(R.id.split_line, 35);
        sViewsWithIds.put(R.id.left_guide_line, 36);
        sViewsWithIds.put(R.id.total_strength_title, 37);
        sViewsWithIds.put(R.id.all_progress, 38);
        sViewsWithIds.put(R.id.strength2_progress, 39);
        sViewsWithIds.put(R.id.right_guide_line, 40);
        sViewsWithIds.put(R.id.strength1_progress, 41);
        sViewsWithIds.put(R.id.strength3_progress, 42);
        sViewsWithIds.put(R.id.time_picker_content, 43);
        sViewsWithIds.put(R.id.time_picker, 44);
        sViewsWithIds.put(R.id.hourPicker, 45);
        sViewsWithIds.put(R.id.minutePicker, 46);
        sViewsWithIds.put(R.id.secondPicker, 47);
        sViewsWithIds.put(R.id.full_video_container, 48);
        // navigation_view goes to slot 49, which the constructor casts to ConstraintLayout, so the
        // id must belong to a view of that type.
        sViewsWithIds.put(R.id.navigation_view, 49);
        sViewsWithIds.put(R.id.choose_coach, 50);
        sViewsWithIds.put(R.id.choose_course, 51);
        sViewsWithIds.put(R.id.coach_list, 52);
        sViewsWithIds.put(R.id.course_list, 53);
        // Slot 54 is the highest index, which is why mapBindings is asked for an array of 55
        // entries.
        sViewsWithIds.put(R.id.retry_text, 54);
    }
    // views
    @NonNull
    private final com.brivavel.bodytime.ui.record.GradientTextView mboundView28;
    /**
     * Kept as a field here so executeBindings can attach mCallback42 to it; mboundView28 is kept
     * for mCallback41 in the same way.
     */
    @NonNull
    private final android.view.View mboundView29;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each callback field wraps the source id equal to its number minus 19; for example
     * mCallback39 carries id 20, which _internalCallbackOnClick turns into openCourseList.
     */
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback22;

    /**
     * mapBindings walks the view tree under root and fills a 55-slot array, which the private
     * constructor then reads by index.
     */
    public FragmentModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 4 to the parent as the number of observed local fields, which matches ids 0 to 3
     * handled in onFieldChange. The views follow in the fixed order the parent constructor
     * expects.
     */
    private FragmentModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root DrawerLayout; every cast here must agree with the real view type at
        // that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (com.brivavel.bodytime.ui.mode.StrengthProgress) bindings[38]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (com.brivavel.bodytime.ui.mode.IconButton) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (android.widget.TextView) bindings[26]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[48]
            , (com.super_rabbit.wheel_picker.WheelPicker) bindings[45]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (android.widget.ImageView) bindings[6]
            , (com.super_rabbit.wheel_picker.WheelPicker) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (com.brivavel.bodytime.ui.mode.IconButton) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (android.widget.Button) bindings[30]
            , (android.widget.TextView) bindings[54]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (com.super_rabbit.wheel_picker.WheelPicker) bindings[47]
            , (android.view.View) bindings[35]
            , (android.widget.Button) bindings[22]
            , (com.brivavel.bodytime.ui.mode.IconButton) bindings[23]
            , (com.brivavel.bodytime.ui.mode.StrengthProgress) bindings[41]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.brivavel.bodytime.ui.mode.StrengthProgress) bindings[39]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.brivavel.bodytime.ui.mode.StrengthProgress) bindings[42]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[44]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.TextView) bindings[37]
            , (android.webkit.WebView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            );
        // Clears the tags mapBindings used to find each bound view, so those tags are not left on
        // the views.
        this.abdomenLine.setTag(null);
        this.abdomenTraining.setTag(null);
        this.addAll.setTag(null);
        this.addStrength1.setTag(null);
        this.addStrength2.setTag(null);
        this.addStrength3.setTag(null);
        this.addTime.setTag(null);
        this.continueButton.setTag(null);
        this.courseListButton.setTag(null);
        this.drawerLayout.setTag(null);
        // The two unnamed views at slots 28 and 29 are cast and stored here because the parent
        // constructor does not receive them.
        this.mboundView28 = (com.brivavel.bodytime.ui.record.GradientTextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.view.View) bindings[29];
        this.mboundView29.setTag(null);
        this.minusTime.setTag(null);
        this.pauseButton.setTag(null);
        this.playButton.setTag(null);
        this.reduceAll.setTag(null);
        this.reduceStrength1.setTag(null);
        this.reduceStrength2.setTag(null);
        this.reduceStrength3.setTag(null);
        this.remainingTime.setTag(null);
        this.retryButton.setTag(null);
        this.startButton.setTag(null);
        this.stopButton.setTag(null);
        this.strength1Title.setTag(null);
        this.strength1Value.setTag(null);
        this.strength2Title.setTag(null);
        this.strength2Value.setTag(null);
        this.strength3Title.setTag(null);
        this.strength3Value.setTag(null);
        this.strengthTraining.setTag(null);
        this.timePickerCancel.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 8);
        // Each id passed here selects a case in _internalCallbackOnClick, so changing an id means
        // moving its case as well.
        mCallback39 = new OnClickListener(this, 20);
        mCallback43 = new OnClickListener(this, 24);
        mCallback30 = new OnClickListener(this, 11);
        mCallback42 = new OnClickListener(this, 23);
        mCallback28 = new OnClickListener(this, 9);
        mCallback32 = new OnClickListener(this, 13);
        mCallback31 = new OnClickListener(this, 12);
        mCallback25 = new OnClickListener(this, 6);
        mCallback37 = new OnClickListener(this, 18);
        mCallback40 = new OnClickListener(this, 21);
        mCallback38 = new OnClickListener(this, 19);
        mCallback26 = new OnClickListener(this, 7);
        mCallback41 = new OnClickListener(this, 22);
        mCallback23 = new OnClickListener(this, 4);
        mCallback35 = new OnClickListener(this, 16);
        mCallback36 = new OnClickListener(this, 17);
        mCallback24 = new OnClickListener(this, 5);
        mCallback21 = new OnClickListener(this, 2);
        mCallback33 = new OnClickListener(this, 14);
        mCallback29 = new OnClickListener(this, 10);
        // Id 1 belongs to playButton and ends in playVideo.
        mCallback20 = new OnClickListener(this, 1);
        mCallback34 = new OnClickListener(this, 15);
        mCallback22 = new OnClickListener(this, 3);
        // Runs last, so every view field and listener exists before the first bind attaches the
        // listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x20 instead of OR-ing it in. Every mask in executeBindings includes 0x20, so this
     * one bit forces a full rebind that also reattaches all click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending. The flags are read under the same lock the setters and
     * onFieldChange write under.
     */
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
        // Only the viewModel id is accepted. Any other id leaves the binding untouched and returns
        // false so the caller can tell.
        if (BR.viewModel == variableId) {
            // A null argument clears the view model; an object of any other type throws
            // ClassCastException at this cast.
            setViewModel((com.brivavel.bodytime.ui.mode.ModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which every data mask in executeBindings includes but the 0x20 listener check
     * does not. A new view model therefore rereads and re-registers all four LiveData sources
     * without reattaching the listeners.
     */
    @Override
    public void setViewModel(@Nullable com.brivavel.bodytime.ui.mode.ModeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the viewModel variable changed before the rebind is
        // queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
     * strength3, 1 is strength2, 2 is strength1 and 3 is currentTimeText. A true result queues a
     * rebind, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // This unchecked cast holds only because slot 0 is registered with nothing but the
                // strength3 LiveData.
                return onChangeViewModelStrength3((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelStrength2((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelStrength1((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentTimeText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStrength3(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStrength3, int fieldId) {
        // Only BR._all marks the binding dirty. Any other id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which only the 0x32 blocks in executeBindings test, so only strength2Value is
     * refreshed.
     */
    private boolean onChangeViewModelStrength2(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStrength2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, picked up by the 0x34 blocks that recompute and show strength1Value.
     */
    private boolean onChangeViewModelStrength1(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStrength1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, picked up by the 0x38 blocks that reread currentTimeText and set
     * remainingTime.
     */
    private boolean onChangeViewModelCurrentTimeText(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelCurrentTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two passes: first it computes values for each group of dirty bits, then it writes
     * them to views under the same masks. For example, a strength1 change leaves only 0x4, so just
     * the 0x34 blocks run and every other view is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives while
            // binding sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStrength3ToBleData = null;
        java.lang.String viewModelStrength2ToBleData = null;
        java.lang.String viewModelStrength1ToBleData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStrength3 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStrength2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStrength1 = null;
        java.lang.Integer viewModelStrength3Value = null;
        java.lang.Integer viewModelStrength2Value = null;
        java.lang.Integer viewModelStrength1Value = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelCurrentTimeText = null;
        java.lang.String viewModelCurrentTimeTextValue = null;
        // Reads mViewModel once, so every block in this pass uses the same instance even if
        // setViewModel runs meanwhile.
        com.brivavel.bodytime.ui.mode.ModeViewModel viewModel = mViewModel;
        int viewModelStyle = 0;
        int viewModelStyleInt1 = 0;
        java.lang.String strength1TitleBodyPart = null;
        java.lang.String strength2TitleBodyPart = null;
        java.lang.String strength3TitleBodyPart = null;

        // 0x3f covers bits 0 to 5; with no bit set, every block below is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is strength3's own bit plus the new-view-model and full-invalidation bits.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.strength3
                        viewModelStrength3 = viewModel.getStrength3();
                    }
                    // Registers on every pass so that after a view-model swap the observer moves
                    // to the new LiveData; passing null drops the slot's registration.
                    updateLiveDataRegistration(0, viewModelStrength3);

                    // A missing view model or an empty LiveData leaves the value null, and
                    // safeUnbox turns that into 0 before toBleData, so strength3Value still gets a
                    // string.
                    if (viewModelStrength3 != null) {
                        // read viewModel.strength3.getValue()
                        viewModelStrength3Value = viewModelStrength3.getValue();
                    }

                    // read viewModel.strength3.toBleData(10, 2)
                    viewModelStrength3ToBleData = com.brivavel.bodytime.ui.mode.BleDeviceDataHelperKt.toBleData(androidx.databinding.ViewDataBinding.safeUnbox(viewModelStrength3Value), 10, 2);
            }
            // Same pattern for strength2 in slot 1, triggered by bit 0x2 or by a new view model or
            // a full invalidation.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.strength2
                        viewModelStrength2 = viewModel.getStrength2();
                    }
                    updateLiveDataRegistration(1, viewModelStrength2);

                    if (viewModelStrength2 != null) {
                        // read viewModel.strength2.getValue()
                        viewModelStrength2Value = viewModelStrength2.getValue();
                    }

                    // read viewModel.strength2.toBleData(10, 2)
                    viewModelStrength2ToBleData = com.brivavel.bodytime.ui.mode.BleDeviceDataHelperKt.toBleData(androidx.databinding.ViewDataBinding.safeUnbox(viewModelStrength2Value), 10, 2);
            }
            // Same pattern for strength1 in slot 2, triggered by bit 0x4 or by the two shared
            // bits.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.strength1
                        viewModelStrength1 = viewModel.getStrength1();
                    }
                    updateLiveDataRegistration(2, viewModelStrength1);

                    if (viewModelStrength1 != null) {
                        // read viewModel.strength1.getValue()
                        viewModelStrength1Value = viewModelStrength1.getValue();
                    }

                    // read viewModel.strength1.toBleData(10, 2)
                    viewModelStrength1ToBleData = com.brivavel.bodytime.ui.mode.BleDeviceDataHelperKt.toBleData(androidx.databinding.ViewDataBinding.safeUnbox(viewModelStrength1Value), 10, 2);
            }
            // The time text is used as is, with no unboxing, so a missing view model or value
            // leaves it null for remainingTime.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentTimeText
                        viewModelCurrentTimeText = viewModel.getCurrentTimeText();
                    }
                    // Slot 3 observes the MediatorLiveData the same way as the Integer sources.
                    updateLiveDataRegistration(3, viewModelCurrentTimeText);

                    if (viewModelCurrentTimeText != null) {
                        // read viewModel.currentTimeText.getValue()
                        viewModelCurrentTimeTextValue = viewModelCurrentTimeText.getValue();
                    }
            }
            // style is a plain getter, not observed, so the titles are recomputed only when the
            // view model is replaced or everything is invalidated, and not when style alone
            // changes.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.style
                        viewModelStyle = viewModel.getStyle();
                    }
                    // Shifts style to a zero-based index: style 1 picks element 0 of each
                    // body_part array, style 3 picks element 2, and style 0 gives -1.
                    viewModelStyleInt1 = viewModelStyle - 1;

                    // getFromArray yields null for an index outside the array
                    strength1TitleBodyPart = getFromArray(strength1Title.getResources().getStringArray(R.array.body_part1), viewModelStyleInt1);
                    // Uses the same index into body_part2, so all three titles always come from
                    // one position.
                    strength2TitleBodyPart = getFromArray(strength2Title.getResources().getStringArray(R.array.body_part2), viewModelStyleInt1);
                    strength3TitleBodyPart = getFromArray(strength3Title.getResources().getStringArray(R.array.body_part3), viewModelStyleInt1);
            }
        }
        // Only the full-invalidation bit reattaches listeners, which happens once after
        // construction and again on any later invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            this.abdomenLine.setOnClickListener(mCallback22);
            this.abdomenTraining.setOnClickListener(mCallback21);
            this.addAll.setOnClickListener(mCallback28);
            this.addStrength1.setOnClickListener(mCallback32);
            this.addStrength2.setOnClickListener(mCallback30);
            this.addStrength3.setOnClickListener(mCallback34);
            this.addTime.setOnClickListener(mCallback26);
            this.continueButton.setOnClickListener(mCallback38);
            this.courseListButton.setOnClickListener(mCallback39);
            // This unnamed view calls setTime through id 22.
            this.mboundView28.setOnClickListener(mCallback41);
            // This unnamed view calls dismissTimePicker through id 23, the same call as
            // timePickerCancel.
            this.mboundView29.setOnClickListener(mCallback42);
            this.minusTime.setOnClickListener(mCallback25);
            this.pauseButton.setOnClickListener(mCallback37);
            this.playButton.setOnClickListener(mCallback20);
            // reduceAll uses id 8 and, like the other plus and minus views, ends in sendCommand
            // with itself as argument.
            this.reduceAll.setOnClickListener(mCallback27);
            this.reduceStrength1.setOnClickListener(mCallback31);
            this.reduceStrength2.setOnClickListener(mCallback29);
            this.reduceStrength3.setOnClickListener(mCallback33);
            this.remainingTime.setOnClickListener(mCallback24);
            this.retryButton.setOnClickListener(mCallback43);
            this.startButton.setOnClickListener(mCallback35);
            this.stopButton.setOnClickListener(mCallback36);
            this.strengthTraining.setOnClickListener(mCallback23);
            this.timePickerCancel.setOnClickListener(mCallback40);
        }
        // Tested with the same mask that computed the value, so remainingTime is written only in
        // passes that read currentTimeText.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainingTime, viewModelCurrentTimeTextValue);
        }
        // The titles share the style mask, so all three are rewritten together.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.strength1Title, strength1TitleBodyPart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.strength2Title, strength2TitleBodyPart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.strength3Title, strength3TitleBodyPart);
        }
        // The numbering is reversed across the flags: strength1 uses bit 0x4, while strength3 uses
        // bit 0x1.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.strength1Value, viewModelStrength1ToBleData);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.strength2Value, viewModelStrength2ToBleData);
        }
        // 0x31 matches the mask under which viewModelStrength3ToBleData was computed, so the value
        // here is never left over from an earlier pass.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.strength3Value, viewModelStrength3ToBleData);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given when each listener was built. Each case copies mViewModel
        // into a local so the null check and the call see the same reference, and any id outside 1
        // to 24 is ignored.
        switch(sourceId) {
            // From playButton via mCallback20.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.brivavel.bodytime.ui.mode.ModeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click while no view model is set skips the call and is dropped.
                if (viewModelJavaLangObjectNull) {


                    viewModel.playVideo();
                }
                break;
            }
            // From abdomenTraining; case 3, from abdomenLine, makes the same abdomenMode call.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.brivavel.bodytime.ui.mode.ModeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.abdomenMode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.brivavel.bodytime.ui.mode.ModeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.abdomenMode();
                }
                break;
            }
            // From strengthTraining via mCallback23.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.brivavel.bodytime.ui.mode.ModeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.strengthMode();
                }
                break;
            }
            // Tapping remainingTime opens the time picker.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.brivavel.bodytime.ui.mode.ModeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showTimePicker();
                }
                break;
            }
            // From minusTime. Cases 6 to 19 share this body and pass the clicked view to
            // sendCommand; the view is all that tells these fourteen cases apart.
            case 6: {
                // localize variables for thread safety
                // view
                android.view.View view = callbackArg_0;
                // viewModel
                com.brivavel.bodytime.ui.mode.ModeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sendCommand(view);
                }
                break;
            }
            // From addTime via mCallback26.
            case 7: {
                // localize variables for thread safety
                // view
                android.view.View view = callbackArg_0;
                // viewModel
                com.brivavel.bodytime.ui.mode.ModeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sendCommand(view);
                }
                break;
            }
            // From reduceAll via mCallback27.
            case 8: {
                // localize variables for thread safety
                // view
                android.view.View view = callbackArg_0;
                // viewModel
                com.brivavel.bodytime.ui.mode.ModeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sendCommand(view);
                }
                break;
            }
            // From addAll via mCallback28.
            case 9: {
                // localize variables for thread safety
                // view
                android.view.View view = callbackArg_0;
                // viewModel
                com.brivavel.bodytime.ui.mode.ModeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sendCommand(view);
                }
                break;
            }
            // From reduceStrength2 via mCallback29.
            case 10: {
                // localize variables for thread safety
                // view
                android.view.View view = callbackArg_0;
                // viewModel
                com.brivavel.bodytime.ui.mode.ModeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sendCommand(view);
                }
                break;
            }
            // From addStrength2 via mCallback30.
            case 11: {
                // localize variables for thread safety
                // view
                android.view.View view = callbackArg_0;
                // viewModel
                com.brivavel.bodytime.ui.mode.ModeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sendCommand(view);
                }
                break;
            }
            // From reduceStrength1 via mCallback31.
            case 12: {
                // localize variables for thread safety
                // view
                android.view.View view = callbackArg_0;
                // viewModel
                com.brivavel.bodytime.ui.mode.ModeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sendCommand(view);
                }
                break;
            }
            // From addStrength1 via mCallback32.
            case 13: {
                // localize variables for thread safety
                // view
                android.view.View view = callbackArg_0;
                // viewModel
                com.brivavel.bodytime.ui.mode.ModeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sendCommand(view);
                }
                break;
            }
            // From reduceStrength3 via mCallback33.
            case 14: {
                // localize variables for thread safety
                // view
                android.view.View view = callbackArg_0;
                // viewModel
                com.brivavel.bodytime.ui.mode.ModeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sendCommand(view);
                }
                break;
            }
            // From addStrength3 via mCallback34.
            case 15: {
                // localize variables for thread safety
                // view
                android.view.View view = callbackArg_0;
                // viewModel
                com.brivavel.bodytime.ui.mode.ModeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sendCommand(view);
                }
                break;
            }
            // From startButton via mCallback35.
            case 16: {
                // localize variables for thread safety
                // view
                android.view.View view = callbackArg_0;
                // viewModel
                com.brivavel.bodytime.ui.mode.ModeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sendCommand(view);
                }
                break;
            }
            // From stopButton via mCallback36.
            case 17: {
                // localize variables for thread safety
                // view
                android.view.View view = callbackArg_0;
                // viewModel
                com.brivavel.bodytime.ui.mode.ModeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sendCommand(view);
                }
                break;
            }
            // From pauseButton via mCallback37.
            case 18: {
                // localize variables for thread safety
                // view
                android.view.View view = callbackArg_0;
                // viewModel
                com.brivavel.bodytime.ui.mode.ModeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sendCommand(view);
                }
                break;
            }
            // From continueButton via mCallback38, the last case that passes the view along.
            case 19: {
                // localize variables for thread safety
                // view
                android.view.View view = callbackArg_0;
                // viewModel
                com.brivavel.bodytime.ui.mode.ModeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sendCommand(view);
                }
                break;
            }
            // From courseListButton via mCallback39.
            case 20: {
                // localize variables for thread safety
                // viewModel
                com.brivavel.bodytime.ui.mode.ModeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openCourseList();
                }
                break;
            }
            // From timePickerCancel via mCallback40; case 23 makes the same call for mboundView29.
            case 21: {
                // localize variables for thread safety
                // viewModel
                com.brivavel.bodytime.ui.mode.ModeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.dismissTimePicker();
                }
                break;
            }
            // From mboundView28 via mCallback41.
            case 22: {
                // localize variables for thread safety
                // viewModel
                com.brivavel.bodytime.ui.mode.ModeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setTime();
                }
                break;
            }
            // From mboundView29 via mCallback42.
            case 23: {
                // localize variables for thread safety
                // viewModel
                com.brivavel.bodytime.ui.mode.ModeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.dismissTimePicker();
                }
                break;
            }
            // From retryButton via mCallback43, the highest id.
            case 24: {
                // localize variables for thread safety
                // viewModel
                com.brivavel.bodytime.ui.mode.ModeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickFetchCourses();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.strength3
        flag 1 (0x2L): viewModel.strength2
        flag 2 (0x4L): viewModel.strength1
        flag 3 (0x8L): viewModel.currentTimeText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
