/*
 * Copies the view model's toggled value into a check box and a radio button, and turns clicks on
 * them into listener calls. setViewmodel registers the view model in observable slot 0, so its
 * field changes reach onFieldChange. onFieldChange sets dirty bits and returns true so the library
 * schedules executeBindings. executeBindings takes and clears the bits under the lock, then
 * updates views only for the bits that matter. Click handlers are installed on the
 * full-invalidation pass and read mListener on each click, so the listener can be replaced without
 * a rebind.
 */
package com.jalsaren.cc.code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsaren.cc.code.BR;
import com.jalsaren.cc.code.R;

/**
 * Binds the pad toggle pair: cbToggle is checked when viewmodel.toggled is true and rbOn when it is false; a click on either passes the choice to listener.onToggleChanged. Dirty bits: 0x1 the view model replaced or all its fields changed, 0x2 the listener,
 * 0x4 toggled, 0x8 a full invalidation.
 */
public class FragmentFv25PadsContentBindingImpl extends FragmentFv25PadsContentBinding implements com.jalsaren.cc.code.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // cbToggle and rbOn are not listed here because they carry expressions; mapBindings finds
        // them by their binding tags and puts them in slots 1 and 2.
        sViewsWithIds.put(R.id.pad_picker, 3);
        sViewsWithIds.put(R.id.threshold_croller, 4);
        sViewsWithIds.put(R.id.tv_pad_type, 5);
        sViewsWithIds.put(R.id.velocity_croller, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public FragmentFv25PadsContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, check box 1, radio button 2, picker 3, thresholdCroller 4,
        // tvPadType 5, velocityCroller 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFv25PadsContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, slot 0, reserved for the view model.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (com.jalsaren.cc.code.wiegt.croller.CrollerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.jalsaren.cc.code.wiegt.croller.CrollerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags on the bound views removes the markers mapBindings used to find them.
        this.cbToggle.setTag(null);
        this.rbOn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 1);
        // Source id 1 for cbToggle and 2 for rbOn are the values _internalCallbackOnClick switches
        // on.
        mCallback2 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, because the rebind it requests installs them as click
        // handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for executeBindings to reread toggled and to install the
                // click handlers.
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
            setListener((com.jalsaren.cc.code.module.fv_25.app.pads.pads_content.PadsContentFragement.Lisener) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.jalsaren.cc.code.module.fv_25.app.pads.pads_content.PadsContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.jalsaren.cc.code.module.fv_25.app.pads.pads_content.PadsContentFragement.Lisener Listener) {
        // Clicks read mListener when they happen, so no view update depends on bit 0x2.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets anything observing this binding see that the listener property changed.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.jalsaren.cc.code.module.fv_25.app.pads.pads_content.PadsContentViewModel Viewmodel) {
        // updateRegistration moves the observer from the previous view model to the new one; null
        // only removes it.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 is inside mask 0xd, so the next rebind rereads toggled from the new view model,
            // or falls back to false when it is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; any other id returns false and causes
                // no rebind.
                return onChangeViewmodel((com.jalsaren.cc.code.module.fv_25.app.pads.pads_content.PadsContentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.jalsaren.cc.code.module.fv_25.app.pads.pads_content.PadsContentViewModel Viewmodel, int fieldId) {
        // BR._all reports that every property may have changed, so it uses the same bit as
        // replacing the view model.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.toggled) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Changes to any other field return false, which tells the library that no rebind is
        // needed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the update
            // sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalsaren.cc.code.module.fv_25.app.pads.pads_content.PadsContentViewModel viewmodel = mViewmodel;
        boolean value = false;

        // 0xd is 0x1|0x4|0x8. A listener change alone skips this: flags 0x2 give 0x2 & 0xd = 0,
        // and no view is touched.
        if ((dirtyFlags & 0xdL) != 0) {

                // With a null view model, value stays false, which leaves cbToggle unchecked and
                // rbOn checked.
                if (viewmodel != null) {
                    // read viewmodel.isToggled()
                    value = viewmodel.isToggled();
                }
        }
        // Steps
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbToggle, value);
            // rbOn shows the opposite of cbToggle, so toggled true checks cbToggle and clears
            // rbOn. The adapter skips setChecked when the state already matches.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbOn, !value);
        }
        // Runs only on a full invalidation, from the constructor or a later invalidateAll, so the
        // handlers are set once rather than on every toggle change.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.cbToggle.setOnClickListener(mCallback1);
            this.rbOn.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The listener is read when the click happens; a null listener makes the click do nothing.
        com.jalsaren.cc.code.module.fv_25.app.pads.pads_content.PadsContentFragement.Lisener listener = mListener;

        boolean listenerNotNull = false;
        switch(sourceId) {
            case 1: {
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    // A CheckBox toggles itself before its click listener runs, so isChecked gives
                    // the new state: clicking an unchecked box calls onToggleChanged(true).
                    listener.onToggleChanged(cbToggle.isChecked());
                }
                break;
            }
            case 2: {
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    // The radio button stands for the off state, so its click reports false
                    // whatever its checked state is.
                    listener.onToggleChanged(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
