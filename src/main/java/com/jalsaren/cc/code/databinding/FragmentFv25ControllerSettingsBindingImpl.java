/*
 * Drives a two-tab on/off selector from a ControllerSettingsViewModel's enabled value and reports
 * tab taps to a fragment listener. Setters and view-model notices mark bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the object lock, then restyles
 * the tabs and, on a full refresh, attaches the click callbacks. The view model is observed in
 * slot 0, so its field changes arrive through onFieldChange, and taps return through
 * _internalCallbackOnClick, whose source id picks the value passed to onToggle.
 */
package com.jalsaren.cc.code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsaren.cc.code.BR;
import com.jalsaren.cc.code.R;

public class FragmentFv25ControllerSettingsBindingImpl extends FragmentFv25ControllerSettingsBinding implements com.jalsaren.cc.code.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The CrollerView lands in slot 3; slots 0 to 2 hold the root layout and the two tab text
        // views.
        sViewsWithIds.put(R.id.pitch_ov_croller_view2, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView firstTextView;
    @NonNull
    private final android.widget.TextView secondTextView;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentFv25ControllerSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 4 covers slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFv25ControllerSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.jalsaren.cc.code.wiegt.croller.CrollerView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstTextView = (android.widget.TextView) bindings[1];
        // Each tab view's tag is cleared once it has been placed in the array.
        this.firstTextView.setTag(null);
        this.secondTextView = (android.widget.TextView) bindings[2];
        this.secondTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 2);
        // Id 1 reports enabled and ends up on the first tab; id 2 reports disabled and ends up on
        // the second.
        mCallback1 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones starting flags with 0x8, so the first pass both styles the tabs
        // and attaches listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Returns true only for the listener and viewmodel ids; a value of the wrong type fails
        // the cast.
        if (BR.listener == variableId) {
            setListener((com.jalsaren.cc.code.module.fv_25.app.controller_settings.ControllerSettingsFragment.Lisener) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.jalsaren.cc.code.module.fv_25.app.controller_settings.ControllerSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.jalsaren.cc.code.module.fv_25.app.controller_settings.ControllerSettingsFragment.Lisener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is tested by no mask, so a new listener causes no view update; taps read
            // mListener when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.jalsaren.cc.code.module.fv_25.app.controller_settings.ControllerSettingsViewModel Viewmodel) {
        // Shifts the slot-0 observation to the new view model, so notices from the previous one no
        // longer mark flags.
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
                return onChangeViewmodel((com.jalsaren.cc.code.module.fv_25.app.controller_settings.ControllerSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.jalsaren.cc.code.module.fv_25.app.controller_settings.ControllerSettingsViewModel Viewmodel, int fieldId) {
        // A whole-object notice sets 0x1 and an enabled notice sets 0x4; any other field id
        // returns false and leaves the views as they are.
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
        // Snapshotting and zeroing under the lock lets a change made during this pass set new bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable bgTabLeft = null;
        com.jalsaren.cc.code.module.fv_25.app.controller_settings.ControllerSettingsViewModel viewmodel = mViewmodel;
        android.graphics.drawable.Drawable bgTabRight = null;
        int colorTabLeft = 0;
        int colorTabRight = 0;
        boolean viewmodelIsEnabled = false;

        // Mask 0xd is 0x1, 0x4 and 0x8 together; an enabled notice yields 0x4 & 0xd = 0x4, so the
        // tabs restyle, while 0x4 & 0x8 = 0 keeps the listeners as they are.
        if ((dirtyFlags & 0xdL) != 0) {



                // A null view model leaves enabled at false, which highlights the second tab.
                if (viewmodel != null) {
                    viewmodelIsEnabled = viewmodel.getEnabled();
                }
            if ((dirtyFlags & 0xdL) != 0) {
                if(viewmodelIsEnabled) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }


                // the first tab is highlighted when the value is true, the second one when it is false
                bgTabLeft = viewmodelIsEnabled ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(secondTextView.getContext(), R.drawable.fv_25_bg_keyboard_unselece)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(secondTextView.getContext(), R.drawable.fv_25_bg_keyboard_seleced));
                colorTabLeft = viewmodelIsEnabled ? (getColorFromResource(secondTextView, R.color.c_9999999)) : (getColorFromResource(secondTextView, R.color.c_333333));
                colorTabRight = viewmodelIsEnabled ? (getColorFromResource(firstTextView, R.color.c_333333)) : (getColorFromResource(firstTextView, R.color.c_9999999));
                bgTabRight = viewmodelIsEnabled ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(firstTextView.getContext(), R.drawable.fv_25_bg_keyboard_seleced)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(firstTextView.getContext(), R.drawable.fv_25_bg_keyboard_unselece));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The first tab takes the bgTabRight and colorTabRight values and the second takes the
            // Left ones, so when enabled is true the first tab shows fv_25_bg_keyboard_seleced
            // with c_333333 text and the second shows c_9999999 text.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.firstTextView, bgTabRight);
            this.firstTextView.setTextColor(colorTabRight);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.secondTextView, bgTabLeft);
            this.secondTextView.setTextColor(colorTabLeft);
        }
        // Only a full refresh attaches listeners, because the callback objects never change after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.firstTextView.setOnClickListener(mCallback1);
            this.secondTextView.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The listener is read once so the null check and the call see the same object; a null
        // listener makes the tap do nothing.
        com.jalsaren.cc.code.module.fv_25.app.controller_settings.ControllerSettingsFragment.Lisener listener = mListener;

        boolean listenerNotNull = false;
        switch(sourceId) {
            // Source id 1 is the first tab and sends true; id 2 is the second tab and sends false.
            case 1: {
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    listener.onToggle(true);
                }
                break;
            }
            case 2: {
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    listener.onToggle(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
