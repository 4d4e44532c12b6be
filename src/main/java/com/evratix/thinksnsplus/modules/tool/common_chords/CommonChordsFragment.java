/*
 * Drives a chord-progression screen made of a flow layout of chord chips ending in an "add" chip,
 * a pitch-name editor for the selected chord, an on-screen piano that shows and sounds chords, and
 * controls for beat, note icon and tempo. Taps on chips, popups and editor changes arrive through
 * the listener callbacks. Each one edits the shared chords list at index position and moves and
 * presses the piano. Play either sounds the current chord once or starts a background thread that
 * steps through the list at the chosen tempo. That thread never touches views itself; it posts
 * messages to handler, which does the piano, selection and scroll updates. initView loads the
 * settings and the chord list, and onDestroyView saves them.
 */
package com.evratix.thinksnsplus.modules.tool.common_chords;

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

import androidx.annotation.NonNull;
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
import com.evratix.thinksnsplus.data.source.local.db.ACache;
import com.evratix.thinksnsplus.modules.home.devicelist.view.ChorcChoosePaiHaoDialog;
import com.evratix.thinksnsplus.modules.evdenex.qupuedit.view.ChooseMusicTypeDialog;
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

import rx.functions.Action1;

/**
 * Implements the editor, popup and adapter listener interfaces so those components report back
 * here, and each callback edits chords or the playback state.
 */
