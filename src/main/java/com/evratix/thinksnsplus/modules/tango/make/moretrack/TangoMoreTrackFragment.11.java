package com.evratix.thinksnsplus.modules.tango.make.moretrack;

import android.media.AudioManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import butterknife.BindView;

import cn.sherlock.com.sun.media.sound.SF2Soundbank;
import cn.sherlock.com.sun.media.sound.SoftSynthesizer;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.modules.sheetmusic.BluetoothUtils;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.BluetoothPopup;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.SelecetePopup;
import com.evratix.thinksnsplus.modules.tango.make.view.VolumeUtils;
import com.evratix.thinksnsplus.modules.tango.newmultitrack.view.TranscribeView2;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter.ChordAdapter;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter.PortroitStrummingAdapter;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter.StrummingAdapter;
import com.evratix.thinksnsplus.modules.tool.common_chords.view.piano.PianoKeyBoard;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import jp.kshoji.javax.sound.midi.InvalidMidiDataException;
import jp.kshoji.javax.sound.midi.MidiUnavailableException;
import jp.kshoji.javax.sound.midi.ShortMessage;

/**
 * Screen for the multi-track editor. It turns incoming Bluetooth MIDI bytes into key presses on
 * piano_pb, binds every control in initListener, and loads the SF2 sound bank into a
 * SoftSynthesizer in initMidiSF2.
 */
public class TangoMoreTrackFragment extends TSFragment<TangoMoreTrackContract.Presenter> implements TangoMoreTrackContract.View, OnRefreshLoadMoreListener, ChordAdapter.ChordListiner, BluetoothPopup.OnBluetoothPopupListener, SelecetePopup.OnSelecetePopupListener, BluetoothUtils.OnBluetoothUtilsListener, StrummingAdapter.ChordListiner, PortroitStrummingAdapter.ChordListiner, View.OnTouchListener {

