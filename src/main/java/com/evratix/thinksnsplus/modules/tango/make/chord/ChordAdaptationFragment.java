/*
 * Lets the user build a short sequence of chords, hear them on an on-screen piano and pass them to
 * the chord-change screen. The chord list is kept ending with a placeholder "add" entry that the
 * flow adapter shows as the add button, so real chords sit at indexes 0 to size-2 and the code
 * that appends, plays or counts chords steps around that last slot. Taps, popup callbacks and the
 * pitch input view change the shared list and the selected position. A single play runs on the UI
 * thread, while continuous play runs a background thread that posts messages to the handler, and
 * the handler moves and sounds the piano. Speed, note icon and beat are restored from ACache in
 * initView and saved back, with the chords, in onDestroyView.
 */
package com.evratix.thinksnsplus.modules.tango.make.chord;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.tango.LyricBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.data.source.local.db.ACache;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.tango.make.chord.change.ChordChangeActivity;
import com.evratix.thinksnsplus.modules.tool.ToolsUtils;
import com.evratix.thinksnsplus.modules.tool.common_chords.adapter.FlowChordsAdapter;
import com.evratix.thinksnsplus.modules.tool.common_chords.bean.ChordsBean;
import com.evratix.thinksnsplus.modules.tool.common_chords.popup.BeatPopup;
import com.evratix.thinksnsplus.modules.tool.common_chords.popup.DeletePopup;
import com.evratix.thinksnsplus.modules.tool.common_chords.popup.NotePopup;
import com.evratix.thinksnsplus.modules.tool.common_chords.view.input_view.PitchNamesInputView;
import com.evratix.thinksnsplus.modules.tool.common_chords.view.piano.PianoKeyBoard;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ChordAdaptationFragment extends TSFragment<ChordAdaptationContract.Presenter> implements ChordAdaptationContract.View,
        PitchNamesInputView.OnPitchNamesInputViewListener, DeletePopup.OnDeletePopupListener,
        NotePopup.OnNotePopupLitener, BeatPopup.OnBeatPopupLitener, FlowChordsAdapter.OnFlowChordsAdapterListener {

    /**
     * Compared with the ROM name in setItemHeight to decide whether the navigation bar height is
     * subtracted as well.
     */
    private static final String HARMONY_OS = "harmony";
    @BindView(R.id.back_iv)
    public ImageView back_iv;
    @BindView(R.id.chords_scroll)
    public NestedScrollView chords_scroll;
    @BindView(R.id.chords_tfl)
    public TagFlowLayout chords_tfl;
    @BindView(R.id.piano_pb)
    public PianoKeyBoard piano_pb;
    @BindView(R.id.input_view)
    public PitchNamesInputView input_view;
    @BindView(R.id.note_ll)
    public LinearLayout note_ll;
    @BindView(R.id.note_iv)
    public ImageView note_iv;
    @BindView(R.id.tv_next)
    public TextView tv_next;
    @BindView(R.id.paino_ll)
    public LinearLayout paino_ll;
    @BindView(R.id.top_rl)
    public RelativeLayout top_rl;
    @BindView(R.id.play_iv)
    public ImageView play_iv;
    @BindView(R.id.speed_et)
    public EditText speed_et;
    @BindView(R.id.beat_tv)
    public TextView beat_tv;
    /**
     * Read from the intent together with lyricList, and both are handed on unchanged to
     * ChordChangeActivity.
     */
    private TangoDetailBean tangoDetailBean;

    private List<LyricBean> lyricList;

    private List<ChordsBean> chordsBeans;
    /**
     * List shown by the flow adapter and read by the playback thread. Its last entry is the add
     * placeholder, so a size of 1 means there are no real chords.
     */
    private volatile List<ChordsBean> chords;
    private FlowChordsAdapter flowChordsAdapter;
    private DeletePopup deletePopup;
    private NotePopup notePopup;
    private BeatPopup beatPopup;

    /**
     * Index of the selected chord. Taps and adds write it, the playback thread advances it, and
     * the handler reads it to highlight the chord that is playing.
     */
    private volatile int position = 0;

    /**
     * Beats per minute for continuous play. Each chord lasts 60000 / speed ms, so 60 gives 1000 ms
     * and 300 gives 200 ms. The value is only taken from speed_et when that field loses focus, and
     * it is clamped to 10..300 there.
     */
    private volatile int speed = 60;

    /**
     * One LayoutParams instance reused for chords_scroll. setItemHeight gives it a fixed height
     * while the input view is open, and onDissmiss sets it back to wrap content with weight 1.
     */
    private LinearLayout.LayoutParams params;
    private int offset = 0;

    /**
     * Loop condition of the playback thread. Clearing it stops playback once the current sleep
     * ends.
     */
    private volatile boolean isContinuousPlay = false;


    public RomUtils.RomInfo romInfo = RomUtils.getRomInfo();
    /**
     * Chord view tapped last; message 1365 scrolls to its parent TagView.
     */
    private View childView;

    /**
     * Drawable resource id of the chosen note icon, saved as a string under COMMONCHORDS_NOTE.
     */
    private int index = 0;
    private String beat = "4/4";

    /**
     * The list is passed with its trailing add entry.
     */
    private void openChordChange(Void view) {
        ChordChangeActivity.startActivitys(getActivity(), tangoDetailBean, chords,lyricList);
    }


    /**
     * Acts only when at least one real chord exists besides the add entry. With the input view
     * open it sounds the selected chord once and resets the icon 700 ms later through message
     * 1363; otherwise it turns continuous play on or off.
     */
    private void togglePlayback(Void view) {
        if (chords.size() > 1) {
            KeyboardUtils.hideSoftInput(getActivity());
            play_iv.setImageResource(R.mipmap.icon_metronome_pause);
            if (input_view.getVisibility() == View.VISIBLE) {
                ChordsBean chordsBean = chords.get(position);
                piano_pb.setChordDown(chordsBean.getMidis(), true);
                handler.sendEmptyMessageDelayed(1363, 700);
            } else {
                if (isContinuousPlay) {
                    isContinuousPlay = false;
                    play_iv.setImageResource(R.mipmap.icon_metronome_play);
                } else {
                    isContinuousPlay = true;
                    // If the selection is already on the last real chord, play restarts from the
                    // first. For example, with three chords (size 4), position 2 resets to 0.
                    if (position >= chords.size() - 2) {
                        position = 0;
                    }
                    play_iv.setImageResource(R.mipmap.icon_metronome_pause);
                    playItemList();
                }
            }

        }
    }

    private void closeActivity(Void view) {
        getActivity().finish();
    }

    /**
     * Runs on the looper of the thread that creates the fragment, so the playback thread reaches
     * the views only through these messages. 1363 restores the play icon, 1364 is one playback
     * step, 1365 scrolls to the tapped chord and 1366 scrolls to the bottom after an add.
     */
    private Handler handler = new Handler(msg -> {
        switch (msg.what) {
            case 1363:
                play_iv.setImageResource(R.mipmap.icon_metronome_play);
                return true;
            case 1364:
                int[] midis = msg.getData().getIntArray("midis");
                if (midis.length == 3) {
                    // Centers the keyboard on one chord tone: the middle note of a triad, or the
                    // third note when there are four or more. The offset from MIDI 60 (middle C)
                    // moves half a step per note. For example, with a max move position of 40 and
                    // a tone of 64, the target is 20 - 3 + 2 = 19.
                    piano_pb.moveToPosition(piano_pb.getMaxMovePosition() / 2 - 3 + (midis[1] - 60) / 2);
                } else if (midis.length >= 4) {
                    piano_pb.moveToPosition(piano_pb.getMaxMovePosition() / 2 - 3 + (midis[2] - 60) / 2);
                }
                piano_pb.setChordDown(midis, true);
                // position is read here on the UI thread. The playback thread advances it only
                // after its sleep, so the highlight matches the chord just sent.
                flowChordsAdapter.setSelectedList(position);
                return true;
            case 1365:
                if (childView != null) {
                    TagView tagView = (TagView) childView.getParent();

                    if (tagView != null) {
                        // This message is sent 200 ms after a tap, once setItemHeight may have
                        // resized the scroll view, so the tapped tag is brought into view in the
                        // new layout.
                        chords_scroll.smoothScrollTo(tagView.getRight(), tagView.getBottom() - childView.getBottom());
                    }
                }
                return true;
            case 1366:
                // Used after an add, which places the new chord just before the add entry at the
                // end of the list.
                chords_scroll.fullScroll(View.FOCUS_DOWN);
                return true;
        }
        return false;
    });
    private int[] colors = {Color.parseColor("#FE8282"), Color.parseColor("#58EBBE"), Color.parseColor("#FEAE7B"),
            Color.parseColor("#8AC9FF"), Color.parseColor("#FFE371"), Color.parseColor("#9EA8FF"),
            Color.parseColor("#81F385"), Color.parseColor("#C0AEFF")};
    private volatile Thread thread;

    public static ChordAdaptationFragment getInstance() {
        return new ChordAdaptationFragment();
    }


    private void showBeatPopup(Void view) {
        beatPopup.show(beat_tv);
    }

    private void showNotePopup(Void view) {
        notePopup.show(note_ll);
    }

    /**
     * DeletePopup calls this with an index into the same list, and the adapter is reset with the
     * shorter list.
     */
    @Override
    public void deleteItem(int position, ChordsBean chordsBean) {
        chords.remove(position);
        flowChordsAdapter.setData(chords);
    }

    /**
     * Loads the saved chords, or starts a list holding only the add entry when none are saved. It
     * must run before initView builds DeletePopup, because that popup receives this list.
     */
    public void initRecycler() {
        chords = ToolsUtils.getChords(getContext());

        if (null == chords || chords.size() <= 0) {
            chords = new ArrayList<>();
            ChordsBean chordsBean0 = new ChordsBean("add", "");
            chords.add(chordsBean0);
        }
        flowChordsAdapter = new FlowChordsAdapter(getContext(), chords, this);
        chords_tfl.setAdapter(flowChordsAdapter);
        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Order matters here: initRecycler creates the list and adapter that the listeners and
     * DeletePopup use, and the cached settings are applied to the views last.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Needed for the CHANGELYRIC subscriber and undone in onDestroy.
        EventBus.getDefault().register(this);
        tangoDetailBean = (TangoDetailBean) getActivity().getIntent().getSerializableExtra("bean");
        chordsBeans = (List<ChordsBean>) getActivity().getIntent().getSerializableExtra("chordsBeans");
        lyricList = (List<LyricBean>) getActivity().getIntent().getSerializableExtra("lyricList");
        KeyboardUtils.clickBlankArea2HideSoftInput();
        piano_pb.setIsPlaySound(true);
        initRecycler();
        input_view.setOnPitchNamesInputViewListener(this);
        initlistener();

        // When the keyboard closes, focus moves to the scroll view. speed_et then loses focus, and
        // its focus listener commits the typed speed.
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), height -> {
            if (height <= 0) {
                chords_scroll.setFocusable(true);
                chords_scroll.setFocusableInTouchMode(true);
                chords_scroll.requestFocus();
            }
        });
        deletePopup = new DeletePopup(getActivity(), chords, this);
        notePopup = new NotePopup(getActivity(), this);
        beatPopup = new BeatPopup(getActivity(), this);

        // Cached values are stored as strings. Missing settings fall back to 60 bpm, the note_5
        // icon and 4/4.
        if (!ACache.get(getContext()).getAsString("COMMONCHORDS_SPEED").isEmpty()) {
            speed = Integer.parseInt(ACache.get(getContext()).getAsString("COMMONCHORDS_SPEED"));
        } else {
            speed = 60;
        }
        if (!ACache.get(getContext()).getAsString("COMMONCHORDS_NOTE").isEmpty()) {
            index = Integer.parseInt(ACache.get(getContext()).getAsString("COMMONCHORDS_NOTE"));
        } else {
            index = R.mipmap.icon_note_5;
        }

        if (!ACache.get(getContext()).getAsString("COMMONCHORDS_BEAT").isEmpty()) {
            beat = ACache.get(getContext()).getAsString("COMMONCHORDS_BEAT");
        } else {
            beat = "4/4";
        }
        speed_et.setText(String.valueOf(speed));
        beat_tv.setText(beat);
        note_iv.setImageResource(index);
    }

    /**
     * Each click stream is throttled to one event per second and bound to the fragment lifecycle,
     * so it is disposed together with the fragment.
     */
    public void initlistener() {
        RxView.clicks(tv_next)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(aVoid -> openChordChange(aVoid));
        RxView.clicks(play_iv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(aVoid -> togglePlayback(aVoid));
        RxView.clicks(back_iv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(aVoid -> closeActivity(aVoid));
        RxView.clicks(beat_tv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(aVoid -> showBeatPopup(aVoid));

        RxView.clicks(note_ll)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(aVoid -> showNotePopup(aVoid));

        speed_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps a typed three-digit value at 300 while it is entered, so "450" becomes
                // "300". The setText call fires this callback again with "300", which passes the
                // check without a further change.
                if ((!(speed_et.getText().toString() == null)) || !(speed_et.getText().toString().isEmpty())) {
                    if (s.toString().length() == 3 && Integer.parseInt(speed_et.getText().toString()) > 300) {
                        speed_et.setText("300");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        speed_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus loss the text is clamped to 10..300 and stored in speed, so "5" becomes
                // 10. An empty field is filled again with the current speed.
                if (!hasFocus) {
                    if ((!(speed_et.getText().toString() == null)) && !(speed_et.getText().toString().isEmpty())) {
                        if (Integer.parseInt(speed_et.getText().toString()) < 10) {
                            speed_et.setText("10");
                            speed = 10;
                        } else if (Integer.parseInt(speed_et.getText().toString()) > 300) {
                            speed_et.setText("300");
                            speed = 300;
                        } else {
                            speed = Integer.parseInt(speed_et.getText().toString());
                        }
                    } else {
                        speed_et.setText(String.valueOf(speed));
                    }
                }
            }
        });

    }

    /**
     * size counts the add entry, so this refuses once eight real chords exist (size 9). Otherwise
     * a C chord takes the place of the add entry, the add entry is appended again, and the new
     * chord becomes the selection at size-2.
     */
    @Override
    public void onAddClick2() {
        if (chords.size() > 8) {
            ToastUtil.showToast("最多只能添加8个和弦喔！");
            return;
        }

        // Adding stops continuous play, opens the input view on the new chord and shows its keys.
        isContinuousPlay = false;
        play_iv.setImageResource(R.mipmap.icon_metronome_play);
        KeyboardUtils.hideSoftInput(getActivity());
        ChordsBean chordsBean = new ChordsBean("C", "");
        if (input_view.getVisibility() != View.VISIBLE) {
            input_view.setVisibility(View.VISIBLE);
            setItemHeight();
        }
        if (chordsBean.getMidis().length == 3) {
            piano_pb.moveToPosition(piano_pb.getMaxMovePosition() / 2 - 3 + (chordsBean.getMidis()[1] - 60) / 2);
        } else if (chordsBean.getMidis().length >= 4) {
            piano_pb.moveToPosition(piano_pb.getMaxMovePosition() / 2 - 3 + (chordsBean.getMidis()[2] - 60) / 2);
        }
        input_view.initData(chordsBean.getMainChords(), chordsBean.getSecondChords());
        piano_pb.setChordDown(chordsBean.getMidis(), false);

        chords.remove(chords.size() - 1);
        chords.add(chordsBean);
        ChordsBean chordsBean0 = new ChordsBean("add", "");
        chords.add(chordsBean0);
        position = chords.size() - 2;
        flowChordsAdapter.notifyDataChanged();
        flowChordsAdapter.setSelectedList(position);
        // Scrolls to the bottom after the adapter refresh so the new chord is visible.
        handler.sendEmptyMessageDelayed(1366, 300);

    }

    /**
     * Stops continuous play. Tapping the chord that is already selected while the input view is
     * open does nothing more.
     */
    @Override
    public void onChordsClick(View view, int position, ChordsBean chordsBean) {
        isContinuousPlay = false;
        play_iv.setImageResource(R.mipmap.icon_metronome_play);
        KeyboardUtils.hideSoftInput(getActivity());
        if (this.position != position || input_view.getVisibility() != View.VISIBLE) {
            if (chordsBean.getMidis().length == 3) {
                piano_pb.moveToPosition(piano_pb.getMaxMovePosition() / 2 - 3 + (chordsBean.getMidis()[1] - 60) / 2);
            } else if (chordsBean.getMidis().length >= 4) {
                piano_pb.moveToPosition(piano_pb.getMaxMovePosition() / 2 - 3 + (chordsBean.getMidis()[2] - 60) / 2);
            }

            // Passes false here, while the playback paths pass true.
            piano_pb.setChordDown(chordsBean.getMidis(), false);

            if (input_view.getVisibility() != View.VISIBLE) {
                input_view.setVisibility(View.VISIBLE);
                setItemHeight();
            }
            input_view.initData(chordsBean.getMainChords(), chordsBean.getSecondChords());
            this.position = position;
            childView = view;
            handler.sendEmptyMessageDelayed(1365, 200);

        }
    }

    /**
     * After the delete popup closes, the adapter is refreshed, and if any real chord remains the
     * first one is selected.
     */
    @Override
    public void onDeleteDismiss() {
        flowChordsAdapter.notifyDataChanged();
        if (chords.size() > 1) {
            position = 0;
            flowChordsAdapter.setSelectedList(position);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Saves the chord list (with its add entry) and the settings. It then drops pending messages
     * so none touch the views afterwards, and interrupts the playback thread so that it leaves its
     * sleep and returns.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
        ToolsUtils.saveChords(getContext(), chords);
        ACache.get(getContext()).put("COMMONCHORDS_SPEED", String.valueOf(speed));
        ACache.get(getContext()).put("COMMONCHORDS_NOTE", String.valueOf(index));
        ACache.get(getContext()).put("COMMONCHORDS_BEAT", beat);
        handler.removeMessages(1363);
        handler.removeMessages(1364);
        handler.removeMessages(1365);
        handler.removeMessages(1366);
        if (thread != null) {

            thread.interrupt();
        }
    }

    /**
     * Called when the pitch input view closes. It returns the scroll view to weight 1 with wrap
     * content and a 30 dp bottom margin, replacing the fixed height set by setItemHeight.
     */
    @Override
    public void onDissmiss() {
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.weight = 1;
        params.setMargins(ConvertUtils.dp2px(12), 0, ConvertUtils.dp2px(12), ConvertUtils.dp2px(30));
        chords_scroll.setLayoutParams(params);
    }

    /**
     * Hides the input view and stops continuous play before opening the delete popup on the
     * current list.
     */
    @Override
    public void onLongClick() {
        if (input_view.getVisibility() == View.VISIBLE) {
            input_view.setVisibility(View.GONE);
        }
        isContinuousPlay = false;
        deletePopup.setData(chords);
        deletePopup.show();
        play_iv.setImageResource(R.mipmap.icon_metronome_play);
    }

    /**
     * Replaces the main part of the selected chord and sounds it. The same object is removed and
     * put back at its index, so the order of the list does not change, and the piano reads the
     * chord's midis after the change.
     */
    @Override
    public void onMianChordsSelece(String searchContent) {
        KeyboardUtils.hideSoftInput(getActivity());
        ChordsBean chordsBean = chords.get(position);
        chordsBean.setMainChords(searchContent);
        chords.remove(position);
        chords.add(position, chordsBean);
        if (chordsBean.getMidis().length == 3) {
            piano_pb.moveToPosition(piano_pb.getMaxMovePosition() / 2 - 3 + (chordsBean.getMidis()[1] - 60) / 2);
        } else if (chordsBean.getMidis().length >= 4) {
            piano_pb.moveToPosition(piano_pb.getMaxMovePosition() / 2 - 3 + (chordsBean.getMidis()[2] - 60) / 2);
        }
        play_iv.setImageResource(R.mipmap.icon_metronome_pause);
        handler.sendEmptyMessageDelayed(1363, 700);
        piano_pb.setChordDown(chordsBean.getMidis(), true);
        flowChordsAdapter.notifyDataChanged();
    }


    /**
     * index is a drawable resource id; it is shown directly and saved in onDestroyView.
     */
    @Override
    public void onNoteClick(int index) {
        note_iv.setImageResource(index);
        this.index = index;
    }

    /**
     * Same steps as onMianChordsSelece, applied to the second part of the chord.
     */
    @Override
    public void onSecondChordsSelece(String searchContent) {
        KeyboardUtils.hideSoftInput(getActivity());
        ChordsBean chordsBean = chords.get(position);
        chordsBean.setSecondChords(searchContent);
        chords.remove(position);
        chords.add(position, chordsBean);
        if (chordsBean.getMidis().length == 3) {
            piano_pb.moveToPosition(piano_pb.getMaxMovePosition() / 2 - 3 + (chordsBean.getMidis()[1] - 60) / 2);
        } else if (chordsBean.getMidis().length >= 4) {
            piano_pb.moveToPosition(piano_pb.getMaxMovePosition() / 2 - 3 + (chordsBean.getMidis()[2] - 60) / 2);
        }
        play_iv.setImageResource(R.mipmap.icon_metronome_pause);
        handler.sendEmptyMessageDelayed(1363, 700);
        piano_pb.setChordDown(chordsBean.getMidis(), true);
        flowChordsAdapter.notifyDataChanged();
    }


    /**
     * Each pass posts the selected chord's notes as message 1364 and sleeps one beat of 60000 /
     * speed ms. It then advances position, or at the last real chord clears isContinuousPlay and
     * resets the icon 700 ms later. A new call replaces the thread field, so an older thread finds
     * it is no longer current and exits.
     */
    public void playItemList() {
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (isContinuousPlay && thread == Thread.currentThread()) {
                    Message msg = new Message();
                    Bundle bundle = new Bundle();
                    msg.what = 1364;
                    bundle.putIntArray("midis", chords.get(position).getMidis());
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                    try {
                        Thread.sleep(60000L / speed);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return;
                    }
                    // Checked again after the sleep so that a replaced thread never moves
                    // position.
                    if (thread != Thread.currentThread()) {
                        return;
                    }
                    if (position >= chords.size() - 2) {
                        isContinuousPlay = false;
                        handler.sendEmptyMessageDelayed(1363, 700);
                    } else {
                        position++;
                    }
                }

            }
        });
        thread.start();
    }

    /**
     * Closes the host activity when an event tagged CHANGELYRIC is posted.
     */
    @Subscriber(tag = "CHANGELYRIC")
    private void changeLyric(List<LyricBean> lyricBean) {
        getActivity().finish();
    }


    /**
     * Gives the scroll view a fixed height: the app screen height minus the input view (plus 15
     * dp), the piano bar and the top bar. For example, a 2000 px screen with 545, 600 and 150 px
     * leaves 705 px. measure(0, 0) uses an unspecified spec, so each height is the view's natural
     * size, even for a view that was just made visible.
     */
    public void setItemHeight() {
        input_view.measure(0, 0);
        int input_height = input_view.getMeasuredHeight() + ConvertUtils.dp2px(15);
        paino_ll.measure(0, 0);
        int paino_ll_height = paino_ll.getMeasuredHeight();
        top_rl.measure(0, 0);
        int top_rl_height = top_rl.getMeasuredHeight();
        int height;

        // On HarmonyOS with a visible bar, leave room for that bar as well
        if (romInfo.getName().equals(HARMONY_OS) && BarUtils.isNavBarVisible(getActivity())) {
            height = ScreenUtils.getAppScreenHeight() - input_height - paino_ll_height - top_rl_height - BarUtils.getNavBarHeight();
        } else {
            height = ScreenUtils.getAppScreenHeight() - input_height - paino_ll_height - top_rl_height;
        }
        params.height = height;

        params.setMargins(ConvertUtils.dp2px(12), 0, ConvertUtils.dp2px(12), 0);
        chords_scroll.setLayoutParams(params);
    }


    @Override
    public boolean showToolbar() {
        return false;
    }


    /**
     * Beat chosen in the beat popup, saved under COMMONCHORDS_BEAT.
     */
    @Override
    public void onNoteClick(String beat) {
        beat_tv.setText(beat);
        this.beat = beat;
    }

    @Override
    public void setPresenter(ChordAdaptationContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_adaptation_chords;
    }

}
