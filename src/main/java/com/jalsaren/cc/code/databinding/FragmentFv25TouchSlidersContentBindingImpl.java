/*
 * Binds the touch sliders content layout to its view model and listener. Setting the view model
 * registers it in observable slot 0, so changes to its index and enabled values come back through
 * onFieldChange as dirty bits. Setters and change handlers OR bits into mDirtyFlags under the
 * instance lock and then request a rebind. executeBindings takes a snapshot of the bits, clears
 * them, recomputes only the values whose inputs changed, and writes visibility, backgrounds and
 * text colours; on a full rebind it also sets the click listeners. Clicks on the two labels arrive
 * at _internalCallbackOnClick, which forwards true or false to the current listener.
 */
package com.jalsaren.cc.code.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalsaren.cc.code.BR;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.module.fv_25.app.touch_sliders.content.TouchSlidersContentFragment;
import com.jalsaren.cc.code.module.fv_25.app.touch_sliders.content.TouchSlidersContentViewModel;

/**
 * Implementing this callback interface lets both click listeners call back into this binding with
 * a source id.
 */
public class FragmentFv25TouchSlidersContentBindingImpl extends FragmentFv25TouchSlidersContentBinding implements com.jalsaren.cc.code.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two dials are found by id, in slots 5 and 6; slots 0 to 4 hold the tagged views
        // stored below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.touch_croller_view, 5);
        sViewsWithIds.put(R.id.touch_croller_channel_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentFv25TouchSlidersContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed: five bound views plus the two dials.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFv25TouchSlidersContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved for the view model; the channel dial is slot 6 and the
        // other dial is slot 5, matching the parent's parameter order.
        super(bindingComponent, root, 1
            , (com.jalsaren.cc.code.wiegt.croller.CrollerView) bindings[6]
            , (com.jalsaren.cc.code.wiegt.croller.CrollerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first executeBindings finds every view field and both callbacks
        // already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit; with it set, every mask in executeBindings matches,
                // so all views and both click listeners are written.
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
        // Returns false for ids other than BR.listener and BR.viewmodel, so callers can tell that
        // the variable is not part of this layout.
        if (BR.listener == variableId) {
            setListener((TouchSlidersContentFragment.Lisener) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((TouchSlidersContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable TouchSlidersContentFragment.Lisener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is not tested by any mask in executeBindings, because the listener is read
            // at click time; the rebind request is still made.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable TouchSlidersContentViewModel Viewmodel) {
        // Registers the new model in slot 0, replacing whatever was registered there, so its later
        // index or enabled changes reach onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 stands for the whole model and makes executeBindings re-read both index and
            // enabled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered slot, so any other id returns false without a rebind.
            case 0 :
                return onChangeViewmodel((TouchSlidersContentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(TouchSlidersContentViewModel ViewmodelObj, int fieldId) {
        // A change to every property sets the whole-model bit; property ids other than the three
        // handled here return false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.index) {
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
        // Copying and clearing under the lock means changes that arrive during this pass set fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model is null: enabled is false and
        // index is 0.
        boolean viewmodelEnabled = false;
        Drawable viewmodelEnabledLeftlabelDrawableFv25BgKeyboardSelecedFv25BgKeyboardUnselece = null;
        int viewmodelIndex = 0;
        com.jalsaren.cc.code.module.fv_25.app.touch_sliders.content.TouchSlidersContentViewModel viewmodel = mViewmodel;
        Drawable viewmodelEnabledRightlabelDrawableFv25BgKeyboardUnseleceFv25BgKeyboardSeleced = null;
        int viewmodelEnabledRightlabelandroidColorC9999999ViewmodelEnabledRightlabelAndroidColorC333333 = 0;
        int viewmodelIndexInt1ViewGONEViewVISIBLE = 0;
        int viewmodelEnabledLeftlabelandroidColorC333333ViewmodelEnabledLeftlabelAndroidColorC9999999 = 0;
        int viewmodelEnabledViewGONEViewVISIBLE = 0;
        boolean viewmodelIndexInt1 = false;

        // 0x1d combines the model, index, enabled and full-rebind bits, so a pass triggered only
        // by the listener bit 0x2 skips all reads.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 means the model, enabled or full-rebind bit is set.
            if ((dirtyFlags & 0x19L) != 0) {

                // With a null model, enabled stays false, so the right label is styled as selected
                // and mboundView4 is visible.
                if (viewmodel != null) {
                    // read viewmodel.enabled
                    viewmodelEnabled = viewmodel.isEnabled();
                }
                    if((dirtyFlags & 0x19L) != 0) {
                        // The colours and drawables below are resolved through each label's own
                        // context on every pass through this branch.
                        if(viewmodelEnabled) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                        }
                    }


                    // read viewmodel.enabled ? @color/c_333333 : @color/c_9999999
                    viewmodelEnabledLeftlabelandroidColorC333333ViewmodelEnabledLeftlabelAndroidColorC9999999 = viewmodelEnabled ? getColorFromResource(mboundView2, R.color.c_333333) : getColorFromResource(mboundView2, R.color.c_9999999);
                    // read viewmodel.enabled ? @drawable/fv_25_bg_keyboard_unselece : @drawable/fv_25_bg_keyboard_seleced
                    viewmodelEnabledRightlabelDrawableFv25BgKeyboardUnseleceFv25BgKeyboardSeleced = AppCompatResources.getDrawable(mboundView3.getContext(), viewmodelEnabled ? R.drawable.fv_25_bg_keyboard_unselece : R.drawable.fv_25_bg_keyboard_seleced);
                    // read viewmodel.enabled ? @drawable/fv_25_bg_keyboard_seleced : @drawable/fv_25_bg_keyboard_unselece
                    viewmodelEnabledLeftlabelDrawableFv25BgKeyboardSelecedFv25BgKeyboardUnselece = AppCompatResources.getDrawable(mboundView2.getContext(), viewmodelEnabled ? R.drawable.fv_25_bg_keyboard_seleced : R.drawable.fv_25_bg_keyboard_unselece);
                    // read viewmodel.enabled ? View.GONE : View.VISIBLE
                    viewmodelEnabledViewGONEViewVISIBLE = viewmodelEnabled ? View.GONE : View.VISIBLE;
                    // read viewmodel.enabled ? @color/c_9999999 : @color/c_333333
                    viewmodelEnabledRightlabelandroidColorC9999999ViewmodelEnabledRightlabelAndroidColorC333333 = viewmodelEnabled ? getColorFromResource(mboundView3, R.color.c_9999999) : getColorFromResource(mboundView3, R.color.c_333333);
            }
            // 0x15 means the model, index or full-rebind bit is set; a change to enabled alone
            // skips this block.
            if((dirtyFlags & 0x15L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.index
                    viewmodelIndex = viewmodel.getIndex();
                }

                    // read viewmodel.index == 1
                    viewmodelIndexInt1 = viewmodelIndex == 1;
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewmodelIndexInt1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read viewmodel.index == 1 ? View.GONE : View.VISIBLE
                    viewmodelIndexInt1ViewGONEViewVISIBLE = viewmodelIndexInt1 ? View.GONE : View.VISIBLE;
            }
        }

        // Uses the same mask as the index read, so the visibility written here is always the one
        // just computed.
        if ((dirtyFlags & 0x15L) != 0) {

            // Only an index of exactly 1 hides mboundView1; 0, 2 or any other value leaves it
            // visible.
            this.mboundView1.setVisibility(viewmodelIndexInt1ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on a full rebind, because mCallback2 and mCallback3 never change and read
            // mListener themselves.
            this.mboundView2.setOnClickListener(mCallback3);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        // Shares the mask of the enabled branch, so these values were always computed in this
        // pass, from defaults when the model is null.
        if ((dirtyFlags & 0x19L) != 0) {

            // When enabled is true, the left label gets the selected background and c_333333, the
            // right label gets the unselected background and c_9999999, and mboundView4 is hidden;
            // when false, the two label styles swap and mboundView4 is shown.
            ViewBindingAdapter.setBackground(this.mboundView2, viewmodelEnabledLeftlabelDrawableFv25BgKeyboardSelecedFv25BgKeyboardUnselece);
            this.mboundView2.setTextColor(viewmodelEnabledLeftlabelandroidColorC333333ViewmodelEnabledLeftlabelAndroidColorC9999999);
            ViewBindingAdapter.setBackground(this.mboundView3, viewmodelEnabledRightlabelDrawableFv25BgKeyboardUnseleceFv25BgKeyboardSeleced);
            this.mboundView3.setTextColor(viewmodelEnabledRightlabelandroidColorC9999999ViewmodelEnabledRightlabelAndroidColorC333333);
            this.mboundView4.setVisibility(viewmodelEnabledViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mboundView2 and sourceId 2 comes from mboundView3, per the ids
        // given to the callbacks in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                TouchSlidersContentFragment.Lisener listener = mListener;
                // With no listener set, the click does nothing.
                if (listener != null) {
                    listener.onEnabledChanged(true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                TouchSlidersContentFragment.Lisener listener = mListener;
                // A click on the right label, mboundView3, reports false.
                if (listener != null) {
                    listener.onEnabledChanged(false);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): listener
        flag 2 (0x4L): viewmodel.index
        flag 3 (0x8L): viewmodel.enabled
        flag 4 (0x10L): null
        flag 5 (0x20L): viewmodel.index == 1 is false
        flag 6 (0x40L): viewmodel.index == 1 is true
        flags 7-16 (0x80L-0x10000L): branches of viewmodel.enabled
    flag mapping end*/
}
