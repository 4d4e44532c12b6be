/*
 * Runs a metronome screen with two beat views that tick together. On each tick they call
 * changeValue, which plays one of three SoundPool samples while the metronome is playing. The
 * tempo is held in bpm, which equals the croller2 dial progress plus 30. It is set from the dial,
 * the +/- buttons, the tempo-name arrows or SpeedPopup, and every path converts between bpm and a
 * speed-name index through ToolsUtils. The time signature is picked with arrows or MetronomePopup.
 * initView restores the cached BPM and BEAT values, and onDestroyView writes BPM back. The music
 * list swaps which samples are loaded.
 */
package com.evratix.thinksnsplus.modules.tool.metronome;

import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.source.local.db.ACache;
import com.evratix.thinksnsplus.modules.tool.MetronomeMusicAdapter;
import com.evratix.thinksnsplus.modules.tool.ToolsUtils;
import com.evratix.thinksnsplus.modules.tool.metronome.popup.MetronomePopup;
import com.evratix.thinksnsplus.modules.tool.metronome.popup.SpeedPopup;
import com.evratix.thinksnsplus.modules.tool.metronome.view.Croller2;
import com.evratix.thinksnsplus.modules.tool.metronome.view.MetronomeView;
import com.evratix.thinksnsplus.modules.tool.metronome.view.MetronomeView2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MetronomeFragment extends TSFragment<MetronomeContract.Presenter> implements MetronomeContract.View, MetronomeView.OnMetronomeViewListener, MetronomeView2.MetronomeView2Listener, SpeedPopup.SpeedPopupListener, MetronomePopup.OnMetronomePopupListener{



    /**
     * Tempo dial. Its progress is bpm minus 30, so a progress of 30 stands for 60 bpm.
     */
    @BindView(R.id.croller2)
    public Croller2 croller2;
    @BindView(R.id.back_iv)
    public ImageView back_iv;
    /**
     * metronome_view and metronome2_view are started and stopped together. convert_tv only decides
     * which one is visible.
     */
    @BindView(R.id.metronome_view)
    public MetronomeView metronome_view;
    @BindView(R.id.metronome2_view)
    public MetronomeView2 metronome2_view;
    @BindView(R.id.beat_left_iv)
    public ImageView beat_left_iv;
    @BindView(R.id.beat_right_iv)
    public ImageView beat_right_iv;
    @BindView(R.id.beat_value_ts)
    public TextSwitcher beat_value_ts;
    @BindView(R.id.speed_name_ts)
    public TextSwitcher speed_name_ts;
    @BindView(R.id.speed_ts)
    public TextSwitcher speed_ts;
    @BindView(R.id.metronome_ctrl_iv)
    public ImageView metronome_ctrl_iv;
    @BindView(R.id.tv_bpm)
    public TextView tv_bpm;
    @BindView(R.id.tv_hui)
    public TextView tv_hui;
    @BindView(R.id.tv_yx)
    public TextView tv_yx;
    @BindView(R.id.tv_music)
    public TextView tv_music;
    @BindView(R.id.ll_music)
    public LinearLayout ll_music;
    @BindView(R.id.recycleview_music)
    public RecyclerView recycleview_music;
    @BindView(R.id.iv_close)
    public ImageView iv_close;
    @BindView(R.id.iv_openclose)
    public ImageView iv_openclose;
    @BindView(com.jalsaren.mp.R.id.top_layout)
    public RelativeLayout top_layout;

    /**
     * Created once in initSoundPool and reused by every sample reload in the music list listener.
     */
    private SoundPool soundPool;
    /**
     * Ids returned by SoundPool.load, one per beat kind that changeValue plays. Each load returns
     * a new id, even when two of them load the same file.
     */
    private int accentSoundId, beatSoundId, offbeatSoundId;
    private SoundPool.Builder spBuilder;
    /**
     * Time of the last calibration of metronome2_view. The handler uses it with
     * MIN_CLICK_DELAY_TIME to run at most one calibration per 300 ms.
     */
    private long lastClickTime = 0;
    public static final int MIN_CLICK_DELAY_TIME = 300;//按钮点击间隔
    /**
     * True while metronome_view is the visible view and metronome2_view is hidden.
     */
    private boolean isMetronome1=true;

    /**
     * Closes the whole host activity, not just this fragment.
     */
    private void onBackClick(Void view) {
        getActivity().finish();
    }

    /**
     * Collapses the music panel and puts tv_yx back in place of tv_music.
     */
    private void hideMusicPanel(Void view) {
        ll_music.setVisibility(View.GONE);
        tv_music.setVisibility(View.GONE);
        tv_yx.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the panel. tv_music replaces tv_yx only when it holds something other than 真实节拍器, the
     * sound set that initSoundPool also loads.
     */
    private void showMusicPanel(Void view) {
        ll_music.setVisibility(View.VISIBLE);
        if (!tv_music.getText().toString().equals("真实节拍器")){
            tv_yx.setVisibility(View.GONE);
            tv_music.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts true, so nothing sounds until the play button is pressed. changeValue and the
     * calibration handler both check this flag.
     */
    private boolean isPause = true;


    public static MetronomeFragment getInstance() {
        MetronomeFragment fragment = new MetronomeFragment();
        return fragment;
    }

    /**
     * bpm is the current tempo. cruntbpm is the tempo metronome2_view was last calibrated to.
     * While they differ, the next beat triggers a calibration.
     */
    private int bpm = 60;//速度
    private int cruntbpm = 60;//速度
    /**
     * Time signatures cycled by the beat arrows. The default index 3 is "4/4".
     */
    private String[] metronome = {"2/2", "2/4", "3/4", "4/4", "3/8", "6/8"};
    private int metronomeIndex = 3;
    /**
     * Tempo names. Each entry is a Latin and a Chinese name joined by exactly two spaces, which is
     * the separator setSpeedText splits on.
     */
    private String[] speed = {"Grave  庄板", "Largo  广板", "Lento  慢板", "Adagio  柔板", "Larghetto  小广板", "Andante  行板", "Andantino  小行板"
            , "Moderato  中板", "Allegretto  小快板", "Allegro  快板", "Vivace  活板", "Presto  急板", "Prestissimo  最急板"};
    /**
     * Starts at 4, but initView replaces it with the index ToolsUtils.getindex gives for the
     * restored bpm.
     */
    private int speedIndex = metronomeIndex + 1;
    /**
     * 0 means the dial listener ignores progress changes. Any user action sets it to 1, and it is
     * never reset to 0 in this class. Until then, programmatic dial moves made during initView
     * leave bpm alone.
     */
    private int clickType = 0;
    /**
     * Mirrors the icon state passed to metronome_view.setWetightArray. itemClick and listData
     * change only the icon, not this flag.
     */
    private boolean isOpen = true;


    /**
     * Flips the flag first, so the icon and the view both receive the new state.
     */
    private void toggleOpenClose(Void view) {
        isOpen = !isOpen;
        iv_openclose.setImageResource(isOpen ? R.mipmap.btn_open : R.mipmap.btn_close);
        metronome_view.setWetightArray(isOpen);
    }



    /**
     * Steps back through the signatures with wrap-around: from index 0 it goes to 5 ("6/8"). The
     * popup selection and the view's beat count follow.
     */
    private void previousBeat(Void view) {
        if (metronomeIndex - 1 < 0) {
            metronomeIndex = metronome.length-1;
        } else {
            metronomeIndex--;
        }
        beat_value_ts.setText(metronome[metronomeIndex]);
        // Keeps MetronomePopup's selection in line with the arrow choice. metronomePopup exists by
        // now because initListener runs only after initView creates the popups.
        metronomePopup.setPotion(metronomeIndex);
        metronome_view.changeCount(ToolsUtils.returnBeat(metronomeIndex));
    }

    /**
     * Steps forward with wrap-around: from index 5 it returns to 0 ("2/2").
     */
    private void nextBeat(Void view) {
        if (metronomeIndex + 1 == metronome.length) {
            metronomeIndex = 0;
        } else {
            metronomeIndex++;
        }
        beat_value_ts.setText(metronome[metronomeIndex]);
        metronomePopup.setPotion(metronomeIndex);
        metronome_view.changeCount(ToolsUtils.returnBeat(metronomeIndex));
    }

    /**
     * Starts or stops both beat views together and swaps the play/pause icon. isPause is the only
     * record of the play state.
     */
    private void togglePlay(Void view) {
        if (isPause) {
            metronome_view.start();
            metronome2_view.start();
            isPause = false;
            metronome_ctrl_iv.setImageResource(R.mipmap.icon_metronome_pause);
        } else {
            metronome_view.stop();
            metronome2_view.stop();
            isPause = true;
            metronome_ctrl_iv.setImageResource(R.mipmap.icon_metronome_play);
        }
    }

    /**
     * Message 131 asks to recalibrate metronome2_view after a tempo change. It is handled through
     * the handler rather than directly inside the beat callback.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 131:
                    // Recalibrates only while playing and only if the tempo moved. Example: bpm
                    // changes from 60 to 90. The next beat calibrates and sets cruntbpm to 90, and
                    // later beats skip this until bpm changes again. A beat within 300 ms of the
                    // last calibration leaves cruntbpm stale, so the request is retried on the
                    // following beat.
                    if (!isPause && bpm != cruntbpm) {
                        long time = Calendar.getInstance().getTimeInMillis();
                        if (time - lastClickTime > MIN_CLICK_DELAY_TIME) {
                            lastClickTime = time;
                            metronome2_view.calibration();
                            cruntbpm = bpm;
                        }
                    }
                    return true;
            }
            return false;
        }
    });

    /**
     * Beat callback from both views. 1 plays the accent sample, 2 the beat sample and 3 the
     * offbeat sample. Any other value, or any call while paused, plays nothing.
     */
    @Override
    public void changeValue(int value) {

        if (!isPause) {
            // Each sounded beat also gives the handler a chance to calibrate metronome2_view to a
            // new tempo.
            handler.sendEmptyMessage(131);
            switch (value) {
                case 1:
                    // Arguments are full left and right volume, priority 0, no loop (0) and normal
                    // rate (1).
                    soundPool.play(accentSoundId, 1, 1, 0, 0, 1);
                    break;
                case 2:
                    soundPool.play(beatSoundId, 1, 1, 0, 0, 1);
                    break;
                case 3:
                    soundPool.play(offbeatSoundId, 1, 1, 0, 0, 1);
                    break;
            }
        }
    }

    /**
     * Binds view clicks with throttles: 1 s for navigation and panel buttons, 400 ms for the beat
     * arrows. The subscriptions are tied to the fragment lifecycle.
     */
    public void initListener() {
        RxView.clicks(back_iv).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(aVoid -> onBackClick(aVoid));
        RxView.clicks(iv_close).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(aVoid -> hideMusicPanel(aVoid));
        RxView.clicks(tv_yx).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(aVoid -> showMusicPanel(aVoid));
        RxView.clicks(iv_openclose).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(aVoid -> toggleOpenClose(aVoid));
        RxView.clicks(beat_left_iv).throttleFirst(400, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe(aVoid -> previousBeat(aVoid));
        RxView.clicks(beat_right_iv).throttleFirst(400, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe(aVoid -> nextBeat(aVoid));
        // The play button is not throttled, so quick taps toggle the state each time.
        RxView.clicks(metronome_ctrl_iv).compose(bindToLifecycle()).subscribe(aVoid -> togglePlay(aVoid));
    }

    /**
     * Builds the pool only if it does not exist yet, using the Builder API on Lollipop and later
     * and the older constructor before that. It then loads the default sample set.
     */
    public void initSoundPool() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // for 5.0 or later
            if (spBuilder == null) {
                spBuilder = new SoundPool.Builder();
                AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
                attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
                spBuilder.setAudioAttributes(attrBuilder.build());
                // At most two samples can sound at once.
                spBuilder.setMaxStreams(2);
            }
            if (soundPool == null)
                soundPool = spBuilder.build();
        } else {
            // for 5.0 before
            // Parameter 1: max number of sounds that can be played parallel .
            if (soundPool == null)
                soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 10);
        }

        // The accent and the plain beat load the same medium file, and the offbeat loads the high
        // file.
        accentSoundId = soundPool.load(getContext(), R.raw.medium, 1);
        beatSoundId = soundPool.load(getContext(), R.raw.medium, 2);
        offbeatSoundId = soundPool.load(getContext(), R.raw.high, 3);
    }

    /**
     * Handles the view switch, the popups and the tempo controls. Every tempo path sets clickType
     * to 1 first, so the dial listener applies the resulting progress to bpm.
     */
    @OnClick({R.id.convert_tv, R.id.beat_value_ts, R.id.speed_left_iv, R.id.speed_right_iv, R.id.bpm_reduce_iv, R.id.bpm_add_iv, R.id.speed_name_ts})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // Only visibility changes here. Both views keep the same running state.
            case R.id.convert_tv:
                if (isMetronome1){
                    metronome_view.setVisibility(View.GONE);
                    metronome2_view.setVisibility(View.VISIBLE);
                    isMetronome1=false;
                }else {
                    metronome_view.setVisibility(View.VISIBLE);
                    metronome2_view.setVisibility(View.GONE);
                    isMetronome1=true;
                }
                break;
            case R.id.beat_value_ts:
                metronomePopup.show();
                break;
            case R.id.speed_name_ts:
                speedPopup.show();
                break;
            case R.id.speed_left_iv:
                clickType = 1;
                // Wraps across the 13 names: stepping left from index 0 goes to 12.
                if (speedIndex - 1 < 0) {
                    speedIndex = speed.length - 1;
                } else {
                    speedIndex--;
                }
                setSpeedText(speed[speedIndex]);
                // ToolsUtils.getBpm gives the tempo for the name. Subtracting 30 converts it to
                // dial progress, and onProgressChanged then sets bpm from it.
                croller2.changeDeg(ToolsUtils.getBpm(speedIndex) - 30);
                break;
            case R.id.speed_right_iv:
                clickType = 1;
                if (speedIndex + 1 >= speed.length) {
                    speedIndex = 0;
                } else {
                    speedIndex++;
                }
                setSpeedText(speed[speedIndex]);
                croller2.changeDeg(ToolsUtils.getBpm(speedIndex) - 30);
                break;
            case R.id.bpm_reduce_iv:
                clickType = 1;
                // After the dial steps, the name index is recomputed from the new bpm. When the
                // name does not change, the text refresh is skipped.
                croller2.jianDeg();
                int index = ToolsUtils.getindex(croller2.getProgress() + 30);
                if (index == speedIndex) {
                    return;
                }
                speedIndex = index;
                setSpeedText(speed[speedIndex]);
                break;
            case R.id.bpm_add_iv:
                clickType = 1;
                croller2.addDeg();
                int index2 = ToolsUtils.getindex(croller2.getProgress() + 30);
                if (index2 == speedIndex) {
                    return;
                }
                speedIndex = index2;
                setSpeedText(speed[speedIndex]);
                break;
        }
    }


    /**
     * Both popups are created in initView. Click handlers and listener callbacks rely on them
     * being non-null.
     */
    private SpeedPopup speedPopup;
    private MetronomePopup metronomePopup;

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initSoundPool();
        metronome_view.setOnMetronomeViewListener(this);
        metronome2_view.setMetronomeView2Listener(this);
        // Handles dial moves, from both touch and changeDeg.
        croller2.setOnCrollerChangeListener(new Croller2.OnCrollerChangeListener2() {
            @Override
            public void onProgressChanged(Croller2 croller2, int progress) {
                // Ignores dial changes until a user action has set clickType. During initView the
                // dial is positioned without changing bpm, which is why bpm and both rates are set
                // directly below.
                if (clickType == 0) {
                    return;
                }
                // Converts progress back to bpm and sends it to the label, the speed popup and
                // both beat views.
                bpm = progress + 30;
                tv_bpm.setText(bpm + "");
                speedPopup.setBpm(bpm);
                metronome_view.setRate(bpm);
                metronome2_view.setRate(bpm);
            }

            @Override
            public void onStartTrackingTouch(Croller2 croller2) {
                clickType = 1;
            }

            @Override
            public void onStopTrackingTouch(Croller2 croller2) {
                // Updates the tempo name once a drag ends, rather than on every progress step.
                int index = ToolsUtils.getindex(croller2.getProgress() + 30);
                if (index == speedIndex) {
                    return;
                }
                speedIndex = index;
                setSpeedText(speed[speedIndex]);
            }
        });
        speedPopup = new SpeedPopup(getActivity(), speed, this);
        metronomePopup = new MetronomePopup(getActivity(), this);
        // Each TextSwitcher builds its child TextViews from these factories. The three differ in
        // size, alignment and weight.
        beat_value_ts.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(getActivity());
                textView.setTextSize(25);// 设置文字大小
                textView.setTextColor(0xffffffff);// 设置文字颜色
                textView.setGravity(Gravity.CENTER);// 设置文字的重心
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                return textView;
            }
        });
        speed_name_ts.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(getActivity());
                textView.setTextSize(20);// 设置文字大小
                textView.setTextColor(0xffffffff);// 设置文字颜色
                textView.setGravity(Gravity.CENTER);// 设置文字的重心
                return textView;
            }
        });
        speed_ts.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(getActivity());
                textView.setTextSize(16);// 设置文字大小
                textView.setGravity(Gravity.RIGHT);
                textView.setTextColor(getResources().getColor(R.color.c_C0C6D2));// 设置文字颜色
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                return textView;
            }
        });
        // Registered after the popups exist, because the beat arrows call
        // metronomePopup.setPotion.
        initListener();
        // Restores the saved tempo if one exists and falls back to 60. Example: a stored "120"
        // puts the dial at progress 90.
        if (!ACache.get(getContext()).getAsString("BPM").isEmpty()) {
            bpm = Integer.parseInt(ACache.get(getContext()).getAsString("BPM"));
            croller2.changeDeg(bpm - 30);
        }else {
            croller2.changeDeg(bpm - 30);
        }
        // Both branches set the label and the name. The only difference is that speedIndex is
        // updated when the restored bpm maps to another name.
        int index = ToolsUtils.getindex(bpm);
        if (index == speedIndex) {
            tv_bpm.setText(bpm + "");
            setSpeedText(speed[speedIndex]);
        } else {
            tv_bpm.setText(bpm + "");
            speedIndex = index;
            setSpeedText(speed[speedIndex]);
        }
        speedPopup.setBpm(bpm);

        metronome_view.setRate(bpm);
        metronome2_view.setRate(bpm);


        // BEAT holds comma-separated integers used as the beat pattern. Its entry count picks the
        // label: 2 gives "2/2", 3 gives "3/4", 4 gives "4/4" and 6 gives "6/8". Any other count
        // leaves the label unset.
        if (!ACache.get(getContext()).getAsString("BEAT").isEmpty()) {
            String[] strings = ACache.get(getContext()).getAsString("BEAT").split(",");
            List<Integer> list = new ArrayList<>();
            for (int i = 0; i < strings.length; i++) {
                list.add(Integer.parseInt(strings[i]));
            }
            metronome_view.setCount(list);
            switch (list.size()) {
                case 2:
                    beat_value_ts.setText(metronome[0]);
                    break;
                case 3:
                    beat_value_ts.setText(metronome[2]);
                    break;
                case 4:
                    beat_value_ts.setText(metronome[3]);
                    break;
                case 6:
                    beat_value_ts.setText(metronome[5]);
                    break;
            }
        }else {
            // With no saved pattern, the label shows the default "4/4".
            beat_value_ts.setText(metronome[metronomeIndex]);
            setSpeedText(speed[speedIndex]);
        }


        // The sound choices appear in a three-column grid.
        recycleview_music.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        MetronomeMusicAdapter adapter = new MetronomeMusicAdapter(getActivity());
        adapter.setMetronomeMusicListener(new MetronomeMusicAdapter.MetronomeMusicListener() {
            @Override
            public void clickItem(String text, int position) {
                tv_music.setText(text);
                if (position == 0){
                    tv_music.setVisibility(View.GONE);
                    tv_yx.setVisibility(View.VISIBLE);
                }else {
                    tv_music.setVisibility(View.VISIBLE);
                    tv_yx.setVisibility(View.GONE);
                }
                if (text.equals("真实节拍器")) {
                    accentSoundId = soundPool.load(getContext(), R.raw.medium, 1);
                    beatSoundId = soundPool.load(getContext(), R.raw.medium, 2);
                    offbeatSoundId = soundPool.load(getContext(), R.raw.high, 3);
                }else if (text.equals("风铃声")){
                    accentSoundId = soundPool.load(getContext(), R.raw.fengling_medium, 1);
                    beatSoundId = soundPool.load(getContext(), R.raw.fengling_medium, 2);
                    offbeatSoundId = soundPool.load(getContext(), R.raw.fengling_high, 3);
                }else if (text.equals("木鱼声")){
                    accentSoundId = soundPool.load(getContext(), R.raw.muyu_low, 1);
                    beatSoundId = soundPool.load(getContext(), R.raw.muyu_medium, 2);
                    offbeatSoundId = soundPool.load(getContext(), R.raw.muyu_high, 3);
                }else if (text.equals("牛铃")){
                    accentSoundId = soundPool.load(getContext(), R.raw.niuling_low, 1);
                    beatSoundId = soundPool.load(getContext(), R.raw.niuling_medium, 2);
                    offbeatSoundId = soundPool.load(getContext(), R.raw.niuling_high, 3);
                }else if (text.equals("架子鼓")){
                    accentSoundId = soundPool.load(getContext(), R.raw.jiazigu_low, 1);
                    beatSoundId = soundPool.load(getContext(), R.raw.jiazigu_medium, 2);
                    offbeatSoundId = soundPool.load(getContext(), R.raw.jiazigu_high, 3);
                }else if (text.equals("拍手声")) {
                    accentSoundId = soundPool.load(getContext(), R.raw.paishou_high, 1);
                    beatSoundId = soundPool.load(getContext(), R.raw.paishou_high, 2);
                    offbeatSoundId = soundPool.load(getContext(), R.raw.paishou_high, 3);
                }
                // While paused, a successful load (status 0) plays the offbeat sample once as a
                // preview. This listener stays on the pool after it is set.
                if (isPause){
                    soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                        @Override
                        public void onLoadComplete(SoundPool sp, int sampleId, int status) {
                            if (status==0){
                                sp.play(offbeatSoundId,1,1,1,0,1);
                            }
                        }
                    });
                }
            }
        });
        recycleview_music.setAdapter(adapter);
    }

    /**
     * Shows the open icon if any entry in the list is above 1 and the closed icon otherwise. A
     * null or empty list leaves the icon unchanged.
     */
    @Override
    public void itemClick(List<Integer> list) {
        if(list!=null&& list.size()>0) {
            boolean bool=false;
            for (int i=0;i<list.size();i++) {
                if (list.get(i) > 1) {
                    bool = true;
                }
            }
            if (bool) {
                iv_openclose.setImageResource(R.mipmap.btn_open);
            } else {
                iv_openclose.setImageResource(R.mipmap.btn_close);
            }
        }
    }
    /**
     * Same icon rule as itemClick.
     */
    @Override
    public void listData(List<Integer> list) {
        if(list!=null&& list.size()>0) {
            boolean bool=false;
            for (int i=0;i<list.size();i++) {
                if (list.get(i) > 1) {
                    bool = true;
                }
            }
            if (bool) {
                iv_openclose.setImageResource(R.mipmap.btn_open);
            } else {
                iv_openclose.setImageResource(R.mipmap.btn_close);
            }
        }
    }

    /**
     * Applies the same stop as the pause branch of togglePlay, for callers outside the play
     * button.
     */
    @Override
    public void metronomePause() {
        metronome_view.stop();
        metronome2_view.stop();
        isPause = true;
        metronome_ctrl_iv.setImageResource(R.mipmap.icon_metronome_play);

    }

    /**
     * Stops the metronome, resets the status bar color and saves bpm under "BPM" so the next
     * initView restores it. The beat pattern is not written here.
     */
    @Override
    public void onDestroyView() {
        metronome_view.stop();
        isPause = true;
        BarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.FFFFFF));
        ACache.get(getContext()).put("BPM", String.valueOf(bpm));
        super.onDestroyView();
    }

    /**
     * Applies a signature chosen in the popup. setPotion is not called because the popup already
     * holds the choice.
     */
    @Override
    public void onMetronomeClick(int index) {
        metronomeIndex = index;
        metronome_view.changeCount(ToolsUtils.returnBeat(metronomeIndex));
        beat_value_ts.setText(metronome[metronomeIndex]);
    }

    /**
     * Does the same as the tempo arrows, but with an index chosen in the popup.
     */
    @Override
    public void onSpeedClick(int i) {
        clickType = 1;
        speedIndex = i;
        setSpeedText(speed[speedIndex]);
        croller2.changeDeg(ToolsUtils.getBpm(i) - 30);
    }

    /**
     * Splits a name on its two-space separator. Example: "Allegro  快板" puts "快板" in speed_name_ts,
     * "Allegro" in tv_hui and the full text in speed_ts. Input without exactly one such separator
     * changes nothing.
     */
    public void setSpeedText(String text) {
        String[] string = text.split("  ");
        if (string.length != 2) {
            return;
        }
        String htmlstring = "<h2><b><spen color=\"#535B72\">" + string[1] + "</spen></b></h2><spen style=\"font-size: 40px;  font-weight: bold\" color=\"#969DAD\">" + string[0] + "<spen/>";
        speed_name_ts.setText(string[1]);
        tv_hui.setText(string[0]);
        speed_ts.setText(string[0] + "  " + string[1]);
    }

    @Override
    public void setPresenter(MetronomeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_metronome;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void onTrigger() {

    }



    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
