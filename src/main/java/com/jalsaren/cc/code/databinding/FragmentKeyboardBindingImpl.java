/*
 * Drives the keyboard layout from a viewmodel and forwards taps on one row to a listener. Setters
 * and viewmodel change reports OR bits into mDirtyFlags under the lock and request a rebind.
 * executeBindings takes the bits and updates only the views whose inputs changed: one
 * LinearLayout's visibility comes from isEnabled() and mboundView3's text from getLabel(). One
 * OnClickListener wrapper sits on mboundView2 and calls back into _internalCallbackOnClick.
 */
package com.jalsaren.cc.code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsaren.cc.code.BR;
import com.jalsaren.cc.code.R;

/**
 * Binds the keyboard layout. Dirty bits: 0x1 viewmodel replaced, 0x2 listener replaced, 0x4
 * enabled, 0x8 label, 0x10 full refresh.
 */
public class FragmentKeyboardBindingImpl extends FragmentKeyboardBinding implements com.jalsaren.cc.code.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 and 5 of the bindings array hold the croller view and the wheel picker; slots 0
        // to 3 hold the views bound without ids.
        sViewsWithIds.put(R.id.croller_view, 4);
        sViewsWithIds.put(R.id.scal_wheel, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Wraps clicks with source id 1, though _internalCallbackOnClick does not look at the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // item status array
    private long mDirtyFlags = -1L;

    public FragmentKeyboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentKeyboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object: the viewmodel in observed slot 0.
        super(bindingComponent, root, 1
            , (com.jalsaren.cc.code.wiegt.croller.CrollerView) bindings[4]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 alone passes all three masks executeBindings
                // tests.
                mDirtyFlags = 0x10L;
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
            setListener((com.jalsaren.cc.code.module.fv_49.app.keyboard.KeyboardFragment.Litener) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.jalsaren.cc.code.module.fv_49.app.keyboard.KeyboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.jalsaren.cc.code.module.fv_49.app.keyboard.KeyboardFragment.Litener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 is in no mask executeBindings tests: the click path reads mListener when a tap
            // happens, so no repaint is needed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.jalsaren.cc.code.module.fv_49.app.keyboard.KeyboardViewModel Viewmodel) {
        // Observes the new viewmodel in slot 0 in place of the old one, so its enabled and label
        // changes come back through onFieldChange.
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
                return onChangeViewmodel((com.jalsaren.cc.code.module.fv_49.app.keyboard.KeyboardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.jalsaren.cc.code.module.fv_49.app.keyboard.KeyboardViewModel viewmodel, int fieldId) {
        // _all dirties the whole viewmodel, while enabled and label each dirty only their own bit,
        // so a label change does not re-read isEnabled(). Other fields return false and cause no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.enabled) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.label) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; changes arriving during this pass set new bits
            // and schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.jalsaren.cc.code.module.fv_49.app.keyboard.KeyboardViewModel viewmodel = this.mViewmodel;
        java.lang.String viewmodelLatchTextViewText = null;
        int viewmodelLatchTextView2Visibility1 = 0;
        boolean viewmodelPanelVisible = false;

        // 0x1d is every bit except the listener's 0x2. Example: only the label changed, giving
        // 0x8. The 0x15 block is skipped, the 0x19 block reads getLabel(), and below only
        // mboundView3's text is set, leaving visibility and the click callback untouched.
        if ((dirtyFlags & 0x1dL) != 0) {

            // 0x15 = 0x1 | 0x4 | 0x10: viewmodel replaced, enabled changed, or full refresh.
            if ((dirtyFlags & 0x15L) != 0) {

                // With a null viewmodel, enabled stays false and the row is set to GONE,
                // taking no layout space.
                if (viewmodel != null) {
                    // read viewmodel.isEnabled()
                    viewmodelPanelVisible = viewmodel.isEnabled();
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if(viewmodelPanelVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read viewmodel.isEnabled() ? View.VISIBLE : View.GONE
                viewmodelLatchTextView2Visibility1 = ((viewmodelPanelVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x19 = 0x1 | 0x8 | 0x10: viewmodel replaced, label changed, or full refresh.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getLabel()
                        viewmodelLatchTextViewText = viewmodel.getLabel();
                    }
            }
        }
        // Same mask as the computation above, so the visibility applied is always the one just
        // read.
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView1.setVisibility(viewmodelLatchTextView2Visibility1);
        }
        // The click callback is attached only on a full refresh, that is after construction or
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
        }
        // With a null viewmodel the label stays null and is passed to setText as null.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelLatchTextViewText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jalsaren.cc.code.module.fv_49.app.keyboard.KeyboardFragment.Litener listener = this.mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // Every click routed here calls notifyListener. Nothing happens while no listener is set.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.notifyListener();
        }
    }
}
