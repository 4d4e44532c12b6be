/*
 * Concrete binding for the pitch-out layout. At construction it maps the inflated hierarchy into
 * an array, hands the four widgets to the parent class, tags the root and marks a rebind pending.
 * Dirty state lives in mDirtyFlags and is guarded by the instance lock. setVariable routes
 * BR.viewmodel to setViewmodel, and onFieldChange routes slot 0 changes to onChangeViewmodel.
 * executeBindings only clears the flags, so no view property is written from the view model here.
 */
package com.jalsaren.cc.code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalsaren.cc.code.BR;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.module.fv_25.app.cv_ouputs.pitch_out.PitchOutViewModel;

public class FragmentFv25PitchOutBindingImpl extends FragmentFv25PitchOutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each widget id to its slot in the bindings array; slot 0 holds the root
        // LinearLayout, so widget slots start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pitch_out_croller_view, 1);
        sViewsWithIds.put(R.id.pitch_wheel, 2);
        sViewsWithIds.put(R.id.pitch_ov_croller_view1, 3);
        sViewsWithIds.put(R.id.pitch_ov_croller_view2, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFv25PitchOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are needed: the root plus the four widgets listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFv25PitchOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order; for example the WheelPicker sits in slot 2 but
        // is the last argument, so these indices must stay in step with sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.jalsaren.cc.code.wiegt.croller.CrollerView) bindings[1]
            , (com.jalsaren.cc.code.wiegt.croller.CrollerView) bindings[3]
            , (com.jalsaren.cc.code.wiegt.croller.CrollerView) bindings[4]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        // Associates the root view with this binding so the binding can be found from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value with a single
                // pending bit; hasPendingBindings then reports true until executeBindings runs.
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
        // Any other id returns false, so callers can tell that the variable does not belong to
        // this layout.
        if (BR.viewmodel == variableId) {
            setViewmodel((PitchOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable PitchOutViewModel Viewmodel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so this call
        // alone does not refresh any view.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((PitchOutViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(PitchOutViewModel ViewmodelObj, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other property id returns false
        // and triggers no rebind.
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
            // Nothing is read from the view model, so a rebind consists only of clearing the
            // pending flags.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