    @BindView(com.evratix.thinksnsplus.R.id.iv_blue)
    public ImageView iv_blue;
    @BindView(com.evratix.thinksnsplus.R.id.iv_devicesetting)
    public ImageView iv_devicesetting;


    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.jalsaren.mp.R.id.iv_more)
    public ImageView iv_more;
    @BindView(com.evratix.thinksnsplus.R.id.iv_state_change)
    public ImageView iv_state_change;

    @BindView(com.evratix.thinksnsplus.R.id.iv_yueqi_type)
    public ImageView iv_yueqi_type;

    /*改和弦*/
    @BindView(com.evratix.thinksnsplus.R.id.ll_chorc_change)
    public LinearLayout ll_chorc_change;
    /*延音踏瓣*/
    @BindView(com.evratix.thinksnsplus.R.id.iv_yanyin)
    public ImageView iv_yanyin;
    /*降音区*/
    @BindView(com.evratix.thinksnsplus.R.id.iv_jian_diao)
    public ImageView iv_jian_diao;
    /*升音区*/
    @BindView(com.evratix.thinksnsplus.R.id.iv_add_diao)
    public ImageView iv_add_diao;
    /*切歌*/
    @BindView(com.evratix.thinksnsplus.R.id.ll_qiege)
    public LinearLayout ll_qiege;
    /*关闭*/
    @BindView(com.evratix.thinksnsplus.R.id.ll_easysing)
    public LinearLayout ll_easysing;
    /*降速*/
    @BindView(com.evratix.thinksnsplus.R.id.iv_speed_jian)
    public ImageView iv_speed_jian;
    /*增加*/
    @BindView(com.evratix.thinksnsplus.R.id.iv_speed_add)
    public ImageView iv_speed_add;


    @BindView(com.evratix.thinksnsplus.R.id.iv_pai_top)
    public ImageView iv_pai_top;
    @BindView(com.evratix.thinksnsplus.R.id.iv_pai_next)
    public ImageView iv_pai_next;
    @BindView(com.jalsaren.mp.R.id.view_top)
    public View view_top;
    @BindView(com.evratix.thinksnsplus.R.id.iv_file)
    public ImageView iv_file;
    @BindView(com.evratix.thinksnsplus.R.id.iv_save)
    public ImageView iv_save;

    @BindView(com.evratix.thinksnsplus.R.id.ll_lyric_yueqi)
    public LinearLayout ll_lyric_yueqi;
    /*乐器1*/
    @BindView(com.evratix.thinksnsplus.R.id.iv_yueqi1)
    public ImageView iv_yueqi1;
    @BindView(com.evratix.thinksnsplus.R.id.iv_yueqi2)
    public ImageView iv_yueqi2;
    @BindView(com.evratix.thinksnsplus.R.id.iv_yueqi3)
    public ImageView iv_yueqi3;

    @BindView(com.evratix.thinksnsplus.R.id.iv_yueqi4)
    public ImageView iv_yueqi4;
    @BindView(com.evratix.thinksnsplus.R.id.iv_yueqi5)
    public ImageView iv_yueqi5;


    @BindView(com.evratix.thinksnsplus.R.id.ic_add_track)
    public ImageView ic_add_track;
    @BindView(com.evratix.thinksnsplus.R.id.iv_volum)
    public ImageView iv_volum;
    @BindView(com.evratix.thinksnsplus.R.id.iv_tongyong)
    public ImageView iv_tongyong;


    @BindView(com.evratix.thinksnsplus.R.id.ll_choose_type)
    public LinearLayout ll_choose_type;
    @BindView(com.evratix.thinksnsplus.R.id.ll_keyboard)
    public LinearLayout ll_keyboard;
    @BindView(com.evratix.thinksnsplus.R.id.ll_chord)
    public LinearLayout ll_chord;

    @BindView(com.evratix.thinksnsplus.R.id.ll_pad)
    public LinearLayout ll_pad;


    @BindView(com.evratix.thinksnsplus.R.id.piano_pb)
    public PianoKeyBoard piano_pb;

    @BindView(com.evratix.thinksnsplus.R.id.iv_record)
    public ImageView iv_record;

    @BindView(com.evratix.thinksnsplus.R.id.iv_play)
    public ImageView iv_play;

    @BindView(com.evratix.thinksnsplus.R.id.iv_play2)
    public ImageView iv_play2;

    @BindView(com.evratix.thinksnsplus.R.id.iv_toleft2)
    public ImageView iv_toleft2;

    @BindView(com.evratix.thinksnsplus.R.id.iv_send)
    public ImageView iv_send;


    private BluetoothPopup bluetoothPopup;
    private SelecetePopup selecetePopup;
    private ImageView currentRightIv;
    private LinearLayout currentRightLl;
    private int allVolume;
    public final ThreadPoolExecutor threadPoolExecutor;

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    /**
     * Registers for Bluetooth callbacks only while the fragment is visible. The icon reflects
     * BluetoothUtils.bleDevice, and disconnect() is called when there is no device.
     */
    public void initBlue() {
        if (!isHidden()) {
            BluetoothUtils.setOnBluetoothUtilsListener(this);

            if (BluetoothUtils.bleDevice != null) {
                iv_blue.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_easy_sing_bluetooth_true);
            } else {
                disconnect();
            }
        }

        // Both popups are created again on every call, whether or not the fragment is hidden. Any
        // earlier popup instance is replaced.
        bluetoothPopup = new BluetoothPopup(getActivity(), this);
        selecetePopup = new SelecetePopup(getActivity(), this);
    }

    @Override
    public void disconnect() {
        iv_blue.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_blue);
        // On the first initBlue call, disconnect() runs before bluetoothPopup is assigned. Without
        // this check that call would fail on a null popup.
        if (bluetoothPopup != null) {
            bluetoothPopup.setConnected(null);
        }
    }

    /**
     * Called with each raw Bluetooth packet. It drops packets it should ignore here on the calling
     * thread, then hands the key parsing to threadPoolExecutor.
     */
    @Override
    public void dateChange(byte[] date) {
        String tmpCmd = ConvertUtils.bytes2HexString(date);
        Log.d("apx2", "ssssssss=======" + tmpCmd);
        // Any packet whose converted text contains "F03735" is logged and dropped before any other
        // check.
        if (!TextUtils.isEmpty(tmpCmd)) {
            if (tmpCmd.contains("F03735")) {
                Log.d("apx2", "=======" + tmpCmd);
                return;
            }
        }
        // Null is rejected only here, after date has already been passed to ConvertUtils.j above.
        if (date == null) {
            return;
        }
        // Packets of three bytes or fewer are dropped. Longer packets are dropped when their third
        // byte, read as base 16, equals 0xF0, 0xBF or 0x8F.
        if (date.length > 3) {
            /*第三个字节为F0 BF 8F 的指令直接返回*/
            String typeStr = ConvertUtils.bytes2HexString(new byte[]{date[2]});
            int type = Integer.parseInt(typeStr, 16);
            if (type == Integer.parseInt("F0", 16) || type == Integer.parseInt("BF", 16) || type == Integer.parseInt("8F", 16)) {
                return;
            }
        } else {
            return;
        }

        threadPoolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The parse works on the result of two ArrayUtils.remove passes rather than on the raw
                // packet. The indexes below refer to dateMid, not to date.
                byte[] tmp7E = ArrayUtils.remove(date, 0);
                byte[] dateMid = ArrayUtils.remove(tmp7E, 0);


                List<Byte> byteList = new ArrayList<>();
                for (int i = 0; i < dateMid.length; i++) {
                    byteList.add(dateMid[i]);
                }
                Log.d("midi指令", ConvertUtils.bytes2HexString(dateMid));

                // isDown records that a note-on was applied. isUp records that a status byte was
                // seen at index 4 or later. Together they decide how bytes that are not status
                // bytes are read later in the same packet.
                boolean isDown = false;
                boolean isUp = false;
                for (int i = 0; i < byteList.size(); i++) {
                    // Only even indexes are examined. Index 0 goes to the opening branch, index 2
                    // is never examined, and indexes 4, 6, 8 and so on go to the status/running
                    // branch.
                    if (i % 2 == 0)
                        /*解析一下midi指令*/
                        if ((i / 2 > 1)) {
                            /*根据MIDI/CH过滤指令*/

                            /*第一个指令码 >127 且第一个指令码是指定需要解析的midi通道*/
                            if (Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i)}), 16) > 127) {
                                // filterMidiChannl selects status bytes whose note goes to
                                // keyDown, and filterDownMidiChannl selects those whose note goes
                                // to keyUp. A note value of 0 is never forwarded.
                                if (BluetoothUtils.filterMidiChannl(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i)}), 16))) {
                                    if (Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i + 1)}), 16) > 0) {
                                        piano_pb.keyDown(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i + 1)}), 16));
                                        isDown = true;
                                    }
                                } else if (BluetoothUtils.filterDownMidiChannl(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i)}), 16))) {
                                    if (Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i + 1)}), 16) > 0) {
                                        piano_pb.keyUp(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i + 1)}), 16));
                                    }
                                } else {
                                    // A status byte that matches neither filter clears isDown.
                                    // Later data bytes in this packet then go to keyUp.
                                    isDown = false;
                                }
                                // isUp becomes true after any status byte at index 4 or later,
                                // whether it matched or not. From then on the keyDown path below
                                // is closed for the rest of the packet.
                                isUp = true;
                            } else {
                                // For a data byte at an even index, the note is taken from the
                                // byte before it (i - 1). It is pressed only while an earlier
                                // index-0 note-on is still the latest status seen. In every other
                                // case it is released.
                                if (isDown && !isUp) {
                                    if (Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i - 1)}), 16) > 0) {
                                        piano_pb.keyDown(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i - 1)}), 16));
                                    }
                                } else {
                                    if (Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i - 1)}), 16) > 0) {
                                        piano_pb.keyUp(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i - 1)}), 16));
                                    }
                                }
                            }

                        } else {


                            // Index 0 is the only slot checked here. It is not tested for the high
                            // bit; only the two channel filters are applied.
                            if ((i / 2 == 0)) {
                                /*根据MIDI/CH过滤指令*/

                                /*第一个指令码是指定需要解析的midi通道*/

                                if (BluetoothUtils.filterMidiChannl(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i)}), 16))) {
                                    if (Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i + 1)}), 16) > 0) {

                                        piano_pb.keyDown(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i + 1)}), 16));
                                        isDown = true;
                                    }
                                } else if (BluetoothUtils.filterDownMidiChannl(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i)}), 16))) {
                                    if (Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i + 1)}), 16) > 0) {

                                        piano_pb.keyUp(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i + 1)}), 16));
                                    }
                                }
                            }

                        }
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    public void initListener() {
        // Sets the starting right-hand tab before any tab click can arrive. The tab handlers need
        // a current selection to switch away from.
        currentRightIv = iv_tongyong;
        currentRightLl = ll_right_tongyong;
        // A 1 ms throttleFirst lets almost every tap through. Only repeats inside the same
        // millisecond are dropped.
        RxView.clicks(ll_right_tongyong).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> selectTongyongTab(aVoid));
        RxView.clicks(ll_right_chord).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> selectChordTab(aVoid));
        RxView.clicks(ll_right_strumming).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> showStrummingTab(aVoid));
        RxView.clicks(ll_right_pad).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> selectPadTab(aVoid));
        RxView.clicks(ll_right_keyboard).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> switchToKeyboardTab(aVoid));
        RxView.clicks(iv_more).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> toggleSpeedView(aVoid));

        RxView.clicks(iv_blue)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    checkBluetoothAndShow(aVoid);
                });
        RxView.clicks(iv_devicesetting)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    toggleDeviceSetting(aVoid);
                });
        RxView.clicks(iv_yueqi_type)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    showYinseDialog(aVoid);
                });
        RxView.clicks(ll_speed)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {

                });
        RxView.clicks(ll_chorc_change)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    openChordEditor(aVoid);
                });
        RxView.clicks(iv_yanyin)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    toggleSustainPedal(aVoid);
                });
        // The two pitch-region buttons use 400 ms instead. A second tap within 400 ms of the first
        // is ignored.
        RxView.clicks(iv_jian_diao)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    increaseDiao(aVoid);
                });
        RxView.clicks(iv_add_diao)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    decreaseDiao(aVoid);
                });
        RxView.clicks(ll_qiege)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    openTangoMusic(aVoid);
                });
        RxView.clicks(ll_easysing)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    closeActivity(aVoid);
                });
        RxView.clicks(iv_speed_jian)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    decreaseSpeed(aVoid);
                });
        RxView.clicks(iv_speed_add)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    increaseSpeed(aVoid);
                });
        RxView.clicks(iv_pai_top)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    decreasePaiNum(aVoid);
                });
        RxView.clicks(iv_pai_next)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    increasePaiNum(aVoid);
                });
        // Stores the last touched x position from transcribeview2 so other handlers can read it
        // from currentcribeViewX2. Touch start and end are ignored.
        transcribeview2.setTranscribeListiner(new TranscribeView2.TranscribeListiner() {
            @Override
            public void onTouchCurrentX(int x) {
                currentcribeViewX2 = x;
            }

            @Override
            public void onTouchListiner(boolean isTouch) {

            }
        });


        // The system music volume is shown as a percentage of the device maximum and written back
        // the same way, using integer math both ways.
        int maxVolume = VolumeUtils.getMaxVolume(AudioManager.STREAM_MUSIC);   //查找手机的最大音量值
        int volume = VolumeUtils.getVolume(AudioManager.STREAM_MUSIC); //获取当前手机的音量值
        // With a maximum of 15 and a volume of 7: 7 * 100 / 15 = 46.
        int tmpVolume = volume * 100 / maxVolume;
        seekbar_volume.setProgress(tmpVolume);

        tv_all_volum.setText("" + (tmpVolume));
        Log.d("volume", "===============" + tmpVolume);

        seekbar_volume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                allVolume = progress;
                tv_all_volum.setText("" + (progress));
                Log.d("volume", "===============" + (maxVolume * allVolume / 100));
                // Moving the bar back to 46 gives 15 * 46 / 100 = 6, not 7. Truncation can lower
                // the level by one step on a round trip. FLAG_SHOW_UI shows the system volume
                // panel on every change.
                VolumeUtils.setVolume(AudioManager.STREAM_MUSIC, maxVolume * allVolume / 100, AudioManager.FLAG_SHOW_UI);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The per-track bars only store their value and update a label. They do not touch the
        // system volume; the stored values are read elsewhere in the class.
        seekbar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                keybordVolume = progress;
                tv_volum1.setText("" + (progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekbar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                chordVolume = progress;
                tv_volum3.setText("" + (progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekbar3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                strummingVolume = progress;
                tv_volum3.setText("" + (progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekbar4.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                padVolume = progress;
                tv_volum4.setText("" + (progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekbar5.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                userVolume = progress;
                tv_volum5.setText("" + (progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        RxView.clicks(iv_back)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    finishPage(aVoid);
                });
        RxView.clicks(iv_file)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    openPortfolio(aVoid);
                });
        RxView.clicks(iv_save)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    submitPortfolio(aVoid);
                });
        RxView.clicks(ll_lyric_yueqi)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {

                });
        RxView.clicks(iv_state_change)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    toggleLyricYueqiView(aVoid);
                });
        RxView.clicks(iv_volum)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    toggleVolumeView(aVoid);
                });
        RxView.clicks(ll_volume_bottom)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {

                });
        RxView.clicks(ic_add_track)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {

                    addMusicTrack(aVoid);
                });

        RxView.clicks(iv_yueqi1)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    toggleTrackOneChooser(aVoid);
                });
        RxView.clicks(iv_yueqi2)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    toggleTrackTwoChooser(aVoid);
                });
        RxView.clicks(iv_yueqi3)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    toggleTrackThreeChooser(aVoid);
                });
        RxView.clicks(iv_yueqi4)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    toggleTrackFourChooser(aVoid);
                });
        RxView.clicks(iv_yueqi5)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    toggleTrackFiveChooser(aVoid);
                });

        RxView.clicks(ll_keyboard)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    selectKeyboardType(aVoid);
                });

        RxView.clicks(ll_chord)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    selectChordType(aVoid);
                });
        RxView.clicks(ll_strumming)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    switchToStrumming(aVoid);
                });
        RxView.clicks(ll_pad)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    selectPadTrack(aVoid);
                });
        RxView.clicks(ll_user_volume)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    selectHuatongTrack(aVoid);
                });

        RxView.clicks(ll_choose_type)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    hideChooseType(aVoid);
                });
        // The seven pad views share this fragment's onTouch, so presses and releases both reach
        // it. Any change must tell the pads apart by view.
        rl_pad0.setOnTouchListener(this);
        rl_pad1.setOnTouchListener(this);
        rl_pad2.setOnTouchListener(this);
        rl_pad3.setOnTouchListener(this);
        rl_pad4.setOnTouchListener(this);
        rl_pad5.setOnTouchListener(this);
        rl_pad6.setOnTouchListener(this);
        RxView.clicks(tv_piano_top)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    movePianoBack(aVoid);
                });
        RxView.clicks(tv_piano_next)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    moveNextPianoKey(aVoid);
                });
        RxView.clicks(tv_top_page)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    showPreviousPianoPage(aVoid);
                });
        RxView.clicks(tv_next_page)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    showNextPianoPage(aVoid);
                });
        RxView.clicks(iv_record)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    startRecordWithPermission(aVoid);
                });
        RxView.clicks(iv_play)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    playRecordedTracks(aVoid);
                });
        RxView.clicks(iv_play2)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    clickPlayButton(aVoid);
                });
        RxView.clicks(iv_toleft2)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    clickLeftButton(aVoid);
                });
        RxView.clicks(ll_time)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {

                });
        RxView.clicks(view_top)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {

                });

        RxView.clicks(iv_send)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    sendTango(aVoid);
                });
    }

    // Method to initialize MIDI SF2 instruments
    public void initMidiSF2() {
        // Loads the bundled sound bank and opens the synthesizer. It then keeps its receiver for
        // later note output.
        try {
            InputStream file = getActivity().getAssets().open("TimGM6mb.sf2");
            // Load the SF2 sound bank
            SF2Soundbank sy = new SF2Soundbank(file);

            // synth must be opened before instruments are loaded or channels read.
            synth = new SoftSynthesizer();
            synth.open();
            synth.loadAllInstruments(sy);
            // Channel 0 is switched to program 121, bank 0, of the loaded sound bank.
            synth.getChannels()[0].programChange(121, 0);

            // The receiver is the entry point later MIDI messages are sent through. It stays unset
            // if any step above throws.
            receiver = synth.getReceiver();
            ShortMessage sm = new ShortMessage();
            // 0xB0 is the MIDI control-change status. The channel is masked to its low four bits
            // so a value above 15 cannot change the status nibble.
            sm.setMessage(0xB0 | (channel & 0x0F), 0x40, numnum, 0);
            receiver.send(sm, 0L);


        } catch (IOException e) {
            // Errors are only printed. The screen goes on with synth or receiver possibly unset,
            // so callers must not assume either exists.
            e.printStackTrace();
        } catch (MidiUnavailableException e) {
            e.printStackTrace();
        } catch (InvalidMidiDataException e) {
            e.printStackTrace();
        }

    }

}
