/*
 * Sets up the knob layout so the fragment can reach both CrollerViews; the view model it receives
 * is kept but bound to no view. The constructor files the views it finds into three slots and
 * triggers a first rebind. setVariable routes BR.viewmodel to setViewmodel and turns down any
 * other id. invalidateAll sets dirty bit 0x2 for a full invalidation, and executeBindings just
 * clears it.
 */
package com.jalsaren.cc.code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsaren.cc.code.BR;
import com.jalsaren.cc.code.R;

/**
 * No view reads the viewmodel: the fragment drives both knobs from its LiveData.
 */
public class FragmentXPadBindingImpl extends FragmentXPadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // croller_view takes slot 1 and croller_channel_view takes slot 2; the constructor's casts
        // read them back in the order the base constructor wants, with the channel view first.
        sViewsWithIds.put(R.id.croller_view, 1);
        sViewsWithIds.put(R.id.croller_channel_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentXPadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root LinearLayout and the two knobs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentXPadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalsaren.cc.code.wiegt.croller.CrollerView) bindings[2]
            , (com.jalsaren.cc.code.wiegt.croller.CrollerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, after all fields are assigned, so the rebind it requests finds the views in
        // place.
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
        // Example: setVariable(BR.viewmodel, vm) stores vm and returns true; any other id leaves
        // mViewmodel alone and returns false.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.jalsaren.cc.code.module.fv_49.app.xypad.xpad.XpadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.jalsaren.cc.code.module.fv_49.app.xypad.xpad.XpadViewModel Viewmodel) {
        // No view reads it, so it is only stored.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count given to the base class is 0, so no observable is registered and
        // there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view reads a variable, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
