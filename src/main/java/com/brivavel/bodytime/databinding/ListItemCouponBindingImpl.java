/*
 * Binds the coupon list row layout, which has no data variables. The constructor maps the root and
 * three child views into a four-slot array and hands the children to the parent class. The
 * dirty-flag methods only set and clear a single pending-rebind bit. Construction marks the
 * binding dirty and requests a rebind, and executeBindings then just clears the flag, so no view
 * content is written here.
 */
package com.brivavel.bodytime.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivavel.bodytime.R;

public class ListItemCouponBindingImpl extends ListItemCouponBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to a fixed slot in the array that mapBindings fills. Slot 0 is the root, so
     * these take slots 1 to 3, and the array size passed to mapBindings is 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ic_coupon, 1);
        sViewsWithIds.put(R.id.redeem_code, 2);
        sViewsWithIds.put(R.id.end_date, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts as -1L, with every bit set, so hasPendingBindings reports true even before
     * invalidateAll narrows the mask to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ListItemCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // No variables exist here, yet every id is reported as accepted.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // no bound variables; only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
