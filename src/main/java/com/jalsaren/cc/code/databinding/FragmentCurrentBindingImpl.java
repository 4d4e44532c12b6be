/*
 * Binds the current-transport fragment layout to a view model and a click listener, using a bit
 * set of pending changes to decide which views each rebind touches. Setters and view model
 * property changes set bits in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits, reads checked and enabled from the view
 * model, and applies backgrounds, text colours and panel visibility. Four click callbacks share
 * one dispatcher that maps each source id to a listener call.
 */
package com.jalsaren.cc.code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsaren.cc.code.BR;
import com.jalsaren.cc.code.R;

/**
 * Implementing the callback Listener interface lets each of the four callbacks built in the
 * constructor route back to _internalCallbackOnClick with its own source id.
 */
public class FragmentCurrentBindingImpl extends FragmentCurrentBinding implements com.jalsaren.cc.code.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored at the given
        // slot, after the root in slot 0 and the six tagged views in slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.croller_view, 7);
        sViewsWithIds.put(R.id.croller_channel_view, 8);
        sViewsWithIds.put(R.id.scal_wheel, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView leftTitle;
    @NonNull
    private final android.widget.TextView leftValue;
    @NonNull
    private final android.widget.LinearLayout leftPanel;
    @NonNull
    private final android.widget.TextView rightValue;
    @NonNull
    private final android.widget.TextView rightTitle;
    @NonNull
    private final android.widget.LinearLayout rightPanel;
    /**
     * The callbacks are created once in the constructor and never replaced, which is why
     * executeBindings attaches them only on a full invalidation. The number in each name is not
     * its source id: mCallback6 is id 1, mCallback5 is id 2, mCallback7 is id 3 and mCallback8 is
     * id 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentCurrentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCurrentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observer slot 0 for the view model. The base class receives
        // croller_channel_view (slot 8) before croller_view (slot 7), followed by the wheel picker
        // in slot 9.
        super(bindingComponent, root, 1
            , (com.jalsaren.cc.code.wiegt.croller.CrollerView) bindings[8]
            , (com.jalsaren.cc.code.wiegt.croller.CrollerView) bindings[7]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftTitle = (android.widget.TextView) bindings[1];
        this.leftTitle.setTag(null);
        this.leftValue = (android.widget.TextView) bindings[2];
        this.leftValue.setTag(null);
        this.leftPanel = (android.widget.LinearLayout) bindings[3];
        this.leftPanel.setTag(null);
        this.rightValue = (android.widget.TextView) bindings[4];
        this.rightValue.setTag(null);
        this.rightTitle = (android.widget.TextView) bindings[5];
        this.rightTitle.setTag(null);
        this.rightPanel = (android.widget.LinearLayout) bindings[6];
        this.rightPanel.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 3);
        // invalidateAll comes last, so every field the first pass reads, including the four
        // callbacks, is already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 view model, 0x2 listener, 0x4 checked, 0x8 enabled and
                // 0x10 everything. 0x10 falls inside every mask tested in executeBindings, so
                // every branch runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value; only
            // executeBindings clears the field back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id returns false to show that nothing was stored, and a value of the
        // wrong type fails the cast with ClassCastException.
        if (BR.listener == variableId) {
            setListener((com.jalsaren.cc.code.module.fv_49.app.transport.current.CurrentFragment.Lisener) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.jalsaren.cc.code.module.fv_49.app.transport.current.CurrentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.jalsaren.cc.code.module.fv_49.app.transport.current.CurrentFragment.Lisener Listener) {
        // The listener is not observed, because the callbacks read mListener only at click time.
        // No mask in executeBindings tests bit 0x2, so the rebind requested here changes no view.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.jalsaren.cc.code.module.fv_49.app.transport.current.CurrentViewModel Viewmodel) {
        // updateRegistration moves observer slot 0 to the new view model, so its later property
        // changes reach onFieldChange with local id 0.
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
                return onChangeViewmodel((com.jalsaren.cc.code.module.fv_49.app.transport.current.CurrentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.jalsaren.cc.code.module.fv_49.app.transport.current.CurrentViewModel Viewmodel, int fieldId) {
        // Returning true reports a change that affects this layout. BR._all marks the whole view
        // model dirty, while checked and enabled set only their own bits, so only that side is
        // recomputed. Other properties return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.checked) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.enabled) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewmodel is read once and may be null, in which case every flag below stays false. The
        // result is leftPanel GONE, rightPanel VISIBLE, leftValue and rightTitle drawn with
        // bg_keyboard_seleced, and leftTitle and rightValue drawn with bg_keyboard_unselece.
        com.jalsaren.cc.code.module.fv_49.app.transport.current.CurrentViewModel viewmodel = mViewmodel;
        android.graphics.drawable.Drawable rightTitleBackground = null;
        android.graphics.drawable.Drawable rightValueBackground = null;
        android.graphics.drawable.Drawable leftValueBackground = null;
        android.graphics.drawable.Drawable leftTitleBackground = null;
        int leftTitleTextColor = 0;
        int leftValueTextColor = 0;
        int rightTitleTextColor = 0;
        int rightValueTextColor = 0;
        int leftPanelVisibility = 0;
        int rightPanelVisibility = 0;

        // 0x1d is view model, checked, enabled or everything.
        if ((dirtyFlags & 0x1dL) != 0) {
                // 0x19 drops the checked bit, because only the right side reads
                // enabled.
                if ((dirtyFlags & 0x19L) != 0) {
                    boolean viewmodelRightSelected = false;
                    if (viewmodel != null) {
                        // read viewmodel.isEnabled()
                        viewmodelRightSelected = viewmodel.isEnabled();
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewmodelRightSelected) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    // With enabled true, rightValue gets bg_keyboard_seleced with c_333333 and
                    // rightTitle gets bg_keyboard_unselece with c_9999999. With enabled false the
                    // two swap, so exactly one right tab is drawn as selected.
                    rightTitleBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(rightTitle.getContext(), ((viewmodelRightSelected) ? (R.drawable.bg_keyboard_unselece) : (R.drawable.bg_keyboard_seleced)));
                    rightValueBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(rightValue.getContext(), ((viewmodelRightSelected) ? (R.drawable.bg_keyboard_seleced) : (R.drawable.bg_keyboard_unselece)));
                    rightTitleTextColor = getColorFromResource(rightTitle, ((viewmodelRightSelected) ? (R.color.c_9999999) : (R.color.c_333333)));
                    rightValueTextColor = getColorFromResource(rightValue, ((viewmodelRightSelected) ? (R.color.c_333333) : (R.color.c_9999999)));
                }
                // 0x15 covers view model, checked or everything, and leaves out enabled. A change
                // of only enabled (dirty 0x8) gives 0x8 & 0x15 = 0, so the left tabs and both
                // panels keep their state.
                if ((dirtyFlags & 0x15L) != 0) {
                    boolean viewmodelLeftSelected = false;
                    if (viewmodel != null) {
                        // read viewmodel.isChecked()
                        viewmodelLeftSelected = viewmodel.isChecked();
                    }
                    if((dirtyFlags & 0x15L) != 0) {
                        if(viewmodelLeftSelected) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    // With checked true, leftTitle gets bg_keyboard_seleced with c_333333,
                    // leftValue gets bg_keyboard_unselece with c_9999999, leftPanel is VISIBLE and
                    // rightPanel is GONE. With checked false all four are reversed.
                    leftValueBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(leftValue.getContext(), ((viewmodelLeftSelected) ? (R.drawable.bg_keyboard_unselece) : (R.drawable.bg_keyboard_seleced)));
                    // Both panel visibilities follow checked only, so exactly one panel is
                    // shown and enabled never affects them.
                    leftPanelVisibility = ((viewmodelLeftSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    leftTitleTextColor = getColorFromResource(leftTitle, ((viewmodelLeftSelected) ? (R.color.c_333333) : (R.color.c_9999999)));
                    leftValueTextColor = getColorFromResource(leftValue, ((viewmodelLeftSelected) ? (R.color.c_9999999) : (R.color.c_333333)));
                    rightPanelVisibility = ((viewmodelLeftSelected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    leftTitleBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(leftTitle.getContext(), ((viewmodelLeftSelected) ? (R.drawable.bg_keyboard_seleced) : (R.drawable.bg_keyboard_unselece)));
                }
        }
        // The right panel's visibility is applied here, not in the right-side block, because it is
        // computed from checked.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.leftTitle, leftTitleBackground);
            this.leftTitle.setTextColor(leftTitleTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.leftValue, leftValueBackground);
            this.leftValue.setTextColor(leftValueTextColor);
            this.leftPanel.setVisibility(leftPanelVisibility);
            this.rightPanel.setVisibility(rightPanelVisibility);
        }
        // Only a full invalidation carries 0x10, so the callbacks are attached on the first pass
        // and after any later invalidateAll. A tap on leftTitle sends checked true and a tap on
        // leftValue sends checked false. A tap on rightValue sends enabled true and a tap on
        // rightTitle sends enabled false, matching the tab each state draws as selected.
        if ((dirtyFlags & 0x10L) != 0) {
            this.leftTitle.setOnClickListener(mCallback6);
            this.leftValue.setOnClickListener(mCallback5);
            this.rightValue.setOnClickListener(mCallback7);
            this.rightTitle.setOnClickListener(mCallback8);
        }
        // A change of only checked (0x4) skips this block, so the right tabs keep their current
        // backgrounds and colours.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rightValue, rightValueBackground);
            this.rightValue.setTextColor(rightValueTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rightTitle, rightTitleBackground);
            this.rightTitle.setTextColor(rightTitleTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.jalsaren.cc.code.module.fv_49.app.transport.current.CurrentFragment.Lisener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // argument passed to the listener
        boolean listenerArgument = false;

        // sourceId is the id given to the callback in the constructor, and an id outside 1 to 4
        // does nothing. The listener is read once per click, so a listener set later serves later
        // clicks without a rebind, and a null listener turns the click into a no-op.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // listener.onCheckedChanged(true)
                    listener.onCheckedChanged(true);
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // listener.onCheckedChanged(false)
                    listenerArgument = false;
                    listener.onCheckedChanged(listenerArgument);
                }
                break;
            }
            case 3: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // listener.onEnabledChanged(true)
                    listener.onEnabledChanged(true);
                }
                break;
            }
            case 4: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // listener.onEnabledChanged(false)
                    listenerArgument = false;
                    listener.onEnabledChanged(listenerArgument);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
