/*
 * Concrete binding for the control-knobs container layout. Construction maps the root FrameLayout,
 * the tab strip and the pager from the inflated tree, clears the root's layout tag, registers the
 * binding on the root and marks bit 1 dirty. The view model arrives through setVariable or
 * setViewmodel, and a whole-object change notification from it sets bit 0. executeBindings resets
 * the mask to zero, which is the value hasPendingBindings checks.
 */
package com.jalsaren.cc.code.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalsaren.cc.code.BR;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.module.fv_25.app.control_knobs.ControlKnobsContainerViewModel;

public class FragmentControlKnobsContainerBindingImpl extends FragmentControlKnobsContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slots must stay in step with the super call below: knobs_tab_layout is slot 1 and
        // knobs_container is slot 2.
        sViewsWithIds.put(R.id.knobs_tab_layout, 1);
        sViewsWithIds.put(R.id.knobs_container, 2);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentControlKnobsContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentControlKnobsContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ViewPager) bindings[2]
            , (SlidingTabLayout) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, so bind and DataBindingUtil.getBinding can find
        // it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: the mask starts as all ones from the field initializer, becomes 0x2
                // here, and drops to 0 once executeBindings runs.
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
        if (BR.viewmodel == variableId) {
            setViewmodel((ControlKnobsContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ControlKnobsContainerViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only observed slot, matching the count of 1 passed to the super
        // constructor. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((ControlKnobsContainerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(ControlKnobsContainerViewModel Viewmodel, int fieldId) {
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
