/*
 * Binds one Android layout to a tab-screen view model and a click listener. It caches the layout's
 * views, observes the view model, and on each rebind turns the view model's selected index and its
 * sending, loading and updating properties into backgrounds, text colours, a size and visibility.
 * Changes arrive through setViewmodel, setListener or a property notification from the observed
 * view model. Each of these sets a bit in mDirtyFlags under a lock and asks for a rebind, and
 * executeBindings later takes and clears those bits and updates only the views tied to them.
 * Clicks on thirteen views all pass through numbered callback objects into one dispatch method,
 * which forwards them to whichever listener is set when the click happens.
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
import com.jalsaren.cc.code.generated.callback.OnClickListener;
import com.jalsaren.cc.code.module.fv_25.app.main.FV25MainActivity;
import com.jalsaren.cc.code.module.fv_25.app.main.FV25MainViewModel;
import com.jalsaren.cc.code.module.fv_49.app.main.MainViewModel;

/**
 * The class is its own click sink. Each callback object built in the constructor carries a number
 * and calls back into _internalCallbackOnClick with it, so a single switch decides what every
 * click does.
 */
public class ActivityFv25MainViewBindingImpl extends ActivityFv25MainViewBinding implements OnClickListener.Listener {

    /**
     * A null includes table means the layout has no included sub-layouts for mapBindings to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the array slots for views that have an id but no binding expression, so mapBindings
     * can still place them in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root layout, scroll view, slider, fragment container and bottom layout take slots 18
        // to 22, after the 18 tagged views in slots 0 to 17. They are only handed to the
        // superclass fields, and nothing in this class updates them.
        sViewsWithIds.put(R.id.root_layout, 18);
        sViewsWithIds.put(R.id.srcollview, 19);
        sViewsWithIds.put(R.id.slider_view, 20);
        sViewsWithIds.put(R.id.fragment_container, 21);
        sViewsWithIds.put(R.id.bottom_layout, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Views without an id are reachable only through these private fields, each named after its
     * slot in the bindings array. mboundView13 and mboundView14 switch visibility on loading,
     * mboundView15 and mboundView16 only get click listeners, and mboundView3 takes the avatar
     * background.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Each callback's number is the sourceId it passes to _internalCallbackOnClick. The switch
     * there maps that number to a listener method, so the number decides what a click does, not
     * the order of these fields.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * The public constructor lets mapBindings walk the view tree from root and fill an array of 23
     * slots, one for each bound or id-carrying view. It then hands that array to the private
     * constructor.
     */
    public ActivityFv25MainViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the layout is expected to give it. A slot whose view has another
     * type fails with ClassCastException, so the layout and these casts must agree.
     */
    private ActivityFv25MainViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed objects this binding tracks. It matches the
        // single slot 0 that setViewmodel registers and that onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.viewpager2.widget.ViewPager2) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (com.jalsaren.cc.code.module.fv_25.app.main.view.SliderView) bindings[20]
            , (android.widget.HorizontalScrollView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[17]
            );
        // Clears the tag each bound view carried in the inflated layout once mapBindings has found
        // it, so the tag no longer holds binding data.
        this.backImage.setTag(null);
        this.menuImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.searchImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.tab1.setTag(null);
        this.tab2.setTag(null);
        this.tab3.setTag(null);
        this.tab4.setTag(null);
        this.tab5.setTag(null);
        this.tab6.setTag(null);
        this.updatingFl.setTag(null);
        // Marks the root view so the binding can later be found from it.
        setRootTag(root);
        // listeners
        mCallback8 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 8);
        mCallback11 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 11);
        mCallback9 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 9);
        mCallback13 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 13);
        mCallback12 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 12);
        mCallback6 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 7);
        mCallback4 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 10);
        mCallback1 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 3);
        // Runs last, after every final view field and callback is assigned, because the rebind it
        // requests reads those fields. It also replaces the all-ones starting value of mDirtyFlags
        // with the invalidate-all bit alone.
        invalidateAll();
    }

    /**
     * Setting only bit 0x40 is enough to refresh everything. Every mask tested in executeBindings
     * (0x7d, 0x49, 0x45, 0x61, 0x51 and 0x40) contains 0x40, so each group of views is recomputed
     * and the click listeners are attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any bits already pending, which loses nothing
                // because 0x40 reaches every group those bits could select.
                mDirtyFlags = 0x40L;
        }
        // Asks the base class to schedule a pass of executeBindings; the views are not touched
        // here.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including the listener bit 0x2. The
     * check takes the same lock as every writer of mDirtyFlags.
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
     * Generic entry for setting a layout variable by its generated id. The listener and viewmodel
     * ids go to their typed setters. Any other id leaves the binding untouched and returns false,
     * so the caller can tell the layout has no such variable. An object of the wrong type for a
     * known id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.jalsaren.cc.code.module.fv_25.app.main.FV25MainActivity.Lisener) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.jalsaren.cc.code.module.fv_25.app.main.FV25MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The listener is stored but not observed. executeBindings never tests its bit 0x2, and the
     * click dispatch reads mListener only when a click happens. A new or null listener therefore
     * takes effect on the next click without any view being updated.
     */
    @Override
    public void setListener(@Nullable com.jalsaren.cc.code.module.fv_25.app.main.FV25MainActivity.Lisener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of the binding object itself that the variable changed; the following
        // call then schedules the pass that reads the dirty bits.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Setting a view model first moves the observation in slot 0 to the new object and drops the
     * old one, so later property changes arrive through onFieldChange with local id 0. Bit 0x1
     * then makes every view-model-driven group recompute on the next pass. Passing null stops
     * observation, and the next pass shows the defaults described in executeBindings.
     */
    @Override
    public void setViewmodel(@Nullable com.jalsaren.cc.code.module.fv_25.app.main.FV25MainViewModel Viewmodel) {
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed object reports a change. Slot 0 is the only one
     * registered, so any other local id returns false. Returning true signals that the change
     * needs a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.jalsaren.cc.code.module.fv_25.app.main.FV25MainViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each view-model property id to its own dirty bit, so the next pass recomputes only the
     * views that depend on it. BR._all, which stands for every property at once, sets the
     * view-model bit 0x1, and every group mask includes that bit. Properties the layout does not
     * use return false and cause no rebind. Example: a selectedIndex change sets 0x8, which among
     * the view groups only the 0x49 mask contains, so only the eight tab backgrounds and colours
     * are refreshed.
     */
    private boolean onChangeViewmodel(com.jalsaren.cc.code.module.fv_25.app.main.FV25MainViewModel Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.sending) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.selectedIndex) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.updating) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the dirty bits and clears the field in one locked step. A change
        // that arrives while views are being updated then sets fresh bits and is handled by a
        // later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once into a local. If it is null, each property keeps its default
        // below: selectedIndex 0, and sending, loading and updating false. Title and subtitle here
        // are therefore shown with title selected, the avatar unsent, and the loading views in
        // their idle state.
        FV25MainViewModel viewmodel = mViewmodel;
        int viewmodelSelectedIndex = 0;
        boolean viewmodelSelectedIndexInt0 = false;
        boolean viewmodelSelectedIndexInt1 = false;
        boolean viewmodelSelectedIndexInt2 = false;
        boolean viewmodelSelectedIndexInt3 = false;
        boolean viewmodelSelectedIndexInt4 = false;
        boolean viewmodelSelectedIndexInt5 = false;
        boolean viewmodelSelectedIndexInt6 = false;
        boolean viewmodelSelectedIndexInt7 = false;
        boolean viewmodelIsLoading = false;
        boolean viewmodelIsSending = false;
        boolean viewmodelIsUpdating = false;
        Drawable titleTextBackground = null;
        int titleTextColor = 0;
        Drawable subtitleTextBackground = null;
        int subtitleTextColor = 0;
        Drawable tab1Background = null;
        int tab1Color = 0;
        Drawable tab2Background = null;
        int tab2Color = 0;
        Drawable tab3Background = null;
        int tab3Color = 0;
        Drawable tab4Background = null;
        int tab4Color = 0;
        Drawable tab5Background = null;
        int tab5Color = 0;
        Drawable tab6Background = null;
        int tab6Color = 0;
        int updatingFlVisibility = 0;
        int mboundView13Visibility = 0;
        int mboundView14Visibility = 0;
        Drawable avaterDrawable = null;
        float avaterDimension = 0;

        // Mask 0x7d is every bit except the listener bit 0x2, so all property reads are skipped
        // when only the listener changed.
        if ((dirtyFlags & 0x7dL) != 0) {


            // Mask 0x49 combines invalidate-all, selectedIndex and the whole view model. Each of
            // the eight tab views is compared with one fixed index: titleText with 0, subtitleText
            // with 1, and tab1 to tab6 with 2 to 7. Each view gets its drawable and colour from
            // its own context and resources.
            if ((dirtyFlags & 0x49L) != 0) {
                if(viewmodel != null) {
                    // read viewmodel.selectedIndex
                    viewmodelSelectedIndex = viewmodel.getSelectedIndex();
                }


                // read viewmodel.selectedIndex == 1
                viewmodelSelectedIndexInt1 = (viewmodelSelectedIndex) == (1);
                // read viewmodel.selectedIndex == 6
                viewmodelSelectedIndexInt6 = (viewmodelSelectedIndex) == (6);
                // read viewmodel.selectedIndex == 7
                viewmodelSelectedIndexInt7 = (viewmodelSelectedIndex) == (7);
                // read viewmodel.selectedIndex == 4
                viewmodelSelectedIndexInt4 = (viewmodelSelectedIndex) == (4);
                // read viewmodel.selectedIndex == 5
                viewmodelSelectedIndexInt5 = (viewmodelSelectedIndex) == (5);
                // read viewmodel.selectedIndex == 2
                viewmodelSelectedIndexInt2 = (viewmodelSelectedIndex) == (2);
                // read viewmodel.selectedIndex == 3
                viewmodelSelectedIndexInt3 = (viewmodelSelectedIndex) == (3);
                // read viewmodel.selectedIndex == 0
                viewmodelSelectedIndexInt0 = (viewmodelSelectedIndex) == (0);
                if((dirtyFlags & 0x49L) != 0) {
                    if(viewmodelSelectedIndexInt1) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x49L) != 0) {
                    if(viewmodelSelectedIndexInt6) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x49L) != 0) {
                    if(viewmodelSelectedIndexInt7) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if((dirtyFlags & 0x49L) != 0) {
                    if(viewmodelSelectedIndexInt4) {
                            dirtyFlags |= 0x40000000000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                if((dirtyFlags & 0x49L) != 0) {
                    if(viewmodelSelectedIndexInt5) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x49L) != 0) {
                    if(viewmodelSelectedIndexInt2) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if((dirtyFlags & 0x49L) != 0) {
                    if(viewmodelSelectedIndexInt3) {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                if((dirtyFlags & 0x49L) != 0) {
                    if(viewmodelSelectedIndexInt0) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }


                // read (viewmodel.selectedIndex == 1) ? @drawable/bg_fv_25_main_tab_seleced : @drawable/bg_fv_25_main_tab_unselece
                subtitleTextBackground = ((viewmodelSelectedIndexInt1) ? (AppCompatResources.getDrawable(this.subtitleText.getContext(), R.drawable.bg_fv_25_main_tab_seleced)) : (AppCompatResources.getDrawable(this.subtitleText.getContext(), R.drawable.bg_fv_25_main_tab_unselece)));
                // read (viewmodel.selectedIndex == 1) ? @color/c_333333 : @color/c_9999999
                subtitleTextColor = ((viewmodelSelectedIndexInt1) ? (getColorFromResource(this.subtitleText, R.color.c_333333)) : (getColorFromResource(this.subtitleText, R.color.c_9999999)));
                // read (viewmodel.selectedIndex == 6) ? @drawable/bg_fv_25_main_tab_seleced : @drawable/bg_fv_25_main_tab_unselece
                tab5Background = ((viewmodelSelectedIndexInt6) ? (AppCompatResources.getDrawable(this.tab5.getContext(), R.drawable.bg_fv_25_main_tab_seleced)) : (AppCompatResources.getDrawable(this.tab5.getContext(), R.drawable.bg_fv_25_main_tab_unselece)));
                // read (viewmodel.selectedIndex == 6) ? @color/c_333333 : @color/c_9999999
                tab5Color = ((viewmodelSelectedIndexInt6) ? (getColorFromResource(this.tab5, R.color.c_333333)) : (getColorFromResource(this.tab5, R.color.c_9999999)));
                // read (viewmodel.selectedIndex == 7) ? @drawable/bg_fv_25_main_tab_seleced : @drawable/bg_fv_25_main_tab_unselece
                tab6Background = ((viewmodelSelectedIndexInt7) ? (AppCompatResources.getDrawable(this.tab6.getContext(), R.drawable.bg_fv_25_main_tab_seleced)) : (AppCompatResources.getDrawable(this.tab6.getContext(), R.drawable.bg_fv_25_main_tab_unselece)));
                // read (viewmodel.selectedIndex == 7) ? @color/c_333333 : @color/c_9999999
                tab6Color = ((viewmodelSelectedIndexInt7) ? (getColorFromResource(this.tab6, R.color.c_333333)) : (getColorFromResource(this.tab6, R.color.c_9999999)));
                // read (viewmodel.selectedIndex == 4) ? @color/c_333333 : @color/c_9999999
                tab3Color = ((viewmodelSelectedIndexInt4) ? (getColorFromResource(this.tab3, R.color.c_333333)) : (getColorFromResource(this.tab3, R.color.c_9999999)));
                // read (viewmodel.selectedIndex == 4) ? @drawable/bg_fv_25_main_tab_seleced : @drawable/bg_fv_25_main_tab_unselece
                tab3Background = ((viewmodelSelectedIndexInt4) ? (AppCompatResources.getDrawable(this.tab3.getContext(), R.drawable.bg_fv_25_main_tab_seleced)) : (AppCompatResources.getDrawable(this.tab3.getContext(), R.drawable.bg_fv_25_main_tab_unselece)));
                // read (viewmodel.selectedIndex == 5) ? @drawable/bg_fv_25_main_tab_seleced : @drawable/bg_fv_25_main_tab_unselece
                tab4Background = ((viewmodelSelectedIndexInt5) ? (AppCompatResources.getDrawable(this.tab4.getContext(), R.drawable.bg_fv_25_main_tab_seleced)) : (AppCompatResources.getDrawable(this.tab4.getContext(), R.drawable.bg_fv_25_main_tab_unselece)));
                // read (viewmodel.selectedIndex == 5) ? @color/c_333333 : @color/c_9999999
                tab4Color = ((viewmodelSelectedIndexInt5) ? (getColorFromResource(this.tab4, R.color.c_333333)) : (getColorFromResource(this.tab4, R.color.c_9999999)));
                // read (viewmodel.selectedIndex == 2) ? @color/c_333333 : @color/c_9999999
                tab1Color = ((viewmodelSelectedIndexInt2) ? (getColorFromResource(this.tab1, R.color.c_333333)) : (getColorFromResource(this.tab1, R.color.c_9999999)));
                // read (viewmodel.selectedIndex == 2) ? @drawable/bg_fv_25_main_tab_seleced : @drawable/bg_fv_25_main_tab_unselece
                tab1Background = ((viewmodelSelectedIndexInt2) ? (AppCompatResources.getDrawable(this.tab1.getContext(), R.drawable.bg_fv_25_main_tab_seleced)) : (AppCompatResources.getDrawable(this.tab1.getContext(), R.drawable.bg_fv_25_main_tab_unselece)));
                // read (viewmodel.selectedIndex == 3) ? @color/c_333333 : @color/c_9999999
                tab2Color = ((viewmodelSelectedIndexInt3) ? (getColorFromResource(this.tab2, R.color.c_333333)) : (getColorFromResource(this.tab2, R.color.c_9999999)));
                // read (viewmodel.selectedIndex == 3) ? @drawable/bg_fv_25_main_tab_seleced : @drawable/bg_fv_25_main_tab_unselece
                tab2Background = ((viewmodelSelectedIndexInt3) ? (AppCompatResources.getDrawable(this.tab2.getContext(), R.drawable.bg_fv_25_main_tab_seleced)) : (AppCompatResources.getDrawable(this.tab2.getContext(), R.drawable.bg_fv_25_main_tab_unselece)));
                // read (viewmodel.selectedIndex == 0) ? @drawable/bg_fv_25_main_tab_seleced : @drawable/bg_fv_25_main_tab_unselece
                titleTextBackground = ((viewmodelSelectedIndexInt0) ? (AppCompatResources.getDrawable(this.titleText.getContext(), R.drawable.bg_fv_25_main_tab_seleced)) : (AppCompatResources.getDrawable(this.titleText.getContext(), R.drawable.bg_fv_25_main_tab_unselece)));
                // read (viewmodel.selectedIndex == 0) ? @color/c_333333 : @color/c_9999999
                titleTextColor = ((viewmodelSelectedIndexInt0) ? (getColorFromResource(this.titleText, R.color.c_333333)) : (getColorFromResource(this.titleText, R.color.c_9999999)));
            }
            // Mask 0x45 covers invalidate-all, sending and the view model. Sending chooses both
            // the background of mboundView3 and one size read from backImage's resources: dp31
            // while sending and dp20 otherwise.
            if ((dirtyFlags & 0x45L) != 0) {
                if(viewmodel != null) {
                    // read viewmodel.sending
                    viewmodelIsSending = viewmodel.isSending();
                }
                if((dirtyFlags & 0x45L) != 0) {
                    if(viewmodelIsSending) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read viewmodel.sending ? @drawable/bg_main_avater : @drawable/bg_main_avater2
                avaterDrawable = ((viewmodelIsSending) ? (AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.bg_main_avater)) : (AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.bg_main_avater2)));
                // read viewmodel.sending ? @dimen/dp31 : @dimen/dp20
                avaterDimension = ((viewmodelIsSending) ? (this.backImage.getResources().getDimension(R.dimen.dp31)) : (this.backImage.getResources().getDimension(R.dimen.dp20)));
            }


            // Mask 0x61 covers invalidate-all, updating and the view model. updatingFl is VISIBLE
            // while updating and GONE otherwise, so it takes no layout space when hidden.
            if ((dirtyFlags & 0x61L) != 0) {
                if(viewmodel != null) {
                    // read viewmodel.updating
                    viewmodelIsUpdating = viewmodel.isUpdating();
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewmodelIsUpdating) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }


                // read viewmodel.updating ? View.VISIBLE : View.GONE
                updatingFlVisibility = ((viewmodelIsUpdating) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 0x51 covers invalidate-all, loading and the view model. Loading swaps two
            // views: when not loading, mboundView13 is visible and mboundView14 gone, and while
            // loading it is the reverse. After each pass of this group exactly one of the two is
            // visible.
            if ((dirtyFlags & 0x51L) != 0) {
                if(viewmodel != null) {
                    // read viewmodel.loading
                    viewmodelIsLoading = viewmodel.isLoading();
                }
                if((dirtyFlags & 0x51L) != 0) {
                    if(viewmodelIsLoading) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }


                // read viewmodel.loading ? View.GONE : View.VISIBLE
                mboundView13Visibility = ((viewmodelIsLoading) ? (View.GONE) : (View.VISIBLE));
                // read viewmodel.loading ? View.VISIBLE : View.GONE
                mboundView14Visibility = ((viewmodelIsLoading) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Applies the avatar values only when the sending group was recomputed. Otherwise
        // avaterDimension is still 0 and avaterDrawable null, so this guard must keep the same
        // mask as the block that computed them.
        if ((dirtyFlags & 0x45L) != 0) {

            // The same value goes to both the width and the height adapter on MainViewModel, so
            // the two sides of backImage always follow sending together.
            MainViewModel.setLayoutWidth(this.backImage, avaterDimension);
            MainViewModel.setLayoutHeight(this.backImage, avaterDimension);
            ViewBindingAdapter.setBackground(this.mboundView3, avaterDrawable);
        }
        // Click listeners are attached only on an invalidate-all pass, which the constructor
        // triggers. The callback objects are final, so one attachment lasts for the life of the
        // binding, and changing the listener needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            // menuImage gets callback 1 (onBackClick) and searchImage gets callback 2
            // (onInfoClick). titleText, subtitleText and tab1 to tab6 get callbacks 3 to 10 in
            // that order, and each passes its own tab index.
            this.menuImage.setOnClickListener(mCallback1);
            this.mboundView13.setOnClickListener(mCallback11);
            this.mboundView15.setOnClickListener(mCallback12);
            this.mboundView16.setOnClickListener(mCallback13);
            this.searchImage.setOnClickListener(mCallback2);
            this.titleText.setOnClickListener(mCallback3);
            this.subtitleText.setOnClickListener(mCallback4);
            this.tab1.setOnClickListener(mCallback5);
            this.tab2.setOnClickListener(mCallback6);
            this.tab3.setOnClickListener(mCallback7);
            this.tab4.setOnClickListener(mCallback8);
            this.tab5.setOnClickListener(mCallback9);
            this.tab6.setOnClickListener(mCallback10);
        }
        // Uses the same mask as the loading block, so the two visibility values are never applied
        // while still at their zero defaults.
        if ((dirtyFlags & 0x51L) != 0) {

            this.mboundView13.setVisibility(mboundView13Visibility);
            this.mboundView14.setVisibility(mboundView14Visibility);
        }
        // Example: with selectedIndex 3, only tab2 gets bg_fv_25_main_tab_seleced and colour
        // c_333333, and the other seven get the unselected drawable and c_9999999. An index
        // outside 0 to 7, such as -1 or 8, leaves all eight unselected.
        if ((dirtyFlags & 0x49L) != 0) {

            ViewBindingAdapter.setBackground(this.titleText, titleTextBackground);
            this.titleText.setTextColor(titleTextColor);
            ViewBindingAdapter.setBackground(this.subtitleText, subtitleTextBackground);
            this.subtitleText.setTextColor(subtitleTextColor);
            ViewBindingAdapter.setBackground(this.tab1, tab1Background);
            this.tab1.setTextColor(tab1Color);
            ViewBindingAdapter.setBackground(this.tab2, tab2Background);
            this.tab2.setTextColor(tab2Color);
            ViewBindingAdapter.setBackground(this.tab3, tab3Background);
            this.tab3.setTextColor(tab3Color);
            ViewBindingAdapter.setBackground(this.tab4, tab4Background);
            this.tab4.setTextColor(tab4Color);
            ViewBindingAdapter.setBackground(this.tab5, tab5Background);
            this.tab5.setTextColor(tab5Color);
            ViewBindingAdapter.setBackground(this.tab6, tab6Background);
            this.tab6.setTextColor(tab6Color);
        }
        // Uses the same mask as the updating block, so the zero default of updatingFlVisibility is
        // never applied on its own.
        if ((dirtyFlags & 0x61L) != 0) {

            this.updatingFl.setVisibility(updatingFlVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull1 = false;
        // listener != null
        boolean listenerJavaLangObjectNull2 = false;
        // listener != null
        boolean listenerJavaLangObjectNull3 = false;
        // listener != null
        boolean listenerJavaLangObjectNull4 = false;
        // listener != null
        boolean listenerJavaLangObjectNull5 = false;
        // listener != null
        boolean listenerJavaLangObjectNull6 = false;
        // listener != null
        boolean listenerJavaLangObjectNull7 = false;
        // listener
        FV25MainActivity.Lisener listener = null;
        // listener != null
        boolean listenerJavaLangObjectNull8 = false;
        // listener != null
        boolean listenerJavaLangObjectNull9 = false;
        // listener != null
        boolean listenerJavaLangObjectNull10 = false;
        // listener != null
        boolean listenerJavaLangObjectNull11 = false;
        // listener != null
        boolean listenerJavaLangObjectNull12 = false;



        // Each case reads mListener afresh and does nothing if it is null, so clicks before a
        // listener is set, or after it is cleared, are dropped. The tab cases pass the same index
        // that executeBindings compares against: callback 3 on titleText passes 0 and callback 10
        // on tab6 passes 7. Feeding that index back into selectedIndex would highlight the clicked
        // tab.
        switch(sourceId) {
            // Callback 1 is attached to menuImage, so a click on that view calls onBackClick.
            case 1: {
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onBackClick();
                }
                break;
            }
            // Callback 10 belongs to tab6, the view highlighted when selectedIndex is 7.
            case 10: {
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull1 = (listener) != (null);
                if (listenerJavaLangObjectNull1) {

                    listener.onTabSelected(((int) (7)));
                }
                break;
            }
            // Callback 11 comes from mboundView13, the view that is visible only while not
            // loading, and calls onScanClick.
            case 11: {
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull2 = (listener) != (null);
                if (listenerJavaLangObjectNull2) {

                    listener.onScanClick();
                }
                break;
            }
            // Callback 12 comes from mboundView15 and calls onStartClick.
            case 12: {
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull3 = (listener) != (null);
                if (listenerJavaLangObjectNull3) {

                    listener.onStartClick();
                }
                break;
            }
            // Callback 13 comes from mboundView16 and calls onSendClick.
            case 13: {
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull4 = (listener) != (null);
                if (listenerJavaLangObjectNull4) {

                    listener.onSendClick();
                }
                break;
            }
            // Callback 2 is attached to searchImage and calls onInfoClick.
            case 2: {
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull5 = (listener) != (null);
                if (listenerJavaLangObjectNull5) {

                    listener.onInfoClick();
                }
                break;
            }
            // Callback 3 comes from titleText, which is highlighted when selectedIndex is 0.
            case 3: {
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull6 = (listener) != (null);
                if (listenerJavaLangObjectNull6) {

                    listener.onTabSelected(((int) (0)));
                }
                break;
            }
            // Callback 4 comes from subtitleText, which is highlighted when selectedIndex is 1.
            case 4: {
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull7 = (listener) != (null);
                if (listenerJavaLangObjectNull7) {

                    listener.onTabSelected(((int) (1)));
                }
                break;
            }
            // Callbacks 5 to 9 come from tab1 to tab5 and pass 2 to 6, one more than the tab's
            // number.
            case 5: {
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull8 = (listener) != (null);
                if (listenerJavaLangObjectNull8) {

                    listener.onTabSelected(((int) (2)));
                }
                break;
            }
            case 6: {
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull9 = (listener) != (null);
                if (listenerJavaLangObjectNull9) {

                    listener.onTabSelected(((int) (3)));
                }
                break;
            }
            case 7: {
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull10 = (listener) != (null);
                if (listenerJavaLangObjectNull10) {

                    listener.onTabSelected(((int) (4)));
                }
                break;
            }
            case 8: {
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull11 = (listener) != (null);
                if (listenerJavaLangObjectNull11) {

                    listener.onTabSelected(((int) (5)));
                }
                break;
            }
            // Callback 9 comes from tab5 and passes 6, the index that gives tab5 the selected
            // drawable.
            case 9: {
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull12 = (listener) != (null);
                if (listenerJavaLangObjectNull12) {

                    listener.onTabSelected(((int) (6)));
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
        flag 2 (0x4L): viewmodel.sending
        flag 3 (0x8L): viewmodel.selectedIndex
        flag 4 (0x10L): viewmodel.loading
        flag 5 (0x20L): viewmodel.updating
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
