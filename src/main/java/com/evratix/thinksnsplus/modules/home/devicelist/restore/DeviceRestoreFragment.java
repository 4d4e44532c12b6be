/*
 * Sends a factory-restore command over Bluetooth to the connected device and reacts to its
 * replies. initView reads the device name from the host activity's intent, wires the three
 * buttons, registers for Bluetooth callbacks and opens a SoundFont synthesizer. The restore button
 * picks a command by which substring the name contains. Incoming packets arrive through
 * dateChange, are joined into one hex string in contentString, and dataChangeContent matches that
 * string to show a toast or post an EventBus event; when the name contains APX, it can instead
 * play and release notes on the synthesizer. The channel field is shared by packet handling and
 * note sending, so the last note packet decides the channel of the notes that follow.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.restore;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cn.sherlock.com.sun.media.sound.SF2Soundbank;
import cn.sherlock.com.sun.media.sound.SoftSynthesizer;

import com.blankj.utilcode.util.ConvertUtils;
import com.clj.fastble.data.BleDevice;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.modules.sheetmusic.BluetoothUtils;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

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

public class DeviceRestoreFragment extends TSFragment<DeviceRestoreContract.Presenter> implements DeviceRestoreContract.View, OnRefreshLoadMoreListener,
        BluetoothUtils.OnBluetoothUtilsListener {
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_restore)
    public TextView tv_restore;
    @BindView(R.id.tv_back)
    public TextView tv_back;
    /**
     * Set by the back icon and by onDestroy; once true, dateChange drops every incoming packet.
     */
    private boolean isBack = false;
    /**
     * Set in initView when cnStr contains APX; only then does dataChangeContent fall through to
     * note playback for messages that no hex check matched.
     */
    private boolean isApx2 = false;
    /**
     * Device name from the intent extra "cnStr"; when it is null or empty, every branch of
     * onRestoreClicked is skipped and the button sends nothing.
     */
    private String cnStr;
    /**
     * yinseNum, huxiNum, zhifaNum, yiDiaoNum, volumeNum, eightNumWrite and hunxiangNum fill bytes
     * 5 to 11, in that order, of the frame built by dw01SendToDevice; no method here reassigns
     * them, so each DW01 restore sends these same values.
     */
    private int yinseNum = 0; //音色
    private int huxiNum = 0;  //呼吸
    private int zhifaNum = 0; //滞发
    private int yiDiaoNum = 12; //移调
    private int volumeNum = 10;  //音量
    private int eightNum = 0; //是否激活八度
    private int eightNumWrite = 4; //激活八度(写入)
    private int hunxiangNum = 1; //混响
    /**
     * Opened in initMidiSF2 and closed in onDestroy; receiver is this synthesizer's input, and
     * clickPlayMid sends every note to it.
     */
    private SoftSynthesizer synth;
    private Receiver receiver;
    /**
     * Fixed frames that onRestoreClicked sends unchanged for GC2H and DW02 names; readBytes goes
     * out from dataChangeContent after a reply containing F00300.
     */
    private byte[] GC2HrESTOREBytes = new byte[]{(byte) 0x80,(byte) 0x80,(byte) 0xF0,(byte) 0x06,(byte) 0x35,(byte) 0x00,(byte) 0x04,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x80,(byte) 0xF7};
    private byte[] DW02RESTOREBytes = new byte[]{(byte) 0x80,(byte) 0x80,(byte) 0xF0,(byte) 0x25,(byte) 0x35,(byte) 0x00,(byte) 0x03,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x80,(byte) 0xF7};
    private byte[] readBytes = new byte[]{(byte) 0x80,(byte) 0x80,(byte) 0xF0,(byte) 0x20,(byte) 0x00,(byte) 0x80,(byte) 0xF7};
    /**
     * MIDI channel used by initMidiSF2's program change and by every note clickPlayMid sends;
     * dataChangeContent sets it to 1, 2, 3 or 9 from each note packet.
     */
    private int channel = 0;
    /**
     * Notes of the last 0x91, 0x92 or 0x99 packet; the next 0x81, 0x82 or 0x89 packet releases
     * whatever this holds, on the channel that packet sets.
     */
    private int[] blueMids = new int[0];
    /**
     * Collects notes from 0x90 and 0x92 packets; it is emptied whenever playback switches between
     * channel 1 and channel 3.
     */
    private List<Integer> currentMidList = new ArrayList<>();
    /**
     * Hex text of the message being assembled across packets; dateChange restarts it whenever a
     * packet has 0xF0 at index 2.
     */
    private String contentString = "";

    public static DeviceRestoreFragment getInstance() {
        DeviceRestoreFragment fragment = new DeviceRestoreFragment();
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_device_restore;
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
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        cnStr = getActivity().getIntent().getStringExtra("cnStr");
        initListener();
        // initBlue registers for callbacks only if the fragment is not hidden, and initMidiSF2
        // then loads the synthesizer.
        initBlue();
        initMidiSF2();
        // isApx2 is set only after initMidiSF2 has run, so the note-playback branch stays off
        // until the synthesizer has been set up.
        if(!TextUtils.isEmpty(cnStr) && cnStr.contains("APX")){
            isApx2 = true;
        }
    }


    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void setPresenter(DeviceRestoreContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onSucess(List<TiXianBean> data) {

    }

    @Override
    public void onErrors(String errorMessage) {

    }

    public void initListener() {
        // throttleFirst drops a click that comes within 1 ms of the last one it accepted, so it
        // filters only taps that land almost at the same moment.
        RxView.clicks(iv_back)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    onBackIconClicked(aVoid);
                });
        RxView.clicks(tv_back)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    onBackTextClicked(aVoid);
                });
        RxView.clicks(tv_restore)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    onRestoreClicked(aVoid);
                });
    }

    /**
     * Unlike the text back button, the icon also stops packet handling and posts "restorefinish"
     * tagged RESTOREFINISH before it closes the activity.
     */
    private void onBackIconClicked(Void aVoid) {
        isBack = true;
        EventBus.getDefault().post("restorefinish", "RESTOREFINISH");
        getActivity().finish();
    }

    private void onBackTextClicked(Void aVoid) {

        getActivity().finish();
    }

    /**
     * The checks run in order, so a name containing both DW01 and GC2H sends only the DW01 frame;
     * for APX no frame is sent, only a "restore" event tagged REFRESH, and any other name does
     * nothing.
     */
    private void onRestoreClicked(Void aVoid) {
        if(!TextUtils.isEmpty(cnStr) && cnStr.contains("DW01")) {
            dw01SendToDevice();
        }else if(!TextUtils.isEmpty(cnStr) && cnStr.contains("GC2H")){
            ConvertUtils.bytes2HexString(GC2HrESTOREBytes);
            BluetoothUtils.sendMessage(GC2HrESTOREBytes);
        }else if(!TextUtils.isEmpty(cnStr) && cnStr.contains("DW02")){
            ConvertUtils.bytes2HexString(DW02RESTOREBytes);
            BluetoothUtils.sendMessage(DW02RESTOREBytes);
        }else if(!TextUtils.isEmpty(cnStr) && cnStr.contains("APX")){
            EventBus.getDefault().post("restore", "REFRESH");
        }
    }

    /**
     * Builds a 14-byte frame that embeds the current setting fields, whereas the GC2H and DW02
     * frames are fixed.
     */
    private void dw01SendToDevice() {
        byte[] dw01Bytes = new byte[]{(byte) 0x80,(byte) 0x80,(byte) 0xF0,(byte) 0x30,(byte) 0x07,
                (byte) yinseNum,(byte) huxiNum, (byte) zhifaNum,(byte) yiDiaoNum,(byte) volumeNum,
                (byte) eightNumWrite,(byte)hunxiangNum,(byte) 0x80,(byte) 0xF7};
        //转成16进制
        ConvertUtils.bytes2HexString(dw01Bytes);
        //发送至蓝牙设备
        BluetoothUtils.sendMessage(dw01Bytes);
    }

    /**
     * Each exception is only printed, so a failure at any step leaves synth or receiver null.
     */
    public void initMidiSF2() {
        // Load an instrument from a SoundFont file
        InputStream is = null;
        try {
            is = getActivity().getAssets().open("TimGM6mb.sf2");
            SF2Soundbank sbk = new SF2Soundbank(is);
            // get default Synthesizer
            synth = new SoftSynthesizer();
            synth.open();
            synth.loadAllInstruments(sbk);
            // channel is still 0 here, because only dataChangeContent changes it, so bank 121,
            // program 0 is selected on channel 0.
            int program = 0;
            int bank = 121;
            synth.getChannels()[channel].programChange(bank, program);
            // get the Synthesizers MidiOutputReceiver
            receiver = synth.getReceiver();

            int vol = 0xB0 | channel;
            ShortMessage myMsg = new ShortMessage();
            // control change message for controller 0x40
            myMsg.setMessage(vol, 0x40, 75, 0x00);
            receiver.send(myMsg, 0L);
        }catch (IOException e){
            e.printStackTrace();
        }catch (MidiUnavailableException ex){
            ex.printStackTrace();
        }catch (InvalidMidiDataException e){
            e.printStackTrace();
        }
    }

    /**
     * A null BluetoothUtils.bleDevice is treated as disconnected: the disconnect callback runs,
     * which does nothing here, and a toast is shown.
     */
    public void initBlue() {
        if (!isHidden()) {
            BluetoothUtils.setOnBluetoothUtilsListener(this);
            if (BluetoothUtils.bleDevice == null) {
                disconnect();
                ToastUtil.showToast("蓝牙已断开");
            }
        }

    }

    @Override
    public void dateChange(byte[] bytes) {
        if (isBack) {
            return;
        }
        // A packet with 0xF0 at index 2 starts a message, one ending in 0xF7 completes it
        String args = ConvertUtils.bytes2HexString(bytes);
        if(bytes[2] == (byte) 0xf0 && bytes[bytes.length-1] == (byte) 0xf7 ){
            contentString = "";
            contentString = args;
            dataChangeContent(contentString);
        }else if(bytes[bytes.length-1] == (byte) 0xf7 ){
            String str = args.substring(2);
            contentString +=str;
            dataChangeContent(contentString);
        }else if(bytes[2] == (byte) 0xf0 ){
            contentString = "";
            contentString = args;
        }else{
            String str = args.substring(2);
            contentString +=str;
        }
    }

    /**
     * contains matches anywhere in the string, and only the first matching branch acts. So the
     * longer GC2H and DW02 restore replies must stay ahead of F0063510 and F0253510, which they
     * also contain: a message containing F00635100400 gets a toast and a REFRESH event, not
     * REFRESHALLDATA.
     */
    private void dataChangeContent(String args){
        // The whole assembled message, header included, is what the events below carry.
        byte[] bytes = ConvertUtils.hexString2Bytes(args);
        if (!TextUtils.isEmpty(args) && args.contains("F00300")) {
            ToastUtil.showToast("恢复出厂成功");
            BluetoothUtils.sendMessage(readBytes);//读源数据
        }else if (!TextUtils.isEmpty(args) && args.contains("F00635100400")) {
            ToastUtil.showToast("恢复出厂成功");
            //GC2H恢复出厂
            EventBus.getDefault().post(bytes, "REFRESH");
        }else if (!TextUtils.isEmpty(args) && args.contains("F02535100300")) {
            ToastUtil.showToast("恢复出厂成功");
            //DW02恢复出厂
            EventBus.getDefault().post(bytes, "REFRESH");
        }else if (!TextUtils.isEmpty(args) && args.contains("F0063510")) {
            //GC2H
            EventBus.getDefault().post(bytes, "REFRESHALLDATA");
        }else if (!TextUtils.isEmpty(args) && args.contains("F0253510")) {
            //DW02
            EventBus.getDefault().post(bytes, "REFRESHALLDATA");
        }else if (!TextUtils.isEmpty(args) && args.contains("F002")) {
            EventBus.getDefault().post(bytes, "REFRESH");
        }else if (!TextUtils.isEmpty(args) && args.contains("F0373510020D")) {
            // nothing to do for this reply
        }else if (!TextUtils.isEmpty(args) && args.contains("F03735100210")) {
            ToastUtil.showToast("恢复出厂成功");
        }else if (isApx2 && bytes.length > 3) {
            int channelFlag = bytes[2] & 0xFF;
            if (channelFlag == 0x90 || channelFlag == 0x80) {
                // Moving from channel 3 to channel 1 starts a new note list; the 0x92 branch does
                // the reverse.
                if(channel == 3){
                    currentMidList.clear();
                }
                channel = 1;
                // A 0x90 or 0x80 packet carries a single note at index 3, which is played or
                // released at once.
                int mids = bytes[3] & 0xFF;
                int[] currentMids = new int[1];
                currentMids[0] = mids;
                if (channelFlag == 0x90) {
                    clickPlayMid(currentMids, true);
                    currentMidList.add(mids);
                } else {
                    clickPlayMid(currentMids, false);
                }
            } else if (channelFlag == 0x91 || channelFlag == 0x81) {
                channel = 2;
                if (channelFlag == 0x91) {
                    // The array gets ceil((length - 3) / 2) slots, filled from odd indices 3, 5, 7
                    // while even indices are skipped; a 7-byte packet yields 2 notes, taken from
                    // indices 3 and 5.
                    blueMids = new int[(bytes.length - 3) % 2 == 0 ? (bytes.length - 3) / 2 : (bytes.length - 3) / 2 + 1];
                    for (int i = 3, j = -1; i < bytes.length; i++) {
                        if (i % 2 == 0) {
                        } else {
                            j += 1;
                            blueMids[j] = bytes[i] & 0xFF;
                        }
                    }
                    clickPlayMid(blueMids, true);
                } else {
                    // A release packet reads no notes of its own and turns off the stored blueMids
                    // instead.
                    clickPlayMid(blueMids, false);
                }
            } else if (channelFlag == 0x92 || channelFlag == 0x82) {
                if(channel == 1){
                    currentMidList.clear();
                }
                channel = 3;
                if (channelFlag == 0x92) {
                    blueMids = new int[(bytes.length - 3) % 2 == 0 ? (bytes.length - 3) / 2 : (bytes.length - 3) / 2 + 1];
                    for (int i = 3, j = -1; i < bytes.length; i++) {
                        if (i % 2 == 0) {
                        } else {
                            j += 1;
                            blueMids[j] = bytes[i] & 0xFF;
                            currentMidList.add(bytes[i] & 0xFF);
                        }
                    }

                    clickPlayMid(blueMids, true);
                } else {

                    clickPlayMid(blueMids, false);
                }
            } else if (channelFlag == 0x99 || channelFlag == 0x89) {
                // Same parsing as channel 2, but on channel 9 and without touching currentMidList.
                channel = 9;
                if (channelFlag == 0x99) {
                    blueMids = new int[(bytes.length - 3) % 2 == 0 ? (bytes.length - 3) / 2 : (bytes.length - 3) / 2 + 1];
                    for (int i = 3, j = -1; i < bytes.length; i++) {
                        if (i % 2 == 0) {
                        } else {
                            j += 1;
                            blueMids[j] = bytes[i] & 0xFF;
                        }
                    }

                    clickPlayMid(blueMids, true);
                } else {

                    clickPlayMid(blueMids, false);
                }
            }
        }
    }

    /**
     * Sends one NOTE_ON or NOTE_OFF per entry, on the current channel, with 0x7E as the second
     * data byte in both cases and timestamp 0.
     */
    private void clickPlayMid(int[] currentMids, boolean on) {

        for (int i = 0; i < currentMids.length; i++) {

            if (on) {

                ShortMessage msg = null;
                try {
                    msg = new ShortMessage();
                    msg.setMessage(ShortMessage.NOTE_ON, channel, currentMids[i], 0x7E);
                    receiver.send(msg, 0L);
                } catch (InvalidMidiDataException e) {
                    e.printStackTrace();
                }

            } else {
                ShortMessage msg = null;
                try {
                    msg = new ShortMessage();
                    msg.setMessage(ShortMessage.NOTE_OFF, channel, currentMids[i], 0x7E);
                    receiver.send(msg, 0L);
                } catch (InvalidMidiDataException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void connectError() {

    }

    @Override
    public void connectSuccess(BleDevice bleDevice) {

    }

    @Override
    public void disconnect() {

    }

    @Override
    public void onDestroy() {
        // Packets that still reach this listener are dropped, so nothing plays on the closed synth.
        isBack = true;
        if (synth != null) {
            synth.close();
        }
        super.onDestroy();
    }
}
