/*
 * Binds the fv_25 velocity-curve layout to a VelocityCurveViewModel and a
 * VelocityCurveFragment.Listener. Setters and property-change notifications from the view model OR
 * bits into mDirtyFlags and ask for a rebind; executeBindings then takes and clears those bits
 * under the object lock, re-reads only the getters whose bits are set, and pushes icons, text,
 * visibility, background and avatar size into the views. Clicks on eight views pass through
 * numbered OnClickListener callbacks into _internalCallbackOnClick, which reads mListener at click
 * time, so the listener can be set or replaced without redrawing anything.
 */
package com.jalsaren.cc.code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsaren.cc.code.BR;
import com.jalsaren.cc.code.R;

public class ActivityFv25VelocityCurveBindingImpl extends ActivityFv25VelocityCurveBinding implements com.jalsaren.cc.code.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only these four views are located by id; every other view used below is found through
        // its layout tag, and the constructor resets those tags to null once the views are
        // captured.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_velocity_view, 13);
        sViewsWithIds.put(R.id.line_rl, 14);
        sViewsWithIds.put(R.id.line_view, 15);
        sViewsWithIds.put(R.id.velocity_view, 16);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * mboundView1 shows hardIcon and reports curve type 2 on click; mboundView10 shows fixedIcon
     * and reports 3; mboundView11 shows customIcon and reports 4.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Container around the avatar; its background follows isFlagVisible and its click calls
     * onAvatarClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shows curveName as its text.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Carries no bound value; its only binding is the click that calls onTextClick.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * mboundView8 shows linearIcon and reports curve type 0; mboundView9 shows softIcon and
     * reports 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * 17 is the size of the bindings array, one slot for each view index from 0 to 16 read in the
     * private constructor; mapBindings fills it from the inflated root.
     */
    public ActivityFv25VelocityCurveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityFv25VelocityCurveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed object, the view model in slot 0
        // of updateRegistration and onFieldChange; the casts pick views by index, e.g. index 0 is
        // the avatar LinearLayout and index 1 the back button, while mboundView1 comes from index
        // 10.
        super(bindingComponent, root, 1
            , (com.jalsaren.cc.code.module.fv_25.app.velocity_curve.view.VelocityBackgroundView) bindings[13]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.jalsaren.cc.code.module.fv_25.app.velocity_curve.view.VelocityView) bindings[16]
            , (android.widget.FrameLayout) bindings[7]
            );
        this.frameLayoutMain.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[10];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[11];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[12];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.ivBackButton.setTag(null);
        this.avatarLayout.setTag(null);
        this.ivAvatar.setTag(null);
        this.frameLayoutVelocity.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback7 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 2);
        // Runs after all views and callbacks are assigned, so the first scheduled pass finds
        // everything in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x400 alone matches every mask tested in
                // executeBindings, so it already forces every getter to be read and every view,
                // click listeners included, to be set.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or property change until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable given by BR id to its typed setter and returns false for ids this layout
     * does not declare; a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.jalsaren.cc.code.module.fv_25.app.velocity_curve.VelocityCurveViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.jalsaren.cc.code.module.fv_25.app.velocity_curve.VelocityCurveFragment.Listener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.jalsaren.cc.code.module.fv_25.app.velocity_curve.VelocityCurveViewModel Viewmodel) {
        // Moves the slot-0 property-change subscription from the previous view model to this one,
        // or drops it for null, so later notifications from the view model arrive in
        // onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is part of every view-model mask in executeBindings, so a new view model
            // causes all of its getters to be read again on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.jalsaren.cc.code.module.fv_25.app.velocity_curve.VelocityCurveFragment.Listener Listener) {
        // Sets only bit 0x2, which no mask in executeBindings tests, so no view changes; the new
        // listener takes effect on the next click because clicks read mListener directly.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is observed; true tells the base class to schedule a
        // rebind, false leaves the change ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.jalsaren.cc.code.module.fv_25.app.velocity_curve.VelocityCurveViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Gives each bindable property its own bit so only dependent views refresh, while BR._all
     * falls back to 0x1 and refreshes everything. Example: a curveType notification sets 0x10,
     * which matches only mask 0x411, so just the two frame visibilities are recomputed.
     */
    private boolean onChangeViewmodel(com.jalsaren.cc.code.module.fv_25.app.velocity_curve.VelocityCurveViewModel Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.flagVisible) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.curveName) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.curveType) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the dirty bits inside the lock, so a change arriving during this pass
        // sets fresh bits and a later rebind, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the view model is null: 0 for resource ids and curve type,
        // false for the flag and null for the name.
        java.lang.String viewmodelCurveName = null;
        int frameLayoutMainVisibility = 0;
        int viewmodelCustomIcon = 0;
        int viewmodelCurveType = 0;
        int viewmodelFixedIcon = 0;
        android.graphics.drawable.Drawable mboundView2Background = null;
        int viewmodelLinearIcon = 0;
        int frameLayoutVelocityVisibility = 0;
        int viewmodelSoftIcon = 0;
        boolean viewmodelIsFlagVisible = false;
        float ivAvatarAndroidDimenDp31Viewmodel = 0;
        int viewmodelHardIcon = 0;
        com.jalsaren.cc.code.module.fv_25.app.velocity_curve.VelocityCurveViewModel viewmodel = mViewmodel;

        // 0x7fd is every low bit except 0x2, so a pass caused only by a listener change reads no
        // getters.
        if ((dirtyFlags & 0x7fdL) != 0) {


            // Each property mask is 0x400 for a full rebind plus 0x1 for a new view model plus
            // that property's own bit, here 0x200 for customIcon.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.customIcon
                        viewmodelCustomIcon = viewmodel.getCustomIcon();
                    }
            }
            // Type 3 makes frameLayoutMain VISIBLE and any other value GONE; type 4 makes
            // frameLayoutVelocity VISIBLE and any other INVISIBLE, so that frame keeps its space.
            // Example: type 4 yields GONE and VISIBLE, type 0 yields GONE and INVISIBLE.
            if ((dirtyFlags & 0x411L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.curveType
                        viewmodelCurveType = viewmodel.getCurveType();
                    }


                    // read (viewmodel.curveType) == (3)
                    boolean viewmodelCurveTypeInt3 = ((viewmodelCurveType) == (3));
                    // read (viewmodel.curveType) == (4)
                    boolean viewmodelCurveTypeInt4 = ((viewmodelCurveType) == (4));
                if((dirtyFlags & 0x411L) != 0) {
                    if(viewmodelCurveTypeInt3) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x411L) != 0) {
                    if(viewmodelCurveTypeInt4) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read (viewmodel.curveType) == (3) ? View.VISIBLE : View.GONE
                frameLayoutMainVisibility = ((viewmodelCurveTypeInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (viewmodel.curveType) == (4) ? View.VISIBLE : View.INVISIBLE
                frameLayoutVelocityVisibility = ((viewmodelCurveTypeInt4) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // One flag drives two results: true picks bg_main_avater and dimen dp31, false, also
            // the result for a null view model, picks bg_main_avater2 and dp20; getDimension
            // returns the size in pixels for the current density.
            if ((dirtyFlags & 0x405L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isFlagVisible
                        viewmodelIsFlagVisible = viewmodel.isFlagVisible();
                    }
                if((dirtyFlags & 0x405L) != 0) {
                    if(viewmodelIsFlagVisible) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewmodel.isFlagVisible ? @drawable/bg_main_avater : @drawable/bg_main_avater2
                    mboundView2Background = ((viewmodelIsFlagVisible) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.bg_main_avater)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.bg_main_avater2)));
                    // read viewmodel.isFlagVisible ? @dimen/dp31 : @dimen/dp20
                    ivAvatarAndroidDimenDp31Viewmodel = (ivAvatar.getResources().getDimension(viewmodelIsFlagVisible ? R.dimen.dp31 : R.dimen.dp20));
            }
            if ((dirtyFlags & 0x441L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.softIcon
                        viewmodelSoftIcon = viewmodel.getSoftIcon();
                    }
            }
            if ((dirtyFlags & 0x421L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.linearIcon
                        viewmodelLinearIcon = viewmodel.getLinearIcon();
                    }
            }
            if ((dirtyFlags & 0x409L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.curveName
                        viewmodelCurveName = viewmodel.getCurveName();
                    }
            }
            if ((dirtyFlags & 0x501L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.fixedIcon
                        viewmodelFixedIcon = viewmodel.getFixedIcon();
                    }
            }
            if ((dirtyFlags & 0x481L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.hardIcon
                        viewmodelHardIcon = viewmodel.getHardIcon();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x411L) != 0) {
            // api target 1

            this.frameLayoutMain.setVisibility(frameLayoutMainVisibility);
            this.frameLayoutVelocity.setVisibility(frameLayoutVelocityVisibility);
        }
        // Click listeners are set only on a full rebind, from the constructor or a later
        // invalidateAll, since the callback objects never change; note that callback numbers do
        // not follow view indexes, e.g. mboundView1 gets callback 6.
        if ((dirtyFlags & 0x400L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback6);
            this.mboundView10.setOnClickListener(mCallback7);
            this.mboundView11.setOnClickListener(mCallback8);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback5);
            this.ivBackButton.setOnClickListener(mCallback1);
        }
        // Each icon view receives the resource id read above, which is 0 when the view model is
        // null.
        if ((dirtyFlags & 0x481L) != 0) {
            // api target 1

            this.mboundView1.setImageResource(viewmodelHardIcon);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            // api target 1

            this.mboundView10.setImageResource(viewmodelFixedIcon);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // api target 1

            this.mboundView11.setImageResource(viewmodelCustomIcon);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, mboundView2Background);
            // The same pixel size goes to width and height through static helpers on the fv_49
            // MainViewModel, so the avatar stays square at either size.
            com.jalsaren.cc.code.module.fv_49.app.main.MainViewModel.setLayoutWidth(this.ivAvatar, ivAvatarAndroidDimenDp31Viewmodel);
            com.jalsaren.cc.code.module.fv_49.app.main.MainViewModel.setLayoutHeight(this.ivAvatar, ivAvatarAndroidDimenDp31Viewmodel);
        }
        // TextViewBindingAdapter.setText leaves the view untouched when the new text equals the
        // current text.
        if ((dirtyFlags & 0x409L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelCurveName);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            // api target 1

            this.mboundView8.setImageResource(viewmodelLinearIcon);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            // api target 1

            this.mboundView9.setImageResource(viewmodelSoftIcon);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.jalsaren.cc.code.module.fv_25.app.velocity_curve.VelocityCurveFragment.Listener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Numbers match the OnClickListener ids given in the constructor: 1 back, 2 avatar, 3
        // text, and 4 to 8 report curve types 0 to 4. Every case re-reads mListener and does
        // nothing while it is null.
        switch(sourceId) {
            // Callback 7 belongs to mboundView10, the fixedIcon view, and reports type 3, the type
            // that makes frameLayoutMain visible.
            case 7: {
                // localize variables for thread safety
                // listener
                listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onCurveTypeClick(3);
                }
                break;
            }
            // Callback 5 belongs to mboundView9, the softIcon view, and reports type 1.
            case 5: {
                // localize variables for thread safety
                // listener
                listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onCurveTypeClick(1);
                }
                break;
            }
            // Callback 3 belongs to the text view mboundView5.
            case 3: {
                // localize variables for thread safety
                // listener
                listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onTextClick();
                }
                break;
            }
            // Callback 1 belongs to ivBackButton.
            case 1: {
                // localize variables for thread safety
                // listener
                listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onBackClick();
                }
                break;
            }
            // Callback 8 belongs to mboundView11, the customIcon view, and reports type 4, the
            // type that makes frameLayoutVelocity visible.
            case 8: {
                // localize variables for thread safety
                // listener
                listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onCurveTypeClick(4);
                }
                break;
            }
            // Callback 6 belongs to mboundView1, the hardIcon view, and reports type 2.
            case 6: {
                // localize variables for thread safety
                // listener
                listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onCurveTypeClick(2);
                }
                break;
            }
            // Callback 4 belongs to mboundView8, the linearIcon view, and reports type 0.
            case 4: {
                // localize variables for thread safety
                // listener
                listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onCurveTypeClick(0);
                }
                break;
            }
            // Callback 2 belongs to the avatar container mboundView2, not to ivAvatar itself.
            case 2: {
                // localize variables for thread safety
                // listener
                listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onAvatarClick();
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
        flag 2 (0x4L): viewmodel.flagVisible
        flag 3 (0x8L): viewmodel.curveName
        flag 4 (0x10L): viewmodel.curveType
        flag 5 (0x20L): viewmodel.linearIcon
        flag 6 (0x40L): viewmodel.softIcon
        flag 7 (0x80L): viewmodel.hardIcon
        flag 8 (0x100L): viewmodel.fixedIcon
        flag 9 (0x200L): viewmodel.customIcon
        flag 10 (0x400L): null
        flag 11 (0x800L): (viewmodel.curveType) == (4) is false
        flag 12 (0x1000L): (viewmodel.curveType) == (4) is true
        flag 13 (0x2000L): (viewmodel.curveType) == (3) is false
        flag 14 (0x4000L): (viewmodel.curveType) == (3) is true
        flag 15 (0x8000L): viewmodel.flagVisible ? @drawable/bg_main_avater : @drawable/bg_main_avater2 (false)
        flag 16 (0x10000L): viewmodel.flagVisible ? @drawable/bg_main_avater : @drawable/bg_main_avater2 (true)
        flag 17 (0x20000L): viewmodel.flagVisible ? @dimen/dp31 : @dimen/dp20 (false)
        flag 18 (0x40000L): viewmodel.flagVisible ? @dimen/dp31 : @dimen/dp20 (true)
    flag mapping end*/
}
