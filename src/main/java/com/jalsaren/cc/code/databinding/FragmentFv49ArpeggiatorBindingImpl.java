/*
 * Keeps a two-option toggle in the arpeggiator layout in step with a viewmodel and forwards taps
 * on it to a listener. Setters and viewmodel change reports OR a bit into mDirtyFlags under the
 * object's lock and ask for a rebind. executeBindings later takes and clears those bits and
 * repaints only what they cover. Both options are styled from one isEnabled() read, with every
 * ternary reversed between them, so they always show opposite states. Taps go through two
 * OnClickListener wrappers, ids 1 and 2, back into _internalCallbackOnClick, which reads the
 * listener at tap time.
 */
package com.jalsaren.cc.code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsaren.cc.code.BR;
import com.jalsaren.cc.code.R;

/**
 * Binds the two selectable options and the two click callbacks of the arpeggiator layout. Dirty
 * bits: 0x1 viewmodel replaced, 0x2 listener replaced, 0x4 viewmodel's enabled changed, 0x8 full
 * refresh.
 */
public class FragmentFv49ArpeggiatorBindingImpl extends FragmentFv49ArpeggiatorBinding implements com.jalsaren.cc.code.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id to its slot in the bindings array that mapBindings fills.
        // Slots 3 to 7 go to the wheel pickers and croller views; slots 0 to 2 hold the
        // LinearLayout and two TextViews bound without ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arpeggiator_order_wheel, 3);
        sViewsWithIds.put(R.id.arpeggiator_rate_wheel, 4);
        sViewsWithIds.put(R.id.arpeggiator_range_wheel, 5);
        sViewsWithIds.put(R.id.arpeggiator_croller_view1, 6);
        sViewsWithIds.put(R.id.arpeggiator_croller_view2, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    // item status array
    private long mDirtyFlags = -1L;

    public FragmentFv49ArpeggiatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, since the highest index used is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFv49ArpeggiatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects: observed slot 0 is the viewmodel, registered in
        // setViewmodel and routed back through onFieldChange. The casts pass bindings 6 and 7 as
        // croller views, and 3, 5 and 4, in that order, as wheel pickers.
        super(bindingComponent, root, 1
            , (com.jalsaren.cc.code.wiegt.croller.CrollerView) bindings[6]
            , (com.jalsaren.cc.code.wiegt.croller.CrollerView) bindings[7]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[3]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[5]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id handed back to _internalCallbackOnClick: 1 for the
        // first option, 2 for the second.
        mCallback7 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass, which has only the full-refresh bit set, styles both options
        // and attaches the click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-refresh bit alone passes every mask
                // executeBindings tests, so other pending bits add nothing.
                mDirtyFlags = 0x8L;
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
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not applied.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.jalsaren.cc.code.module.fv_49.app.arpeggiator.ArpeggiatorFragment.Lisener) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.jalsaren.cc.code.module.fv_49.app.arpeggiator.ArpeggiatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.jalsaren.cc.code.module.fv_49.app.arpeggiator.ArpeggiatorFragment.Lisener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is in neither mask executeBindings tests: taps read mListener when they
            // happen, so a new listener needs no repaint.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.jalsaren.cc.code.module.fv_49.app.arpeggiator.ArpeggiatorViewModel Viewmodel) {
        // Starts observing the new viewmodel in observed slot 0, in place of whatever was held
        // there, so its property changes arrive in onFieldChange.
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
        // Only slot 0 is in use, so any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.jalsaren.cc.code.module.fv_49.app.arpeggiator.ArpeggiatorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.jalsaren.cc.code.module.fv_49.app.arpeggiator.ArpeggiatorViewModel viewmodel, int fieldId) {
        // _all dirties the whole viewmodel and enabled dirties only 0x4. Any other field returns
        // false and causes no rebind.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step, so a change arriving while
        // views are updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.jalsaren.cc.code.module.fv_49.app.arpeggiator.ArpeggiatorViewModel viewmodel = this.mViewmodel;
        boolean viewmodelSelected = false;
        int viewmodelLatchTextViewAndroidColorC2f2f2fViewmodelLatchTextViewAndroidColorC9999999 = 0;
        int viewmodelLatchTextViewAndroidColorC9999999ViewmodelLatchTextViewAndroidColorC2f2f2f = 0;
        android.graphics.drawable.Drawable viewmodelLatchTextViewContextGetDrawableR_drawable_bg_keyboard_selecedViewmodelLatchTextViewContextGetDrawableR_drawable_bg_keyboard_unselece = null;
        android.graphics.drawable.Drawable viewmodelLatchTextView2ContextGetDrawableR_drawable_bg_keyboard_unseleceViewmodelLatchTextView2ContextGetDrawableR_drawable_bg_keyboard_seleced = null;

        // 0xd covers viewmodel replaced, enabled changed and full refresh. Example: enabled
        // changes to true, giving 0x4, so this branch runs. The first option gets c_2f2f2f with
        // bg_keyboard_seleced and the second c_9999999 with bg_keyboard_unselece. The click branch
        // below is skipped since 0x4 & 0x8 is 0.
        if ((dirtyFlags & 0xdL) != 0) {


                // With a null viewmodel, enabled stays false. The second option then gets the
                // selected background and the darker colour.
                if (viewmodel != null) {
                    // read viewmodel.isEnabled()
                    viewmodelSelected = viewmodel.isEnabled();
                }
            if ((dirtyFlags & 0xdL) != 0) {
                if(viewmodelSelected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // the two options swap text colour and background with the selection
                viewmodelLatchTextViewAndroidColorC2f2f2fViewmodelLatchTextViewAndroidColorC9999999 = getColorFromResource(mboundView1, viewmodelSelected ? R.color.c_2f2f2f : R.color.c_9999999);
                viewmodelLatchTextViewContextGetDrawableR_drawable_bg_keyboard_selecedViewmodelLatchTextViewContextGetDrawableR_drawable_bg_keyboard_unselece = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), viewmodelSelected ? R.drawable.bg_keyboard_seleced : R.drawable.bg_keyboard_unselece);
                viewmodelLatchTextViewAndroidColorC9999999ViewmodelLatchTextViewAndroidColorC2f2f2f = getColorFromResource(mboundView2, viewmodelSelected ? R.color.c_9999999 : R.color.c_2f2f2f);
                viewmodelLatchTextView2ContextGetDrawableR_drawable_bg_keyboard_unseleceViewmodelLatchTextView2ContextGetDrawableR_drawable_bg_keyboard_seleced = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), viewmodelSelected ? R.drawable.bg_keyboard_unselece : R.drawable.bg_keyboard_seleced);
        }
        // Same mask as the computation above, so the values applied are always the ones just read;
        // when it fails, both options keep what they showed.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, viewmodelLatchTextViewContextGetDrawableR_drawable_bg_keyboard_selecedViewmodelLatchTextViewContextGetDrawableR_drawable_bg_keyboard_unselece);
            this.mboundView1.setTextColor(viewmodelLatchTextViewAndroidColorC2f2f2fViewmodelLatchTextViewAndroidColorC9999999);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, viewmodelLatchTextView2ContextGetDrawableR_drawable_bg_keyboard_unseleceViewmodelLatchTextView2ContextGetDrawableR_drawable_bg_keyboard_seleced);
            this.mboundView2.setTextColor(viewmodelLatchTextViewAndroidColorC9999999ViewmodelLatchTextViewAndroidColorC2f2f2f);
        }
        // Only the full-refresh bit reattaches the callbacks, so this happens after construction
        // or invalidateAll and not on every change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback6);
            this.mboundView2.setOnClickListener(mCallback7);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jalsaren.cc.code.module.fv_49.app.arpeggiator.ArpeggiatorFragment.Lisener listener = this.mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // Example: a tap on the first option arrives as id 1 and calls onEnabledChanged(true); a
        // tap on the second arrives as 2 and calls onEnabledChanged(false). Any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // A null listener turns the tap into a no-op.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onEnabledChanged(true);
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onEnabledChanged(false);
                }
                break;
            }
        }
    }
}
