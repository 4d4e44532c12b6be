/*
 * Holds the knobs layout's tab layout and view pager and stores a viewmodel without showing any of
 * its data. executeBindings only clears mDirtyFlags, so a rebind changes no view.
 * hasPendingBindings reports true while any bit is set, such as right after invalidateAll.
 */
package com.jalsaren.cc.code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsaren.cc.code.BR;
import com.jalsaren.cc.code.R;

public class FragmentKnobsBindingImpl extends FragmentKnobsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 holds the tab layout and slot 2 the view pager; slot 0 is the LinearLayout bound
        // without an id.
        sViewsWithIds.put(R.id.tab3_layout, 1);
        sViewsWithIds.put(R.id.view3_pager, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // item status array
    private long mDirtyFlags = -1L;

    public FragmentKnobsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentKnobsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.flyco.tablayout.SlidingTabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit here; it only makes the next pass run, since
                // executeBindings sets no view.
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
            setViewmodel((com.jalsaren.cc.code.module.fv_49.app.knobs.KnobsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.jalsaren.cc.code.module.fv_49.app.knobs.KnobsViewModel Viewmodel) {
        // Only stores the reference: no registration, dirty bit or rebind follows, and nothing in
        // executeBindings depends on it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.jalsaren.cc.code.module.fv_49.app.knobs.KnobsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.jalsaren.cc.code.module.fv_49.app.knobs.KnobsViewModel viewmodel, int fieldId) {
        // Only a whole-object change dirties 0x1; any other field returns false.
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
        // Clears pending bits under the lock; no view here takes a value from the viewmodel, so
        // there is nothing else to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
