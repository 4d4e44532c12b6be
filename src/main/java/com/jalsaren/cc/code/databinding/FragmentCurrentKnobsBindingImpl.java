/*
 * Concrete binding for the fragment_current_knobs layout that finds the root and the two knob
 * views but drives no view from the view model. The constructor maps the views, then invalidateAll
 * marks a pending pass, and executeBindings only clears the flags. setViewmodel stores the
 * reference without registering an observer, setting a dirty bit or requesting a rebind.
 */
package com.jalsaren.cc.code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsaren.cc.code.BR;
import com.jalsaren.cc.code.R;

public class FragmentCurrentKnobsBindingImpl extends FragmentCurrentKnobsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The knob views are found by id and placed in slots 1 and 2 of a three-slot array, with
        // the root in slot 0. The base class receives slot 2 (croller_channel_view) first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.croller_view, 1);
        sViewsWithIds.put(R.id.croller_channel_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentCurrentKnobsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCurrentKnobsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.jalsaren.cc.code.wiegt.croller.CrollerView) bindings[2]
            , (com.jalsaren.cc.code.wiegt.croller.CrollerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation. It stays set, and hasPendingBindings stays true,
                // until executeBindings runs.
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
            setViewmodel((com.jalsaren.cc.code.module.fv_49.app.knobs.current.KnobsCurrentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.jalsaren.cc.code.module.fv_49.app.knobs.current.KnobsCurrentViewModel Viewmodel) {
        // Only the field is assigned. Nothing here calls updateRegistration, so property changes
        // of this view model are not observed and reach no view.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.jalsaren.cc.code.module.fv_49.app.knobs.current.KnobsCurrentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.jalsaren.cc.code.module.fv_49.app.knobs.current.KnobsCurrentViewModel Viewmodel, int fieldId) {
        // Only BR._all counts as relevant and sets bit 0x1; a change to any single property
        // returns false.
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
}
