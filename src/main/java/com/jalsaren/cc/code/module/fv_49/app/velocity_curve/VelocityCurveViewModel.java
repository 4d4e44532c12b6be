/*
 * Holds the selected velocity curve mode, 0 to 4, and derives what the screen shows for it. That
 * includes a bindable label, five bindable icon ids and a background image id pushed through
 * LiveData. Each icon takes its highlighted variant when its mode is active and its plain variant
 * otherwise, with separate resources for Chinese-language systems. setMode runs every updater and
 * then notifies BR.mode, and each updater notifies its own BR id so bound views refresh. The
 * constructor starts from the curve type stored in Fv49ConfigBean, and saveMode writes the current
 * mode back there.
 */
package com.jalsaren.cc.code.module.fv_49.app.velocity_curve;

import android.content.Context;

import androidx.databinding.Bindable;
import androidx.lifecycle.MutableLiveData;

import com.jalsaren.cc.code.BR;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.module.fv_49.app.Fv49ConfigBean;
import com.jalsaren.cc.code.utils.LangungeUtil;

import java.util.Locale;

public class VelocityCurveViewModel extends BaseViewModel {
    /**
     * Used for every locale check and string lookup, and kept for the model's whole lifetime.
     */
    private Context context;
    /**
     * Following updateLabel's strings: 0 linear, 1 soft, 2 hard, 3 fixed, 4 custom.
     */
    private int velocityMode;
    /**
     * Set only from the fragment's avatar check and exposed through isConnected for binding;
     * confirm does not read it.
     */
    private boolean connected = false;
    /**
     * Stays null until a mode from 0 to 4 is set.
     */
    private String modeLabel;
    /**
     * Observed by the fragment. setValue is used on it, which LiveData requires to run on the main
     * thread.
     */
    private MutableLiveData<Integer> imageLiveData = new MutableLiveData<>();

    private int linearIcon;
    private int softIcon;
    private int hardIcon;
    private int fixedIcon;
    private int customIcon;

    public VelocityCurveViewModel(Context context){
        this.context=context;
        // These assignments run before setMode, which then picks the icons for the stored mode. The
        // check matches any locale whose language is Chinese, whatever the region.
        if (LangungeUtil.getSystemLocale(context).getLanguage().equals(Locale.CHINESE.getLanguage())){
            linearIcon=R.mipmap.icon_velocity_linear_selece_zh_blue;
            softIcon=R.mipmap.icon_velocity_soft_zh;
            hardIcon=R.mipmap.icon_velocity_hard_zh;
            fixedIcon=R.mipmap.icon_velocity_fixed_zh;
            customIcon=R.mipmap.icon_velocity_custom_zh;
        }else {
            linearIcon=R.mipmap.icon_velocity_linear_selece_blue;
            softIcon=R.mipmap.icon_velocity_soft;
            hardIcon=R.mipmap.icon_velocity_hard;
            fixedIcon=R.mipmap.icon_velocity_fixed;
            customIcon=R.mipmap.icon_velocity_custom;
        }
        setMode(Fv49ConfigBean.getInstance().getVelocity().getCurveType());
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
        notifyPropertyChanged(BR.connected);
    }

    /**
     * For a value outside 0 to 4, image and label keep their previous values, while all five icons
     * switch to their plain variants.
     */
    public void setMode(int mode) {
        velocityMode = mode;
        updateImage(mode);
        updateLabel(mode);
        updateLinearIcon(mode);
        updateFixedIcon(mode);
        updateCustomIcon(mode);
        updateSoftIcon(mode);
        updateHardIcon(mode);
        notifyPropertyChanged(BR.mode);
    }

    /**
     * The locale is checked on every call, so a language change shows on the next setMode.
     */
    public void updateLinearIcon(int mode){
        if (mode==0){
            if (LangungeUtil.getSystemLocale(context).getLanguage().equals(Locale.CHINESE.getLanguage())){
                linearIcon=R.mipmap.icon_velocity_linear_selece_zh_blue;
            }else {
                linearIcon=R.mipmap.icon_velocity_linear_selece_blue;
            }
        }else {
            if (LangungeUtil.getSystemLocale(context).getLanguage().equals(Locale.CHINESE.getLanguage())){
                linearIcon=R.mipmap.icon_velocity_linear_zh;
            }else {
                linearIcon=R.mipmap.icon_velocity_linear;
            }
        }
        notifyPropertyChanged(BR.linearIcon);
    }


    /**
     * Highlighted when mode is 1, plain otherwise.
     */
    public void updateSoftIcon(int mode){
        if (mode==1){
            if (LangungeUtil.getSystemLocale(context).getLanguage().equals(Locale.CHINESE.getLanguage())){
                softIcon=R.mipmap.icon_velocity_soft_selece_zh_blue;
            }else {
                softIcon=R.mipmap.icon_velocity_soft_selece_blue;
            }
        }else {
            if (LangungeUtil.getSystemLocale(context).getLanguage().equals(Locale.CHINESE.getLanguage())){
                softIcon=R.mipmap.icon_velocity_soft_zh;
            }else {
                softIcon=R.mipmap.icon_velocity_soft_49;
            }
        }
        notifyPropertyChanged(BR.softIcon);
    }

