/*
 * Binds a velocity-curve view model and a fragment listener to this screen's views. The setters
 * and the view model's property-change notifications each set a bit in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits. It reads only the view-model
 * properties whose bits are set and pushes them to the views: frame visibility from mode, avatar
 * background and size from connected, the label text, and the five curve icons. Clicks on the
 * eight wired views go through numbered callbacks into _internalCallbackOnClick, which forwards
 * them to whatever listener is current at click time.
 */
package com.jalsaren.cc.code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.jalsaren.cc.code.BR;
import com.jalsaren.cc.code.R;

/**
 * Click slots map to views this way: 1 ivBackButton onCloseClick2, 2 avatarLayout2 onReserved, 3
 * hintText onConfirmClick, 4 to 8 ivPrevious, ivNext, ivBack, ivSettings, ivReset calling
 * onModeSelected(0) to onModeSelected(4). Mode 0 to 4 is linear, soft, hard, fixed, custom, as the icons.
 */
public class ActivityFv49VelocityCurveBindingImpl extends ActivityFv49VelocityCurveBinding implements com.jalsaren.cc.code.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no binding expressions to slots 13 to 16 of the bindings array,
     * after the 13 tagged views in slots 0 to 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_velocity_view, 13);
        sViewsWithIds.put(R.id.line_rl, 14);
        sViewsWithIds.put(R.id.line_view, 15);
        sViewsWithIds.put(R.id.velocity_view, 16);
    }
    // views
    @NonNull
    private final android.widget.ImageView ivBack;
    @NonNull
    private final android.widget.ImageView ivSettings;
    @NonNull
    private final android.widget.ImageView ivReset;
    @NonNull
    private final android.widget.LinearLayout avatarLayout2;
    @NonNull
    private final android.widget.TextView labelText;
    @NonNull
    private final android.widget.TextView hintText;
    @NonNull
    private final android.widget.ImageView ivPrevious;
    @NonNull
    private final android.widget.ImageView ivNext;
    /**
     * Each callback wraps this binding with a fixed source id, so one handler can tell the eight
     * clickable views apart.
     */
    @Nullable
    private final android.view.View.OnClickListener onClickCallback7;
    @Nullable
    private final android.view.View.OnClickListener onClickCallback4;
    @Nullable
    private final android.view.View.OnClickListener onClickCallback2;
    @Nullable
    private final android.view.View.OnClickListener onClickCallback8;
    @Nullable
    private final android.view.View.OnClickListener onClickCallback6;
    @Nullable
    private final android.view.View.OnClickListener onClickCallback5;
    @Nullable
    private final android.view.View.OnClickListener onClickCallback3;
    @Nullable
    private final android.view.View.OnClickListener onClickCallback1;

    /**
     * Collects the views of the inflated root into a 17-slot array, 13 tagged views plus the 4
     * id-only views, and hands it to the private constructor.
     */
    public ActivityFv49VelocityCurveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The literal 1 passed to super reserves one observed-field slot; setViewmodel registers the
     * view model in slot 0 of it.
     */
    private ActivityFv49VelocityCurveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.jalsaren.cc.code.module.fv_49.app.velocity_curve.view.VelocityBackgroundView) bindings[13]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.jalsaren.cc.code.module.fv_49.app.velocity_curve.view.VelocityView) bindings[16]
            , (android.widget.FrameLayout) bindings[7]
            );
        // The tags being cleared are the binding markers mapBindings used to locate these views;
        // clearing them leaves the views free of those markers.
        this.frameLayoutMain.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[10];
        this.ivBack.setTag(null);
        this.ivSettings = (android.widget.ImageView) bindings[11];
        this.ivSettings.setTag(null);
        this.ivReset = (android.widget.ImageView) bindings[12];
        this.ivReset.setTag(null);
        this.avatarLayout2 = (android.widget.LinearLayout) bindings[2];
        this.avatarLayout2.setTag(null);
        this.labelText = (android.widget.TextView) bindings[4];
        this.labelText.setTag(null);
        this.hintText = (android.widget.TextView) bindings[5];
        this.hintText.setTag(null);
        this.ivPrevious = (android.widget.ImageView) bindings[8];
        this.ivPrevious.setTag(null);
        this.ivNext = (android.widget.ImageView) bindings[9];
        this.ivNext.setTag(null);
        this.ivBackButton.setTag(null);
        this.avatarLayout.setTag(null);
        this.ivAvatar.setTag(null);
        this.frameLayoutVelocity.setTag(null);
        setRootTag(root);
        // listeners
        onClickCallback7 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 7);
        onClickCallback4 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 4);
        onClickCallback2 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 2);
        onClickCallback8 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 8);
        onClickCallback6 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 6);
        onClickCallback5 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 5);
        onClickCallback3 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 3);
        onClickCallback1 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 1);
        // Runs last so that the click callbacks already exist when the first executeBindings
        // attaches them under the 0x400 bit.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the flags with 0x400. Every mask tested in executeBindings
     * includes 0x400, so the next pass refreshes all views and attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is still set, that is, when a setter or change
     * notification ran after the last executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by generated variable id. An unknown id, or an object of the wrong type for a
     * known id, is not silently accepted: the first returns false and the second fails on the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.jalsaren.cc.code.module.fv_49.app.velocity_curve.VelocityCurveFragment.Listener) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.jalsaren.cc.code.module.fv_49.app.velocity_curve.VelocityCurveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, but executeBindings reads no view state from the listener. The listener is
     * looked up only when a click arrives, so a new one takes effect without rebinding any view.
     */
    public void setListener(@Nullable com.jalsaren.cc.code.module.fv_49.app.velocity_curve.VelocityCurveFragment.Listener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.jalsaren.cc.code.module.fv_49.app.velocity_curve.VelocityCurveViewModel Viewmodel) {
        // Registers the new view model as observed field 0 before storing it, so that its later
        // property notifications arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * Only slot 0, the view model, is observed. Any other slot returns false, which asks for no
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel(((com.jalsaren.cc.code.module.fv_49.app.velocity_curve.VelocityCurveViewModel) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.jalsaren.cc.code.module.fv_49.app.velocity_curve.VelocityCurveViewModel Viewmodel, int fieldId) {
        // BR._all only sets the view-model bit 0x1. Every per-property mask in executeBindings
        // includes 0x1, so this still re-reads all properties.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.connected) {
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
        else if (fieldId == BR.mode) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.linearIcon) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.softIcon) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.hardIcon) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.fixedIcon) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.customIcon) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // An unrecognized property id leaves the flags alone and returns false, so no rebind
        // follows.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock. Changes that arrive while the views are
        // being updated then set fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelMode = 0;
        boolean viewmodelModeEqualsThree = false;
        boolean viewmodelModeEqualsFour = false;
        int frameLayoutMainVisibility = 0;
        int frameLayoutVelocityVisibility = 0;
        boolean viewmodelSelected = false;
        com.jalsaren.cc.code.module.fv_49.app.velocity_curve.VelocityCurveViewModel viewmodel = mViewmodel;
        android.graphics.drawable.Drawable avatarLayout2Background = null;
        float ivAvatarDimension = 0f;
        java.lang.String viewmodelLabel = null;
        int viewmodelCurveIcon0 = 0;
        int viewmodelCurveIcon1 = 0;
        int viewmodelCurveIcon2 = 0;
        int viewmodelCurveIcon3 = 0;
        int viewmodelCurveIcon4 = 0;

        // The mask 0x7fd covers every bit except 0x2, the listener, so a listener-only change
        // reads nothing from the view model.
        if ((dirtyFlags & 0x7fdL) != 0) {

                // The 0x601 mask is the view-model bit, the customIcon bit and the full-refresh
                // bit. The same pattern, with one property bit each, guards every read below.
                if ((dirtyFlags & 0x601L) != 0) {
                        // With no view model, each value keeps its default: mode 0, not connected,
                        // a null label and icon resource 0.
                        if (viewmodel != null) {
                            // read viewmodel.customIcon
                            viewmodelCurveIcon4 = viewmodel.getCustomIcon();
                        }
                }
                if ((dirtyFlags & 0x411L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.mode
                            viewmodelMode = viewmodel.getMode();
                        }


                        // read (viewmodel.mode) == (3)
                        viewmodelModeEqualsThree = (viewmodelMode) == (3);
                        // read (viewmodel.mode) == (4)
                        viewmodelModeEqualsFour = (viewmodelMode) == (4);
                    if((dirtyFlags & 0x411L) != 0) {
                        if(viewmodelModeEqualsThree) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x411L) != 0) {
                        if(viewmodelModeEqualsFour) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read (viewmodel.mode) == (3) ? View.VISIBLE : View.GONE
                        frameLayoutMainVisibility = viewmodelModeEqualsThree ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read (viewmodel.mode) == (4) ? View.VISIBLE : View.INVISIBLE
                        frameLayoutVelocityVisibility = viewmodelModeEqualsFour ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                }
                // The 0x405 mask covers the view-model bit, the connected bit and the full-refresh
                // bit. When this branch runs, both the avatar background and the avatar size are
                // recomputed together.
                if ((dirtyFlags & 0x405L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.connected
                            viewmodelSelected = viewmodel.isConnected();
                        }

                    if((dirtyFlags & 0x405L) != 0) {
                        if(viewmodelSelected) {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                        }
                    }

                        // read viewmodel.connected ? @drawable/bg_main_avater : @drawable/bg_main_avater2
                        avatarLayout2Background = viewmodelSelected ? AppCompatResources.getDrawable(avatarLayout2.getContext(), R.drawable.bg_main_avater) : AppCompatResources.getDrawable(avatarLayout2.getContext(), R.drawable.bg_main_avater2);
                        // read viewmodel.connected ? @dimen/dp31 : @dimen/dp20
                        ivAvatarDimension = ivAvatar.getResources().getDimension(viewmodelSelected ? R.dimen.dp31 : R.dimen.dp20);
                }
                if ((dirtyFlags & 0x441L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.softIcon
                            viewmodelCurveIcon1 = viewmodel.getSoftIcon();
                        }
                }
                if ((dirtyFlags & 0x421L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.linearIcon
                            viewmodelCurveIcon0 = viewmodel.getLinearIcon();
                        }
                }
                if ((dirtyFlags & 0x409L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.label
                            viewmodelLabel = viewmodel.getLabel();
                        }
                }
                if ((dirtyFlags & 0x501L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.fixedIcon
                            viewmodelCurveIcon3 = viewmodel.getFixedIcon();
                        }
                }
                if ((dirtyFlags & 0x481L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.hardIcon
                            viewmodelCurveIcon2 = viewmodel.getHardIcon();
                        }
                }
        }
        // The view updates reuse the masks from the read step, so a view is written only in a pass
        // where its values were just recomputed.
        if ((dirtyFlags & 0x411L) != 0) {
            this.frameLayoutMain.setVisibility(frameLayoutMainVisibility);
            this.frameLayoutVelocity.setVisibility(frameLayoutVelocityVisibility);
        }
        // The listeners are attached only on a full refresh (0x400). They are fixed objects, and
        // the listener target is resolved later at click time.
        if ((dirtyFlags & 0x400L) != 0) {
            this.ivBack.setOnClickListener(onClickCallback6);
            this.ivSettings.setOnClickListener(onClickCallback7);
            this.ivReset.setOnClickListener(onClickCallback8);
            this.avatarLayout2.setOnClickListener(onClickCallback2);
            this.hintText.setOnClickListener(onClickCallback3);
            this.ivPrevious.setOnClickListener(onClickCallback4);
            this.ivNext.setOnClickListener(onClickCallback5);
            this.ivBackButton.setOnClickListener(onClickCallback1);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            // ivBack shows the hard-curve icon and ivSettings the fixed-curve icon, matching mode
            // 2 and mode 3 in the click dispatch.
            this.ivBack.setImageResource(viewmodelCurveIcon2);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            this.ivSettings.setImageResource(viewmodelCurveIcon3);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.ivReset.setImageResource(viewmodelCurveIcon4);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            // The same connected-derived dimension goes to both the width and the height adapter,
            // so the avatar image stays square, for example dp31 by dp31 when connected.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.avatarLayout2, avatarLayout2Background);
            com.jalsaren.cc.code.module.fv_49.app.main.MainViewModel.setLayoutWidth(this.ivAvatar, ivAvatarDimension);
            com.jalsaren.cc.code.module.fv_49.app.main.MainViewModel.setLayoutHeight(this.ivAvatar, ivAvatarDimension);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewmodelLabel);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            this.ivPrevious.setImageResource(viewmodelCurveIcon0);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            this.ivNext.setImageResource(viewmodelCurveIcon1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jalsaren.cc.code.module.fv_49.app.velocity_curve.VelocityCurveFragment.Listener currentListener = mListener;
        // mListener is read once into a local. The null check and the call then use the same
        // object even if setListener runs on another thread in between.
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (currentListener) != (null);

        // A null listener makes every case a no-op, and a source id outside 1 to 8 matches no case
        // and is ignored.
        switch(sourceId) {
            case 6: {
                if (listenerJavaLangObjectNull) {
                    currentListener.onModeSelected(2);
                }
                break;
            }
            case 5: {
                if (listenerJavaLangObjectNull) {
                    currentListener.onModeSelected(1);
                }
                break;
            }
            case 1: {
                if (listenerJavaLangObjectNull) {
                    currentListener.onCloseClick2();
                }
                break;
            }
            case 7: {
                if (listenerJavaLangObjectNull) {
                    currentListener.onModeSelected(3);
                }
                break;
            }
            case 8: {
                if (listenerJavaLangObjectNull) {
                    currentListener.onModeSelected(4);
                }
                break;
            }
            case 2: {
                if (listenerJavaLangObjectNull) {
                    currentListener.onReserved();
                }
                break;
            }
            case 4: {
                if (listenerJavaLangObjectNull) {
                    currentListener.onModeSelected(0);
                }
                break;
            }
            case 3: {
                if (listenerJavaLangObjectNull) {
                    currentListener.onConfirmClick();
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
        flag 2 (0x4L): viewmodel.connected
        flag 3 (0x8L): viewmodel.label
        flag 4 (0x10L): viewmodel.mode
        flag 5 (0x20L): viewmodel.linearIcon
        flag 6 (0x40L): viewmodel.softIcon
        flag 7 (0x80L): viewmodel.hardIcon
        flag 8 (0x100L): viewmodel.fixedIcon
        flag 9 (0x200L): viewmodel.customIcon
        flag 10 (0x400L): null
    flag mapping end*/
}
