/*
 * Keeps the main screen's views in step with a MainViewModel and forwards their clicks to a
 * MainActivity.Lisener. Setters and viewmodel change events only OR bits into mDirtyFlags under a
 * lock and then ask for a rebind. executeBindings later takes and clears those bits in one step,
 * recomputes only the outputs whose input bits are set, and writes them to the views. The
 * viewmodel is observed through local field slot 0, so its property notifications come back
 * through onFieldChange. Clicks go through ten fixed OnClickListener objects that call
 * _internalCallbackOnClick with a source id, and that method reads the current listener at click
 * time.
 */
package com.jalsaren.cc.code.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalsaren.cc.code.BR;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.generated.callback.OnClickListener;
import com.jalsaren.cc.code.module.fv_49.app.main.MainViewModel;

/**
 * Binds the main screen to a MainViewModel and a MainActivity.Lisener. Each bit of mDirtyFlags
 * marks one input: 0x1 viewmodel replaced, 0x2 listener, 0x4 saving (avatar shown), 0x8 mode, 0x10
 * loading (device connected), 0x20 refreshing, 0x40 everything.
 */
public class ActivityMainViewBindingImpl extends ActivityMainViewBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression. They sit at the fixed slots 15 to 18 of the
     * bindings array, so mapBindings finds them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 15);
        sViewsWithIds.put(R.id.srcollview, 16);
        sViewsWithIds.put(R.id.fl_fragment_container, 17);
        sViewsWithIds.put(R.id.bottom_layout, 18);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Despite its name this holds bindings[10]. Likewise mboundView13 is bindings[11] and
     * mboundView14 is bindings[13].
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final LinearLayout settingsText;
    @NonNull
    private final TextView tabTextOne;
    @NonNull
    private final TextView tabTextTwo;
    @NonNull
    private final TextView tabTextThree;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback22;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback25;
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback26;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback17;
    /**
     * Starts as -1, so every bit reads as pending until the constructor's invalidateAll narrows it
     * to 0x40. Every read and write of it is inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * 19 is the size of the bindings array, indexes 0 to 18, which reaches slot 18 used by
     * bottom_layout.
     */
    public ActivityMainViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityMainViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves a single observed slot, slot 0, which setViewmodel fills.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[4]
                , (android.widget.FrameLayout) bindings[18]
                , (android.widget.FrameLayout) bindings[17]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.HorizontalScrollView) bindings[16]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.widget.FrameLayout) bindings[14]
        );
        // The tag mapBindings used to locate each view is cleared once the view is held in a
        // field.
        this.ivBack.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[10];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[11];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[13];
        this.mboundView14.setTag(null);
        this.settingsText = (android.widget.LinearLayout) bindings[3];
        this.settingsText.setTag(null);
        this.tabTextOne = (android.widget.TextView) bindings[6];
        this.tabTextOne.setTag(null);
        this.tabTextTwo = (android.widget.TextView) bindings[7];
        this.tabTextTwo.setTag(null);
        this.tabTextThree = (android.widget.TextView) bindings[8];
        this.tabTextThree.setTag(null);
        this.ivAdd.setTag(null);
        this.tvValue.setTag(null);
        this.tvLabel.setTag(null);
        this.tvTitle.setTag(null);
        this.frameOverlay.setTag(null);
        // Ties this binding to the root view so the binding can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 3);
        // Each OnClickListener calls back into _internalCallbackOnClick with the id it was built
        // with. The field number does not match that id: mCallback15 carries 3 and mCallback16
        // carries 1.
        mCallback22 = new OnClickListener(this, 6);
        mCallback19 = new OnClickListener(this, 7);
        mCallback16 = new OnClickListener(this, 1);
        mCallback25 = new OnClickListener(this, 9);
        mCallback18 = new OnClickListener(this, 8);
        mCallback26 = new OnClickListener(this, 4);
        mCallback20 = new OnClickListener(this, 2);
        mCallback21 = new OnClickListener(this, 10);
        mCallback17 = new OnClickListener(this, 5);
        // Comes last, after every view field is set, because the scheduled pass touches all of
        // them and also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them. 0x40 alone makes every mask in
        // executeBindings match, since 0x7d, 0x61, 0x49, 0x51, 0x45 and the listener check 0x40
        // all include it.
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true for any set bit, including the listener bit 0x2 on its own.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than listener or viewmodel. A value of the wrong type for
        // a known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.jalsaren.cc.code.module.fv_49.app.main.MainActivity.Lisener) variable);
        } else if (BR.viewmodel == variableId) {
            setViewmodel((com.jalsaren.cc.code.module.fv_49.app.main.MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable com.jalsaren.cc.code.module.fv_49.app.main.MainActivity.Lisener Listener) {
        // No view reads the listener during binding, because 0x7d leaves out bit 0x2. The click
        // callbacks read mListener when clicked, so a new listener takes effect on the next click,
        // and the rebind requested here only clears the bit.
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable com.jalsaren.cc.code.module.fv_49.app.main.MainViewModel Viewmodel) {
        // Stops observing the previous viewmodel and starts observing this one in slot 0; with
        // null, slot 0 is left unobserved. Later property changes of the new viewmodel arrive in
        // onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // Bit 0x1 is in every compute mask, so swapping the viewmodel recomputes all four
            // viewmodel-driven outputs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the viewmodel, is observed; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodel((com.jalsaren.cc.code.module.fv_49.app.main.MainViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodel(com.jalsaren.cc.code.module.fv_49.app.main.MainViewModel Viewmodel, int fieldId) {
        // Each known property ORs in only its own bit, so the next pass recomputes just that
        // output. BR._all, which signals that every property changed, uses the viewmodel bit that
        // all masks include. Returning true asks for a rebind, and any other property returns
        // false and is skipped.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.saving) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.mode) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.loading) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.refreshing) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives while views are
        // being written sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one viewmodel even if setViewmodel runs meanwhile.
        MainViewModel viewmodel = mViewmodel;
        boolean viewmodelLargeAvatar = false;
        int tabTextOneColor;
        int tabTextTwoColor;
        Drawable tabTextTwoBackground;
        Drawable tvFourBackground;
        int mboundView1Visibility;
        float ivBackSize;
        Drawable tabTextThreeBackground;
        int vGreyBgVisibility;
        int tvTitleColor;
        Drawable settingsTextBackground;
        int mboundView13Visibility;
        int tvFourColor;
        int tabTextThreeColor;
        Drawable tabTextOneBackground;
        Drawable tvTitleBackground;
        // 0x7d is every input bit except the listener bit 0x2, so a listener-only change computes
        // nothing.
        if ((dirtyFlags & 0x7dL) != 0) {
            // Default for the loading branch below, which can only switch it to VISIBLE.
            mboundView13Visibility = View.GONE;
            // 0x61 is the all bit, the viewmodel bit and refreshing. A null viewmodel hides the
            // grey background.
            if ((dirtyFlags & 0x61L) != 0) {
                boolean viewmodelGreyBgVisible = false;
                if (viewmodel != null) {
                    viewmodelGreyBgVisible = viewmodel.isRefreshing();
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewmodelGreyBgVisible) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // For example, isRefreshing() returning true shows frameOverlay, while false or a
                // null viewmodel sets it to GONE.
                vGreyBgVisibility = viewmodelGreyBgVisible ? View.VISIBLE : View.GONE;
            } else {
                // Never applied, because frameOverlay is written only under the same 0x61 mask.
                vGreyBgVisibility = 0;
            }
            // 0x49 is the all bit, the viewmodel bit and mode. A null viewmodel counts as
            // tab 0.
            if ((dirtyFlags & 0x49L) != 0) {
                // getMode() is read as the tab index. For example, mode 2 gives tabTextTwo
                // bg_main_tab_seleced and c_333333, while the other four get bg_main_tab_unselece
                // and c_9999999.
                int viewmodelCurrentTab = 0;
                if (viewmodel != null) {
                    viewmodelCurrentTab = viewmodel.getMode();
                }
                // tab n is highlighted when it is the current tab
                boolean tabOneSelected = viewmodelCurrentTab == 1;
                boolean tabTwoSelected = viewmodelCurrentTab == 2;
                boolean tabThreeSelected = viewmodelCurrentTab == 3;
                boolean tabFourSelected = viewmodelCurrentTab == 4;
                boolean tabZeroSelected = viewmodelCurrentTab == 0;
                if ((dirtyFlags & 0x49L) != 0) {
                    if (tabOneSelected) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    if (tabTwoSelected) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    if (tabThreeSelected) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    if (tabFourSelected) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    if (tabZeroSelected) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                    }
                }
                // At most one of the five tabs gets the selected drawable and the dark colour: tab
                // 1 is tabTextOne, 2 is tabTextTwo, 3 is tabTextThree, 4 is tvTitle and 0 is
                // tvValue. Any other value leaves all five unselected.
                tabTextOneBackground = AppCompatResources.getDrawable(tabTextOne.getContext(),
                        tabOneSelected ? R.drawable.bg_main_tab_seleced : R.drawable.bg_main_tab_unselece);
                tabTextOneColor = ViewDataBinding.getColorFromResource(tabTextOne,
                        tabOneSelected ? R.color.c_333333 : R.color.c_9999999);
                tabTextTwoColor = ViewDataBinding.getColorFromResource(tabTextTwo,
                        tabTwoSelected ? R.color.c_333333 : R.color.c_9999999);
                tabTextTwoBackground = AppCompatResources.getDrawable(tabTextTwo.getContext(),
                        tabTwoSelected ? R.drawable.bg_main_tab_seleced : R.drawable.bg_main_tab_unselece);
                tabTextThreeBackground = AppCompatResources.getDrawable(tabTextThree.getContext(),
                        tabThreeSelected ? R.drawable.bg_main_tab_seleced : R.drawable.bg_main_tab_unselece);
                tabTextThreeColor = ViewDataBinding.getColorFromResource(tabTextThree,
                        tabThreeSelected ? R.color.c_333333 : R.color.c_9999999);
                tvTitleBackground = AppCompatResources.getDrawable(tvTitle.getContext(),
                        tabFourSelected ? R.drawable.bg_main_tab_seleced : R.drawable.bg_main_tab_unselece);
                tvTitleColor = ViewDataBinding.getColorFromResource(tvTitle,
                        tabFourSelected ? R.color.c_333333 : R.color.c_9999999);
                tvFourColor = ViewDataBinding.getColorFromResource(tvValue,
                        tabZeroSelected ? R.color.c_333333 : R.color.c_9999999);
                tvFourBackground = AppCompatResources.getDrawable(tvValue.getContext(),
                        tabZeroSelected ? R.drawable.bg_main_tab_seleced : R.drawable.bg_main_tab_unselece);
            } else {
                // Placeholders only: the tab views are written under the same 0x49 mask, so these
                // values never reach them.
                tabTextOneBackground = null;
                tabTextThreeBackground = null;
                tvFourBackground = null;
                tabTextTwoBackground = null;
                tvTitleBackground = null;
                tabTextThreeColor = 0;
                tvFourColor = 0;
                tabTextOneColor = 0;
                tvTitleColor = 0;
                tabTextTwoColor = 0;
            }
            // 0x51 is the all bit, the viewmodel bit and loading. mboundView1 and
            // mboundView13 are always opposites, so exactly one of them is visible.
            if ((dirtyFlags & 0x51L) != 0) {
                boolean viewmodelSecondBarShown = false;
                if (viewmodel != null) {
                    viewmodelSecondBarShown = viewmodel.isLoading();
                }
                if ((dirtyFlags & 0x51L) != 0) {
                    if (viewmodelSecondBarShown) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x800000000L;
                    }
                }
                // For example, isLoading() true hides mboundView1 and shows mboundView13, while
                // false or a null viewmodel does the reverse.
                mboundView1Visibility = viewmodelSecondBarShown ? View.GONE : View.VISIBLE;
                if (viewmodelSecondBarShown) {
                    mboundView13Visibility = View.VISIBLE;
                }
            } else {
                mboundView1Visibility = 0;
                mboundView13Visibility = 0;
            }
            // 0x45 is the all bit, the viewmodel bit and saving. A null viewmodel gives the
            // small avatar.
            if ((dirtyFlags & 0x45L) != 0) {
                if (viewmodel != null) {
                    viewmodelLargeAvatar = viewmodel.isSaving();
                }
                if ((dirtyFlags & 0x45L) != 0) {
                    if (viewmodelLargeAvatar) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                    }
                }
                // isSaving() true picks bg_main_avater for settingsText and the dp31 size for
                // ivBack. False or a null viewmodel picks bg_main_avater2 and dp20.
                if (viewmodelLargeAvatar) {
                    settingsTextBackground = AppCompatResources.getDrawable(settingsText.getContext(), R.drawable.bg_main_avater);
                } else {
                    settingsTextBackground = AppCompatResources.getDrawable(settingsText.getContext(), R.drawable.bg_main_avater2);
                }
                // getDimension returns the size in pixels for the current display. The same value
                // feeds both width and height, so ivBack stays square.
                ivBackSize = ivBack.getResources().getDimension(viewmodelLargeAvatar ? R.dimen.dp31 : R.dimen.dp20);
            } else {
                settingsTextBackground = null;
                ivBackSize = 0f;
            }
        } else {
            // Placeholders to satisfy definite assignment. Each apply block below tests the same
            // mask as its compute block, so none of these values is ever written to a view.
            settingsTextBackground = null;
            tabTextOneBackground = null;
            tabTextThreeBackground = null;
            tvFourBackground = null;
            tabTextTwoBackground = null;
            tvTitleBackground = null;
            mboundView13Visibility = 0;
            tabTextThreeColor = 0;
            tabTextOneColor = 0;
            tvFourColor = 0;
            tabTextTwoColor = 0;
            mboundView1Visibility = 0;
            tvTitleColor = 0;
            vGreyBgVisibility = 0;
            ivBackSize = 0f;
        }
        // Each apply block reuses its compute mask, so a view is written only when its inputs
        // changed or everything was invalidated.
        if ((dirtyFlags & 0x45L) != 0) {
            MainViewModel.setLayoutWidth(this.ivBack, ivBackSize);
            MainViewModel.setLayoutHeight(this.ivBack, ivBackSize);
            ViewBindingAdapter.setBackground(this.settingsText, settingsTextBackground);
        }
        // Listeners are attached only on a full invalidation (0x40), because the callback objects
        // never change. The mapping is: ivIcon to onBackClick, ivAdd to onMenuClick, mboundView1
        // to onScanClick, mboundView14 to onWriteClick, tvLabel to onConnectClick, tabTextOne to
        // tabTextThree to onTabSelected(1) to (3), and tvTitle to onTabSelected(4).
        if ((dirtyFlags & 0x40L) != 0) {
            this.ivIcon.setOnClickListener(mCallback16);
            this.mboundView1.setOnClickListener(mCallback18);
            this.mboundView14.setOnClickListener(mCallback21);
            this.tabTextOne.setOnClickListener(mCallback26);
            this.tabTextTwo.setOnClickListener(mCallback17);
            this.tabTextThree.setOnClickListener(mCallback22);
            this.ivAdd.setOnClickListener(mCallback20);
            // Each tab view reports the same index that highlights it. For example, tvValue goes
            // through source id 3 to onTabSelected(0), and tab 0 selects tvValue.
            this.tvValue.setOnClickListener(mCallback15);
            this.tvTitle.setOnClickListener(mCallback19);
            this.tvLabel.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Both are written in the same pass, so the pair always flips together.
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView13.setVisibility(mboundView13Visibility);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            ViewBindingAdapter.setBackground(this.tabTextOne, tabTextOneBackground);
            this.tabTextOne.setTextColor(tabTextOneColor);
            ViewBindingAdapter.setBackground(this.tabTextTwo, tabTextTwoBackground);
            this.tabTextTwo.setTextColor(tabTextTwoColor);
            ViewBindingAdapter.setBackground(this.tabTextThree, tabTextThreeBackground);
            this.tabTextThree.setTextColor(tabTextThreeColor);
            ViewBindingAdapter.setBackground(this.tvValue, tvFourBackground);
            this.tvValue.setTextColor(tvFourColor);
            ViewBindingAdapter.setBackground(this.tvTitle, tvTitleBackground);
            this.tvTitle.setTextColor(tvTitleColor);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.frameOverlay.setVisibility(vGreyBgVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reports one click to the listener read at that moment. A null listener drops
        // the click, and an id outside 1 to 10 does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jalsaren.cc.code.module.fv_49.app.main.MainActivity.Lisener listener = mListener;
                boolean listeneerJavaLangObjectNull = false;
                listeneerJavaLangObjectNull = (listener) != (null);
                if (listeneerJavaLangObjectNull) {
                    listener.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jalsaren.cc.code.module.fv_49.app.main.MainActivity.Lisener listener = mListener;
                boolean listeneerJavaLangObjectNull = false;
                listeneerJavaLangObjectNull = (listener) != (null);
                if (listeneerJavaLangObjectNull) {
                    listener.onMenuClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.jalsaren.cc.code.module.fv_49.app.main.MainActivity.Lisener listener = mListener;
                boolean listeneerJavaLangObjectNull = false;
                listeneerJavaLangObjectNull = (listener) != (null);
                if (listeneerJavaLangObjectNull) {
                    listener.onTabSelected(0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.jalsaren.cc.code.module.fv_49.app.main.MainActivity.Lisener listener = mListener;
                boolean listeneerJavaLangObjectNull = false;
                listeneerJavaLangObjectNull = (listener) != (null);
                if (listeneerJavaLangObjectNull) {
                    listener.onTabSelected(1);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.jalsaren.cc.code.module.fv_49.app.main.MainActivity.Lisener listener = mListener;
                boolean listeneerJavaLangObjectNull = false;
                listeneerJavaLangObjectNull = (listener) != (null);
                if (listeneerJavaLangObjectNull) {
                    listener.onTabSelected(2);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.jalsaren.cc.code.module.fv_49.app.main.MainActivity.Lisener listener = mListener;
                boolean listeneerJavaLangObjectNull = false;
                listeneerJavaLangObjectNull = (listener) != (null);
                if (listeneerJavaLangObjectNull) {
                    listener.onTabSelected(3);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.jalsaren.cc.code.module.fv_49.app.main.MainActivity.Lisener listener = mListener;
                boolean listeneerJavaLangObjectNull = false;
                listeneerJavaLangObjectNull = (listener) != (null);
                if (listeneerJavaLangObjectNull) {
                    // tvTitle reports tab 4, the same mode value that gives tvTitle the selected
                    // look.
                    listener.onTabSelected(4);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.jalsaren.cc.code.module.fv_49.app.main.MainActivity.Lisener listener = mListener;
                boolean listeneerJavaLangObjectNull = false;
                listeneerJavaLangObjectNull = (listener) != (null);
                if (listeneerJavaLangObjectNull) {
                    listener.onScanClick();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.jalsaren.cc.code.module.fv_49.app.main.MainActivity.Lisener listener = mListener;
                boolean listeneerJavaLangObjectNull = false;
                listeneerJavaLangObjectNull = (listener) != (null);
                if (listeneerJavaLangObjectNull) {
                    listener.onConnectClick();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.jalsaren.cc.code.module.fv_49.app.main.MainActivity.Lisener listener = mListener;
                boolean listeneerJavaLangObjectNull = false;
                listeneerJavaLangObjectNull = (listener) != (null);
                if (listeneerJavaLangObjectNull) {
                    listener.onWriteClick();
                }
                break;
            }
        }
    }
}
