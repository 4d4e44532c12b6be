/*
 * Shows two on/off switches inside a parent fragment. The first controls the connected device's
 * sound and is forwarded to the parent through setDeviceVolum; the second controls the phone's
 * music stream and is applied through VolumeUtils. initView reads the page type and device bean
 * from the arguments, wires the click handlers and records the current music volume. setInitData
 * later supplies cached byte arrays, and the third array sets the device switch. A REFRESH event
 * switches both back on. isHasVolume and isHasPhoneVolume hold each switch's state and always
 * change together with its icon.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.tongyong;

import android.media.AudioManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.devicelist.apx2.DeviceApx2SettingFragment;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;
import com.evratix.thinksnsplus.modules.home.devicelist.hint.DeviceHintActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.other.DeviceOtherActivity;
import com.evratix.thinksnsplus.modules.tango.make.moretrack.TangoMoreTrackFragment;
import com.evratix.thinksnsplus.modules.tango.make.view.VolumeUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class TongYongFragment extends TSFragment<TongYongContract.Presenter> implements TongYongContract.View {

    @BindView(R.id.iv_yueqi)
    public ImageView iv_yueqi;
    @BindView(com.jalsaren.mp.R.id.iv_phone)
    public ImageView iv_phone;
    @BindView(R.id.ll_other)
    public LinearLayout ll_other;
    @BindView(R.id.tv_next)
    public TextView tv_next;
    /**
     * Music-stream volume captured once in initView. togglePhoneVolume and refresh restore this
     * value, so a volume changed elsewhere later is not picked up.
     */
    private int volume;

    //音乐 0x0D
    private byte[] dataOne;
    private byte[] dataTwo;
    private byte[] dataThree;
    private boolean isHasVolume = true;
    private boolean isHasPhoneVolume = true;

    private DeviceListBean deviceListBean;

    @Inject
    public TongYongPresenter musicScorePresenter;
    /**
     * Unsigned value read from byte 0x0D of the page-3 data; only 1 counts as on.
     */
    public int deviceVolumNum = 0;
    /**
     * 3 selects TangoMoreTrackFragment as the parent; any other value, including the default 0,
     * selects DeviceApx2SettingFragment.
     */
    private int pagetType = 0;

    public void setPageType(int pagetType) {
        this.pagetType = pagetType;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean showToolBarDivider() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_apx2_tongyong;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    public static final TongYongFragment newInstance() {
        return new TongYongFragment();
    }

    @Override
    public void initData() {
        super.initData();
    }

    public void initListener() {
        // throttleFirst passes the first click and drops any further click within the next
        // millisecond.
        RxView.clicks(iv_yueqi)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> toggleVolume(aVoid));

        RxView.clicks(iv_phone)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> togglePhoneVolume(aVoid));

        RxView.clicks(ll_other)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> openOtherActivity(aVoid));

        RxView.clicks(tv_next)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> openHintActivity(aVoid));
    }

    private void toggleVolume(Void aVoid) {
        // The parent fragment is cast without a check, so it must be the type that matches
        // pagetType. The switch flips and its new state is pushed to that parent.
        if (pagetType == 3) {
            TangoMoreTrackFragment moreTrackFragment = (TangoMoreTrackFragment) getParentFragment();
            if (isHasVolume) {
                iv_yueqi.setImageResource(R.mipmap.btn_close);
                isHasVolume = false;
                moreTrackFragment.setDeviceVolum(false);
            } else {
                iv_yueqi.setImageResource(R.mipmap.btn_open);
                isHasVolume = true;
                moreTrackFragment.setDeviceVolum(true);
            }
        } else {
            DeviceApx2SettingFragment settingFragment = (DeviceApx2SettingFragment) getParentFragment();
            if (isHasVolume) {
                iv_yueqi.setImageResource(R.mipmap.btn_close);
                isHasVolume = false;
                settingFragment.setDeviceVolum(false);
            } else {
                iv_yueqi.setImageResource(R.mipmap.btn_open);
                isHasVolume = true;
                settingFragment.setDeviceVolum(true);
            }
        }

    }

    private void togglePhoneVolume(Void aVoid) {
        if (isHasPhoneVolume) {
            iv_phone.setImageResource(R.mipmap.btn_close);
            isHasPhoneVolume = false;
            // volume - volume is 0, so switching off mutes the stream. With a recorded volume of
            // 7, off sets 0 and on sets 7 again.
            VolumeUtils.setVolume(AudioManager.STREAM_MUSIC, volume - volume, 1);
        } else {
            iv_phone.setImageResource(R.mipmap.btn_open);
            isHasPhoneVolume = true;
            VolumeUtils.setVolume(AudioManager.STREAM_MUSIC, volume, 1);
        }
    }

    private void openOtherActivity(Void aVoid) {
        DeviceOtherActivity.startActivitys(getActivity(), deviceListBean);
    }

    private void openHintActivity(Void aVoid) {
        // When the arguments supplied no device bean, this button does nothing.
        if (deviceListBean != null)
            DeviceHintActivity.startActivitys(getActivity(), deviceListBean);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Registering here pairs with the unregister in onDestroy and is what lets refresh receive
        // REFRESH events.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            // A missing "pagetype" key reads as 0, which routes switch handling to
            // DeviceApx2SettingFragment.
            setPageType(getArguments().getInt("pagetype"));
            deviceListBean = getArguments().getParcelable("deviceListBean");
        }
        initListener();
        // The phone switch starts on for any positive volume and off at 0, so its first state
        // follows the current stream volume.
        volume = VolumeUtils.getVolume(AudioManager.STREAM_MUSIC);
        if (volume > 0) {
            iv_phone.setImageResource(R.mipmap.btn_open);
            isHasPhoneVolume = true;
        } else {
            iv_phone.setImageResource(R.mipmap.btn_close);
            isHasPhoneVolume = false;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 缓存数据
     *
     * @param datas
     * @param pagePosition
     */
    public void setInitData(byte[] datas, int pagePosition) {
        // Null arrays are ignored, and so are positions other than 1, 2 or 3. Only position 3
        // touches the UI, so iv_yueqi must already be bound when that array arrives.
        if (datas != null) {
            if (pagePosition == 1) {
                dataOne = datas;

            }
            if (pagePosition == 2) {
                dataTwo = datas;

            }
            if (pagePosition == 3) {
                dataThree = datas;

                // The array needs at least 14 bytes. Masking with 0xFF makes the byte unsigned: a
                // raw byte of -1 gives 255, which is not 1, so the switch shows closed.
                deviceVolumNum = datas[0x0D] & 0xFF;
                if (deviceVolumNum == 1) {
                    iv_yueqi.setImageResource(R.mipmap.btn_open);
                    isHasVolume = true;
                } else {
                    iv_yueqi.setImageResource(R.mipmap.btn_close);
                    isHasVolume = false;
                }
            }
        }
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(String message) {

    }

    @Subscriber(tag = "REFRESH")
    private void refresh(String s) {
        Log.d("tongyong", "pagetType=============" + pagetType);
        // Forces the device switch on and informs the parent. Outside page type 3, the phone
        // switch is also forced on and the music stream is set back to the volume recorded in
        // initView.
        if (pagetType == 3) {
            TangoMoreTrackFragment moreTrackFragment = (TangoMoreTrackFragment) getParentFragment();
            iv_yueqi.setImageResource(R.mipmap.btn_open);
            isHasVolume = true;
            moreTrackFragment.setDeviceVolum(true);
        } else {
            DeviceApx2SettingFragment settingFragment = (DeviceApx2SettingFragment) getParentFragment();
            iv_yueqi.setImageResource(R.mipmap.btn_open);
            isHasVolume = true;
            settingFragment.setDeviceVolum(true);
            iv_phone.setImageResource(R.mipmap.btn_open);
            isHasPhoneVolume = true;
            VolumeUtils.setVolume(AudioManager.STREAM_MUSIC, volume, 1);
        }

    }
}
