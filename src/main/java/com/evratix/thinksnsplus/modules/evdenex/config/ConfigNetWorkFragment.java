/*
 * Drives a screen that sends Wi-Fi credentials to a device. initView registers a receiver for
 * Wi-Fi and location-provider changes, reads the scanned code bean from the activity's intent, and
 * asks for location and Wi-Fi permissions. Once those are granted, onWifiChanged runs check
 * (permission, then location, then Wi-Fi). If the phone is on a non-5G network whose SSID matches
 * the scanned one, it starts an EspTask that sends the credentials in the background. The task's
 * result and the receiver callbacks call state, which records currentState and redraws the status
 * views; the next button reads currentState to cancel, retry or scan another device.
 */
package com.evratix.thinksnsplus.modules.evdenex.config;

import android.Manifest;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.PermissionUtils;
import com.espressif.iot.esptouch.EsptouchTask;
import com.espressif.iot.esptouch.IEsptouchResult;
import com.espressif.iot.esptouch.IEsptouchTask;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.ScanCodeBean;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.modules.home.mine.scan.ScanCodeActivity;
import com.evratix.thinksnsplus.modules.evdenex.config.receiver.WifiStateReceiver;
import com.evratix.thinksnsplus.modules.evdenex.config.utils.TouchNetUtil;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ConfigNetWorkFragment extends TSFragment<ConfigNetWorkContract.Presenter> implements ConfigNetWorkContract.View, OnRefreshLoadMoreListener {

    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult; results carrying any
     * other code are ignored there.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * This id and iv_state's come from com.jalsaren.mp.R while the other views use this module's
     * R; the binding class follows the same split.
     */
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;

    @BindView(com.jalsaren.mp.R.id.iv_state)
    public ImageView iv_state;
    @BindView(R.id.iv_state2)
    public ImageView iv_state2;

    @BindView(R.id.tv_state)
    public TextView tv_state;
    @BindView(R.id.tv_true)
    public TextView tv_true;
    @BindView(R.id.tv_next)
    public TextView tv_next;
    @BindView(R.id.tv_back)
    public TextView tv_back;


    /**
     * May be null when the intent carries no such extra, in which case onWifiChanged stops before
     * provisioning; it supplies the expected SSID and the password sent to the device.
     */
    public ScanCodeBean scanCodeBean;//二维码实体类

    /**
     * Running provisioning task or null; onPostExecute clears it, and executeEsptouch cancels an
     * existing one before starting another.
     */
    private EspTask espTask;
    /**
     * 1 in progress, 2 failed, 3 succeeded; onNextClick switches on it, so it must match what
     * state() last set.
     */
    private int currentState = 1;//默认配网中
    /**
     * Copied from the latest check() result, so both become null whenever Wi-Fi is not connected;
     * EspTask receives them.
     */
    private String currentConnetSsid, currentConnetBSsid;
    private byte[] currentConnetSsidBytes;
    /**
     * Registered in initView and unregistered in onDestroy, both through getActivity(), so the
     * pair must run on the same activity.
     */
    private WifiStateReceiver wifiStateReceiver;


    public static ConfigNetWorkFragment getInstance() {
        return new ConfigNetWorkFragment();
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * A 1 ms throttle window drops only a click arriving within a millisecond of the one before
     * it.
     */
    public void initListener() {
        // 点击返回图标，关闭页面
        RxView.clicks(iv_back)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onIconBackClick(aVoid));

        // 点击返回按钮，关闭页面
        RxView.clicks(tv_back)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onTextBackClick(aVoid));


        // 点击下一步按钮，按当前状态处理
        RxView.clicks(tv_next)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onNextClick(aVoid));
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // enabled resets the screen to in progress and reruns the whole check; disabled marks
        // failure and stops any running task.
        wifiStateReceiver = new WifiStateReceiver();
        wifiStateReceiver.setWifiStateListiner(new WifiStateReceiver.WifiStateListiner() {
            @Override
            public void enabled() {
                //网络是正常的  改状态为正在配网
                ConfigNetWorkFragment.this.state(1);
                reconnectToDevice();
            }

            @Override
            public void disabled() {
                //wifi连接断开
                //改状态为连接失败
                state(2);
                if (espTask != null)
                    espTask.cancelEsptouch();
            }
        });
        // Both actions are watched because check() depends on Wi-Fi and, from Android P, on
        // location being on.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        getActivity().registerReceiver(wifiStateReceiver, intentFilter);

        // Must be assigned before checkAndRequestPermissions below, since that can reach
        // checkWifi, which reads mWifiManager at once.
        mWifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        initListener();

        // getSerializableExtra yields null when the extra is absent, leaving scanCodeBean null.
        scanCodeBean = (ScanCodeBean) getActivity().getIntent().getSerializableExtra("scanCodeBean");

        // A full turn about the view's centre every 200 ms, repeating without end.
        rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(200);
        rotateAnimation.setRepeatCount(Animation.INFINITE);

        // Kept last because it may call onWifiChanged synchronously, which needs mWifiManager and
        // scanCodeBean set above.
        checkAndRequestPermissions();
    }

    private RotateAnimation rotateAnimation;


    private WifiManager mWifiManager;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in initView.
        getActivity().unregisterReceiver(wifiStateReceiver);
        ToastUtils.destory();
    }

    private void onTextBackClick(Void aVoid) {
        getActivity().finish();

    }

    private void onIconBackClick(Void aVoid) {
        getActivity().finish();
    }

    /**
     * Case 1 stops any running task before closing. Cases 2 and 3 both reopen the scanner and
     * close this screen, so a retry means scanning again. Any other value does nothing.
     */
    private void onNextClick(Void aVoid) {
        switch (currentState) {
            case 1://取消
                if (espTask != null)
                    espTask.cancelEsptouch();

                getActivity().finish();
                break;
            case 2://重试
                ScanCodeActivity.startScanCode(getActivity());
                getActivity().finish();
                break;
            case 3://继续下一台
                ScanCodeActivity.startScanCode(getActivity());
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The loop stops at the first denial. An empty grantResults array leaves the flag true, so
        // onWifiChanged still runs.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            boolean isAllPermissionGranted = true;
            for (int i = 0; i < grantResults.length && isAllPermissionGranted; i++) {
                isAllPermissionGranted &= grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
            if (isAllPermissionGranted) {
                onWifiChanged();
            } else {
                Toast.makeText(getActivity(), "请授予所需的权限", Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public void onSucess(List<TiXianBean> data) {

    }

    @Override
    public void onErrors(String errorMessage) {

    }

    @Override
    public void setPresenter(ConfigNetWorkContract.Presenter presenter) {
        super.mPresenter = presenter;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_config_network;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * Runs one EsptouchTask on a background thread and turns the first result into a screen state
     * on the main thread in onPostExecute.
     */
    public class EspTask extends AsyncTask<Void, Void, List<IEsptouchResult>> {

        private final String ssid;
        private final String password;
        private final String bssid;
        private final Context context;
        /**
         * Created only inside doInBackground, so it is still null if cancellation happens before
         * the background work begins.
         */
        private IEsptouchTask mEsptouchTask;

        public EspTask(String ssid, String password, String bssid, Context context) {
            this.ssid = ssid;
            this.password = password;
            this.bssid = bssid;
            this.context = context;
        }

        public void cancelEsptouch() {
            // cancel(true) marks the AsyncTask cancelled, so onPostExecute is not called for it.
            // interrupt stops the blocking executeForResults call.
            this.cancel(true);
            if (mEsptouchTask != null) {
                mEsptouchTask.interrupt();
            }
        }

        @Override
        public List<IEsptouchResult> doInBackground(Void... params) {
            mEsptouchTask = new EsptouchTask(ssid, bssid, password, context);
            // Asks for a single result; onPostExecute reads only index 0.
            return mEsptouchTask.executeForResults(1);
        }

        @Override
        public void onPostExecute(List<IEsptouchResult> iEsptouchResults) {

            // Cleared first so later checks of espTask treat this task as finished.
            espTask = null;

            // A null list means the task could not be set up; the screen state is left unchanged.
            if (iEsptouchResults == null) {
                ToastUtil.showToast("建立 EspTouch 任务失败, 端口可能被其他程序占用");
                return;
            }

            IEsptouchResult firstResult = iEsptouchResults.get(0);

            // A cancelled result returns without touching the state, because the cancel path has
            // already set it.
            if (firstResult.isCancelled()) {
                return;
            }
            // 根据 firstResult 判定 是否加网络成功

            if (firstResult.isSuc()) {
                //配网成功 改状态
                state(3);
            } else {
                //失败 改状态
                state(2);

                if (espTask != null)
                    espTask.cancelEsptouch();

            }
        }

    }

    /**
     * Needs scanCodeBean to be non-null; onWifiChanged checks that before calling. It uses the
     * SSID and BSSID from the latest check() and the scanned password.
     */
    private void executeEsptouch() {


        if (espTask != null)
            espTask.cancelEsptouch();


        espTask = new EspTask(currentConnetSsid, scanCodeBean.getPassword(), currentConnetBSsid, getActivity());
        espTask.execute();
    }

    /**
     * Each check method fills only its own fields. check() patches permissionGranted and
     * locationRequirement on later results so the returned object also carries the earlier
     * outcomes.
     */
    public static class StateResult {
        public CharSequence message = null;
        public boolean permissionGranted = false;
        public boolean locationRequirement = false;
        public boolean wifiConnected = false;
        public boolean is5G = false;
        public InetAddress address = null;
        public String ssid = null;
        public byte[] ssidBytes = null;
        public String bssid = null;
    }

    /**
     * check the permission, location and Wifi connection.
     *
     * @return Whether the state allows {@link EsptouchTask} to execute.
     */
    private StateResult check() {
        // The order matters: without permission the Wi-Fi info cannot be read, so later checks run
        // only after this one passes.
        StateResult checkPermission = checkPermission();
        if (!checkPermission.permissionGranted) {
            return checkPermission;
        }

        // 判断是否需求检查GPS
        final StateResult gps = checkLocation();
        // checkLocation builds a fresh result with permissionGranted false, so the earlier success
        // is copied in.
        gps.permissionGranted = true;
        if (gps.locationRequirement) {
            return gps;
        }

        final StateResult checkWifi = checkWifi();
        // checkWifi's fresh result carries neither earlier outcome, so both are set from the
        // checks already passed.
        checkWifi.permissionGranted = true;
        checkWifi.locationRequirement = false;
        return checkWifi;
    }


    /**
     * check whether the version of Android needs Android Location to be enabled.
     *
     * @return locationRequirement is true if Android Location must be enabled first
     */
    public StateResult checkLocation() {
        // Starts with the requirement set and clears it only at the end. Below Android P the
        // location check is skipped and the requirement is always cleared.
        StateResult stateResult = new StateResult();
        stateResult.locationRequirement = true;
        // check gps
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            boolean isLocationOpen = false;
            LocationManager lm = getActivity().getSystemService(LocationManager.class);
            if (lm != null) {
                isLocationOpen = LocationManagerCompat.isLocationEnabled(lm);
            }
            if (!isLocationOpen) {
                stateResult.message = getString(R.string.esptouch_message_location);
                ToastUtil.showToast(getString(R.string.esptouch_message_location));
                return stateResult;
            }
        }

        stateResult.locationRequirement = false;
        return stateResult;
    }

    /**
     * the location permission is only required on android version >= 6.0
     */
    public StateResult checkPermission() {
        StateResult stateResult = new StateResult();
        stateResult.permissionGranted = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && !PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Because Android 6.0 add new restriction on get WiFi SSID,
            // We must have the Location Permission before start
            ToastUtil.showToast("需要位置权限来获取 Wi-Fi 信息");

            // The resource must split into exactly two parts on "\n", or IllegalArgumentException
            // is thrown. For "A\nB" the message is "A", a newline, then "B" in blue.
            String message_permission = getString(R.string.esptouch_message_permission);
            String[] strings = message_permission.split("\n");
            if (strings.length != 2) {
                throw new IllegalArgumentException("Invalid String @RES esptouch_message_permission");
            }
            SpannableStringBuilder ssb = new SpannableStringBuilder(strings[0]);
            ssb.append('\n');

            SpannableString grantItString = new SpannableString(strings[1]);
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(0xFF0022FF);
            grantItString.setSpan(blueSpan, 0, grantItString.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            ssb.append(grantItString);

            stateResult.message = ssb;

            return stateResult;
        }
        stateResult.permissionGranted = true;
        return stateResult;
    }

    public StateResult checkWifi() {
        StateResult stateResult = new StateResult();
        stateResult.wifiConnected = false;
        // Read before the connection test but only used after it passes.
        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();

        //判断 wifi 是否已连接
        if (!TouchNetUtil.isWifiConnected(mWifiManager)) {
            stateResult.message = getString(R.string.esptouch_message_wifi_connection);
            ToastUtil.showToast(getString(R.string.esptouch_message_wifi_connection));
            return stateResult;
        }
        String ssid = TouchNetUtil.getSsidString(wifiInfo);
        // A value of 0 means no IPv4 address on the connection info; the code then tries
        // TouchNetUtil.getIPv4Address and, if that is null, getIPv6Address.
        int ipValue = wifiInfo.getIpAddress();
        InetAddress address = null;
        if (ipValue != 0) address = TouchNetUtil.getAddress(ipValue);
        else {
            address = TouchNetUtil.getIPv4Address();
            if (address == null) address = TouchNetUtil.getIPv6Address();
        }
        stateResult.address = address;
        stateResult.wifiConnected = true;
        // An empty message means no problem was found; the 5G branch replaces it.
        stateResult.message = "";
        stateResult.is5G = TouchNetUtil.is5G(wifiInfo.getFrequency());
        // On 5G the result is still returned as connected with SSID and BSSID filled;
        // onWifiChanged reads is5G and stops there.
        if (stateResult.is5G) {
            stateResult.message = getString(R.string.esptouch_message_wifi_frequency);
            ToastUtil.showToast(getString(R.string.esptouch_message_wifi_frequency));

            state(2);

            if (espTask != null)
                espTask.cancelEsptouch();

        }
        stateResult.ssid = ssid;
        // Uses the raw SSID bytes when TouchNetUtil can get them, otherwise the SSID string's
        // bytes in the default charset.
        stateResult.ssidBytes = TouchNetUtil.getRawSsidBytesOrElse(wifiInfo, ssid.getBytes());
        stateResult.bssid = wifiInfo.getBSSID();
        return stateResult;
    }

    private void checkAndRequestPermissions() {
        // Below Android 6.0 there are no runtime permission requests, so the check runs at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onWifiChanged();
            return;
        }

        String[] permissions = {
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };

        // One missing permission triggers a request for all four; the outcome comes back through
        // onRequestPermissionsResult. If none is missing, the check runs directly.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), permissions, PERMISSION_REQUEST_CODE);
                return;
            }
        }

        onWifiChanged();
    }

    /**
     * Stores the SSID and BSSID (null when not connected). Configuration starts only when Wi-Fi is
     * connected on 2.4G, a scan result exists, and the SSID matches scanCodeBean.getSsid().
     */
    private void onWifiChanged() {
        // The fields are copied even on failure, so a disconnected check leaves the stored SSID
        // and BSSID null.
        StateResult result = check();
        currentConnetSsid = result.ssid;
        currentConnetSsidBytes = result.ssidBytes;
        currentConnetBSsid = result.bssid;
        boolean wifiConnected = result.wifiConnected;
        if (!wifiConnected) {
            //wifi没连接
            if (espTask != null) {
                espTask.cancelEsptouch();
                espTask = null;

                ToastUtil.showToast("Wi-Fi 已断开或发生了变化");
            }
            return;
        }
        if (result.is5G) {
            ToastUtil.showToast("设备不支持 5G Wi-Fi, 请确认当前连接的 Wi-Fi 为 2.4G");
            state(2);
            if (espTask != null) {
                espTask.cancelEsptouch();
            }
            return;
        }

        // Without a scan result there is nothing to compare or send. An empty current SSID skips
        // the name comparison below and goes straight to provisioning.
        if (scanCodeBean == null) return;


        //在一处加个校验
        if (!TextUtils.isEmpty(currentConnetSsid) && !currentConnetSsid.equals(scanCodeBean.getSsid())) {
            //wifi名称不一致
            ToastUtil.showToast("wifi名称不匹配，请检查是否连接了正确的wifi");
            return;
        }

        // Reached only when Wi-Fi is connected, not 5G, and the SSID matches or is empty.
        executeEsptouch();
    }

    //重新连接配网设备  wifi开启时
    private void reconnectToDevice() {
        // 先停止之前的任务（如果存在）
        if (espTask != null) {
            // The field is not cleared here. onWifiChanged nulls it when Wi-Fi is down,
            // executeEsptouch replaces it when provisioning restarts, and on the other early
            // returns it keeps the cancelled task.
            espTask.cancelEsptouch();
        }
        // 可以安全地开始新的连接尝试
        onWifiChanged();
    }


    /**
     * 1 加载中
     * 2 失败
     * 3 成功
     *
     * @param stateLog
     */
    private void state(int stateLog) {
        // Set before the view checks, so the next button follows the new state even when no views
        // are bound.
        currentState = stateLog;
        if (stateLog == 1) {

            // iv_state is null before binding and after unbind clears the fields, for example when
            // a receiver or task callback arrives after the views are released.
            if (iv_state == null) return;
            iv_state.setImageResource(R.mipmap.ic_config_download);

            tv_state.setText("加载中...");
            tv_true.setVisibility(View.INVISIBLE);
            tv_next.setText("取消");
            tv_back.setVisibility(View.INVISIBLE);

        } else if (stateLog == 2) {

            if (iv_state == null) return;
            iv_state.setImageResource(R.mipmap.ic_config_false);

            tv_state.setText("配网失败");
            tv_true.setVisibility(View.VISIBLE);
            tv_true.setText("1.请确认手机已经正确连接到连接到配网WIFI\n2、请确认硬件设备处于配网状态");
            tv_next.setText("重试");
            tv_back.setVisibility(View.VISIBLE);

        } else if (stateLog == 3) {

            if (iv_state == null) return;
            iv_state.setImageResource(R.mipmap.ic_config_true);

            tv_state.setText("配网成功");
            tv_true.setVisibility(View.VISIBLE);
            tv_true.setText("该设备已配网成功，可以继续扫描下一台以完成更多设备的配网");
            tv_next.setText("继续下一台设备配网");
            tv_back.setVisibility(View.VISIBLE);
        }

    }

}
