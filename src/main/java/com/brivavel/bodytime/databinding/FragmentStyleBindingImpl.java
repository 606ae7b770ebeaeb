/*
 * Connects the fragment_style layout to a StyleViewModel by routing clicks on three image buttons
 * to it. The constructor fills the view fields through mapBindings and creates three click
 * callbacks with source ids 1 to 3. It then calls invalidateAll, so the first executeBindings pass
 * attaches those callbacks. Each click lands in _internalCallbackOnClick, which reads mViewModel
 * at that moment, so a view model set later is used without rebinding any listener. Every method
 * that reads or writes mDirtyFlags does so inside synchronized(this).
 */
package com.brivavel.bodytime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivavel.bodytime.BR;
import com.brivavel.bodytime.R;
import com.brivavel.bodytime.generated.callback.OnClickListener;

public class FragmentStyleBindingImpl extends FragmentStyleBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 9 of the array that mapBindings fills. Slots 0 to 3 are not
     * listed here, and those are exactly the views whose tags the constructor clears after
     * mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clothes, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.dot_1, 6);
        sViewsWithIds.put(R.id.dot_2, 7);
        sViewsWithIds.put(R.id.dot_3, 8);
        sViewsWithIds.put(R.id.dot_4, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback9;

    public FragmentStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, giving one slot for each index from 0 to 9 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which matches onFieldChange always returning false.
        // Slots map as 1 prevButton, 2 nextButton, 3 okButton, 4 clothes, 5 title, and 6 to 9 to
        // dot1 through dot4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.okButton.setTag(null);
        this.prevButton.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it again from that
        // tree.
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 2);
        mCallback11 = new OnClickListener(this, 3);
        mCallback9 = new OnClickListener(this, 1);
        // Has to run after the callbacks exist: it sets flag 0x2, and the pass it requests
        // attaches these three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any id other than viewModel's is reported as not handled by returning false.
        if (BR.viewModel == variableId) {
            setViewModel((com.brivavel.bodytime.ui.style.StyleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brivavel.bodytime.ui.style.StyleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed, but executeBindings acts only on 0x2, so a new
            // model does not rebind the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Copies and clears the flags under the lock, so changes made during this pass queue
            // another one. Example: after construction the flags are 0x2, and setViewModel makes
            // them 0x3. This pass reads 0x3 and clears them to 0; since 0x3 & 0x2 is nonzero, the
            // listeners are set. A later setViewModel leaves 0x1, and 0x1 & 0x2 is zero, so
            // nothing runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivavel.bodytime.ui.style.StyleViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            this.nextButton.setOnClickListener(mCallback10);
            this.okButton.setOnClickListener(mCallback11);
            this.prevButton.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with: 1 from mCallback9 on prevButton,
        // 2 from mCallback10 on nextButton, and 3 from mCallback11 on okButton.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brivavel.bodytime.ui.style.StyleViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that arrives before any view model is set does nothing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.prevStyle();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brivavel.bodytime.ui.style.StyleViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.nextStyle();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brivavel.bodytime.ui.style.StyleViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.confirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
