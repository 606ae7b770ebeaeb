/*
 * Implements the device row binding with a bit mask of changed values. Setters mark their bit and
 * request a rebind. executeBindings consumes the mask, writes the device name and a formatted RSSI
 * string into the two text views, and attaches a click callback to the root. A tap on the row
 * reaches _internalCallbackOnClick with source id 1 and is passed to the current handler's
 * connectDevice along with the current device.
 */
package com.brivavel.bodytime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.clj.fastble.data.BleDevice;
import com.brivavel.bodytime.BR;
import com.brivavel.bodytime.R;
import com.brivavel.bodytime.generated.callback.OnClickListener;
import com.brivavel.bodytime.ui.device.EventActions;

public class ListItemDeviceBindingImpl extends ListItemDeviceBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, all three slots (root 0, deviceName 1, deviceRssi 2) are filled by
     * mapBindings without id entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback44;

    /**
     * Bits: 0x1 eventActions, 0x2 device, 0x4 full invalidation; -1L marks everything pending
     * before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ListItemDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.deviceName.setTag(null);
        this.deviceRssi.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass can attach it to the root; id 1 selects
        // the single case in _internalCallbackOnClick.
        mCallback44 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.eventActions == variableId) {
            setEventActions((EventActions) variable);
        }
        else if (BR.device == variableId) {
            setDevice((BleDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventActions(@Nullable EventActions EventActions) {
        this.mEventActions = EventActions;
        synchronized(this) {
            // No view shows eventActions, so its bit triggers a pass that updates nothing; the
            // handler is read only when the row is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eventActions);
        super.requestRebind();
    }
    public void setDevice(@Nullable BleDevice Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.device);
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
            // Taking and clearing the mask together under the lock keeps any change made during
            // the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivavel.bodytime.ui.device.EventActions eventActions = mEventActions;
        com.clj.fastble.data.BleDevice device = mDevice;
        int deviceGetRssi = 0;
        java.lang.String deviceRssiAndroidStringRssiDeviceGetRssi = null;
        java.lang.String deviceGetName = null;

        // 0x6 covers device (0x2) and invalidation (0x4). setEventActions alone gives 0x1, and 0x1
        // & 0x6 is 0, so the texts are left alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null device leaves the name null and the RSSI at 0, and the RSSI string is
                // still formatted with that 0.
                if(device!=null) {
                    // read device.getRssi()
                    deviceGetRssi = device.getRssi();
                    // read device.getName()
                    deviceGetName = device.getName();
                }


                // format R.string.rssi with the signal strength
                deviceRssiAndroidStringRssiDeviceGetRssi = deviceRssi.getResources().getString(R.string.rssi, deviceGetRssi);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, deviceGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceRssi, deviceRssiAndroidStringRssiDeviceGetRssi);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on full invalidation because the callback object never changes.
            this.mboundView0.setOnClickListener(mCallback44);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // eventActions
                com.brivavel.bodytime.ui.device.EventActions eventActions = mEventActions;
                // device
                com.clj.fastble.data.BleDevice device = mDevice;
                // eventActions != null
                boolean eventActionsJavaLangObjectNull = false;



                // eventActions != null
                eventActionsJavaLangObjectNull = (eventActions) != (null);
                // Only the handler is checked, so connectDevice can be called with a null device.
                if (eventActionsJavaLangObjectNull) {


                    // eventActions.connectDevice(device)
                    eventActions.connectDevice(device);
                }
                break;
            }
        }
    }
}
