/*
 * Tracks the chosen velocity curve, types 0 to 4, which updateCurveName names linear, soft, hard,
 * fixed and custom, and works out from it what the screen shows. setCurveType is the one entry
 * point: it stores the type, posts a preview image to iconLiveData, sets the localized name and
 * picks all five button icons again, and each of these updates notifies data binding. Button icons
 * come in a Chinese set and a default set, chosen by comparing the system locale's language with
 * Chinese. Changing the type does not persist it; saveCurveType writes the current type into
 * Fv25ConfigBean.
 */
package com.jalsaren.cc.code.module.fv_25.app.velocity_curve;

import android.content.Context;

import androidx.databinding.Bindable;
import androidx.lifecycle.MutableLiveData;

import com.jalsaren.cc.code.BR;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.module.fv_25.app.Fv25ConfigBean;
import com.jalsaren.cc.code.utils.LangungeUtil;

import java.util.Locale;

public class VelocityCurveViewModel extends BaseViewModel {

    private MutableLiveData<Integer> iconLiveData = new MutableLiveData<>();

    private int curveType;

    /**
     * Bindable visibility flag, written in this class only by setFlagVisible.
     */
    private boolean flagVisible = false;

    /**
     * Kept for the string lookups in updateCurveName and for the locale check that each icon
     * update repeats.
     */
    private Context context;

    /**
     * Drawable resource ids for the five curve buttons; each holds its selected variant only while
     * its type is the current one.
     */
    private int linearIcon;
    private int softIcon;
    private int hardIcon;
    private int fixedIcon;
    private int customIcon;
    private String curveName;


    public VelocityCurveViewModel(Context context) {
        this.context = context;
        // This branch runs before setCurveType, which then picks the icons for the stored type.
        if (LangungeUtil.getSystemLocale(context).getLanguage().equals(Locale.CHINESE.getLanguage())) {
            linearIcon = R.mipmap.icon_velocity_linear_selece_zh;
            softIcon = R.mipmap.icon_velocity_soft_zh;
            hardIcon = R.mipmap.icon_velocity_hard_zh;
            fixedIcon = R.mipmap.icon_velocity_fixed_zh;
            customIcon = R.mipmap.icon_velocity_custom_zh;
        } else {
            linearIcon = R.mipmap.icon_velocity_linear_selece;
            softIcon = R.mipmap.icon_velocity_soft;
            hardIcon = R.mipmap.icon_velocity_hard;
            fixedIcon = R.mipmap.icon_velocity_fixed;
            customIcon = R.mipmap.icon_velocity_custom;
        }
        // Starts from the type stored in the config, so the name, preview and icons reflect it
        // from construction on.
        setCurveType(Fv25ConfigBean.getInstance().getVelocity().getCurveType());
    }

    /**
     * Type 4 selects the highlighted custom icon and any other type selects the plain one, from
     * the language set that matches the current system locale. The four sibling methods below
     * follow the same rule for types 3, 2, 0 and 1.
     */
    public void updateCustomIcon(int type) {
        if (type == 4) {
            if (LangungeUtil.getSystemLocale(context).getLanguage().equals(Locale.CHINESE.getLanguage())) {
                customIcon = R.mipmap.icon_velocity_custom_selece_zh;
            } else {
                customIcon = R.mipmap.icon_velocity_custom_selece;
            }
        } else {
            if (LangungeUtil.getSystemLocale(context).getLanguage().equals(Locale.CHINESE.getLanguage())) {
                customIcon = R.mipmap.icon_velocity_custom_zh;
            } else {
                customIcon = R.mipmap.icon_velocity_custom;
            }
        }
        notifyPropertyChanged(BR.customIcon);
    }

    public void updateFixedIcon(int type) {
        if (type == 3) {
            if (LangungeUtil.getSystemLocale(context).getLanguage().equals(Locale.CHINESE.getLanguage())) {
                fixedIcon = R.mipmap.icon_velocity_fixed_selece_zh;
            } else {
                fixedIcon = R.mipmap.icon_velocity_fixed_selece;
            }
        } else {
            if (LangungeUtil.getSystemLocale(context).getLanguage().equals(Locale.CHINESE.getLanguage())) {
                fixedIcon = R.mipmap.icon_velocity_fixed_zh;
            } else {
                fixedIcon = R.mipmap.icon_velocity_fixed;
            }
        }
        notifyPropertyChanged(BR.fixedIcon);
    }

    public void updateHardIcon(int type) {
        if (type == 2) {
            if (LangungeUtil.getSystemLocale(context).getLanguage().equals(Locale.CHINESE.getLanguage())) {
                hardIcon = R.mipmap.icon_velocity_hard_selece_zh;
            } else {
                hardIcon = R.mipmap.icon_velocity_hard_selece;
            }
        } else {
            if (LangungeUtil.getSystemLocale(context).getLanguage().equals(Locale.CHINESE.getLanguage())) {
                hardIcon = R.mipmap.icon_velocity_hard_zh;
            } else {
                hardIcon = R.mipmap.icon_velocity_hard;
            }
        }
        notifyPropertyChanged(BR.hardIcon);
    }

