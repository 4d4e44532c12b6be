/*
 * Keeps a two-tab hold selector in sync with an ArpeggiatorViewModel and forwards tab taps to a
 * fragment listener. Setters and view-model change notices set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock. It then
 * reapplies backgrounds, text colours and click listeners for whichever groups are dirty. The view
 * model is the only observed object, registered in slot 0, so its field changes arrive through
 * onFieldChange, while taps come back through _internalCallbackOnClick with a source id that picks
 * the hold value to report.
 */
package com.jalsaren.cc.code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsaren.cc.code.BR;
import com.jalsaren.cc.code.R;

public class FragmentFv25ArpeggiatorBindingImpl extends FragmentFv25ArpeggiatorBinding implements com.jalsaren.cc.code.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 7 of the bindings array receive these id-mapped views; slots 0 to 2 hold the
        // root layout and the two tab text views.
        sViewsWithIds.put(R.id.arpeggiator_order_wheel, 3);
        sViewsWithIds.put(R.id.arpeggiator_rate_wheel, 4);
        sViewsWithIds.put(R.id.arpeggiator_range_wheel, 5);
        sViewsWithIds.put(R.id.arpeggiator_croller_view1, 6);
        sViewsWithIds.put(R.id.arpeggiator_croller_view2, 7);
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
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public FragmentFv25ArpeggiatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 8 covers slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFv25ArpeggiatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that the view model uses.
        super(bindingComponent, root, 1
            , (com.jalsaren.cc.code.wiegt.croller.CrollerView) bindings[6]
            , (com.jalsaren.cc.code.wiegt.croller.CrollerView) bindings[7]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[3]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[5]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once the view has been taken into the array.
        this.rootLayout.setTag(null);
        this.firstTextView = (android.widget.TextView) bindings[1];
        this.firstTextView.setTag(null);
        this.secondTextView = (android.widget.TextView) bindings[2];
        this.secondTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with bit 0x8, so the first pass
        // styles both tabs and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x8 is the full-refresh bit: it is inside the 0xd style mask and is the only bit
        // that reattaches click listeners.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the listener bit 0x2 that executeBindings
            // never acts on, until the next pass zeroes the flags.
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
        // the cast with ClassCastException.
        if (BR.listener == variableId) {
            setListener((com.jalsaren.cc.code.module.fv_25.app.arpeggiator.ArpeggiatorFragment.Lisener) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.jalsaren.cc.code.module.fv_25.app.arpeggiator.ArpeggiatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.jalsaren.cc.code.module.fv_25.app.arpeggiator.ArpeggiatorFragment.Lisener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 lies outside every mask tested in executeBindings, so a new listener changes
            // no view; taps read mListener at the moment they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.jalsaren.cc.code.module.fv_25.app.arpeggiator.ArpeggiatorViewModel Viewmodel) {
        // Moves the slot-0 observation from the old view model to the new one before storing it,
        // so notices from the replaced object stop reaching onFieldChange.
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
        // Only slot 0 is in use; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.jalsaren.cc.code.module.fv_25.app.arpeggiator.ArpeggiatorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.jalsaren.cc.code.module.fv_25.app.arpeggiator.ArpeggiatorViewModel Viewmodel, int fieldId) {
        // A whole-object notice marks bit 0x1 and a holdEnabled notice marks bit 0x4; both fall in
        // the 0xd mask and restyle the tabs, while other field ids return false and cause no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.holdEnabled) {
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
        // Taking and zeroing the flags under the lock means a change that lands during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable bgTabLeft = null;
        android.graphics.drawable.Drawable bgTabRight = null;
        int colorTabLeft = 0;
        int colorTabRight = 0;
        com.jalsaren.cc.code.module.fv_25.app.arpeggiator.ArpeggiatorViewModel viewmodel = mViewmodel;
        boolean viewmodelIsHoldEnabled = false;

        // Mask 0xd combines view model replaced (0x1), holdEnabled changed (0x4) and full refresh
        // (0x8); a holdEnabled notice gives 0x4 & 0xd = 0x4, so the tabs restyle, but 0x4 & 0x8 =
        // 0 leaves the click listeners alone.
        if ((dirtyFlags & 0xdL) != 0) {



                // A null view model leaves hold at false, which highlights the second tab.
                if (viewmodel != null) {
                    // read viewmodel.isHoldEnabled()
                    viewmodelIsHoldEnabled = viewmodel.isHoldEnabled();
                }
            if ((dirtyFlags & 0xdL) != 0) {
                if(viewmodelIsHoldEnabled) {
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
                bgTabLeft = viewmodelIsHoldEnabled ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(firstTextView.getContext(), R.drawable.fv_25_bg_keyboard_seleced)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(firstTextView.getContext(), R.drawable.fv_25_bg_keyboard_unselece));
                // The selected tab's text takes c_2f2f2f and the other tab's text takes c_9999999,
                // and the pair swaps with the hold value.
                colorTabLeft = viewmodelIsHoldEnabled ? (getColorFromResource(firstTextView, R.color.c_2f2f2f)) : (getColorFromResource(firstTextView, R.color.c_9999999));
                bgTabRight = viewmodelIsHoldEnabled ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(secondTextView.getContext(), R.drawable.fv_25_bg_keyboard_unselece)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(secondTextView.getContext(), R.drawable.fv_25_bg_keyboard_seleced));
                colorTabRight = viewmodelIsHoldEnabled ? (getColorFromResource(secondTextView, R.color.c_9999999)) : (getColorFromResource(secondTextView, R.color.c_2f2f2f));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.firstTextView, bgTabLeft);
            this.firstTextView.setTextColor(colorTabLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.secondTextView, bgTabRight);
            this.secondTextView.setTextColor(colorTabRight);
        }
        // Listeners are attached only on a full refresh because the callback objects stay the same
        // for the life of this binding.
        if ((dirtyFlags & 0x8L) != 0) {

            this.firstTextView.setOnClickListener(mCallback2);
            this.secondTextView.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The listener is read once into a local so the null check and the call use the same
        // reference; with no listener the tap is ignored.
        com.jalsaren.cc.code.module.fv_25.app.arpeggiator.ArpeggiatorFragment.Lisener listener = mListener;

        boolean listenerNotNull = false;
        switch(sourceId) {
            // Source id 1 comes from the first tab and turns hold on; id 2 comes from the second
            // tab and turns it off.
            case 1: {
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    listener.onHoldChanged(true);
                }
                break;
            }
            case 2: {
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    listener.onHoldChanged(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
