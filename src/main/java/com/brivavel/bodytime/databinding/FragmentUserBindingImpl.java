/*
 * Binds the user screen to a UserViewModel. It shows the user's nickname, avatar, province, city
 * and a sex icon, all taken from the view model's userInfo LiveData, and it sends five click
 * targets to view-model actions. Setting the view model, or a change in the observed LiveData
 * value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and refreshes only the views whose mask matches. Click listeners are
 * attached once and look up mViewModel only when a click happens.
 */
package com.brivavel.bodytime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.brivavel.bodytime.BR;
import com.brivavel.bodytime.R;

/**
 * Implements the callback Listener so that each OnClickListener built in the constructor can call
 * back into _internalCallbackOnClick with its own source id.
 */
public class FragmentUserBindingImpl extends FragmentUserBinding implements com.brivavel.bodytime.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to their slots 11 to 14 in the
     * bindings array, so that mapBindings can still place them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The views in slots 4 to 8 are kept here rather than in the base class. Slot 4 and the
     * buttons in slots 7 and 8 get click listeners, while slots 5 and 6 show province and city.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Source ids: mCallback12 is 1 (logout), 13 is 2 (record page), 14 is 3 (coupon page), and 15
     * and 16 are 4 and 5 (showProtocol). The constructor's listener block shows which view gets
     * which id.
     */
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;
    // dirty flags
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_guide_line, 11);
        sViewsWithIds.put(R.id.content_image, 12);
        sViewsWithIds.put(R.id.x_image, 13);
        sViewsWithIds.put(R.id.button_guide_line, 14);
    }

    /**
     * mapBindings walks root and fills a 15-slot array, one slot for each view index from 0 to 14,
     * which the private constructor then splits into fields.
     */
    public FragmentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The only one is the userInfo LiveData,
        // registered as id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            );
        // Each view taken from a tagged slot has its tag reset to null once it is stored in a
        // field. The four id-only views in slots 11 to 14 keep their tags.
        this.contact.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.protocol.setTag(null);
        this.sexIcon.setTag(null);
        this.userIcon.setTag(null);
        this.userNickname.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.brivavel.bodytime.generated.callback.OnClickListener(this, 4);
        mCallback13 = new com.brivavel.bodytime.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.brivavel.bodytime.generated.callback.OnClickListener(this, 5);
        mCallback14 = new com.brivavel.bodytime.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.brivavel.bodytime.generated.callback.OnClickListener(this, 1);
        // Runs last, so that the first binding pass finds every view field and listener already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them. 0x4 alone means a full
                // rebind, because it passes both the 0x7 data mask and the 0x4 listener mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 start value that stays until the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel's is reported as not handled.
        if (BR.viewModel == variableId) {
            // A variable of any other type fails this cast with a ClassCastException.
            setViewModel((com.brivavel.bodytime.ui.user.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivavel.bodytime.ui.user.UserViewModel ViewModel) {
        // The field is written outside the lock. executeBindings and the click handlers copy it
        // into a local before using it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model. It reruns the 0x7 block, which moves the LiveData
            // registration over to the new model's userInfo.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the userInfo LiveData registered in executeBindings. A true
                // result asks for a rebind, while false drops the event.
                return onChangeViewModelUserInfo((androidx.lifecycle.LiveData<com.brivavel.bodytime.data.UserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(androidx.lifecycle.LiveData<com.brivavel.bodytime.data.UserInfo> ViewModelUserInfo, int fieldId) {
        // Only a change of the LiveData value itself, BR._all, triggers a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 marks a new userInfo value. It reruns the reads in the 0x7 block but
                    // leaves the listeners alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step. A change that arrives while views
            // are being set therefore adds fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelUserInfoValueSexMale = false;
        com.brivavel.bodytime.ui.user.UserViewModel viewModel = mViewModel;
        com.brivavel.bodytime.data.UserInfo viewModelUserInfoValue = null;
        java.lang.String viewModelUserInfoValueCity = null;
        java.lang.String viewModelUserInfoValueAvatar = null;
        int viewModelUserInfoValueSex = 0;
        android.graphics.drawable.Drawable sexIconAndroidGetDrawableSexIconGetContextIcMaleSexIconGetContextIcFemale = null;
        java.lang.String viewModelUserInfoValueProvince = null;
        androidx.lifecycle.LiveData<com.brivavel.bodytime.data.UserInfo> viewModelUserInfo = null;
        java.lang.String viewModelUserInfoValueNickname = null;

        // Any of the three bits (new value, new view model, full rebind) rereads the whole chain,
        // from the view model down to each UserInfo field.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel.getUserInfo()
                    if (viewModel != null) {
                        viewModelUserInfo = viewModel.getUserInfo();
                    }

                    // The registration follows the current LiveData: a new instance replaces the
                    // old observer, and null, meaning no view model or no userInfo, removes it.
                    updateLiveDataRegistration(0, viewModelUserInfo);

                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.getValue()
                    viewModelUserInfoValue = viewModelUserInfo.getValue();
                }

                    // A missing view model, LiveData or value leaves every text field null and sex
                    // at 0.
                    viewModelUserInfoValueSex = viewModelUserInfoValue != null ? viewModelUserInfoValue.getSex() : 0;
                    // sex 1 selects the male icon
                    viewModelUserInfoValueSexMale = viewModelUserInfoValueSex == 1;
                    viewModelUserInfoValueCity = viewModelUserInfoValue != null ? viewModelUserInfoValue.getCity() : null;
                    viewModelUserInfoValueProvince = viewModelUserInfoValue != null ? viewModelUserInfoValue.getProvince() : null;
                    viewModelUserInfoValueAvatar = viewModelUserInfoValue != null ? viewModelUserInfoValue.getAvatar() : null;
                    viewModelUserInfoValueNickname = viewModelUserInfoValue != null ? viewModelUserInfoValue.getNickname() : null;
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelUserInfoValueSexMale) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // Example: sex 1 gives ic_sex_male, while 0, 2 or a missing value all give
                    // ic_sex_female. Both are loaded through the icon view's own context.
                    sexIconAndroidGetDrawableSexIconGetContextIcMaleSexIconGetContextIcFemale = viewModelUserInfoValueSexMale ? (AppCompatResources.getDrawable(sexIcon.getContext(), R.drawable.ic_sex_male)) : (AppCompatResources.getDrawable(sexIcon.getContext(), R.drawable.ic_sex_female));
        }
        // Listeners are set only on a full rebind. Each handler reads mViewModel at click time, so
        // a new model needs no rebinding.
        if ((dirtyFlags & 0x4L) != 0) {

                this.contact.setOnClickListener(mCallback16);
                this.mboundView4.setOnClickListener(mCallback12);
                this.mboundView7.setOnClickListener(mCallback13);
                this.mboundView8.setOnClickListener(mCallback14);
                this.protocol.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUserInfoValueProvince);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelUserInfoValueCity);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sexIcon, sexIconAndroidGetDrawableSexIconGetContextIcMaleSexIconGetContextIcFemale);
                // The avatar string goes to the project's imageCircle adapter with true as its
                // last argument. A null avatar is passed on unchanged.
                com.brivavel.bodytime.util.ViewBindingAdaptersKt.imageCircle(this.userIcon, viewModelUserInfoValueAvatar, true);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNickname, viewModelUserInfoValueNickname);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. An id not listed
        // here falls through the switch and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.brivavel.bodytime.ui.user.UserViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // A click that comes before any view model is set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.logout();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.brivavel.bodytime.ui.user.UserViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // As in case 1, the click does nothing when no view model is set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.goRecordPage();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.brivavel.bodytime.ui.user.UserViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.goCouponPage();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.brivavel.bodytime.ui.user.UserViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showProtocol();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.brivavel.bodytime.ui.user.UserViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showProtocol();
                }
                break;
            }
        }
    }
}
