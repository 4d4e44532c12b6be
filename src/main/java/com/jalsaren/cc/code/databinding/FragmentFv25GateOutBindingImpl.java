/*
 * Styles two text tabs as a toggle driven by the view model's gateEnabled value and turns clicks
 * on them into onToggle calls on the listener. setViewmodel registers the model as observable slot
 * 0, so its property changes come back through onFieldChange and onChangeViewmodel, which turn
 * them into dirty bits. executeBindings snapshots those bits and reads gateEnabled once. It
 * restyles both tabs together so that one shows the selected look and the other the unselected
 * one. The two click callbacks are attached only on a full invalidation, and the listener is
 * looked up on each click rather than captured when attached.
 */
package com.jalsaren.cc.code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsaren.cc.code.BR;
import com.jalsaren.cc.code.R;

/**
 * Binds the gate-out tabs: the first tab sends enable on and the second enable off, and the tab styling follows viewmodel.gateEnabled. Dirty bits: 0x1 the view model replaced or all its fields changed, 0x2 the listener,
 * 0x4 gateEnabled, 0x8 a full invalidation.
 */
public class FragmentFv25GateOutBindingImpl extends FragmentFv25GateOutBinding implements com.jalsaren.cc.code.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The map stays empty because all three views are located by binding tags rather than by
        // id.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public FragmentFv25GateOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in 0, the first tab in 1 and the second tab in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFv25GateOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which updateRegistration(0, ...) fills with the view
        // model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces earlier bits; 0x8 is inside the 0xd mask, so the first
                // pass both styles the tabs and wires the clicks.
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
            // The casts throw ClassCastException if a caller passes an object of the wrong type
            // for the variable id.
            setListener((com.jalsaren.cc.code.module.fv_25.app.cv_ouputs.gate_out.GateOutFragmentt.Lisener) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.jalsaren.cc.code.module.fv_25.app.cv_ouputs.gate_out.GateOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.jalsaren.cc.code.module.fv_25.app.cv_ouputs.gate_out.GateOutFragmentt.Lisener Listener) {
        // Clicks read mListener when they happen, so no view update depends on bit 0x2.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.jalsaren.cc.code.module.fv_25.app.cv_ouputs.gate_out.GateOutViewModel Viewmodel) {
        // Registration comes before the field is stored, re-pointing observable slot 0 at the new
        // model so that later gateEnabled changes reach onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable slot; any other id falls through and returns
                // false.
                return onChangeViewmodel((com.jalsaren.cc.code.module.fv_25.app.cv_ouputs.gate_out.GateOutViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.jalsaren.cc.code.module.fv_25.app.cv_ouputs.gate_out.GateOutViewModel Viewmodel, int fieldId) {
        // BR._all reports that any or all properties changed, so it sets the same bit as replacing
        // the model and forces a fresh read.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.gateEnabled) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other properties of the model do not affect this layout, so false asks for no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalsaren.cc.code.module.fv_25.app.cv_ouputs.gate_out.GateOutViewModel viewmodel = mViewmodel;
        boolean value = false;

        // 0xd is 0x1|0x4|0x8, meaning a new model, a gateEnabled change or a full invalidation. A
        // listener-only change sets 0x2, and 0x2 & 0xd is 0, so the tabs are left alone. With a
        // null model, value stays false.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getGateEnabled()
                    value = viewmodel.getGateEnabled();
                }
        }
        // Steps
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), value ? R.drawable.fv_25_bg_keyboard_seleced : R.drawable.fv_25_bg_keyboard_unselece));
            // With gateEnabled true, the first tab gets fv_25_bg_keyboard_seleced with c_2f2f2f
            // and the second fv_25_bg_keyboard_unselece with c_9999999. False or a null model
            // swaps the two, so the second tab shows as chosen.
            this.mboundView1.setTextColor(getColorFromResource(mboundView1, value ? R.color.c_2f2f2f : R.color.c_9999999));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), value ? R.drawable.fv_25_bg_keyboard_unselece : R.drawable.fv_25_bg_keyboard_seleced));
            this.mboundView2.setTextColor(getColorFromResource(mboundView2, value ? R.color.c_9999999 : R.color.c_2f2f2f));
        }
        // The callback objects never change, so they only need attaching when the whole binding is
        // invalidated.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The listener is read when the click happens; a null listener makes the click do nothing.
        com.jalsaren.cc.code.module.fv_25.app.cv_ouputs.gate_out.GateOutFragmentt.Lisener listener = mListener;

        boolean listenerNotNull = false;
        // An unknown sourceId matches neither case, and the click does nothing.
        switch(sourceId) {
            case 1: {
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    listener.onToggle(true);
                }
                break;
            }
            case 2: {
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    listener.onToggle(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
