/*
 * Maps the keyboard layout's views into slots once, at construction, and keeps a word of dirty
 * bits. There are no expressions, so a rebind only clears those bits. Setting either variable
 * stores it without scheduling a rebind. After the first executeBindings, hasPendingBindings stays
 * false until invalidateAll is called again.
 */
package com.jalsaren.cc.code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsaren.cc.code.BR;
import com.jalsaren.cc.code.R;

/**
 * No view reads the variables: the fragment sets the label text and its click itself.
 */
public class FragmentFv25KeyboardBindingImpl extends FragmentFv25KeyboardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The value is the view's slot in the bindings array; slot 0 is the root, so the label
        // lands in slot 1.
        sViewsWithIds.put(R.id.velocity_label, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentFv25KeyboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a two-slot array, with the root in slot 0 and the
        // velocity label in slot 1, which is the order the casts below rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentFv25KeyboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: nothing is ever registered, so onFieldChange is never given a
        // change to act on.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so DataBindingUtil can find it from that
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies above the bits for the two variables; nothing reads it, and it only
                // makes hasPendingBindings report true until the next executeBindings.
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
        // Ids other than listener and viewmodel return false, so the caller learns the variable is
        // not part of this layout; a value of the wrong type fails the cast.
        if (BR.listener == variableId) {
            setListener((com.jalsaren.cc.code.module.fv_25.app.keyboard.KeyboardFragment.Lisener) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.jalsaren.cc.code.module.fv_25.app.keyboard.KeyboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.jalsaren.cc.code.module.fv_25.app.keyboard.KeyboardFragment.Lisener Listener) {
        // No view reads it, so it is only stored.
        this.mListener = Listener;
    }
    @Override
    public void setViewmodel(@Nullable com.jalsaren.cc.code.module.fv_25.app.keyboard.KeyboardViewModel Viewmodel) {
        // No view reads it, so it is only stored.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here, which ends the pending state that
            // invalidateAll began.
            mDirtyFlags = 0;
        }
    }
}
