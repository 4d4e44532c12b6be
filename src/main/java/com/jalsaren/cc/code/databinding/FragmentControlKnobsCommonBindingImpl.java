/*
 * Concrete binding for the control-knobs layout. It pulls the root LinearLayout and two
 * CrollerView instances out of the inflated tree, stores the view model given through setVariable
 * or setViewmodel, and tracks pending work in a bit mask. A whole-object change notification from
 * the view model sets bit 0, while invalidateAll sets bit 1 and requests a rebind. executeBindings
 * clears the mask, and every later update and check of it takes the instance lock.
 */
package com.jalsaren.cc.code.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalsaren.cc.code.BR;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.module.fv_25.app.control_knobs.common.ControlKnobsViewModel;
import com.jalsaren.cc.code.wiegt.croller.CrollerView;

public class FragmentControlKnobsCommonBindingImpl extends FragmentControlKnobsCommonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Assigns array slots for views found by id: croller_view goes to index 1 and
        // croller_channel_view to index 2. Index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.croller_view, 1);
        sViewsWithIds.put(R.id.croller_channel_view, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentControlKnobsCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentControlKnobsCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes channelCroller and slot 1 becomes crollerView, so this argument order
        // must match the id table above.
        super(bindingComponent, root, 1
            , (CrollerView) bindings[2]
            , (CrollerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it, leaving only bit 1 set;
                // requestRebind runs outside the lock.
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
        // Only BR.viewmodel is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewmodel == variableId) {
            setViewmodel((ControlKnobsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ControlKnobsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((ControlKnobsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(ControlKnobsViewModel Viewmodel, int fieldId) {
        // Only a whole-object change marks bit 0. Notifications for single properties return false
        // and schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
