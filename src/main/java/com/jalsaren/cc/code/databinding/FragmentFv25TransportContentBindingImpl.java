/*
 * Drives the transport content layout from a viewmodel and a listener. Two TextViews follow
 * switchOneOn, two more follow switchTwoOn, and two containers swap visibility with switchOneOn.
 * Setters and observed property changes only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, recomputes only the values
 * whose bits are set, and writes them to the views. Clicks on the four TextViews pass through
 * numbered OnClickListener callbacks into _internalCallbackOnClick, which calls whatever listener
 * is set at click time.
 */
package com.jalsaren.cc.code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalsaren.cc.code.BR;
import com.jalsaren.cc.code.R;

public class FragmentFv25TransportContentBindingImpl extends FragmentFv25TransportContentBinding implements com.jalsaren.cc.code.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id'd views take slots 7 to 9, and slots 0 to 6 are the bound views without ids. Through
        // the super call, croller_view1 becomes crollerView and croller_channel_view2 becomes
        // crollerChannelView.
        sViewsWithIds.put(R.id.croller_view1, 7);
        sViewsWithIds.put(R.id.croller_channel_view2, 8);
        sViewsWithIds.put(R.id.transport_1_wheel, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView6 have no ids; they are kept private and driven only from the
     * viewmodel's two switches.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each of the four callbacks carries its own source id, 1 to 4, so a single dispatch method
     * can tell which view was clicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentFv25TransportContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are used: 0 to 6 for the bound views and 7 to 9 for the id'd ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFv25TransportContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the viewmodel, which setViewmodel registers as field 0.
        super(bindingComponent, root, 1
            , (com.jalsaren.cc.code.wiegt.croller.CrollerView) bindings[8]
            , (com.jalsaren.cc.code.wiegt.croller.CrollerView) bindings[7]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Ties the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback4 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is part of every mask executeBindings tests (0x1d,
                // 0x15, 0x19 and 0x10), so this one bit recomputes every view value and reattaches
                // the click callbacks.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, the listener bit 0x2 included, is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id, and an id matching neither variable is reported as not set by
        // returning false.
        if (BR.listener == variableId) {
            setListener((com.jalsaren.cc.code.module.fv_25.app.transport.content.TransportContentFragment.Lisener) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.jalsaren.cc.code.module.fv_25.app.transport.content.TransportContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.jalsaren.cc.code.module.fv_25.app.transport.content.TransportContentFragment.Lisener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 is in none of executeBindings' masks, so a new listener updates no view. The
            // click dispatch reads mListener at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.jalsaren.cc.code.module.fv_25.app.transport.content.TransportContentViewModel Viewmodel) {
        // Registers the new viewmodel as observed field 0, so its property-change notifications
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 is inside both 0x15 and 0x19, so setting a viewmodel, null included, refreshes
            // both switch groups.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        // requestRebind schedules executeBindings rather than running it here, so several setter
        // calls in a row share one binding pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the viewmodel, is ever registered, so any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.jalsaren.cc.code.module.fv_25.app.transport.content.TransportContentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.jalsaren.cc.code.module.fv_25.app.transport.content.TransportContentViewModel Viewmodel, int fieldId) {
        // Returning true asks for a rebind. BR._all means every property changed, so it sets 0x1
        // and refreshes both groups. switchOneOn sets 0x4, which only 0x15 matches, and
        // switchTwoOn sets 0x8, which only 0x19 matches. Any other property returns false and
        // changes no view.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.switchOneOn) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.switchTwoOn) {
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
        // Taking and clearing the bits in one locked step means a change arriving during binding
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at false, 0 and null, so a null viewmodel binds as if both switches
        // were off.
        android.graphics.drawable.Drawable viewmodelSwitchOneOnMboundView1Mboundview1AndroidDrawableFv25BgKeyboardSelecedMboundview1AndroidDrawableFv25BgKeyboardUnselece = null;
        int viewmodelSwitchOneOnViewVISIBLEViewGONE = 0;
        int viewmodelSwitchOneOnMboundView2Mboundview2AndroidColorC9999999Mboundview2AndroidColorC333333 = 0;
        boolean viewmodelSwitchTwoOn = false;
        int viewmodelSwitchTwoOnMboundView4Mboundview4AndroidColorC333333Mboundview4AndroidColorC9999999 = 0;
        android.graphics.drawable.Drawable viewmodelSwitchTwoOnMboundView4Mboundview4AndroidDrawableFv25BgKeyboardSelecedMboundview4AndroidDrawableFv25BgKeyboardUnselece = null;
        int viewmodelSwitchTwoOnMboundView5Mboundview5AndroidColorC9999999Mboundview5AndroidColorC333333 = 0;
        android.graphics.drawable.Drawable viewmodelSwitchTwoOnMboundView5Mboundview5AndroidDrawableFv25BgKeyboardUnseleceMboundview5AndroidDrawableFv25BgKeyboardSeleced = null;
        com.jalsaren.cc.code.module.fv_25.app.transport.content.TransportContentViewModel viewmodel = mViewmodel;
        boolean viewmodelSwitchOneOn = false;
        int viewmodelSwitchOneOnViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable viewmodelSwitchOneOnMboundView2Mboundview2AndroidDrawableFv25BgKeyboardUnseleceMboundview2AndroidDrawableFv25BgKeyboardSeleced = null;
        int viewmodelSwitchOneOnMboundView1Mboundview1AndroidColorC9999999Mboundview1AndroidColorC333333 = 0;

        // 0x1d covers viewmodel, switchOneOn, switchTwoOn and invalidate-all, so a listener-only
        // change (0x2) skips every read below.
        if ((dirtyFlags & 0x1dL) != 0) {
            // 0x15 covers viewmodel, switchOneOn and invalidate-all.
            if ((dirtyFlags & 0x15L) != 0) {

                // Example: with switchOneOn true, mboundView3 becomes VISIBLE and mboundView6
                // GONE. mboundView1 gets fv_25_bg_keyboard_seleced with c_333333, and mboundView2
                // gets the unselece drawable with c_9999999. False swaps every pair, so exactly
                // one of the two views shows the selected look. If viewmodel is null the read is
                // skipped and false is used.
                if (viewmodel != null) {
                    // read viewmodel.switchOneOn
                    viewmodelSwitchOneOn = viewmodel.isSwitchOneOn();
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewmodelSwitchOneOn) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                    }
                    if((dirtyFlags & 0x15L) != 0) {
                        if(viewmodelSwitchOneOn) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                }

                    // read viewmodel.switchOneOn ? View.VISIBLE : View.GONE
                    viewmodelSwitchOneOnViewVISIBLEViewGONE = ((viewmodelSwitchOneOn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewmodel.switchOneOn ? View.GONE : View.VISIBLE
                    viewmodelSwitchOneOnViewGONEViewVISIBLE = ((viewmodelSwitchOneOn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewmodel.switchOneOn ? @color/c_333333 : @color/c_9999999
                    viewmodelSwitchOneOnMboundView1Mboundview1AndroidColorC9999999Mboundview1AndroidColorC333333 = ((viewmodelSwitchOneOn) ? (getColorFromResource(mboundView1, R.color.c_333333)) : (getColorFromResource(mboundView1, R.color.c_9999999)));
                    // read viewmodel.switchOneOn ? @color/c_9999999 : @color/c_333333
                    viewmodelSwitchOneOnMboundView2Mboundview2AndroidColorC9999999Mboundview2AndroidColorC333333 = ((viewmodelSwitchOneOn) ? (getColorFromResource(mboundView2, R.color.c_9999999)) : (getColorFromResource(mboundView2, R.color.c_333333)));
                    // read viewmodel.switchOneOn ? @drawable/fv_25_bg_keyboard_seleced : @drawable/fv_25_bg_keyboard_unselece
                    viewmodelSwitchOneOnMboundView1Mboundview1AndroidDrawableFv25BgKeyboardSelecedMboundview1AndroidDrawableFv25BgKeyboardUnselece = ((viewmodelSwitchOneOn) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.fv_25_bg_keyboard_seleced)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.fv_25_bg_keyboard_unselece)));
                    // read viewmodel.switchOneOn ? @drawable/fv_25_bg_keyboard_unselece : @drawable/fv_25_bg_keyboard_seleced
                    viewmodelSwitchOneOnMboundView2Mboundview2AndroidDrawableFv25BgKeyboardUnseleceMboundview2AndroidDrawableFv25BgKeyboardSeleced = ((viewmodelSwitchOneOn) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.fv_25_bg_keyboard_unselece)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.fv_25_bg_keyboard_seleced)));
            }
            // 0x19 covers viewmodel, switchTwoOn and invalidate-all.
            if ((dirtyFlags & 0x19L) != 0) {

                // With switchTwoOn true, mboundView4 gets the seleced drawable and c_333333, and
                // mboundView5 gets the unselece drawable and c_9999999; false swaps them. Here the
                // drawable is chosen by picking the resource id first and loading once, which
                // gives the same result as the two-call form used for switchOneOn.
                if (viewmodel != null) {
                    // read viewmodel.switchTwoOn
                    viewmodelSwitchTwoOn = viewmodel.isSwitchTwoOn();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewmodelSwitchTwoOn) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // read viewmodel.switchTwoOn ? @color/c_333333 : @color/c_9999999
                    viewmodelSwitchTwoOnMboundView4Mboundview4AndroidColorC333333Mboundview4AndroidColorC9999999 = ((viewmodelSwitchTwoOn) ? (getColorFromResource(mboundView4, R.color.c_333333)) : (getColorFromResource(mboundView4, R.color.c_9999999)));
                    // read viewmodel.switchTwoOn ? @drawable/fv_25_bg_keyboard_seleced : @drawable/fv_25_bg_keyboard_unselece
                    viewmodelSwitchTwoOnMboundView4Mboundview4AndroidDrawableFv25BgKeyboardSelecedMboundview4AndroidDrawableFv25BgKeyboardUnselece = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), ((viewmodelSwitchTwoOn) ? (R.drawable.fv_25_bg_keyboard_seleced) : (R.drawable.fv_25_bg_keyboard_unselece)));
                    // read viewmodel.switchTwoOn ? @color/c_9999999 : @color/c_333333
                    viewmodelSwitchTwoOnMboundView5Mboundview5AndroidColorC9999999Mboundview5AndroidColorC333333 = ((viewmodelSwitchTwoOn) ? (getColorFromResource(mboundView5, R.color.c_9999999)) : (getColorFromResource(mboundView5, R.color.c_333333)));
                    // read viewmodel.switchTwoOn ? @drawable/fv_25_bg_keyboard_unselece : @drawable/fv_25_bg_keyboard_seleced
                    viewmodelSwitchTwoOnMboundView5Mboundview5AndroidDrawableFv25BgKeyboardUnseleceMboundview5AndroidDrawableFv25BgKeyboardSeleced = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), ((viewmodelSwitchTwoOn) ? (R.drawable.fv_25_bg_keyboard_unselece) : (R.drawable.fv_25_bg_keyboard_seleced)));
            }
        }
        // Views are written only for dirty groups. For example, a switchTwoOn-only change leaves
        // 0x8 (binary 01000), which fails 0x15 (10101) and passes 0x19 (11001), so only
        // mboundView4 and mboundView5 are touched.
        if ((dirtyFlags & 0x15L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView1, viewmodelSwitchOneOnMboundView1Mboundview1AndroidDrawableFv25BgKeyboardSelecedMboundview1AndroidDrawableFv25BgKeyboardUnselece);
            this.mboundView1.setTextColor(viewmodelSwitchOneOnMboundView1Mboundview1AndroidColorC9999999Mboundview1AndroidColorC333333);
            ViewBindingAdapter.setBackground(this.mboundView2, viewmodelSwitchOneOnMboundView2Mboundview2AndroidDrawableFv25BgKeyboardUnseleceMboundview2AndroidDrawableFv25BgKeyboardSeleced);
            this.mboundView2.setTextColor(viewmodelSwitchOneOnMboundView2Mboundview2AndroidColorC9999999Mboundview2AndroidColorC333333);
            // Containers 3 and 6 always get opposite visibilities, so only one of them is shown at
            // a time.
            this.mboundView3.setVisibility(viewmodelSwitchOneOnViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewmodelSwitchOneOnViewGONEViewVISIBLE);
        }
        // Only invalidate-all sets 0x10, so the callbacks are attached on the first bind after
        // construction and again only after another invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            // The callback ids map to views this way: 1 to mboundView1, 2 to mboundView2, 3 to
            // mboundView4 and 4 to mboundView5.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView4, viewmodelSwitchTwoOnMboundView4Mboundview4AndroidDrawableFv25BgKeyboardSelecedMboundview4AndroidDrawableFv25BgKeyboardUnselece);
            this.mboundView4.setTextColor(viewmodelSwitchTwoOnMboundView4Mboundview4AndroidColorC333333Mboundview4AndroidColorC9999999);
            ViewBindingAdapter.setBackground(this.mboundView5, viewmodelSwitchTwoOnMboundView5Mboundview5AndroidDrawableFv25BgKeyboardUnseleceMboundview5AndroidDrawableFv25BgKeyboardSeleced);
            this.mboundView5.setTextColor(viewmodelSwitchTwoOnMboundView5Mboundview5AndroidColorC9999999Mboundview5AndroidColorC333333);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.jalsaren.cc.code.module.fv_25.app.transport.content.TransportContentFragment.Lisener listener = mListener;



        // mListener is copied once into a local, and with no listener set every click does
        // nothing. Sources 1 and 2 call onModeChanged(true) and onModeChanged(false), sources 3
        // and 4 call onToggleChanged(true) and onToggleChanged(false), and any other id is
        // ignored.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onModeChanged(true);
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onModeChanged(false);
                }
                break;
            }
            case 3: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onToggleChanged(true);
                }
                break;
            }
            case 4: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onToggleChanged(false);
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
        flag 2 (0x4L): viewmodel.switchOneOn
        flag 3 (0x8L): viewmodel.switchTwoOn
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