    /**
     * Highlighted when mode is 2, plain otherwise.
     */
    public void updateHardIcon(int mode){
        if (mode==2){
            if (LangungeUtil.getSystemLocale(context).getLanguage().equals(Locale.CHINESE.getLanguage())){
                hardIcon=R.mipmap.icon_velocity_hard_selece_zh_blue_prc;
            }else {
                hardIcon=R.mipmap.icon_velocity_hard_selece_zh_blue_prc;
            }
        }else {
            if (LangungeUtil.getSystemLocale(context).getLanguage().equals(Locale.CHINESE.getLanguage())){
                hardIcon=R.mipmap.icon_velocity_hard_zh;
            }else {
                hardIcon=R.mipmap.icon_velocity_hard_49;
            }
        }
        notifyPropertyChanged(BR.hardIcon);
    }

    /**
     * Highlighted when mode is 3, plain otherwise.
     */
    public void updateFixedIcon(int mode){
        if (mode==3){
            if (LangungeUtil.getSystemLocale(context).getLanguage().equals(Locale.CHINESE.getLanguage())){
                fixedIcon=R.mipmap.icon_velocity_fixed_selece_zh_blue;
            }else {
                fixedIcon=R.mipmap.icon_velocity_fixed_selece_zh_blue;
            }
        }else {
            if (LangungeUtil.getSystemLocale(context).getLanguage().equals(Locale.CHINESE.getLanguage())){
                fixedIcon=R.mipmap.icon_velocity_fixed_zh;
            }else {
                fixedIcon=R.mipmap.icon_velocity_fixed;
            }
        }
        notifyPropertyChanged(BR.fixedIcon);
    }

    /**
     * Highlighted when mode is 4, plain otherwise.
     */
    public void updateCustomIcon(int mode){
        if (mode==4){
            if (LangungeUtil.getSystemLocale(context).getLanguage().equals(Locale.CHINESE.getLanguage())){
                customIcon=R.mipmap.icon_velocity_custom_selece_zh_blue;
            }else {
                customIcon=R.mipmap.icon_velocity_custom_selece_zh_blue;
            }
        }else {
            if (LangungeUtil.getSystemLocale(context).getLanguage().equals(Locale.CHINESE.getLanguage())){
                customIcon=R.mipmap.icon_velocity_custom_zh;
            }else {
                customIcon=R.mipmap.icon_velocity_custom;
            }
        }
        notifyPropertyChanged(BR.customIcon);
    }


    /**
     * Modes 3 and 4 both post the empty image, and other values post nothing. No bindable property
     * is notified here, because the fragment observes the LiveData directly.
     */
    public void updateImage(int mode) {
        switch (mode) {
            case 0:
                imageLiveData.setValue(R.mipmap.linear_blue);
                break;
            case 1:
                imageLiveData.setValue(R.mipmap.soft_blue);
                break;
            case 2:
                imageLiveData.setValue(R.mipmap.hard_blue);
                break;
            case 3:
                imageLiveData.setValue(R.mipmap.empty);
                break;
            case 4:
                imageLiveData.setValue(R.mipmap.empty);
                break;
        }
    }

    public MutableLiveData<Integer> getImageLiveData() {
        return imageLiveData;
    }

    /**
     * BR.label is notified even for an unknown mode, in which case the label keeps its earlier
     * text.
     */
    public void updateLabel(int mode) {
        switch (mode) {
            case 0:
                modeLabel = context.getResources().getString(R.string.liner);
                break;
            case 1:
                modeLabel = context.getResources().getString(R.string.soft);
                break;
            case 2:
                modeLabel = context.getResources().getString(R.string.hard);
                break;
            case 3:
                modeLabel = context.getResources().getString(R.string.fixed);
                break;
            case 4:
                modeLabel = context.getResources().getString(R.string.custom);
                break;
        }
        notifyPropertyChanged(BR.label);
    }

    /**
     * These getters pair with the BR ids that the updaters notify, so the layout rereads them
     * after each setMode.
     */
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
    public boolean isConnected() {
        return connected;
    }

    @Bindable
    public int getMode() {
        return velocityMode;
    }

    @Bindable
    public String getLabel() {
        return modeLabel;
    }

    /**
     * 重新加载该模式的曲线底图
     */
    public void loadCurve(int mode) {
        // Refreshes only the background image; mode, label and icons stay as they are.
        updateImage(mode);
    }

    public void saveMode(){
        // Counterpart to the constructor's read of getCurveType.
        Fv49ConfigBean.getInstance().getVelocity().setCurveType(getMode());
    }
}
