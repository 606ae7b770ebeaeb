/*
 * Binds the splash layout to a SplashViewModel: the skip button shows the seconds LiveData through
 * the seconds_skip string and passes taps to onClickSkip. Three dirty bits drive it. A LiveData
 * change sets 0x1 through onFieldChange, setViewModel sets 0x2, and invalidateAll sets 0x4, and
 * each one leads to a rebind. executeBindings takes and clears the bits under the lock, then
 * re-reads the model and its LiveData, re-registers the observer and sets the text. It attaches
 * the click listener only on a 0x4 pass.
 */
package com.brivavel.bodytime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivavel.bodytime.BR;
import com.brivavel.bodytime.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding implements com.brivavel.bodytime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The pages and the advert picture carry no expressions; slot 1 is the bound skip button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.welcome_page, 2);
        sViewsWithIds.put(R.id.advertising_page, 3);
        sViewsWithIds.put(R.id.advertising_image, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings fills five slots: 0 is the root, 1 the skip button, and 2 to 4 the views listed
     * in sViewsWithIds.
     */
    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the seconds LiveData, observed in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondsButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.brivavel.bodytime.generated.callback.OnClickListener(this, 1);
        // The first pass must run with 0x4 set, since only that bit attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than or-ed: 0x4 lies inside the 0x7 mask, so this one bit
                // recomputes the text as well as attaching the listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.brivavel.bodytime.ui.SplashViewModel) variable);
        }
        else {
            variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brivavel.bodytime.ui.SplashViewModel ViewModel) {
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSeconds((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSeconds(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSeconds, int fieldId) {
        // A LiveData change arrives as BR._all; any other field id is ignored and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step, so a change that lands during the
        // pass sets fresh bits and causes another pass instead of being wiped at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when the model, its LiveData or its value is null, so the button then shows the
        // string formatted with 0.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSecondsGetValue = 0;
        com.brivavel.bodytime.ui.SplashViewModel viewModel = mViewModel;
        java.lang.Integer viewModelSecondsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSeconds = null;
        java.lang.String secondsButtonAndroidStringSecondsSkipViewModelSeconds = null;

        // Any of the three bits re-reads the whole chain; a seconds tick, 0x1 alone, still calls
        // getSeconds again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.seconds
                    viewModelSeconds = viewModel.getSeconds();
                }
                // Registered even when null, which drops an observer left on a previous model.
                updateLiveDataRegistration(0, viewModelSeconds);


                // Example: seconds holding 3 formats seconds_skip with 3; a null value passes
                // through safeUnbox as 0.
                if (viewModelSeconds != null) {
                    // read viewModel.seconds.getValue()
                    viewModelSecondsGetValue = viewModelSeconds.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.seconds.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSecondsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondsGetValue);


                // read @string/seconds_skip
                secondsButtonAndroidStringSecondsSkipViewModelSeconds = secondsButton.getResources().getString(R.string.seconds_skip, androidxDatabindingViewDataBindingSafeUnboxViewModelSecondsGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full invalidation; the listener reads mViewModel on each tap, so a new
            // model needs no new listener.
            this.secondsButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondsButton, secondsButtonAndroidStringSecondsSkipViewModelSeconds);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.brivavel.bodytime.ui.SplashViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no model set, the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClickSkip();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.seconds
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
