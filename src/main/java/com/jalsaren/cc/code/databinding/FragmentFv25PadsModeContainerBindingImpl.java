/*
 * Keeps a switch in step with the view model's enabled flag and turns clicks on it into listener
 * calls. setViewmodel registers the view model in observable slot 0, and its field changes pass
 * through onFieldChange into dirty bits. Returning true from onFieldChange has the library
 * schedule executeBindings. executeBindings takes and clears the bits under the lock and touches
 * the switch only for bits that matter. The click handler is set on the full-invalidation pass and
 * reads mListener on each click, so a new listener needs no rebind.
 */
package com.jalsaren.cc.code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsaren.cc.code.BR;
import com.jalsaren.cc.code.R;

/**
 * Binds the pads mode switch: its checked state follows viewmodel.enabled and a click passes the new state to listener.onSwitchChanged. Dirty bits: 0x1 the view model replaced or all its fields changed, 0x2 the listener,
 * 0x4 enabled, 0x8 a full invalidation.
 */
public class FragmentFv25PadsModeContainerBindingImpl extends FragmentFv25PadsModeContainerBinding implements com.jalsaren.cc.code.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The switch has no id, so it is not listed here; mapBindings finds it by its binding tag
        // in slot 1, and the pager goes in slot 2.
        sViewsWithIds.put(R.id.view_pager, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Switch mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentFv25PadsModeContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, filled as root, switch, pager; the casts below rely on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFv25PadsModeContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, reserved for the view model.
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Switch) bindings[1];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 exists, because the rebind it requests installs that handler;
        // source id 1 is what _internalCallbackOnClick switches on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 makes the next rebind both read enabled and install the click handler.
                mDirtyFlags = 0x8L;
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
        if (BR.listener == variableId) {
            setListener((com.jalsaren.cc.code.module.fv_25.app.pads.PadsModeContainerFragment.Lisener) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.jalsaren.cc.code.module.fv_25.app.pads.PadsModeContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.jalsaren.cc.code.module.fv_25.app.pads.PadsModeContainerFragment.Lisener Listener) {
        // Clicks read mListener when they happen, so no view update depends on bit 0x2.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding see that the listener property changed.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.jalsaren.cc.code.module.fv_25.app.pads.PadsModeContainerViewModel Viewmodel) {
        // Moves the observer from the old view model to the new one; null only removes it.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 is inside mask 0xd, so the next rebind rereads enabled, or uses false for a null
            // view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered; any other id returns false and schedules nothing.
                return onChangeViewmodel((com.jalsaren.cc.code.module.fv_25.app.pads.PadsModeContainerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.jalsaren.cc.code.module.fv_25.app.pads.PadsModeContainerViewModel Viewmodel, int fieldId) {
        // BR._all means any property may have changed, so it shares the bit used for a new view
        // model.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.enabled) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Changes to other fields return false, so they schedule no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change during the update sets fresh bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalsaren.cc.code.module.fv_25.app.pads.PadsModeContainerViewModel viewmodel = mViewmodel;
        boolean value = false;

        // 0xd is 0x1|0x4|0x8; flags of 0x2 alone, from setListener, give 0 here and leave the
        // switch untouched.
        if ((dirtyFlags & 0xdL) != 0) {

                // A null view model leaves value false, so the switch shows off.
                if (viewmodel != null) {
                    // read viewmodel.isEnabled()
                    value = viewmodel.isEnabled();
                }
        }
        // Steps
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, value);
        }
        // Only a full invalidation installs the handler, so it is set once rather than on every
        // change to enabled.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The listener is read when the click happens; a null listener makes the click do nothing.
        com.jalsaren.cc.code.module.fv_25.app.pads.PadsModeContainerFragment.Lisener listener = mListener;

        boolean listenerNotNull = false;
        switch(sourceId) {
            case 1: {
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    // A Switch toggles itself before its click listener runs, so isChecked gives
                    // the new state: clicking a switch that is off reports true. This only reports
                    // the change; the switch follows enabled again when the view model next sends
                    // a change notification.
                    listener.onSwitchChanged(mboundView1.isChecked());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
