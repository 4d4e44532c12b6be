/*
 * Shows the detail page for one device, fills it from the launching intent or from replies
 * received over Bluetooth, and plays notes that the device reports. initView reads the intent,
 * stores one of two DeviceListBean extras in currentData, and may send a read request; the replies
 * come back through dateChange. dateChange joins packet fragments and hands each complete message
 * to dataChangeContent. That method uses bluetoothState to decide whether a reply is version data,
 * serial data or a note event; note events go to the SoftSynthesizer built in initMidiSF2. The
 * auto-connect switch is saved as JSON in the "midiplusdata" preferences and read back on start.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.other;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cn.sherlock.com.sun.media.sound.SF2Soundbank;
import cn.sherlock.com.sun.media.sound.SoftSynthesizer;

import com.blankj.utilcode.util.ConvertUtils;
import com.clj.fastble.data.BleDevice;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.SaveBean;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;
import com.evratix.thinksnsplus.modules.home.devicelist.restore.DeviceRestoreActivity;
import com.evratix.thinksnsplus.modules.evdenex.data.DeviceData;
import com.evratix.thinksnsplus.modules.evdenex.undevicehint.UnDeviceHintActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.BluetoothUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.kshoji.javax.sound.midi.InvalidMidiDataException;
import jp.kshoji.javax.sound.midi.MidiUnavailableException;
import jp.kshoji.javax.sound.midi.Receiver;
import jp.kshoji.javax.sound.midi.ShortMessage;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class DeviceOtherFragment extends TSFragment<DeviceOtherContract.Presenter> implements OnRefreshLoadMoreListener, DeviceOtherContract.View, BluetoothUtils.OnBluetoothUtilsListener {
    /**
     * State values for bluetoothState: APX2READPRESET means a read request is waiting for its
     * reply, and APX2XLHPRESET means a serial request is waiting; 0 means note events are handled.
     */
    public static int APX2READPRESET = 104;
    public static int APX2XLHPRESET = 105;


    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;

    @BindView(com.evratix.thinksnsplus.R.id.iv_connec)
    public ImageView iv_connec;

    @BindView(com.jalsaren.mp.R.id.tv_name)
    public TextView tv_name;

    @BindView(com.evratix.thinksnsplus.R.id.tv_xlh)
    public TextView tv_xlh;

    @BindView(com.evratix.thinksnsplus.R.id.tv_remove)
    public TextView tv_remove;

    @BindView(com.evratix.thinksnsplus.R.id.tv_version)
    public TextView tv_version;

    @BindView(com.evratix.thinksnsplus.R.id.ll_restore)
    public LinearLayout ll_restore;

    @BindView(com.evratix.thinksnsplus.R.id.ll_connect)
    public LinearLayout ll_connect;

    @BindView(com.evratix.thinksnsplus.R.id.tv_model)
    public TextView tv_model;

    @BindView(com.evratix.thinksnsplus.R.id.ll_version)
    public LinearLayout ll_version;

    /**
     * Only set when the intent has no "xlh" extra. Its null or non-null state picks the branch in
     * onRemoveClick and the match rule in the saved connect-state lookups.
     */
    private DeviceListBean deviceListBean;
    private String xlh;
    /**
     * Starts true; initView may overwrite it from the stored list. Each toggle writes it back
     * through saveConnecState.
     */
    private boolean connec = true;
    private byte[] apx2ReadBytes = {(byte) 0x80, (byte) 0x80, (byte) 0xf0, (byte) 0x7e, (byte) 0x7f, (byte) 0x06, (byte) 0x01, (byte) 0x80, (byte) 0xf7};
    private byte[] apx2XLHBytes = {(byte) 0x80, (byte) 0x80, (byte) 0xf0, (byte) 0x00, (byte) 0x01, (byte) 0x71, (byte) 0x7f, (byte) 0x80, (byte) 0xf7};
    private int bluetoothState = 0;
    private boolean isApx2 = false;

    private SoftSynthesizer synth;
    private Receiver receiver;
    private int channel = 0;
    /**
     * Holds the keys of single notes received on channel 1 and chord notes received on channel 3.
     * It is cleared whenever handling moves from channel 3 to 1 or from 1 to 3, so it only holds
     * notes from the latest run of one of those two channels.
     */
    private List<Integer> currentMidList = new ArrayList<>();
    /**
     * Notes of the most recent multi-note note-on, kept so that the next matching note-off can
     * release the same keys.
     */
    private int[] blueMids;
    /**
     * Hex text of a message that has started but not yet ended, built up across dateChange calls.
     */
    private String contentString = "";
    /**
     * The bean from whichever intent extra initView used; onHintClick reads its message bean.
     */
    private DeviceListBean currentData;
    /**
     * Velocity passed with every note-on and note-off that clickPlayMid sends.
     */
    private int volumeNum = 126;

    public static DeviceOtherFragment getInstance() {
        DeviceOtherFragment fragment = new DeviceOtherFragment();
        return fragment;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_deviceother;
    }


    @Subscriber(tag = "RESTOREFINISH")
    private void RESTOREFINISH(String info) {
        // Sets this fragment as the BluetoothUtils listener again when an event tagged
        // RESTOREFINISH arrives, so later device data reaches dateChange.
        BluetoothUtils.setOnBluetoothUtilsListener(this);
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    private void onRemoveClick(Void unused) {
        // A device opened from a bean is removed by posting that bean. A device opened by serial
        // string first drops any open BLE connection and then posts the serial string. Both paths
        // close the activity.
        if (deviceListBean != null) {
            EventBus.getDefault().post(deviceListBean, "REMOVEDEVICEUPDATA");
            getActivity().finish();
        } else {
            if (BluetoothUtils.bleDevice != null) {
                BluetoothUtils.disconnectBluetooth();
            }
            EventBus.getDefault().post(xlh, "REMOVEDEVICE");
            getActivity().finish();
        }
    }

    private void onHintClick(Void unused) {
        // tv_model is only visible after compareVersions returned true in initView, so the hint
        // page can only open in that state.
        if (tv_model.getVisibility() == View.VISIBLE) {
            UnDeviceHintActivity.startActivitys(getActivity(), currentData.getMessageBean(), tv_name.getText().toString().trim());
        }
    }

    private void onConnecClick(Void unused) {
        connec = !connec;
        iv_connec.setImageResource(connec ? com.evratix.thinksnsplus.R.mipmap.btn_open : com.evratix.thinksnsplus.R.mipmap.btn_close);
        saveConnecState(connec);
    }

    private void onBackClick(Void unused) {
        EventBus.getDefault().post("otherfinish", "OTHERFINISH");
        getActivity().finish();
    }

    private void onRestoreClick(Void unused) {
        DeviceRestoreActivity.startActivitys(getActivity(), tv_xlh.getText().toString().trim());
    }

    private void onXlhClick(Void unused) {
        // The state has to be set before sending so that the reply is parsed as serial data in
        // dataChangeContent.
        bluetoothState = APX2XLHPRESET;
        BluetoothUtils.sendMessage(apx2XLHBytes);

    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Needed for the RESTOREFINISH subscriber; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initListener();
        // The listener and the synthesizer are set up before any request is sent below, so that
        // replies reach dateChange and note events find a receiver.
        initBlue();
        initMidiSF2();
        xlh = getActivity().getIntent().getStringExtra("xlh");
        if (!TextUtils.isEmpty(xlh)) {
            ll_restore.setVisibility(View.VISIBLE);
            // The serials are matched exactly here. Only "APX" sets isApx2, and note events are
            // only played when isApx2 is set; "GC2H" and "DW02" still get the version and serial
            // read.
            if (xlh.equals("APX")) {
                isApx2 = true;
                bluetoothState = APX2READPRESET;
                BluetoothUtils.sendMessage(apx2ReadBytes);
            } else if (xlh.equals("GC2H")) {
                bluetoothState = APX2READPRESET;
                BluetoothUtils.sendMessage(apx2ReadBytes);
            } else if (xlh.equals("DW02")) {
                bluetoothState = APX2READPRESET;
                BluetoothUtils.sendMessage(apx2ReadBytes);
            }
            tv_xlh.setText(xlh);
            tv_name.setText(getxlhName(xlh));
            setXlhState(xlh);
            // Throws if the intent carries "xlh" but no "deviceListBean" extra, because data is
            // dereferenced without a null check.
            DeviceListBean data = getActivity().getIntent().getParcelableExtra("deviceListBean");
            currentData = data;

            // The version text is shown from the model, and the hint label only appears when model
            // and modelVersion are equal by compareVersions.
            if (!TextUtils.isEmpty(data.getModel())) {
                tv_version.setText(data.getModel());
                Log.d("aaaaaa", data.getModel() + "===============" + data.getModelVersion());
                boolean compared = compareVersions(data.getModel(), data.getModelVersion());
                if (compared) {
                    tv_model.setVisibility(View.VISIBLE);
                } else {
                    tv_model.setVisibility(View.GONE);
                }
            } else {
                tv_model.setVisibility(View.GONE);
            }

        } else {
            deviceListBean = getActivity().getIntent().getParcelableExtra("bean");
            currentData = deviceListBean;
            if (deviceListBean != null) {
                tv_xlh.setText(deviceListBean.getDevice_sn());
                // Falls back to the device name when the project name is empty.
                tv_name.setText(!TextUtils.isEmpty(deviceListBean.getProject_name()) ? deviceListBean.getProject_name() : deviceListBean.getDevice_name());
                setXlhState(deviceListBean.getDevice_sn());


                if (!TextUtils.isEmpty(deviceListBean.getModel())) {
                    tv_version.setText(deviceListBean.getModel());
                    Log.d("aaaaaa", deviceListBean.getModel() + "===============" + deviceListBean.getModelVersion());
                    boolean compared = compareVersions(deviceListBean.getModel(), deviceListBean.getModelVersion());
                    if (compared) {
                        tv_model.setVisibility(View.VISIBLE);
                    } else {
                        tv_model.setVisibility(View.GONE);
                    }
                }
            }
        }
        SaveBean saveBean = getCurrentMusicPlayMessage();
        // Each entry that matches overwrites connec, so the last matching entry decides. The
        // switch image is only refreshed when the stored list has entries; otherwise the layout's
        // image stays as it is.
        if (saveBean != null && saveBean.getDeviceConnecStateList() != null && saveBean.getDeviceConnecStateList().size() > 0) {
            for (int i = 0; i < saveBean.getDeviceConnecStateList().size(); i++) {
                if (!TextUtils.isEmpty(xlh)) {
                    if (saveBean.getDeviceConnecStateList().get(i).getDevice_sn().contains(xlh)) {
                        connec = saveBean.getDeviceConnecStateList().get(i).isAutoConnecState();
                    }
                } else {
                    // Throws if deviceListBean is null here, meaning neither intent extra was
                    // present but a stored list exists.
                    if (saveBean.getDeviceConnecStateList().get(i).getMac().equals(deviceListBean.getMac())) {
                        connec = saveBean.getDeviceConnecStateList().get(i).isAutoConnecState();
                    }
                }
            }
            iv_connec.setImageResource(connec ? com.evratix.thinksnsplus.R.mipmap.btn_open : com.evratix.thinksnsplus.R.mipmap.btn_close);
        }
    }


    //比较两个版本号是否相同
    public boolean compareVersions(String currentVersion, String backgroundVersion) {
        // Returns true only when every dot-separated part is equal and both strings have the same
        // number of parts. Parts that are both digits are compared as integers, so "1.02" and
        // "1.2" give true, while "1.2" and "1.2.0" give false because of the length check at the
        // end.
        if (TextUtils.isEmpty(currentVersion) || TextUtils.isEmpty(backgroundVersion)) {
            // 如果其中一个版本是空，那么我们就无法比较，返回false
            return false;
        }

        // 将版本号分解成数组
        String[] current = currentVersion.split("\\.");
        String[] newV = backgroundVersion.split("\\.");

        // 找到较小的数组长度，以避免索引越界异常
        int commonLength = Math.min(current.length, newV.length);

        // 逐级比较版本号
        for (int i = 0; i < commonLength; i++) {
            // 如果当前部分是数字，我们将它们转换成整数比较
            if (isNumeric(current[i]) && isNumeric(newV[i])) {
                try {
                    int currentInt = Integer.parseInt(current[i]);
                    int newInt = Integer.parseInt(newV[i]);
                    if (currentInt < newInt) {
                        return false;
                    } else if (currentInt > newInt) {
                        return false;
                    }
                } catch (NumberFormatException e) {
                    // 转换失败时跳过该部分
                }
            } else {
                // 如果其中一个或两个部分不是数字，直接比较字符串
                if (!current[i].equals(newV[i])) {

                    return false;
                }
            }
        }

        // 到这里说明公共部分都相等
        // 我们需要确定两个版本号是否有相同的深度
        return current.length == newV.length;
    }

    // 辅助方法：检查字符串是否为数字
    public boolean isNumeric(String str) {
        // Matches one or more ASCII digits only, so "-1" and "" are not numeric and are compared
        // as strings.
        return str.matches("\\d+");
    }

    private void setXlhState(String xlh) {
        // Uses substring matching, so any serial that contains one of these five codes, for
        // example "XGC1H9", shows the restore and connect rows.
        if (xlh.contains("GC1H") || xlh.contains("DW01") || xlh.contains("DW02") || xlh.contains("GC2H") || xlh.contains("APX02")) {
            ll_restore.setVisibility(View.VISIBLE);
            ll_connect.setVisibility(View.VISIBLE);
        } else {
            ll_restore.setVisibility(View.GONE);
            ll_connect.setVisibility(View.GONE);
        }
    }


    @Override
    public void initData() {
        super.initData();
    }


    public void initListener() {
        // throttleFirst passes the first click and drops further clicks within one second, so a
        // double tap does not start an activity twice or send two requests.
        RxView.clicks(ll_version).throttleFirst(1, TimeUnit.SECONDS).subscribe(unused -> onHintClick(unused));
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(unused -> onBackClick(unused));
        RxView.clicks(ll_restore).throttleFirst(1, TimeUnit.SECONDS).subscribe(unused -> onRestoreClick(unused));
        RxView.clicks(tv_xlh).throttleFirst(1, TimeUnit.SECONDS).subscribe(unused -> onXlhClick(unused));
        RxView.clicks(tv_remove).throttleFirst(1, TimeUnit.SECONDS).subscribe(unused -> onRemoveClick(unused));
        RxView.clicks(iv_connec).throttleFirst(1, TimeUnit.SECONDS).subscribe(unused -> onConnecClick(unused));
    }

    public void initMidiSF2() {
        try {
            // Any IOException, MIDI or data failure is only logged. synth or receiver then stays
            // null, and clickPlayMid sends nothing.
            InputStream sf2 = getActivity().getAssets().open("TimGM6mb.sf2");
            SF2Soundbank soundbank = new SF2Soundbank(sf2);
            synth = new SoftSynthesizer();
            synth.open();
            synth.loadAllInstruments(soundbank);
            // The program change applies only to channel 0, which is the value of channel at this
            // point. Later notes are played on channels 1, 2, 3 or 9.
            synth.getChannels()[channel].programChange(121, 0);
            receiver = synth.getReceiver();
            ShortMessage shortMessage = new ShortMessage();
            // A control-change message (176 ORed with the channel) for controller 64 with value
            // 75, sent once on channel 0.
            shortMessage.setMessage(176 | channel, 64, 75, 0);
            receiver.send(shortMessage, 0);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (MidiUnavailableException e) {
            e.printStackTrace();
        } catch (InvalidMidiDataException e) {
            e.printStackTrace();
        }
    }

    public void initBlue() {
        // While the fragment is hidden, the listener is not set here and the restore row keeps its
        // current visibility.
        if (!isHidden()) {
            BluetoothUtils.setOnBluetoothUtilsListener(this);
            if (BluetoothUtils.bleDevice != null) {
                ll_restore.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void setPresenter(DeviceOtherContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onDeleteSuccess() {

    }

    @Override
    public void onSucess(List<TiXianBean> list) {

    }

    @Override
    public void onErrors(String message) {

    }

    @Override
    public void disconnect() {

    }

    @Override
    public void connectSuccess(BleDevice bleDevice) {

    }

    @Override
    public void connectError() {

    }

    @Override
    public void dateChange(byte[] data) {
        String content = ConvertUtils.bytes2HexString(data);
        // A message starts with 0xF0 at index 2 and ends with 0xF7. A packet holding both is
        // handled at once. A closing fragment is appended without its first byte (two hex
        // characters) and the whole text is then handled. An opening fragment resets the buffer.
        // Middle fragments are appended. For example, packets "8080F07E" then "80..F7" give "F07E"
        // preceded by "8080", followed by the second packet without its leading "80".
        if (data[2] == (byte) 0xf0 && data[data.length - 1] == (byte) 0xf7) {
            contentString = "";
            contentString = content;
            dataChangeContent(content);
        } else if ((data[data.length - 1] == (byte) 0xf7)) {
            String aaa = content.substring(2);
            contentString += aaa;
            dataChangeContent(contentString);
        } else if (data[2] == (byte) 0xf0) {
            contentString = "";
            contentString = content;
        } else {
            String aaa = content.substring(2);
            contentString += aaa;
        }
    }

    private void dataChangeContent(String content) {
        // The hex text is converted back to bytes, so the indices below refer to the joined
        // message including its two leading bytes.
        byte[] data = ConvertUtils.hexString2Bytes(content);
        if (bluetoothState == APX2READPRESET && !TextUtils.isEmpty(content) && content.contains("F07E7F0602")) {
            if (data != null && data.length > 15) {
                String aa = (data[12] & 0xff) + "";
                String bb = (data[13] & 0xff) + "";
                String cc = (data[14] & 0xff) + "";
                String dd = (data[15] & 0xff) + "";
                String appVerson = aa + "." + bb + "." + cc + "." + dd;
                tv_version.setText(appVerson);
                bluetoothState = APX2XLHPRESET;
                BluetoothUtils.sendMessage(apx2XLHBytes);
            }
        } else if (bluetoothState == APX2XLHPRESET) {
            if (data != null) {
                String xlhName = new String(data);
                // Keeps the 14 characters that end two characters before the end of the decoded
                // text. For example, with 20 characters it keeps indices 4 to 17. Shorter replies
                // leave tv_xlh unchanged, but the state is still reset to 0.
                if (xlhName.length() > 18) {
                    xlhName = xlhName.substring(xlhName.length() - 16, xlhName.length() - 2);
                    tv_xlh.setText(xlhName);
                }
                bluetoothState = 0;
            }
            bluetoothState = 0;
        } else {
            if (isApx2) {
                // Note events read the status at index 2 and key data from index 3. Status 144 or
                // 128 carry one key and play on channel 1. Status 145 or 129, 146 or 130, and 153
                // or 137 carry keys at odd indices and play on channels 2, 3 and 9.
                if (data.length > 3) {
                    int statusByte = data[2] & 0xff;
                    if (statusByte == 144 || statusByte == 128) {
                        if (channel == 3) {
                            currentMidList.clear();
                        }
                        channel = 1;
                        int[] mids = new int[1];
                        mids[0] = data[3] & 0xff;
                        if (statusByte == 144) {
                            clickPlayMid(mids, true);
                            currentMidList.add(mids[0]);
                        } else {
                            clickPlayMid(mids, false);
                        }
                    } else if (statusByte == 145 || statusByte == 129) {
                        channel = 2;
                        if (statusByte == 145) {
                            // One slot per odd index from 3 up to the end: a message of length 8
                            // gives ceil(5/2) = 3 keys, taken from indices 3, 5 and 7.
                            blueMids = new int[(data.length - 3) % 2 == 0 ? (data.length - 3) / 2 : (data.length - 3) / 2 + 1];
                            int i = 0;
                            for (int index = 3; index < data.length; index++) {
                                if (index % 2 != 0) {
                                    blueMids[i] = data[index] & 0xff;
                                    i++;
                                }
                            }
                            clickPlayMid(blueMids, true);
                        } else {
                            // Note-off replays the notes of the previous multi-note note-on, from
                            // any channel. Before such a note-on blueMids is null and nothing is
                            // released.
                            clickPlayMid(blueMids, false);
                        }
                    } else if (statusByte == 146 || statusByte == 130) {
                        if (channel == 1) {
                            currentMidList.clear();
                        }
                        channel = 3;
                        if (statusByte == 146) {
                            blueMids = new int[(data.length - 3) % 2 == 0 ? (data.length - 3) / 2 : (data.length - 3) / 2 + 1];
                            int i = 0;
                            for (int index = 3; index < data.length; index++) {
                                if (index % 2 != 0) {
                                    blueMids[i] = data[index] & 0xff;
                                    i++;
                                    currentMidList.add(data[index] & 0xff);
                                }
                            }
                            clickPlayMid(blueMids, true);
                        } else {
                            clickPlayMid(blueMids, false);
                        }
                    } else if (statusByte == 153 || statusByte == 137) {
                        channel = 9;
                        if (statusByte == 153) {
                            blueMids = new int[(data.length - 3) % 2 == 0 ? (data.length - 3) / 2 : (data.length - 3) / 2 + 1];
                            int i = 0;
                            for (int index = 3; index < data.length; index++) {
                                if (index % 2 != 0) {
                                    blueMids[i] = data[index] & 0xff;
                                    i++;
                                }
                            }
                            clickPlayMid(blueMids, true);
                        } else {
                            clickPlayMid(blueMids, false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends one note-on or note-off per entry on the current channel, with velocity volumeNum.
     * Nothing is sent while receiver is null: the sound font failed to load, or onDestroy closed
     * the synthesizer. Out-of-range values raise
     * InvalidMidiDataException, which is only logged.
     */
    private void clickPlayMid(int[] mids, boolean isNoteOn) {
        if (mids == null || receiver == null) {
            return;
        }
        for (int i = 0; i < mids.length; i++) {
            if (isNoteOn) {
                try {
                    ShortMessage shortMessage = new ShortMessage();
                    shortMessage.setMessage(ShortMessage.NOTE_ON, channel, mids[i], volumeNum);
                    receiver.send(shortMessage, 0);
                } catch (InvalidMidiDataException e) {
                    e.printStackTrace();
                }

            } else {
                try {
                    ShortMessage shortMessage = new ShortMessage();
                    shortMessage.setMessage(ShortMessage.NOTE_OFF, channel, mids[i], volumeNum);
                    receiver.send(shortMessage, 0);
                } catch (InvalidMidiDataException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cleared before the synthesizer is closed, so that any later note message is dropped by
        // the null check in clickPlayMid instead of reaching a closed receiver.
        receiver = null;
        if (synth != null) {
            synth.close();
        }
    }

    public SaveBean getCurrentMusicPlayMessage() {
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE);
        String data = sharedPreferences.getString("midiplusdata", "");
        // The stored JSON is read with an empty default. Callers check the result for null before
        // they use it.
        SaveBean saveBean = new Gson().fromJson(data, SaveBean.class);
        return saveBean;
    }

    public void saveConnecState(boolean state) {
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Nothing is written when no saved data exists, so a new device's switch state is not
        // persisted. Matching uses the same serial-contains or MAC-equals rule as initView, and
        // every matching entry is updated.
        if (getCurrentMusicPlayMessage() != null) {
            SaveBean saveBean = getCurrentMusicPlayMessage();
            if (saveBean != null && saveBean.getDeviceConnecStateList() != null && saveBean.getDeviceConnecStateList().size() > 0) {
                for (int i = 0; i < saveBean.getDeviceConnecStateList().size(); i++) {
                    if (!TextUtils.isEmpty(xlh)) {
                        if (saveBean.getDeviceConnecStateList().get(i).getDevice_sn().contains(xlh)) {
                            saveBean.getDeviceConnecStateList().get(i).setAutoConnecState(state);
                            saveBean.setDeviceConnecStateList(saveBean.getDeviceConnecStateList());
                        }
                    } else {
                        if (saveBean.getDeviceConnecStateList().get(i).getMac().equals(deviceListBean.getMac())) {
                            saveBean.getDeviceConnecStateList().get(i).setAutoConnecState(state);
                            saveBean.setDeviceConnecStateList(saveBean.getDeviceConnecStateList());

                        }
                    }

                }
            }
            String json = new Gson().toJson(saveBean);
            editor.putString("midiplusdata", json);
            // commit writes synchronously, so the next getCurrentMusicPlayMessage call reads the
            // updated state.
            editor.commit();
        }

    }

    /**
     * Only the first five characters are matched against the device table, and the last contained
     * entry wins. "JALSAREN" is the result for empty or unknown serials.
     */
    private String getxlhName(String xlh) {
        if (TextUtils.isEmpty(xlh)) {
            return "JALSAREN";
        }
        if (xlh.length() > 5) {
            // For example, "GC2H12345" becomes "GC2H1" before the table lookup.
            xlh = xlh.substring(0, 5);
        }
        String name = "";
        for (int i = 0; i < DeviceData.getInstance().getDeviceArray().length; i++) {
            if (xlh.contains(DeviceData.getInstance().getDeviceArray()[i][0])) {
                name = DeviceData.getInstance().getDeviceArray()[i][1];
            }
        }
        if (!TextUtils.isEmpty(name)) {

            return name;
        }
        return "JALSAREN";
    }
}