    public void updateLinearIcon(int type) {
        if (type == 0) {
            if (LangungeUtil.getSystemLocale(context).getLanguage().equals(Locale.CHINESE.getLanguage())) {
                linearIcon = R.mipmap.icon_velocity_linear_selece_zh;
            } else {
                linearIcon = R.mipmap.icon_velocity_linear_selece;
            }
        } else {
            if (LangungeUtil.getSystemLocale(context).getLanguage().equals(Locale.CHINESE.getLanguage())) {
                linearIcon = R.mipmap.icon_velocity_linear_zh;
            } else {
                linearIcon = R.mipmap.icon_velocity_linear;
            }
        }
        notifyPropertyChanged(BR.linearIcon);
    }

    /**
     * Only stores the flag and notifies binding; no other state in this class depends on it.
     */
    public void setFlagVisible(boolean flagVisible) {
        this.flagVisible = flagVisible;
        notifyPropertyChanged(BR.flagVisible);
    }


    public void updateSoftIcon(int type) {
        if (type == 1) {
            if (LangungeUtil.getSystemLocale(context).getLanguage().equals(Locale.CHINESE.getLanguage())) {
                softIcon = R.mipmap.icon_velocity_soft_selece_zh;
            } else {
                softIcon = R.mipmap.icon_velocity_soft_selece;
            }
        } else {
            if (LangungeUtil.getSystemLocale(context).getLanguage().equals(Locale.CHINESE.getLanguage())) {
                softIcon = R.mipmap.icon_velocity_soft_zh;
            } else {
                softIcon = R.mipmap.icon_velocity_soft;
            }
        }
        notifyPropertyChanged(BR.softIcon);
    }


    /**
     * Example: setCurveType(2) posts R.mipmap.hard to iconLiveData, sets the hard name, gives
     * hardIcon its selected variant and the other four buttons their plain ones, then notifies
     * curveType. Nothing is saved until saveCurveType runs.
     */
    public void setCurveType(int curveType) {
        this.curveType = curveType;
        updateIcon(curveType);
        updateCurveName(curveType);
        updateLinearIcon(curveType);
        updateFixedIcon(curveType);
        updateCustomIcon(curveType);
        updateSoftIcon(curveType);
        updateHardIcon(curveType);
        notifyPropertyChanged(BR.curveType);
    }

    public void updateCurveName(int curveType) {
        // A value outside 0 to 4 keeps the previous name, but the change is still notified.
        switch (curveType) {
            case 0:
                curveName = context.getResources().getString(R.string.liner);
                break;
            case 1:
                curveName = context.getResources().getString(R.string.soft);
                break;
            case 2:
                curveName = context.getResources().getString(R.string.hard);
                break;
            case 3:
                curveName = context.getResources().getString(R.string.fixed);
                break;
            case 4:
                curveName = context.getResources().getString(R.string.custom);
                break;
            default:
                break;
        }
        notifyPropertyChanged(BR.curveName);
    }

    /**
     * updateIcon posts with setValue, so setCurveType and the constructor that calls it must run
     * on the main thread.
     */
    public MutableLiveData<Integer> getIconLiveData() {
        return iconLiveData;
    }

    @Bindable
    public int getCustomIcon() {
        return customIcon;
    }

    @Bindable
    public int getFixedIcon() {
        return fixedIcon;
    }

    @Bindable
    public int getHardIcon() {
        return hardIcon;
    }

    @Bindable
    public int getLinearIcon() {
        return linearIcon;
    }

    @Bindable
    public int getSoftIcon() {
        return softIcon;
    }

    @Bindable
    public int getCurveType() {
        return curveType;
    }

    @Bindable
    public String getCurveName() {
        return curveName;
    }

    @Bindable
    public boolean isFlagVisible() {
        return flagVisible;
    }

    /**
     * Persists the type last passed to setCurveType through the config's own saveCurveType.
     */
    public void saveCurveType(){
        Fv25ConfigBean.getInstance().getVelocity().saveCurveType(getCurveType());
    }

    public void updateIcon(int type) {
        // Fixed and custom share the empty image; a type outside 0 to 4 matches no case and leaves
        // the previous image posted.
        switch (type) {
            case 0:
                iconLiveData.setValue(R.mipmap.linear);
                break;
            case 1:
                iconLiveData.setValue(R.mipmap.soft);
                break;
            case 2:
                iconLiveData.setValue(R.mipmap.hard);
                break;
            case 3:
            case 4:
                iconLiveData.setValue(R.mipmap.empty);
                break;
        }
    }
}