public class CommonChordsFragment extends TSFragment<CommonChordsContract.Presenter>
        implements CommonChordsContract.View, PitchNamesInputView.OnPitchNamesInputViewListener, DeletePopup.OnDeletePopupListener, NotePopup.OnNotePopupLitener, BeatPopup.OnBeatPopupLitener, FlowChordsAdapter.OnFlowChordsAdapterListener {

    @BindView(R.id.input_view)
    public PitchNamesInputView input_view;
    @BindView(R.id.chords_tfl)
    public TagFlowLayout chords_tfl;
    @BindView(R.id.piano_pb)
    public PianoKeyBoard piano_pb;
    @BindView(R.id.chords_scroll)
    public NestedScrollView chords_scroll;
    @BindView(R.id.beat_tv)
    public TextView beat_tv;
    @BindView(R.id.speed_et)
    public EditText speed_et;
    @BindView(R.id.play_iv)
    public ImageView play_iv;
    @BindView(com.jalsaren.mp.R.id.ll_all)
    public LinearLayout ll_all;
    @BindView(R.id.paino_ll)
    public LinearLayout paino_ll;
    @BindView(R.id.back_iv)
    public ImageView back_iv;
    /**
     * Index into beats for the beat dialog. This is separate from position, which indexes
     * chords.
     */
    private int currentPosition;
    @BindView(R.id.note_iv)
    public ImageView note_iv;
    @BindView(R.id.note_ll)
    public LinearLayout note_ll;
    @BindView(R.id.top_rl)
    public RelativeLayout top_rl;
    private ChooseMusicTypeDialog chooseMusicTypeDialog;
    /**
     * Beat labels offered by the beat dialog. currentPosition indexes this array, and initView
     * derives it by matching beat against these strings.
     */
    private String[] beats = new String[]{"2/4", "3/4", "4/4", "3/8", "6/8", "2/2",};
    private ChorcChoosePaiHaoDialog paiHaoDialog;
    private FlowChordsAdapter flowChordsAdapter;
    /**
     * One LayoutParams object that setItemHeight and onDissmiss both use to size chords_scroll. It
     * is created in initRecycler, so it is null until initView has run.
     */
    private LinearLayout.LayoutParams params;
    /**
     * Index of the selected chord in chords. It is volatile because the playback thread reads and
     * advances it while main-thread callbacks also set it.
     */
    private volatile int position = 0;
    /**
     * Tempo in beats per minute, set within 10..300 by the focus listener. The playback thread
     * sleeps 60000 / speed ms per chord, so 60 gives 1000 ms.
     */
    private volatile int speed = 60;
    private DeletePopup deletePopup;
    private NotePopup notePopup;
    private BeatPopup beatPopup;
    /**
     * Chord chips in display order. initRecycler and onAddClick2 keep an "add" placeholder as the
     * last entry, so real chords occupy indexes 0..size-2.
     */
    private volatile List<ChordsBean> chords;
    /**
     * Chip view last tapped, which message 1365 scrolls to.
     */
    private View childView;
    private int offset = 0;
    /**
     * Loop flag for the playback thread; clearing it from any callback ends the loop after the
     * current sleep.
     */
    private volatile boolean isContinuousPlay = false;
    public RomUtils.RomInfo romInfo = RomUtils.getRomInfo();
    /**
     * Drawable resource id of the chosen note icon, persisted as a string under COMMONCHORDS_NOTE.
     */
    private int index = 0;
    private String beat = "4/4";
    private static final String HARMONY_OS = "harmony";
    /**
     * Latest playback thread. An older thread exits once it sees that it is no longer this one.
     */
    private volatile Thread thread;

    /**
     * Runs UI work for playback and scrolling on the looper of the thread that constructs the
     * fragment. 1363 restores the play icon, 1364 shows a chord, 1365 scrolls to childView and
     * 1366 scrolls to the bottom.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1363://播放结束
                    play_iv.setImageResource(R.mipmap.icon_metronome_play2);
                    return true;
                case 1364://播放音乐
                    // A three-note chord centres the keyboard on its middle note, a longer one on
                    // its third note. With midi 64 and getMaxMovePosition() 20, (64 - 60) / 2 + 10
                    // - 3 = 9. Integer division truncates toward zero, so midi 57 gives -1 + 7 =
                    // 6.
                    int[] mides = msg.getData().getIntArray("midis");
                    if (mides.length == 3) {
                        piano_pb.moveToPosition((mides[1] - 60) / 2 + piano_pb.getMaxMovePosition() / 2 - 3);
                    } else if (mides.length >= 4) {
                        piano_pb.moveToPosition((mides[2] - 60) / 2 + piano_pb.getMaxMovePosition() / 2 - 3);
                    }
                    piano_pb.setChordDown(mides, true);
                    // Reads the position field when the message is handled. The thread only
                    // advances it after its sleep, so the highlighted chip normally matches the
                    // chord just sent.
                    flowChordsAdapter.setSelectedList(position);
                    return true;
                case 1365://跳转到当前和弦
                    if (null != childView) {
                        // The chip sits inside a TagView created by TagFlowLayout. The scroll
                        // target is the wrapper's right edge, and its bottom minus the chip's
                        // bottom.
                        TagView tagView = (TagView) childView.getParent();
                        if (tagView != null) {
                            chords_scroll.smoothScrollTo(tagView.getRight(), tagView.getBottom() - childView.getBottom());
                        }
                    }
                    return true;
                case 1366://跳转到底部
                    chords_scroll.fullScroll(View.FOCUS_DOWN);
                    return true;
                default:
                    return false;
            }
        }
    });

    public static CommonChordsFragment getInstance() {
        CommonChordsFragment fragment = new CommonChordsFragment();
        return fragment;
    }

    @Override
    public void setPresenter(CommonChordsContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_common_chords;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    /**
     * Loads the saved chords. When none are stored, the list starts with only the "add"
     * placeholder, so there is always a chip to tap. Also creates params, which setItemHeight and
     * onDissmiss rely on.
     */
    public void initRecycler() {
        chords = ToolsUtils.getChords(getContext());
        if (chords == null || chords.size() <= 0) {
            chords = new ArrayList<>();
            chords.add(new ChordsBean("add", ""));
        }
        flowChordsAdapter = new FlowChordsAdapter(getContext(), chords, this);
        chords_tfl.setAdapter(flowChordsAdapter);
        params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        KeyboardUtils.clickBlankArea2HideSoftInput();
        // The note dialog reports a drawable id, which is stored in index and shown in note_iv.
        chooseMusicTypeDialog = new ChooseMusicTypeDialog(getActivity(), new ChooseMusicTypeDialog.OnNotePopupLitener() {
            @Override
            public void onNoteClick(int resourceId) {
                note_iv.setImageResource(resourceId);
                index = resourceId;
            }
        });
        paiHaoDialog = new ChorcChoosePaiHaoDialog(getActivity());
        paiHaoDialog.setData(beats);
        // The beat dialog returns both the label and its index in beats, so the next opening
        // highlights the same entry.
        paiHaoDialog.setDeviceYidiaoListiner(new ChorcChoosePaiHaoDialog.DeviceYidiaoListiner() {
            @Override
            public void itemClick(String paihao, int currentPosition) {
                CommonChordsFragment.this.currentPosition = currentPosition;
                beat = paihao;
                beat_tv.setText(beat);
            }
        });
        piano_pb.setIsPlaySound(true);
        initRecycler();
        input_view.setOnPitchNamesInputViewListener(this);
        initlistener();
        // When the soft keyboard closes, focus moves to the scroll view. This takes focus off
        // speed_et, whose focus listener then clamps the tempo and stores it in speed.
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (height <= 0) {
                    chords_scroll.setFocusable(true);
                    chords_scroll.setFocusableInTouchMode(true);
                    chords_scroll.requestFocus();
                }
            }
        });
        // deletePopup receives the same chords list that deleteItem edits.
        deletePopup = new DeletePopup(getActivity(), chords, this);
        notePopup = new NotePopup(getActivity(), this);
        beatPopup = new BeatPopup(getActivity(), this);

        // Restores the tempo, note icon and beat saved by onDestroyView. When a value is empty it
        // falls back to 60, icon_note_5 and 4/4.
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
        // Finds the beat's index in beats for the beat dialog. A label not in the array leaves
        // currentPosition unchanged.
        for (int i = 0; i < beats.length; i++) {
            if (beats[i].equals(beat)) {
                currentPosition = i;
            }
        }
    }

    public void initlistener() {
        // Each click stream is throttled to one event per second and bound to the fragment
        // lifecycle.
        RxView.clicks(play_iv).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Play needs at least one real chord besides the "add" placeholder. With the
                // editor open, it only sounds the selected chord and resets the icon after 700 ms.
                // Otherwise it toggles continuous playback.
                if (chords.size() > 1) {
                    KeyboardUtils.hideSoftInput(getActivity());
                    play_iv.setImageResource(R.mipmap.icon_metronome_pause2);
                    if (input_view.getVisibility() == View.VISIBLE) {
                        ChordsBean chordsBean = chords.get(position);
                        piano_pb.setChordDown(chordsBean.getMidis(), true);
                        handler.sendEmptyMessageDelayed(1363, 700);
                    } else {
                        if (isContinuousPlay) {
                            isContinuousPlay = false;
                            play_iv.setImageResource(R.mipmap.icon_metronome_play2);
                        } else {
                            isContinuousPlay = true;
                            // size - 2 is the last real chord, so with [Am, C, F, add] a position
                            // of 2 restarts playback from 0.
                            if (position >= chords.size() - 2) {
                                position = 0;
                            }
                            play_iv.setImageResource(R.mipmap.icon_metronome_pause2);
                            playItemList();
                        }
                    }
                }
            }
        });
        RxView.clicks(back_iv).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                getActivity().finish();
            }
        });
        RxView.clicks(beat_tv).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (paiHaoDialog != null) {
                    paiHaoDialog.setNumPosition(currentPosition);
                    paiHaoDialog.show();
                }
            }
        });
        RxView.clicks(note_ll).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void unused) {
                if (chooseMusicTypeDialog != null) {
                    chooseMusicTypeDialog.setCurrentNum(index);
                    chooseMusicTypeDialog.show();
                }
            }
        });
        speed_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A three-digit value above 300 is replaced by "300". That setText calls this
                // method again, but "300" passes the check. The lower bound and the speed field
                // only change when focus leaves.
                if (speed_et.getText().toString() != null || !speed_et.getText().toString().isEmpty()) {
                    if (s.toString().length() == 3) {
                        if (Integer.parseInt(speed_et.getText().toString()) > 300) {
                            speed_et.setText("300");
                        }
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
                // On focus loss the value is clamped to 10..300 and stored in speed, so 5 becomes
                // 10 and 120 stays 120. An empty field is refilled with the current speed.
                if (hasFocus == false) {
                    if (speed_et.getText().toString() != null && !speed_et.getText().toString().isEmpty()) {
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

    @Override
    public void onMianChordsSelece(String chords) {
        KeyboardUtils.hideSoftInput(getActivity());
        ChordsBean chordsBean = this.chords.get(position);
        chordsBean.setMainChords(chords);
        this.chords.remove(position);
        this.chords.add(position, chordsBean);
        if (chordsBean.getMidis().length == 3) {
            piano_pb.moveToPosition((chordsBean.getMidis()[1] - 60) / 2 + piano_pb.getMaxMovePosition() / 2 - 3);
        } else if (chordsBean.getMidis().length >= 4) {
            piano_pb.moveToPosition((chordsBean.getMidis()[2] - 60) / 2 + piano_pb.getMaxMovePosition() / 2 - 3);
        }

        play_iv.setImageResource(R.mipmap.icon_metronome_pause2);
        handler.sendEmptyMessageDelayed(1363, 700);
        piano_pb.setChordDown(chordsBean.getMidis(), true);
        flowChordsAdapter.notifyDataChanged();
    }

    /**
     * Same flow as onMianChordsSelece, applied to the second part of the chord.
     */
    @Override
    public void onSecondChordsSelece(String chords) {
        KeyboardUtils.hideSoftInput(getActivity());
        ChordsBean chordsBean = this.chords.get(position);
        chordsBean.setSecondChords(chords);
        this.chords.remove(position);
        this.chords.add(position, chordsBean);
        if (chordsBean.getMidis().length == 3) {
            piano_pb.moveToPosition((chordsBean.getMidis()[1] - 60) / 2 + piano_pb.getMaxMovePosition() / 2 - 3);
        } else if (chordsBean.getMidis().length >= 4) {
            piano_pb.moveToPosition((chordsBean.getMidis()[2] - 60) / 2 + piano_pb.getMaxMovePosition() / 2 - 3);
        }
        play_iv.setImageResource(R.mipmap.icon_metronome_pause2);
        handler.sendEmptyMessageDelayed(1363, 700);
        piano_pb.setChordDown(chordsBean.getMidis(), true);
        flowChordsAdapter.notifyDataChanged();
    }


    @Override
    public void onAddClick2() {
        isContinuousPlay = false;
        play_iv.setImageResource(R.mipmap.icon_metronome_play2);
        KeyboardUtils.hideSoftInput(getActivity());
        ChordsBean chordsBean = new ChordsBean("C", "");
        if (input_view.getVisibility() != View.VISIBLE) {
            input_view.setVisibility(View.VISIBLE);
            setItemHeight();
        }
        if (chordsBean.getMidis().length == 3) {
            piano_pb.moveToPosition((chordsBean.getMidis()[1] - 60) / 2 + piano_pb.getMaxMovePosition() / 2 - 3);
        } else if (chordsBean.getMidis().length >= 4) {
            piano_pb.moveToPosition((chordsBean.getMidis()[2] - 60) / 2 + piano_pb.getMaxMovePosition() / 2 - 3);
        }
        input_view.initData(chordsBean.getMainChords(), chordsBean.getSecondChords());
        piano_pb.setChordDown(chordsBean.getMidis(), false);
        // Removing the last entry drops the placeholder, which is added back after the new chord.
        chords.remove(chords.size() - 1);
        chords.add(chordsBean);
        chords.add(new ChordsBean("add", ""));
        position = chords.size() - 2;
        flowChordsAdapter.notifyDataChanged();
        flowChordsAdapter.setSelectedList(position);
        handler.sendEmptyMessageDelayed(1366, 300);
    }

    @Override
    public void onChordsClick(View chordsView, int position, ChordsBean chordsBean) {
        isContinuousPlay = false;
        play_iv.setImageResource(R.mipmap.icon_metronome_play2);
        KeyboardUtils.hideSoftInput(getActivity());
        if (this.position == position && input_view.getVisibility() == View.VISIBLE) {
            return;
        }
        if (chordsBean.getMidis().length == 3) {
            piano_pb.moveToPosition((chordsBean.getMidis()[1] - 60) / 2 + piano_pb.getMaxMovePosition() / 2 - 3);
        } else if (chordsBean.getMidis().length >= 4) {
            piano_pb.moveToPosition((chordsBean.getMidis()[2] - 60) / 2 + piano_pb.getMaxMovePosition() / 2 - 3);
        }
        piano_pb.setChordDown(chordsBean.getMidis(), false);
        if (input_view.getVisibility() != View.VISIBLE) {
            input_view.setVisibility(View.VISIBLE);
            setItemHeight();
        }
        input_view.initData(chordsBean.getMainChords(), chordsBean.getSecondChords());
        this.position = position;
        childView = chordsView;
        handler.sendEmptyMessageDelayed(1365, 200);
    }

    /**
     * Gives chords_scroll a fixed height while the editor is shown. measure(0, 0) passes
     * UNSPECIFIED specs, so each view reports its natural height even before a layout pass.
     */
    public void setItemHeight() {
        input_view.measure(0, 0);
        int input_m_h = input_view.getMeasuredHeight() + ConvertUtils.dp2px(15.0F);
        paino_ll.measure(0, 0);
        int paino_h = paino_ll.getMeasuredHeight();
        top_rl.measure(0, 0);
        int top_rl_h = top_rl.getMeasuredHeight();
        int screen_h = ScreenUtils.getAppScreenHeight();
        int scroll_view_h = 0;
        // The scroll view gets the screen height left after the editor (plus 15dp), piano and top
        // bar. For example, 2340 - 600 - 400 - 150 = 1190 px. On a ROM matching HARMONY_OS where
        // the BarUtils check passes, BarUtils.getNavBarHeight() is also subtracted.
        if (romInfo.getName().equals(HARMONY_OS) && BarUtils.isNavBarVisible(getActivity())) {
            scroll_view_h = screen_h - input_m_h - paino_h - top_rl_h - BarUtils.getNavBarHeight();
        } else {
            scroll_view_h = screen_h - input_m_h - paino_h - top_rl_h;
        }
        // params is shared with onDissmiss, which sets weight 1; this method does not clear that
        // weight.
        params.height = scroll_view_h;
        params.setMargins(ConvertUtils.dp2px(12.0F), 0, ConvertUtils.dp2px(12.0F), 0);
        chords_scroll.setLayoutParams(params);
    }

    @Override
    public void onDissmiss() {
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.weight = 1;
        params.setMargins(ConvertUtils.dp2px(12.0F), 0, ConvertUtils.dp2px(12.0F), ConvertUtils.dp2px(30.0F));
        chords_scroll.setLayoutParams(params);
    }

    @Override
    public void onLongClick() {
        if (input_view.getVisibility() == View.VISIBLE) {
            input_view.setVisibility(View.GONE);
        }
        isContinuousPlay = false;
        deletePopup.setData(chords);
        deletePopup.show();
        play_iv.setImageResource(R.mipmap.icon_metronome_play2);
    }

    @Override
    public void deleteItem(int position, ChordsBean chordsBean) {
        chords.remove(position);
        flowChordsAdapter.setData(chords);
    }

    @Override
    public void onDeleteDismiss() {
        flowChordsAdapter.notifyDataChanged();
        if (chords.size() > 1) {
            this.position = 0;
            flowChordsAdapter.setSelectedList(position);
        }
    }

    @Override
    public void onNoteClick(int favoriteDrawableId) {
        note_iv.setImageResource(favoriteDrawableId);
        index = favoriteDrawableId;
    }

    @Override
    public void onNoteClick(String turnSign) {
        beat_tv.setText(turnSign);
        beat = turnSign;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
        ToolsUtils.saveChords(getContext(), chords);
        ACache.get(getContext()).put("COMMONCHORDS_SPEED", String.valueOf(speed));
        ACache.get(getContext()).put("COMMONCHORDS_NOTE", String.valueOf(index));
        ACache.get(getContext()).put("COMMONCHORDS_BEAT", beat);
        // The flag is cleared before the interrupt, so a thread woken from its sleep exits at its
        // check instead of advancing.
        isContinuousPlay = false;
        handler.removeMessages(1363);
        handler.removeMessages(1364);
        handler.removeMessages(1365);
        handler.removeMessages(1366);

        if (thread != null) {
            thread.interrupt();//如果线程正常运行,interrupt() 不起作用
        }
    }

    /**
     * Starts a thread that loops while isContinuousPlay is set. Each pass posts the chord at
     * position as message 1364, sleeps one beat of 60000 / speed ms (120 gives 500 ms) and steps
     * forward. It stops by itself after the last real chord and posts 1363 after 700 ms to restore
     * the icon.
     */
    public void playItemList() {
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (isContinuousPlay) {
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    message.what = 1364;
                    bundle.putIntArray("midis", chords.get(position).getMidis());
                    message.setData(bundle);
                    handler.sendMessage(message);
                    try {
                        // speed is read on every pass, so a tempo stored during playback applies
                        // from the next chord.
                        Thread.sleep(60 * 1000 / speed);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Exits if playback was stopped during the sleep or a newer thread replaced
                    // this one, so an older loop does not keep advancing position.
                    if (!isContinuousPlay || thread != Thread.currentThread()) {
                        break;
                    }
                    // On the last real chord the loop ends instead of moving onto the "add"
                    // placeholder.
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


}
