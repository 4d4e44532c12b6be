/*
 * Wraps the inflated select-type layout. The constructor locates four views in one pass, creates a
 * single click callback for the confirm text and schedules a first binding pass. Setting the
 * listener only stores it and flags the binding dirty. executeBindings, run later by the library,
 * attaches the callback when the full-invalidation bit is present, and clicks then arrive in
 * _internalCallbackOnClick. All dirty-bit reads and writes happen under this object's lock.
 */
package com.jalsaren.cc.code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsaren.cc.code.BR;
import com.jalsaren.cc.code.R;

/**
 * Binds the model choice screen: the confirm text calls listener.onConfirm(). Dirty bits: 0x1 the listener, 0x2 a full invalidation.
 */
public class ActicitySelectTypeBindingImpl extends ActicitySelectTypeBinding implements com.jalsaren.cc.code.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions go into fixed slots 2 and 3 of the
        // bindings array; slot 0 is the root and slot 1 the confirm text, located by their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spinner, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ActicitySelectTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 passed to mapBindings is the array length, one slot per view this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActicitySelectTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Spinner) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so earlier bits are replaced; the initial all-ones
                // value is overwritten here in the constructor before any pass can read it.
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
        if (BR.listener == variableId) {
            setListener((com.jalsaren.cc.code.module.fv_49.app.selece_type.SelectTypeActivity.Listener) variable);
        }
        else {
            // Unknown variable ids return false so the caller can tell this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.jalsaren.cc.code.module.fv_49.app.selece_type.SelectTypeActivity.Listener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, because clicks read mListener at click
            // time; it only keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so any bits set while the pass runs
            // survive for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The click listener never changes, so it is attached on a full invalidation only.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The listener is read when the click happens; a null listener makes the click do nothing.
        com.jalsaren.cc.code.module.fv_49.app.selece_type.SelectTypeActivity.Listener listener = mListener;

        // sourceId is not checked because only one callback, id 1, exists in this binding.
        boolean listenerNotNull = false;
        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {
            listener.onConfirm();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
