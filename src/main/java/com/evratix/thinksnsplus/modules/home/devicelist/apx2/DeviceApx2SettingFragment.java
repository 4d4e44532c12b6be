/*
 * Drives the settings screen for one connected device over Bluetooth: it sends fixed-layout byte
 * frames that change or read settings, and reassembles the device's replies. dateChange joins
 * notification chunks into one hex string, and dataChangeContent reads that string according to
 * bluetoothState, which each sender sets just before it writes. Read-back values go to five child
 * pages through setInitData, while note events from the device are played on a local soft
 * synthesizer. Settings that change a sound use a delayed handler message to send the
 * current-selection frame; the reply to that frame triggers the save frame. EventBus tags bring in
 * chord choices and finish requests.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.sherlock.com.sun.media.sound.SF2Soundbank;
import cn.sherlock.com.sun.media.sound.SoftSynthesizer;

import com.blankj.utilcode.util.ConvertUtils;
import com.clj.fastble.data.BleDevice;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.baseproject.widget.TabSelectView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.modules.home.devicelist.apx2.chord.Apx2ChordFragment;
import com.evratix.thinksnsplus.modules.home.devicelist.apx2.keyboard.Apx2KeyBoardFragment;
import com.evratix.thinksnsplus.modules.home.devicelist.apx2.pad.Apx2PADFragment;
import com.evratix.thinksnsplus.modules.home.devicelist.apx2.strumming.Apx2StrummingFragment;
import com.evratix.thinksnsplus.modules.home.devicelist.apx2.tongyong.TongYongFragment;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;
import com.evratix.thinksnsplus.modules.home.devicelist.hint.DeviceHintActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.BluetoothUtils;
import com.evratix.thinksnsplus.modules.tool.common_chords.bean.ChordsBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import jp.kshoji.javax.sound.midi.InvalidMidiDataException;
import jp.kshoji.javax.sound.midi.MidiUnavailableException;
import jp.kshoji.javax.sound.midi.Receiver;
import jp.kshoji.javax.sound.midi.ShortMessage;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class DeviceApx2SettingFragment extends TSFragment<DeviceApx2SettingContract.Presenter>
        implements DeviceApx2SettingContract.View, OnRefreshLoadMoreListener,
        BluetoothUtils.OnBluetoothUtilsListener {

    /**
     * Codes kept in bluetoothState to record which request went out last. In this file only
     * APX2READALLPRESET and APX2CURRENTYINSEPRESET are ever compared, in dataChangeContent and
     * handler case 277; every other code is only stored.
     */
    public static int APX2CLOSEPRESET = 128;
    public static int APX2OPENPRESET = 121;
    public static int APX2READPRESET = 120;
    public static int APX2READALLPRESET = 105;
    public static int APX2CHORDYINSEPRESET = 129;
    public static int APX2CHORDPEIZHIPRESET = 130;
    public static int APX2CHORDDIAOPRESET = 131;
    public static int APX2CHORDYanyinPRESET = 132;
    public static int APX2CHORDModelPRESET = 133;
    public static int APX2STRUMMINGYINSEPRESET = 134;
    public static int APX2KEYBORDYINSEPRESET = 135;
    public static int APX2EIGHTPRESET = 136;
    public static int APX2CURRENTYINSEPRESET = 137;
    public static int APX2STRUMMINGPEIZHIPRESET = 144;

    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.iv_hint)
    public ImageView iv_hint;
    @BindView(com.jalsaren.mp.R.id.ll_hint)
    public LinearLayout ll_hint;
    @BindView(R.id.tv_next)
    public TextView tv_next;
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;

    /**
     * Notes from the most recent multi-note press. A release status replays this same array with
     * note-off, whatever channel pressed it.
     */
    private int[] blueMids = new int[0];
    private List<String> mTitles;
    private List<Fragment> mFragmentList;
    public TSViewPagerAdapter tsViewPagerAdapter;
    private Apx2ChordFragment apx2ChordFragment;
    private Apx2StrummingFragment apx2StrummingFragment;
    private TongYongFragment tongYongFragment;
    private Apx2PADFragment apx2PADFragment;
    private Apx2KeyBoardFragment apx2KeyBoardFragment;
    @BindView(R.id.mine_toolbar)
    public TabSelectView mTsvToolbar;

    /**
     * Prebuilt request frames. They share a fixed prefix and end in the two bytes -128, -9, which
     * dateChange also uses to detect the end of an incoming frame. apx2ReadAllBytes and
     * apx2SaveBytes differ only at index 6.
     */
    private byte[] apx2ReadBytes = new byte[]{(byte) -128, (byte) -128, (byte) -16, (byte) 126, (byte) 127, (byte) 6, (byte) 1, (byte) -128, (byte) -9};
    private byte[] apx2ReadAllBytes = new byte[]{(byte) -128, (byte) -128, (byte) -16, (byte) 55, (byte) 53, (byte) 0, (byte) 1, (byte) 0, (byte) 0, (byte) 0, (byte) -128, (byte) -9};
    private byte[] apx2SaveBytes = new byte[]{(byte) -128, (byte) -128, (byte) -16, (byte) 55, (byte) 53, (byte) 0, (byte) 3, (byte) 0, (byte) 0, (byte) 0, (byte) -128, (byte) -9};
    /**
     * Set by every sender just before it writes, so the next reply can be matched to its request.
     * dataChangeContent resets it to 0 after the third read-all part and after the
     * current-selection reply.
     */
    private int bluetoothState = 0;
    /**
     * MIDI channel used by clickPlayMid. It starts at 0, which initMidiSF2 uses for its setup
     * messages, and is then set to 1, 2, 3 or 9 by the status family of each incoming note event.
     */
    private int channel = 0;
    private Receiver receiver;
    private SoftSynthesizer synth;
    /**
     * Collects notes pressed on channels 1 and 3. Switching between those two channels clears it.
     */
    private List<Integer> currentMidList = new ArrayList<>();

    /**
     * Hex text of the frame being reassembled; it grows across chunks until a chunk ends in -9.
     */
    private String contentString = "";

    private long dateNum = 0;
    /**
     * Velocity sent with both note-on and note-off in clickPlayMid.
     */
    private int volumeNum = 126;
    /**
     * The two volume frames differ only at index 10 (0 versus 1). setDeviceVolum picks one of them
     * from its flag.
     */
    private byte[] apx2OpenVolumBytes = new byte[]{(byte) -128, (byte) -128, (byte) -16, (byte) 55, (byte) 53, (byte) 0, (byte) 2, (byte) 13, (byte) 1, (byte) 0, (byte) 0, (byte) -128, (byte) -9};
    private byte[] apx2CloseVolumBytes = new byte[]{(byte) -128, (byte) -128, (byte) -16, (byte) 55, (byte) 53, (byte) 0, (byte) 2, (byte) 13, (byte) 1, (byte) 0, (byte) 1, (byte) -128, (byte) -9};

    /**
     * Indexes 10 and 11 are overwritten by setStrummingYinse, for model 0 and model 1.
     */
    public byte[] apx2StrummingYinseBytes = new byte[]{(byte) -128, (byte) -128, (byte) -16, (byte) 55, (byte) 53, (byte) 0, (byte) 2, (byte) 5, (byte) 2, (byte) 0, (byte) 0, (byte) 0, (byte) -128, (byte) -9};
    public DeviceListBean deviceListBean;
    /**
     * Puts this fragment back as BluetoothUtils' listener when the "OTHERFINISH" event arrives, so
     * replies reach dateChange again after another screen had taken over.
     */
    @Subscriber(tag = "OTHERFINISH")
    private void OTHERFINISH(String str) {
        BluetoothUtils.setOnBluetoothUtilsListener(this);
    }
    /**
     * Clears the listener first so no reply reaches a finishing fragment. It then writes the save
     * frame, posts true under "DEVICESETTINGBACK" and finishes the host activity.
     */
    private void saveAndExit(Void v){
        BluetoothUtils.setOnBluetoothUtilsListener(null);
        BluetoothUtils.sendMessage(apx2SaveBytes);
        EventBus.getDefault().post(true, "DEVICESETTINGBACK");
        this.getActivity().finish();
    }
    /**
     * Builds the 82-byte chord-list frame: a 10-byte header, seven 10-byte note slots at indexes
     * 10 to 79, and the trailer at 80 and 81. Slot i is filled from chordsBeans.get(i).getMidis()
     * only while i < size - 1, so the last list entry is never encoded. For example, three beans
     * fill slots 0 and 1 and zero slots 2 to 6. An empty list gives all-zero slots, and a null
     * list throws.
     */
    private void chordListData(List<ChordsBean> chordsBeans) {
        apx2ChordsListBytes[0] = (byte) -128;
        apx2ChordsListBytes[1] = (byte) -128;
        apx2ChordsListBytes[2] = (byte) -16;
        apx2ChordsListBytes[3] = (byte) 55;
        apx2ChordsListBytes[4] = (byte) 53;
        apx2ChordsListBytes[5] = (byte) 0;
        apx2ChordsListBytes[6] = (byte) 2;
        apx2ChordsListBytes[7] = (byte) 9;
        apx2ChordsListBytes[8] = (byte) 70;
        apx2ChordsListBytes[9] = (byte) 0;
        // index is incremented before each write, so the first note lands at 10. Seven slots of
        // ten bytes leave index at 79, right before the trailer.
        int index = 9;
        for (int i = 0; i < 7; i++) {
            if (i < chordsBeans.size() - 1) {
                ChordsBean chordsBean = chordsBeans.get(i);
                for (int j = 0; j < 10; j++) {
                    index++;
                    // Notes past the tenth are dropped, and shorter arrays are padded with 0, so
                    // each slot is exactly 10 bytes wide.
                    if (j < chordsBean.getMidis().length) {
                        apx2ChordsListBytes[index] = (byte) chordsBean.getMidis()[j];
                    }else {
                        apx2ChordsListBytes[index] = (byte) 0;
                    }
                }
            }else {
                for (int j = 0; j < 10; j++) {
                    index++;
                    apx2ChordsListBytes[index] = (byte) 0;
                }
            }
        }
        apx2ChordsListBytes[80] = (byte) -128;
        apx2ChordsListBytes[81] = (byte) -9;

        ConvertUtils.bytes2HexString(apx2ChordsListBytes);
        // The state is set before the write so a reply arriving during the write already sees the
        // new state. onWrite2 is used here, while the small setting frames go through sendMessage.
        bluetoothState = APX2CHORDPEIZHIPRESET;
        BluetoothUtils.onWrite2(apx2ChordsListBytes);
    }

    /**
     * Sends one note-on or note-off per entry on the current channel, at velocity volumeNum and
     * timestamp 0. If initMidiSF2 failed, receiver is null and the call does nothing. An
     * InvalidMidiDataException skips that one note and the loop continues.
     */
    private void clickPlayMid(int[] mids, boolean isAdd) {
        if (this.receiver == null) {
            return;
        }
        for (int i = 0; i < mids.length; i++) {
            if (isAdd) {
                try {
                    ShortMessage shortMessage = new ShortMessage();
                    shortMessage.setMessage(ShortMessage.NOTE_ON, this.channel, mids[i], this.volumeNum);
                    this.receiver.send(shortMessage, 0L);
                } catch (InvalidMidiDataException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    ShortMessage shortMessage = new ShortMessage();
                    shortMessage.setMessage(ShortMessage.NOTE_OFF, this.channel, mids[i], this.volumeNum);
                    this.receiver.send(shortMessage, 0L);
                } catch (InvalidMidiDataException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void showHint(Void v) {
        ll_hint.setVisibility(View.VISIBLE);
    }

    /**
     * Parses a complete reassembled frame. contentBytes is decoded from the whole joined string,
     * so index 0 is the first byte of the first chunk. A read-all reply comes in three parts, told
     * apart by the hex marker they contain, and each part is forwarded with readType 1, 2 or 3.
     * Any other frame longer than three bytes is read as a note event keyed on byte 2. Markers are
     * found with contains, so they may appear anywhere in the string.
     */
    private void dataChangeContent(String contentString) {
        byte[] contentBytes = ConvertUtils.hexString2Bytes(contentString);
        if (bluetoothState == APX2READALLPRESET && contentString.contains("F03735100100")) {
            // Reads the chord mode from index 33 of the first part. setChordList and
            // setChordPosition use it later to pick the chord or strumming frames. The & 0xFF
            // keeps values from 128 to 255 positive.
            chordModuleNum = contentBytes[33] & 0xFF;

            chordpianoYinse = contentBytes[12] & 0xFF;
            chordxianYinse = contentBytes[13] & 0xFF;
            chordguanYinse = contentBytes[14] & 0xFF;
            chordguitarYinse = contentBytes[15] & 0xFF;
            chordhechengYinse = contentBytes[16] & 0xFF;
            chordotherYinse = contentBytes[17] & 0xFF;
            KeyBordpianoYinse = contentBytes[18] & 0xFF;
            KeyBordxianYinse = contentBytes[19] & 0xFF;
            KeyBordguanYinse = contentBytes[20] & 0xFF;
            KeyBordguitarYinse = contentBytes[21] & 0xFF;
            KeyBordhechengYinse = contentBytes[22] & 0xFF;
            KeyBordotherYinse = contentBytes[23] & 0xFF;
            StrummingguitarYinse = contentBytes[24] & 0xFF;
            StrummingbeisiYinse = contentBytes[25] & 0xFF;

            getDeviceData(contentBytes, 1);
        } else if (bluetoothState == APX2READALLPRESET && contentString.contains("F03735100101")) {
            getDeviceData(contentBytes, 2);
        } else if(bluetoothState == APX2READALLPRESET && contentString.contains("F03735100102")) {
            // The third part carries the current keyboard, strumming and chord selection at
            // indexes 10, 11 and 12, the same indexes that apx2CurrentYinseBytes uses. Resetting
            // the state here ends the read-all sequence, so a later third-part marker is ignored.
            currentKeyBordYInse = contentBytes[10] & 0xFF;
            currentStrummingYInse = contentBytes[11] & 0xFF;
            currentChordYInse = contentBytes[12] & 0xFF;
            getDeviceData(contentBytes, 3);
            bluetoothState = 0;
        } else if (bluetoothState == APX2CURRENTYINSEPRESET && contentString.contains("F0373510020C")) {
            BluetoothUtils.sendMessage(apx2SaveBytes);
            bluetoothState = 0;
        } else if (contentBytes.length > 3) {
            // The length > 3 guard above ensures index 3 exists for the single-note branch.
            int statusByte = contentBytes[2] & 0xFF;
            if (statusByte == 144 || statusByte == 128) {
                // Leaving channel 3 for channel 1 drops the notes collected on channel 3; channel
                // 3 does the same for channel 1 at its own branch.
                if (this.channel == 3) {
                    this.currentMidList.clear();
                }
                this.channel = 1;
                // Only one note, at index 3, is taken for this family. Any further bytes are
                // ignored, and blueMids is left unchanged.
                int[] mids = new int[]{contentBytes[3] & 0xFF};
                if (statusByte == 144) {
                    clickPlayMid(mids, true);
                    this.currentMidList.add(contentBytes[3] & 0xFF);
                    return;
                }
                clickPlayMid(mids, false);
            } else if (statusByte == 145 || statusByte == 129) {
                this.channel = 2;
                if (statusByte == 145) {
                    // Notes sit at odd indexes from 3 onward, so the array size is the count of
                    // odd indexes in 3..length-1. For length 8, (8 - 3) is 5, odd, so 5 / 2 + 1 =
                    // 3, and indexes 3, 5 and 7 fill it. For length 7 the size is 4 / 2 = 2, from
                    // indexes 3 and 5.
                    this.blueMids = new int[((contentBytes.length - 3) % 2 == 0 ? (contentBytes.length - 3) / 2 : ((contentBytes.length - 3) / 2) + 1)];
                    int count = 0;
                    for (int i = 3; i < contentBytes.length; i++) {
                        if (i % 2 != 0) {
                            count++;
                            this.blueMids[count - 1] = contentBytes[i] & 0xFF;
                        }
                    }
                    clickPlayMid(this.blueMids, true);
                    return;
                }
                // A release plays note-off for blueMids as stored by the last press of any family,
                // not notes read from this frame.
                clickPlayMid(this.blueMids, false);
            } else if (statusByte == 146 || statusByte == 130) {
                if (this.channel == 1) {
                    this.currentMidList.clear();
                }
                this.channel = 3;
                if (statusByte == 146) {
                    this.blueMids = new int[((contentBytes.length - 3) % 2 == 0 ? (contentBytes.length - 3) / 2 : ((contentBytes.length - 3) / 2) + 1)];
                    int count = 0;
                    for (int i = 3; i < contentBytes.length; i++) {
                        if (i % 2 != 0) {
                            count++;
                            this.blueMids[count - 1] = contentBytes[i] & 0xFF;
                            this.currentMidList.add(contentBytes[i] & 0xFF);
                        }
                    }
                    clickPlayMid(this.blueMids, true);
                    return;
                }
                clickPlayMid(this.blueMids, false);
            } else if (statusByte == 153 || statusByte == 137) {
                // The channel-9 family fills blueMids like the others but leaves currentMidList
                // untouched.
                this.channel = 9;
                if (statusByte == 153) {
                    this.blueMids = new int[((contentBytes.length - 3) % 2 == 0 ? (contentBytes.length - 3) / 2 : ((contentBytes.length - 3) / 2) + 1)];
                    int count = 0;
                    for (int i = 3; i < contentBytes.length; i++) {
                        if (i % 2 != 0) {
                            count++;
                            this.blueMids[count - 1] = contentBytes[i] & 0xFF;
                        }
                    }
                    clickPlayMid(this.blueMids, true);
                    return;
                }
                clickPlayMid(this.blueMids, false);
            }
        }
    }

    private void hideHint(Void v) {
        ll_hint.setVisibility(View.GONE);
    }

    /**
     * Hands the whole frame and its part number (1 to 3) to each child page that exists. The null
     * checks matter because initView sends the read-all request before the children are created.
     */
    private void getDeviceData(byte[] contentBytes, int readType) {
        if (tongYongFragment != null) tongYongFragment.setInitData(contentBytes, readType);
        if (apx2ChordFragment != null)
            apx2ChordFragment.setInitData(contentBytes, readType);
        if (apx2StrummingFragment != null)
            apx2StrummingFragment.setInitData(contentBytes, readType);
        if (apx2PADFragment != null) apx2PADFragment.setInitData(contentBytes, readType);
        if (apx2KeyBoardFragment != null)
            apx2KeyBoardFragment.setInitData(contentBytes, readType);
    }

    /**
     * Returns a fragment with no arguments. initView reads the device from the host activity's
     * intent instead.
     */
    public static DeviceApx2SettingFragment getInstance() {
        return new DeviceApx2SettingFragment();
    }

    /**
     * Hides the hint overlay, then opens the hint screen only when a device came in through the
     * intent.
     */
    private void openHintActivity(Void v) {
        ll_hint.setVisibility(View.GONE);
        if (deviceListBean != null) {
            DeviceHintActivity.startActivitys(getActivity(), deviceListBean);
        }
    }

    @Subscriber(tag = "REMOVEDEVICE")
    private void removeDevice(String data) {
        if (this.getActivity() != null) {
            this.getActivity().finish();
        }
    }

    /**
     * Builds the 68-byte chord-name frame for chord mode 1. Names of every bean except the last
     * are joined with commas, and the key index diaoPosition is appended in brackets. For example,
     * beans "C", "A"+"m" and a third one with diaoPosition 3 give "C,Am[3]". Flat and sharp signs
     * become '-' and '+' before encoding.
     */
    private void setCHordStr(List<ChordsBean> chordsBeans) {
        String chordStr = "";
        if (chordsBeans != null && chordsBeans.size() > 0) {
            for (int i = 0; i < chordsBeans.size() - 1; i++) {
                ChordsBean bean = chordsBeans.get(i);
                if (i == chordsBeans.size() - 2) {
                    chordStr += bean.getMainChords() + bean.getSecondChords();
                } else {
                    chordStr += bean.getMainChords() + bean.getSecondChords() + ",";
                }
            }
        }

        // diaoPosition indexes a 12-entry array, so it must be between 0 and 11 or this line
        // throws.
        String diaoStr = this.diaoStr[diaoPosition];
        if (diaoStr.contains("♭")) {
            diaoStr = diaoStr.replaceAll("♭", "-");
        }
        chordStr += "[" + diaoPosition + "]";

        if (chordStr.contains("♭")) {
            chordStr = chordStr.replace("♭", "-");
        }
        if (chordStr.contains("♯")) {
            chordStr = chordStr.replace("♯", "+");
        }
        apx2ChordSTRBytes[0] = (byte) -128;
        apx2ChordSTRBytes[1] = (byte) -128;
        apx2ChordSTRBytes[2] = (byte) -16;
        apx2ChordSTRBytes[3] = (byte) 55;
        apx2ChordSTRBytes[4] = (byte) 53;
        apx2ChordSTRBytes[5] = (byte) 0;
        apx2ChordSTRBytes[6] = (byte) 2;
        apx2ChordSTRBytes[7] = (byte) 15;
        apx2ChordSTRBytes[8] = (byte) 56;
        apx2ChordSTRBytes[9] = (byte) 0;
        // Fills indexes 10 to 65, 56 bytes in all. Text longer than 56 characters is cut off, and
        // shorter text is padded with byte 46. The (byte) cast keeps only the low 8 bits of each
        // char.
        for (int i = 0; i < 56; i++) {
            if (i < chordStr.length()) {
                byte strByte = (byte) chordStr.charAt(i);

                apx2ChordSTRBytes[i + 10] = strByte;
            } else {
                apx2ChordSTRBytes[i + 10] = (byte) 46;
            }
        }
        apx2ChordSTRBytes[66] = (byte) -128;
        apx2ChordSTRBytes[67] = (byte) -9;
        // The frame is only stored here; handler case 275 writes it 200 ms later. setChordList
        // calls chordListData first, so the chord-list frame goes out before this one.
        Message message = new Message();
        message.what = 275;
        handler.sendMessageDelayed(message, 200);
    }

    /**
     * Receives the chosen chords under "CHOOSECHORD" and passes them to the chord page. It then
     * sends the list and name frames for the active mode: 1 uses the chord frames, and 0 uses the
     * strumming frames. Any other mode value updates only the page.
     */
    @Subscriber(tag = "CHOOSECHORD")
    private void setChordList(List<ChordsBean> chordsBeans) {
        if (apx2ChordFragment != null) {
            apx2ChordFragment.setChordsBeanList(chordsBeans);
        }
        if (chordModuleNum == 1) {
            chordListData(chordsBeans);
            setCHordStr(chordsBeans);
        } else if (chordModuleNum == 0) {
            strummingchordsListData(chordsBeans);
            setStrummingCHordStr(chordsBeans);
        }
    }

    /**
     * Stores the key index for whichever mode is active. The index is used when the next name,
     * list or single-note frame is built, not sent right away.
     */
    @Subscriber(tag = "CHOOSECHORDPOSITION")
    private void setChordPosition(int position) {
        if (chordModuleNum == 1) {
            diaoPosition = position;
        } else if (chordModuleNum == 0) {
            strummingdiaoPosition = position;
        }
        if (apx2ChordFragment != null) {
            apx2ChordFragment.setDiaoText(position);
        }
    }

    /**
     * Same layout as setCHordStr, but index 7 is 16 instead of 15. It uses strummingdiaoPosition
     * and is written by handler case 276 after 200 ms.
     */
    private void setStrummingCHordStr(List<ChordsBean> chordsBeans) {
        String chordStr = "";
        if (chordsBeans != null && chordsBeans.size() > 0) {
            for (int i = 0; i < chordsBeans.size() - 1; i++) {
                ChordsBean bean = chordsBeans.get(i);
                if (i == chordsBeans.size() - 2) {
                    chordStr += bean.getMainChords() + bean.getSecondChords();
                } else {
                    chordStr += bean.getMainChords() + bean.getSecondChords() + ",";
                }
            }
        }

        String diaoStr = this.diaoStr[strummingdiaoPosition];
        if (diaoStr.contains("♭")) {
            diaoStr = diaoStr.replaceAll("♭", "-");
        }
        chordStr += "[" + strummingdiaoPosition + "]";

        if (chordStr.contains("♭")) {
            chordStr = chordStr.replace("♭", "-");
        }
        if (chordStr.contains("♯")) {
            chordStr = chordStr.replace("♯", "+");
        }
        apx2StrummingChordSTRBytes[0] = (byte) -128;
        apx2StrummingChordSTRBytes[1] = (byte) -128;
        apx2StrummingChordSTRBytes[2] = (byte) -16;
        apx2StrummingChordSTRBytes[3] = (byte) 55;
        apx2StrummingChordSTRBytes[4] = (byte) 53;
        apx2StrummingChordSTRBytes[5] = (byte) 0;
        apx2StrummingChordSTRBytes[6] = (byte) 2;
        apx2StrummingChordSTRBytes[7] = (byte) 16;
        apx2StrummingChordSTRBytes[8] = (byte) 56;
        apx2StrummingChordSTRBytes[9] = (byte) 0;
        for (int i = 0; i < 56; i++) {
            if (i < chordStr.length()) {
                byte strByte = (byte) chordStr.charAt(i);
                apx2StrummingChordSTRBytes[i + 10] = strByte;
            } else {
                apx2StrummingChordSTRBytes[i + 10] = (byte) 46;
            }
        }
        apx2StrummingChordSTRBytes[66] = (byte) -128;
        apx2StrummingChordSTRBytes[67] = (byte) -9;
        Message message = new Message();
        message.what = 276;
        handler.sendMessageDelayed(message, 200);
    }

    /**
     * Builds the 60-byte single-note frame for strumming, with no mode check. Indexes 10 to 15
     * hold nullAloneMids shifted by strummingdiaoPosition; for example, 64 with position 2 gives
     * 66. chordsBeans needs at least seven entries, and their getAloneMids() arrays together fill
     * indexes 16 to 57 (42 bytes, such as seven arrays of six) so they meet the trailer at 58.
     */
    @Subscriber(tag = "CHOOSEALONECHORD")
    private void strummingAloneStateData(List<ChordsBean> chordsBeans) {
        apx2StrummingAloneBytes[0] = (byte) -128;
        apx2StrummingAloneBytes[1] = (byte) -128;
        apx2StrummingAloneBytes[2] = (byte) -16;
        apx2StrummingAloneBytes[3] = (byte) 55;
        apx2StrummingAloneBytes[4] = (byte) 53;
        apx2StrummingAloneBytes[5] = (byte) 0;
        apx2StrummingAloneBytes[6] = (byte) 2;
        apx2StrummingAloneBytes[7] = (byte) 11;
        apx2StrummingAloneBytes[8] = (byte) 48;
        apx2StrummingAloneBytes[9] = (byte) 0;
        apx2StrummingAloneBytes[10] = (byte) (nullAloneMids[0] + strummingdiaoPosition);
        apx2StrummingAloneBytes[11] = (byte) (nullAloneMids[1] + strummingdiaoPosition);
        apx2StrummingAloneBytes[12] = (byte) (nullAloneMids[2] + strummingdiaoPosition);
        apx2StrummingAloneBytes[13] = (byte) (nullAloneMids[3] + strummingdiaoPosition);
        apx2StrummingAloneBytes[14] = (byte) (nullAloneMids[4] + strummingdiaoPosition);
        apx2StrummingAloneBytes[15] = (byte) (nullAloneMids[5] + strummingdiaoPosition);
        int index = 15;
        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < chordsBeans.get(i).getAloneMids().length; j++) {
                index++;
                apx2StrummingAloneBytes[index] = (byte) (chordsBeans.get(i).getAloneMids()[j] + strummingdiaoPosition);
            }
        }


        apx2StrummingAloneBytes[58] = (byte) -128;
        apx2StrummingAloneBytes[59] = (byte) -9;
        Message message = new Message();
        // Written by handler case 274 after a 400 ms delay, twice the delay used by the name
        // frames.
        message.what = 274;
        handler.sendMessageDelayed(message, 400);
    }

    /**
     * Builds the 92-byte strumming chord-list frame. Indexes 10 to 15 hold nullZuHeMids shifted by
     * strummingdiaoPosition, for example 40 + 5 = 45. Indexes 16 to 19 are zero, and seven 10-byte
     * slots fill 20 to 89, with the same size - 1 rule and padding as chordListData. The trailer
     * goes at 90 and 91.
     */
    private void strummingchordsListData(List<ChordsBean> chordsBeans) {
        apx2StrummingChordsListBytes[0] = (byte) -128;
        apx2StrummingChordsListBytes[1] = (byte) -128;
        apx2StrummingChordsListBytes[2] = (byte) -16;
        apx2StrummingChordsListBytes[3] = (byte) 55;
        apx2StrummingChordsListBytes[4] = (byte) 53;
        apx2StrummingChordsListBytes[5] = (byte) 0;
        apx2StrummingChordsListBytes[6] = (byte) 2;
        apx2StrummingChordsListBytes[7] = (byte) 10;
        apx2StrummingChordsListBytes[8] = (byte) 70;
        apx2StrummingChordsListBytes[9] = (byte) 0;
        apx2StrummingChordsListBytes[10] = (byte) (nullZuHeMids[0] + strummingdiaoPosition);
        apx2StrummingChordsListBytes[11] = (byte) (nullZuHeMids[1] + strummingdiaoPosition);
        apx2StrummingChordsListBytes[12] = (byte) (nullZuHeMids[2] + strummingdiaoPosition);
        apx2StrummingChordsListBytes[13] = (byte) (nullZuHeMids[3] + strummingdiaoPosition);
        apx2StrummingChordsListBytes[14] = (byte) (nullZuHeMids[4] + strummingdiaoPosition);
        apx2StrummingChordsListBytes[15] = (byte) (nullZuHeMids[5] + strummingdiaoPosition);
        apx2StrummingChordsListBytes[16] = (byte) 0;
        apx2StrummingChordsListBytes[17] = (byte) 0;
        apx2StrummingChordsListBytes[18] = (byte) 0;
        apx2StrummingChordsListBytes[19] = (byte) 0;
        int index = 19;
        for (int i = 0; i < 7; i++) {
            if (i < chordsBeans.size() - 1) {
                ChordsBean chordsBean = chordsBeans.get(i);
                for (int j = 0; j < 10; j++) {
                    index++;
                    if (j < chordsBean.getMidis().length) {
                        apx2StrummingChordsListBytes[index] = (byte) chordsBean.getMidis()[j];
                    }else {
                        apx2StrummingChordsListBytes[index] = (byte) 0;
                    }
                }
            } else {
                for (int j = 0; j < 10; j++) {
                    index++;
                    apx2StrummingChordsListBytes[index] = (byte) 0;
                }
            }
        }


        apx2StrummingChordsListBytes[90] = (byte) -128;
        apx2StrummingChordsListBytes[91] = (byte) -9;
        ConvertUtils.bytes2HexString(apx2StrummingChordsListBytes);
        bluetoothState = APX2STRUMMINGPEIZHIPRESET;
        BluetoothUtils.onWrite2(apx2StrummingChordsListBytes);
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    /**
     * A hidden fragment does not take over the listener. When no device is set, it calls
     * disconnect(), whose body in this class is empty.
     */
    public void initBlue() {
        if (!isHidden()) {
            BluetoothUtils.setOnBluetoothUtilsListener(this);
            if (BluetoothUtils.bleDevice == null) {
                disconnect();
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    public void initListener() {
        // throttleFirst drops any click that comes within 1 ms of the one before it, on each of
        // the four views.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            saveAndExit(aVoid);
        });
        RxView.clicks(iv_hint).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            showHint(aVoid);
        });
        RxView.clicks(ll_hint).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            hideHint(aVoid);
        });
        RxView.clicks(tv_next).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            openHintActivity(aVoid);
        });
    }



    /**
     * Loads the SF2 asset into a new soft synthesizer and keeps its receiver for clickPlayMid. The
     * setup messages use this.channel, which is still 0 at this point. Any IOException,
     * MIDI-unavailable or invalid-data exception is only printed, which leaves receiver null so
     * notes are skipped silently.
     */
    public void initMidiSF2() {
        try {
            InputStream inputStream = this.getActivity().getAssets().open("TimGM6mb.sf2");
            SF2Soundbank soundBank = new SF2Soundbank(inputStream);
            this.synth = new SoftSynthesizer();
            this.synth.open();
            this.synth.loadAllInstruments(soundBank);
            this.synth.getChannels()[this.channel].programChange(121, 0);
            this.receiver = this.synth.getReceiver();
            Log.d("===", "通道====" + this.channel);
            ShortMessage controllerMessage = new ShortMessage();
            controllerMessage.setMessage(176 | this.channel, this.channel, 75, 0);
            this.receiver.send(controllerMessage, 0L);
        } catch (IOException | MidiUnavailableException | InvalidMidiDataException e) {
            e.printStackTrace();
        }
    }

    /**
     * Order matters: listeners, synth and the Bluetooth listener are ready and the EventBus is
     * registered before the read-all request goes out. bluetoothState is set before the write so
     * the first reply is matched to it.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        deviceListBean = getActivity().getIntent().getParcelableExtra("currentOnClickDeviceBean");
        initListener();
        initMidiSF2();
        initBlue();
        EventBus.getDefault().register(this);
        bluetoothState = APX2READALLPRESET;
        BluetoothUtils.sendMessage(apx2ReadAllBytes);
        mTitles = new ArrayList<>();
        mTitles.add("通用");
        mTitles.add("和弦区");
        mTitles.add("扫弦区");
        mTitles.add("PAD区");
        mTitles.add("键盘区");

        mFragmentList = new ArrayList<>();
        // Only the first page gets the device through its arguments. The other pages get data
        // through setInitData.
        tongYongFragment = TongYongFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putParcelable("deviceListBean", deviceListBean);
        tongYongFragment.setArguments(bundle);
        mFragmentList.add(tongYongFragment);
        apx2ChordFragment = Apx2ChordFragment.newInstance();
        mFragmentList.add(apx2ChordFragment);
        apx2StrummingFragment = Apx2StrummingFragment.newInstance();
        mFragmentList.add(apx2StrummingFragment);
        apx2PADFragment = Apx2PADFragment.newInstance();
        mFragmentList.add(apx2PADFragment);
        apx2KeyBoardFragment = Apx2KeyBoardFragment.newInstance();
        mFragmentList.add(apx2KeyBoardFragment);

        mTsvToolbar.setTabChoosedTextSize(R.dimen.size_sub_title4);
        mTsvToolbar.setTabNormalTextSize(R.dimen.share_text_size_content3);
        mTsvToolbar.showDivider(false);
        mTsvToolbar.setLeftImg(0);
        mTsvToolbar.setTabSpacingStart(30);
        mTsvToolbar.setTabSelectedColorResource(R.color.c_2596DF);
        mTsvToolbar.setIinePagerIndicatorColor(R.color.c_2596DF);
        mTsvToolbar.initTabView(viewpager, mTitles);

        tsViewPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        tsViewPagerAdapter.bindData(mFragmentList, mTitles.toArray(new String[0]));
        // A limit of size - 1 (4) keeps all five pages alive, so every child stays non-null for
        // getDeviceData while the user switches tabs.
        viewpager.setOffscreenPageLimit(mTitles.size() - 1);
        viewpager.setAdapter(tsViewPagerAdapter);
    }

    /**
     * Unregisters from the EventBus and drops every pending handler code, so no delayed frame is
     * written after destruction. It then releases the synth.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        handler.removeMessages(273);
        handler.removeMessages(274);
        handler.removeMessages(275);
        handler.removeMessages(276);
        handler.removeMessages(277);
        this.receiver = null;
        if (this.synth != null) {
            this.synth.close();
        }
    }

    /**
     * Overloads removeDevice; the tag "REMOVEDEVICEUPDATA" and the parameter type pick this one.
     * It finishes the activity only while attached.
     */
    @Subscriber(tag = "REMOVEDEVICEUPDATA")
    private void removeDevice(DeviceListBean deviceListBean) {
        if (this.getActivity() != null) {
            this.getActivity().finish();
        }
    }

    @Override
    public void onErrors(String message) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onSucess(List<TiXianBean> data) {
    }

    @Override
    public void setPresenter(DeviceApx2SettingContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * true writes apx2CloseVolumBytes under APX2OPENPRESET, and false writes apx2OpenVolumBytes
     * under APX2CLOSEPRESET. The two frames differ only at index 10.
     */
    public void setDeviceVolum(boolean isVolum) {
        if (isVolum) {
            bluetoothState = APX2OPENPRESET;
            BluetoothUtils.sendMessage(apx2CloseVolumBytes);
        } else {
            bluetoothState = APX2CLOSEPRESET;
            BluetoothUtils.sendMessage(apx2OpenVolumBytes);
        }
    }

    /**
     * modleNum 0 writes index 10 and 1 writes index 11 of the strumming frame. Any other value
     * sends that frame unchanged. In every case index 11 of the current-selection frame is set to
     * modleNum, and code 273 sends that frame 200 ms later. Its reply in dataChangeContent then
     * triggers the save frame.
     */
    public void setStrummingYinse(int modleNum, int changeValue) {
        if (modleNum == 0) {
            StrummingguitarYinse = changeValue;
            apx2StrummingYinseBytes[10] = (byte) changeValue;
        } else if (modleNum == 1) {
            StrummingbeisiYinse = changeValue;
            apx2StrummingYinseBytes[11] = (byte) changeValue;
        }
        ConvertUtils.bytes2HexString(apx2StrummingYinseBytes);
        bluetoothState = APX2STRUMMINGYINSEPRESET;
        BluetoothUtils.sendMessage(apx2StrummingYinseBytes);
        currentStrummingYInse = modleNum;
        apx2CurrentYinseBytes[11] = (byte) modleNum;
        Message message = new Message();
        message.what = 273;
        handler.sendMessageDelayed(message, 200);
    }

    private int StrummingguitarYinse = 0;
    private int StrummingbeisiYinse = 0;
    private int chordpianoYinse = 0;
    private int chordxianYinse = 0;
    private int chordguanYinse = 0;
    /**
     * Six sound bytes at indexes 10 to 15, one for each type handled by setChordYinse. The other
     * bytes stay as initialized.
     */
    public byte[] apx2ChordYinseBytes = new byte[]{(byte) -128, (byte) -128, (byte) -16, (byte) 55, (byte) 53, (byte) 0, (byte) 2, (byte) 3, (byte) 6, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) -128, (byte) -9};
    /**
     * Indexes 10, 11 and 12 hold the current keyboard, strumming and chord selection. Each setter
     * writes its own index, so every send carries all three latest values.
     */
    public byte[] apx2CurrentYinseBytes = new byte[]{(byte) -128, (byte) -128, (byte) -16, (byte) 55, (byte) 53, (byte) 0, (byte) 2, (byte) 12, (byte) 3, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) -128, (byte) -9};
    private int currentKeyBordYInse = 0;
    private int currentStrummingYInse = 0;
    private int currentChordYInse = 0;

    /**
     * YinseType 0 to 5 maps to index 10 + YinseType; for example, type 2 writes index 12. Other
     * types still send the frame unchanged and still record YinseType at index 12 of the
     * current-selection frame. Code 273 follows after 200 ms, as in setStrummingYinse.
     */
    public void setChordYinse(int YinseType, int changeValue) {
        switch (YinseType) {
            case 0:
                chordpianoYinse = changeValue;
                apx2ChordYinseBytes[10] = (byte) changeValue;
                break;
            case 1:
                chordxianYinse = changeValue;
                apx2ChordYinseBytes[11] = (byte) changeValue;
                break;
            case 2:
                chordguanYinse = changeValue;
                apx2ChordYinseBytes[12] = (byte) changeValue;
                break;
            case 3:
                chordguitarYinse = changeValue;
                apx2ChordYinseBytes[13] = (byte) changeValue;
                break;
            case 4:
                chordhechengYinse = changeValue;
                apx2ChordYinseBytes[14] = (byte) changeValue;
                break;
            case 5:
                chordotherYinse = changeValue;
                apx2ChordYinseBytes[15] = (byte) changeValue;
                break;
            default:
                break;
        }

        ConvertUtils.bytes2HexString(apx2ChordYinseBytes);
        bluetoothState = APX2CHORDYINSEPRESET;
        BluetoothUtils.sendMessage(apx2ChordYinseBytes);
        currentChordYInse = YinseType;
        apx2CurrentYinseBytes[12] = (byte) YinseType;
        Message message = new Message();
        message.what = 273;
        handler.sendMessageDelayed(message, 200);
    }

    private int chordguitarYinse = 0;
    private int chordhechengYinse = 0;
    private int chordotherYinse = 0;

    public byte[] apx2KeyBordYinseBytes = new byte[]{(byte) -128, (byte) -128, (byte) -16, (byte) 55, (byte) 53, (byte) 0, (byte) 2, (byte) 4, (byte) 6, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) -128, (byte) -9};
    private int KeyBordpianoYinse = 0;
    private int KeyBordxianYinse = 0;
    private int KeyBordguanYinse = 0;
    private int KeyBordguitarYinse = 0;
    private int KeyBordhechengYinse = 0;
    private int KeyBordotherYinse = 0;

    /**
     * Same scheme as setChordYinse for the keyboard frame, but the type goes into index 10 of the
     * current-selection frame.
     */
    public void setKeybordYinse(int YinseType, int changeValue) {
        switch (YinseType) {
            case 0:
                KeyBordpianoYinse = changeValue;
                apx2KeyBordYinseBytes[10] = (byte) changeValue;
                break;
            case 1:
                KeyBordxianYinse = changeValue;
                apx2KeyBordYinseBytes[11] = (byte) changeValue;
                break;
            case 2:
                KeyBordguanYinse = changeValue;
                apx2KeyBordYinseBytes[12] = (byte) changeValue;
                break;
            case 3:
                KeyBordguitarYinse = changeValue;
                apx2KeyBordYinseBytes[13] = (byte) changeValue;
                break;
            case 4:
                KeyBordhechengYinse = changeValue;
                apx2KeyBordYinseBytes[14] = (byte) changeValue;
                break;
            case 5:
                KeyBordotherYinse = changeValue;
                apx2KeyBordYinseBytes[15] = (byte) changeValue;
                break;
            default:
                break;
        }

        ConvertUtils.bytes2HexString(apx2KeyBordYinseBytes);
        bluetoothState = APX2KEYBORDYINSEPRESET;
        BluetoothUtils.sendMessage(apx2KeyBordYinseBytes);
        currentKeyBordYInse = YinseType;
        apx2CurrentYinseBytes[10] = (byte) YinseType;
        Message message = new Message();
        message.what = 273;
        handler.sendMessageDelayed(message, 200);
    }

    public byte[] apx2DiaoBytes = new byte[]{(byte) -128, (byte) -128, (byte) -16, (byte) 55, (byte) 53, (byte) 0, (byte) 2, (byte) 2, (byte) 1, (byte) 0, (byte) 0, (byte) -128, (byte) -9};

    private String[] diaoStr = new String[]{"C", "D♭", "D", "E♭", "E", "F", "G♭", "G", "A♭", "A", "B♭", "B"};
    private int diaoPosition = 0;
    private int strummingdiaoPosition = 0;

    /**
     * The value goes into index 10 as a byte, so values above 127 wrap to negative bytes.
     */
    public void setYidiao(int diao) {
        apx2DiaoBytes[10] = (byte) diao;
        bluetoothState = APX2CHORDDIAOPRESET;
        BluetoothUtils.sendMessage(apx2DiaoBytes);
    }

    public byte[] apx2EightBytes = new byte[]{(byte) -128, (byte) -128, (byte) -16, (byte) 55, (byte) 53, (byte) 0, (byte) 2, (byte) 1, (byte) 1, (byte) 0, (byte) 0, (byte) -128, (byte) -9};

    public void setEight(int multiply) {
        apx2EightBytes[10] = (byte) multiply;
        ConvertUtils.bytes2HexString(apx2EightBytes);
        bluetoothState = APX2EIGHTPRESET;
        BluetoothUtils.sendMessage(apx2EightBytes);
    }

    private byte[] apx2ChordSTRBytes = new byte[68];
    private byte[] apx2StrummingChordSTRBytes = new byte[68];
    /**
     * Shared by both yanyin setters: index 10 holds the chord flag and index 11 the keyboard flag.
     * Each write therefore also resends the other setter's last value.
     */
    public byte[] apx2YanyinBytes = new byte[]{(byte) -128, (byte) -128, (byte) -16, (byte) 55, (byte) 53, (byte) 0, (byte) 2, (byte) 14, (byte) 2, (byte) 0, (byte) 0, (byte) 0, (byte) -128, (byte) -9};
    private int chordYanyin;
    private int keyBoardYanyin;

    public void setChordYanyin(boolean istrue) {
        if (istrue) {
            chordYanyin = 1;
            apx2YanyinBytes[10] = (byte) 1;
        } else {
            chordYanyin = 0;
            apx2YanyinBytes[10] = (byte) 0;
        }
        bluetoothState = APX2CHORDYanyinPRESET;
        BluetoothUtils.sendMessage(apx2YanyinBytes);
    }

    public byte[] apx2ChordModelBytes = new byte[]{(byte) -128, (byte) -128, (byte) -16, (byte) 55, (byte) 53, (byte) 0, (byte) 2, (byte) 7, (byte) 1, (byte) 0, (byte) 0, (byte) -128, (byte) -9};
    /**
     * Starts at 1, so chord frames are used until a read-all reply or setChordModle changes it.
     */
    private int chordModuleNum = 1;

    /**
     * Updates the local mode before sending, so a chord choice made right after uses the new mode
     * even before the device answers.
     */
    public void setChordModle(int chordModleType) {
        chordModuleNum = chordModleType;
        apx2ChordModelBytes[10] = (byte) chordModleType;
        ConvertUtils.bytes2HexString(apx2ChordModelBytes);
        bluetoothState = APX2CHORDModelPRESET;
        BluetoothUtils.sendMessage(apx2ChordModelBytes);

    }

    public void setKeyBoardYanyin(boolean istrue) {
        if (istrue) {
            keyBoardYanyin = 1;
            apx2YanyinBytes[11] = (byte) 1;
        } else {
            keyBoardYanyin = 0;
            apx2YanyinBytes[11] = (byte) 0;
        }
        bluetoothState = APX2CHORDYanyinPRESET;
        BluetoothUtils.sendMessage(apx2YanyinBytes);
    }

    /**
     * With a bounded queue of 100, the pool grows past its 3 core threads only once the queue is
     * full. Idle threads above the core count end after 100 ms.
     */
    public final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(3, 7,
            100, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(100));

    private byte[] apx2ChordsListBytes = new byte[82];
    private byte[] apx2StrummingChordsListBytes = new byte[92];
    public int[] nullAloneMids = {64, 59, 55, 50, 45, 40};
    private int[] nullZuHemids = {40, 45, 50, 55, 59, 64};
    private byte[] apx2StrummingAloneBytes = new byte[60];
    private int[] nullZuHeMids = {40, 45, 50, 55, 59, 64};

    /**
     * Runs on the Looper of the thread that constructs the fragment. Each case writes a frame
     * prepared earlier, so the bytes are read when the message runs, not when it is posted.
     * Returning false lets unknown codes go to normal handling.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 273:
                    ConvertUtils.bytes2HexString(apx2CurrentYinseBytes);
                    bluetoothState = APX2CURRENTYINSEPRESET;
                    BluetoothUtils.sendMessage(apx2CurrentYinseBytes);
                    return true;
                case 274:
                    ConvertUtils.bytes2HexString(apx2StrummingAloneBytes);
                    BluetoothUtils.onWrite2(apx2StrummingAloneBytes);
                    return true;
                case 275:
                    ConvertUtils.bytes2HexString(apx2ChordSTRBytes);
                    BluetoothUtils.onWrite2(apx2ChordSTRBytes);
                    return true;
                case 276:
                    ConvertUtils.bytes2HexString(apx2StrummingChordSTRBytes);
                    BluetoothUtils.onWrite2(apx2StrummingChordSTRBytes);
                    return true;
                case 277:
                    // Resends the read-all or current-selection frame only if at least 200 ms have
                    // passed since dateNum. In any other state nothing is sent.
                    if (System.currentTimeMillis() - dateNum >= 200) {
                        if (bluetoothState == APX2READALLPRESET) {
                            BluetoothUtils.sendMessage(apx2ReadAllBytes);
                        } else if (bluetoothState == APX2CURRENTYINSEPRESET) {
                            BluetoothUtils.sendMessage(apx2CurrentYinseBytes);
                        }
                    }
                    return true;
                default:
                    return false;
            }
        }
    });

    /**
     * Joins notification chunks into contentString. A chunk is taken as starting a frame when its
     * index 2 is -16, and as ending one when its last byte is -9. Each continuation chunk has its
     * first byte (two hex characters) removed before it is appended. For example, a start chunk,
     * then a middle chunk, then an end chunk make one string that is parsed once. Every chunk
     * needs at least three bytes for the index-2 check.
     */
    @Override
    public void dateChange(byte[] bytes) {
        String byteString = ConvertUtils.bytes2HexString(bytes);
        Log.d("apx2", "设置页面============" + byteString);
        // A chunk that both starts and ends a frame replaces the buffer and is parsed at once.
        if (bytes[2] == (byte) -16 && bytes[bytes.length - 1] == (byte) -9) {
            contentString = "";
            contentString = byteString;
            dataChangeContent(contentString);
        } else if (bytes[bytes.length - 1] == (byte) -9) {
            byteString = byteString.substring(2);
            contentString += byteString;
            dataChangeContent(contentString);
        } else if (bytes[2] == (byte) -16) {
            contentString = "";
            contentString = byteString;
        } else {
            byteString = byteString.substring(2);
            contentString += byteString;
        }
    }

    @Override
    public void connectSuccess(BleDevice bleDevice) {
    }

    @Override
    public void connectError() {

    }

    @Override
    public void disconnect() {
    }

    /**
     * Returns false, so no toolbar is shown; the layout's own back button and tab bar are used
     * instead.
     */
    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_devicesetting_apx2;
    }
}
