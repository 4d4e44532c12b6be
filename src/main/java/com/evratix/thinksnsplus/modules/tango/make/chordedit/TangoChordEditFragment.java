/*
 * Lets the user build an ordered list of chords from a fixed library of ten chords plus one empty
 * entry, preview each chord on a piano keyboard, and pick one of twelve keys from a horizontal
 * strip. initView reads the page mode, starting key, play mode and chord list from the launching
 * Intent, then wires three RecyclerViews whose click callbacks all edit the shared chordsBeanList,
 * with currentLyricPosition marking the slot a library tap writes into. Confirming either posts
 * the key and the list on EventBus and finishes (page type 2), or posts the key and opens
 * ChordChangeActivity. The fragment registers on EventBus in initView and unregisters in
 * onDestroy, and it reacts to the CHANGELYRIC and INITDATA events.
 */
package com.evratix.thinksnsplus.modules.tango.make.chordedit;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.tango.LyricBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.tango.make.adapter.TangoEditChordAdapter;
import com.evratix.thinksnsplus.modules.tango.make.adapter.TangoEditChordAdapter1;
import com.evratix.thinksnsplus.modules.tango.make.adapter.TangoEditChordInitAdapter;
import com.evratix.thinksnsplus.modules.tango.make.chord.change.ChordChangeActivity;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter.ChordEditDiaoAdapter;
import com.evratix.thinksnsplus.modules.tool.common_chords.bean.ChordsBean;
import com.evratix.thinksnsplus.modules.tool.common_chords.view.piano.PianoKeyBoard;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class TangoChordEditFragment extends TSFragment<TangoChordEditContract.Presenter> implements TangoChordEditContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;//默认和弦库列表
    @BindView(R.id.recycler_tangochord)
    public RecyclerView recycler_tangochord;//当前编辑的和弦列表

    @BindView(R.id.piano_pb)
    public PianoKeyBoard piano_pb;//和弦音位

    @BindView(R.id.iv_toright)
    public ImageView iv_toright;

    @BindView(R.id.iv_toleft)
    public ImageView iv_toleft;

    @BindView(R.id.tv_sure)
    public TextView tv_sure;

    @BindView(R.id.recycle_chord)
    public RecyclerView recycle_chord;


    private TangoEditChordAdapter adapter;
    private TangoEditChordAdapter1 adapter1;
    private TangoEditChordInitAdapter initAdapter;

    private ChordsBean currentChooseinitBean;//当前选中的和弦

    private TangoDetailBean bean;

    private List<ChordsBean> befoerChordList = new ArrayList<>();//之前的和弦集合
    private int befoerDiao = 0;

    private List<ChordsBean> chordsBeanList = new ArrayList<>();//当前编辑的和弦集合
    private List<ChordsBean> initChordList = new ArrayList<>();//当前初始化的和弦集合


    /**
     * Read together with secondChord by index: entry i names the chord mainChord[i] +
     * secondChord[i], so index 6 is G7, index 7 is Bdim and index 8 is Csus4; the same index
     * selects the row in chordMids, strummingMids and aloneChords.
     */
    private String[] mainChord = {"C", "D", "E", "F", "G", "A", "G", "B", "C", "C"};
    private String[] secondChord = {"", "m", "m", "", "", "m", "7", "dim", "sus4", "sus2"};
    //C调不同和弦的音位数字
    private int[][] chordMids = {
            {48, 52, 55},
            {50, 53, 57},
            {47, 52, 55},
            {48, 53, 57},
            {47, 50, 55},
            {45, 48, 52},
            {47, 50, 53, 55},
            {47, 50, 53},
            {48, 53, 55},
            {48, 50, 55}
    };

    /**
     * Note rows used in place of chordMids when chordModuleNum is 0; rows have four to six values,
     * and each row matches the chord names at the same index.
     */
    private int[][] strummingMids = {
            {48, 52, 55, 60, 64}, {50, 57, 62, 65}, {40, 47, 52, 55, 59, 64},
            {41, 48, 53, 57, 60, 65}, {43, 47, 50, 55, 59, 67}, {45, 52, 57, 60, 64},
            {43, 47, 50, 55, 59, 65}, {47, 53, 59, 62}, {48, 53, 55, 60, 65},
            {48, 50, 55, 65, 67}
    };


    private int[] nullZuHemids = {40, 45, 50, 55, 59, 64};//空和弦


    /**
     * Six values per row in falling order, one row per library chord; every library bean gets its
     * row as aloneMids whatever the play mode.
     */
    public int[][] aloneChords = {
            {64, 60, 55, 52, 48, 40},//和弦C
            {65, 62, 57, 50, 47, 40},
            {64, 59, 55, 52, 47, 40},
            {65, 60, 57, 53, 48, 41},
            {67, 59, 55, 50, 47, 43},
            {64, 60, 57, 52, 45, 40},
            {65, 59, 55, 50, 47, 43},
            {64, 62, 59, 53, 47, 40},
            {65, 60, 55, 53, 48, 40},
            {67, 60, 55, 50, 48, 40}
    };

    //调号列表
    private String[] diaoStr = {"C", "D♭", "D", "E♭", "E", "F", "G♭", "G", "A♭", "A", "B♭", "B"};
    private int[] diaoNum = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};

    /**
     * Layout manager of the horizontal key strip; the arrow buttons and scrollToMiddleW use it to
     * find the on-screen view of a key.
     */
    private LinearLayoutManager linearLayoutManager;


    /**
     * -1 means no slot in the edited list is selected, and a library tap then only previews the
     * chord without writing it anywhere.
     */
    private int currentLyricPosition = -1;//当前编辑和弦的位置
    /**
     * Moved only by the arrow buttons and kept within 0..11; tapping a key in the strip changes
     * diaoPosition but not this value, so the arrows step on from where they last were.
     */
    private int currentDiaoPosition = 0;//当前选中的调号
    private int pageType = 1;//1=编辑和弦 2=编曲配置和弦


    /**
     * The key that confirmChords posts; set from the Intent and from taps in the key strip, not
     * from the arrow buttons.
     */
    private int diaoPosition = 0;//默认调号
    /**
     * Chooses which note table the library uses: 1 takes chordMids, 0 takes strummingMids, and any
     * other value leaves the library beans without notes.
     */
    private int chordModuleNum = 1;//1=指弹 0=扫弦

    private List<LyricBean> lyricList;


    /**
     * 退出编辑
     *
     * @param unused
     */
    @SuppressLint("CheckResult")
    private void finishPage(Void unused) {
        // Bound to the back button; it closes the whole host activity, not just this fragment.
        getActivity().finish();
    }


    /**
     * 歌词修改后关闭页面
     *
     * @param lyricBeans
     */
    @Subscriber(tag = "CHANGELYRIC")
    @SuppressLint("CheckResult")
    private void changeLyric(List<LyricBean> lyricBeans) {
        // The event payload is ignored; any CHANGELYRIC post closes the host activity.
        getActivity().finish();
    }


    /**
     * 选择下一个调号
     *
     * @param unused
     */
    @SuppressLint("CheckResult")
    private void selectNextDiao(Void unused) {
        // Clamped at 11 because the strip holds twelve keys. This only scrolls the strip and does
        // not change diaoPosition; if the target key's view is not laid out, scrollToMiddleW
        // returns and nothing moves.
        currentDiaoPosition++;
        if (currentDiaoPosition > 11) {
            currentDiaoPosition = 11;
        }
        scrollToMiddleW(linearLayoutManager.findViewByPosition(currentDiaoPosition), currentDiaoPosition);
    }

    /**
     * 选择上一个调号
     *
     * @param unused
     */
    @SuppressLint("CheckResult")
    private void selectPreviousDiao(Void unused) {
        // Clamped at 0 for the same reason; it only scrolls the strip, the same way selectNextDiao
        // does.
        currentDiaoPosition--;
        if (currentDiaoPosition < 0) {
            currentDiaoPosition = 0;
        }
        scrollToMiddleW(linearLayoutManager.findViewByPosition(currentDiaoPosition), currentDiaoPosition);
    }

    /**
     * get Instance
     *
     * @return
     */
    public static TangoChordEditFragment getInstance() {
        // Takes no arguments; all setup input comes from the host activity's Intent in initView.
        TangoChordEditFragment fragment = new TangoChordEditFragment();
        return fragment;
    }


    private void confirmChords(Void unused) {
        // Page type 2 returns the chords to the arranger through EventBus; any other value hands
        // the chords and lyrics on to ChordChangeActivity and keeps this page open.
        if (pageType == 2) {
            //编曲中配置和弦
            if (chordsBeanList.size() > 1) {
                // Posted in this order: the key, then the chord list, then, for strumming
                // (chordModuleNum 0), the same list object again under CHOOSEALONECHORD.
                EventBus.getDefault().post(diaoPosition, "CHOOSECHORDPOSITION");
                EventBus.getDefault().post(chordsBeanList, "CHOOSECHORD");
                if (chordModuleNum == 0) {
                    EventBus.getDefault().post(chordsBeanList, "CHOOSEALONECHORD");
                }
                getActivity().finish();
            } else {
                ToastUtil.showToast("当前没有可用和弦哦~");
            }


        } else {
            EventBus.getDefault().post(diaoPosition, "CHOOSECHORDPOSITION");
            ChordChangeActivity.startActivitys(getActivity(), bean, chordsBeanList, lyricList);
        }

    }


    @Override
    public boolean showToolbar() {
        // The base toolbar is hidden because the layout has its own back button and title, bound
        // below.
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
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        // Only defers to the base class; the EventBus handler initData(String) further down is a
        // separate overload.
        super.initData();
    }

    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;

    @BindView(com.jalsaren.mp.R.id.tv_title)
    public TextView tv_title;


    public void initListener() {
        // The throttle window is one millisecond, so only clicks arriving almost at once are
        // dropped.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::finishPage);
        RxView.clicks(iv_toright).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::selectNextDiao);
        RxView.clicks(iv_toleft).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::selectPreviousDiao);
        RxView.clicks(tv_sure).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::confirmChords);
    }


    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Registered before the Intent is read so CHANGELYRIC and INITDATA posts reach this
        // instance; onDestroy undoes it.
        EventBus.getDefault().register(this);
        initListener();
        pageType = getActivity().getIntent().getIntExtra("pageType", 1);
        int diaoP = getActivity().getIntent().getIntExtra("diaoPosition", 0);
        diaoPosition = diaoP;
        // befoerDiao and befoerChordList keep the starting key and chords apart from the edited
        // copies.
        befoerDiao = diaoPosition;
        currentDiaoPosition = diaoPosition;
        chordModuleNum = getActivity().getIntent().getIntExtra("chordModuleNum", 1);
        if (pageType == 2) {
            tv_title.setText("和弦配置");
        }

        bean = (TangoDetailBean) getActivity().getIntent().getSerializableExtra("data");
        chordsBeanList = (List<ChordsBean>) getActivity().getIntent().getSerializableExtra("chordsBeans");
        if (chordsBeanList == null) {
            chordsBeanList = new ArrayList<>();
        }

        // The snapshot is built from new ChordsBean objects, so later setters on chordsBeanList
        // entries don't change it; field values such as note arrays are passed as they are. Lists
        // of one or fewer entries are not snapshotted.
        if (chordsBeanList != null && chordsBeanList.size()>1) {
            for (int i = 0; i < chordsBeanList.size(); i++) {
                ChordsBean chordsBean = new ChordsBean();
                chordsBean.setMidis(chordsBeanList.get(i).getMidis());
                chordsBean.setMainStrSetMid(chordsBeanList.get(i).isMainStrSetMid());
                chordsBean.setMainChords(chordsBeanList.get(i).getMainChords());
                chordsBean.setSecondChords(chordsBeanList.get(i).getSecondChords());
                chordsBean.setAloneMids(chordsBeanList.get(i).getAloneMids());
                chordsBean.setCurrentDiao(chordsBeanList.get(i).getCurrentDiao());
                chordsBean.setCurrentDiaoPosition(chordsBeanList.get(i).getCurrentDiaoPosition());
                befoerChordList.add(chordsBean);
            }
        }
        lyricList = (List<LyricBean>) getActivity().getIntent().getSerializableExtra("lyricList");

        //初始化默认和弦库
        for (int i = 0; i < mainChord.length; i++) {
            ChordsBean chordsBean = new ChordsBean();
            if (pageType == 2) {
                chordsBean.setMainStrSetMid(false);
            }
            chordsBean.setMainChords(mainChord[i]);
            chordsBean.setSecondChords(secondChord[i]);
            if (chordModuleNum == 1) {
                chordsBean.setMidis(chordMids[i]);
            } else if (chordModuleNum == 0) {
                chordsBean.setMidis(strummingMids[i]);
            }
            chordsBean.setAloneMids(aloneChords[i]);

            initChordList.add(chordsBean);
        }

        // Page type 1 always gets a trailing empty entry added; page type 2 gets one only when
        // nothing was passed in, so an incoming list's own last entry then takes that place.
        if (chordsBeanList.size() == 0||pageType==1) {
            chordsBeanList.add(new ChordsBean());
        }

        initChordList.add(new ChordsBean());//添加一个空的和弦


        recycler_tangochord.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        if (pageType == 1) {

            // Page type 1 uses TangoEditChordAdapter1 and page type 2 TangoEditChordAdapter; the
            // two callback sets below match except that the pageType 2 branches can only run in
            // the second one.
            adapter1 = new TangoEditChordAdapter1(getActivity(), chordsBeanList, 10, pageType);
            adapter1.setTangoEditChordClick(new TangoEditChordAdapter1.TangoEditChordClick() {
                @Override
                public void addChord(int position) {
                    currentLyricPosition = position;
                    // In this branch pageType is 1, so the new bean gets only names: C with no
                    // suffix, or the names of the library chord tapped last.
                    ChordsBean chordsBean = new ChordsBean();
                    if (pageType == 2) {
                        chordsBean.setMainStrSetMid(false);
                    }
                    chordsBean.setMainChords("C");
                    chordsBean.setSecondChords("");
                    if (currentChooseinitBean != null) {
                        chordsBean.setMainChords(currentChooseinitBean.getMainChords());
                        chordsBean.setSecondChords(currentChooseinitBean.getSecondChords());
                    }
                    if (pageType == 2) {
                        if (chordModuleNum == 0) {
                            int[] transposedMidis = new int[strummingMids[0].length];
                            for (int i = 0; i < strummingMids[0].length; i++) {
                                transposedMidis[i] = strummingMids[0][i] + diaoPosition;
                            }
                            chordsBean.setMidis(transposedMidis);
                            chordsBean.setAloneMids(aloneChords[0]);
                        } else {
                            int[] sizeMids = new int[chordMids[0].length];
                            for (int i = 0; i < chordMids[0].length; i++) {
                                sizeMids[i] = chordMids[0][i] + diaoPosition;
                            }
                            chordsBean.setMidis(sizeMids);
                        }
                    }

                    // Inserting at size - 1 keeps the final entry last; for example [Am, trailing]
                    // of size 2 becomes [Am, new, trailing].
                    chordsBeanList.add(chordsBeanList.size() - 1, chordsBean);

                    adapter1.setData(chordsBeanList);
                }

                @Override
                public void clearChord(ChordsBean chordsBean, int position) {
                    // The selection is moved before removal, using the size before removal: with 2
                    // entries nothing stays selected; with 5 entries it becomes index 2, which
                    // after removal is the last entry before the trailing one, whichever position
                    // was cleared.
                    if (chordsBeanList.size() == 2) {
                        currentLyricPosition = -1;
                    } else {
                        currentLyricPosition = chordsBeanList.size() - 3;
                    }
                    adapter1.setCurrentLyricPosition(currentLyricPosition);
                    chordsBeanList.remove(position);
                    adapter1.setData(chordsBeanList);
                }

                @Override
                public void editChord(ChordsBean chordsBean, int position) {
                    currentLyricPosition = position;
                    // A chord without notes is not previewed, but it still becomes the selected
                    // slot.
                    if (chordsBean.getMidis() != null) {
                        if (chordsBean.getMidis().length == 3) {
                            // Centres the keyboard on the middle note of a triad or on the third
                            // note of a longer chord: for notes {48, 52, 55}, (52 - 60) / 2 = -4,
                            // so the move target is half of getMaxMovePosition() minus 7.
                            piano_pb.moveToPosition(((chordsBean.getMidis()[1] - 60) / 2 + piano_pb.getMaxMovePosition() / 2) - 3);
                        } else if (chordsBean.getMidis().length >= 4) {
                            piano_pb.moveToPosition(((chordsBean.getMidis()[2] - 60) / 2 + piano_pb.getMaxMovePosition() / 2) - 3);
                        }

                        piano_pb.setChordDown(chordsBean.getMidis(), true);
                    }
                }
            });

        } else {

            adapter = new TangoEditChordAdapter(getActivity(), chordsBeanList, 7, pageType);
            adapter.setTangoEditChordClick(new TangoEditChordAdapter.TangoEditChordClick() {
                @Override
                public void addChord(int position) {
                    currentLyricPosition = position;
                    // The chord names follow the last library tap, but the notes always come from
                    // row 0 of the active table, raised by diaoPosition: with diaoPosition 2 and
                    // fingerstyle, {48, 52, 55} becomes {50, 54, 57}.
                    ChordsBean chordsBean = new ChordsBean();
                    if (pageType == 2) {
                        chordsBean.setMainStrSetMid(false);
                    }
                    chordsBean.setMainChords("C");
                    chordsBean.setSecondChords("");
                    if (currentChooseinitBean != null) {
                        chordsBean.setMainChords(currentChooseinitBean.getMainChords());
                        chordsBean.setSecondChords(currentChooseinitBean.getSecondChords());
                    }
                    if (pageType == 2) {
                        if (chordModuleNum == 0) {
                            // Strumming adds diaoPosition to every note of strummingMids row 0 and
                            // sets aloneMids to aloneChords row 0 without any shift.
                            int[] transposedMidis = new int[strummingMids[0].length];
                            for (int i = 0; i < strummingMids[0].length; i++) {
                                transposedMidis[i] = strummingMids[0][i] + diaoPosition;
                            }
                            chordsBean.setMidis(transposedMidis);
                            chordsBean.setAloneMids(aloneChords[0]);
                        } else {
                            int[] sizeMids = new int[chordMids[0].length];
                            for (int i = 0; i < chordMids[0].length; i++) {
                                sizeMids[i] = chordMids[0][i] + diaoPosition;
                            }
                            chordsBean.setMidis(sizeMids);
                        }

                    }
                    chordsBeanList.add(chordsBeanList.size() - 1, chordsBean);

                    adapter.setData(chordsBeanList);
                }

                @Override
                public void clearChord(ChordsBean chordsBean, int position) {
                    // Same selection rule as the page type 1 callback: the selection goes to the
                    // entry before the trailing one, or to -1 when only two entries exist.
                    if (chordsBeanList.size() == 2) {
                        currentLyricPosition = -1;
                    } else {
                        currentLyricPosition = chordsBeanList.size() - 3;
                    }
                    adapter.setCurrentLyricPosition(currentLyricPosition);

                    chordsBeanList.remove(position);
                    adapter.setData(chordsBeanList);
                }

                @Override
                public void editChord(ChordsBean chordsBean, int position) {
                    Log.d("chordedit", "当前选择的下标===========" + position);
                    currentLyricPosition = position;
                    if (chordsBean.getMidis() != null) {
                        if (chordsBean.getMidis().length == 3) {
                            piano_pb.moveToPosition(((chordsBean.getMidis()[1] - 60) / 2 + piano_pb.getMaxMovePosition() / 2) - 3);
                        } else if (chordsBean.getMidis().length >= 4) {
                            piano_pb.moveToPosition(((chordsBean.getMidis()[2] - 60) / 2 + piano_pb.getMaxMovePosition() / 2) - 3);
                        }
                        piano_pb.setChordDown(chordsBean.getMidis(), true);
                    }
                }
            });
        }
        recycler_tangochord.setAdapter(pageType == 1 ? adapter1 : adapter);


        // The library grid, like the edited list, shows three chords per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));


        initAdapter = new TangoEditChordInitAdapter(getActivity(), initChordList);
        initAdapter.setTangoEditChordClick(new TangoEditChordInitAdapter.TangoEditChordClick() {
            @Override
            public void editChord(ChordsBean chordsBean, int position) {
                // Remembered so that later addChord calls copy this chord's names.
                currentChooseinitBean = chordsBean;

                // getMidis() is read without a null check, unlike the edited-list callbacks.
                if (chordsBean.getMidis().length == 3) {
                    piano_pb.moveToPosition(((chordsBean.getMidis()[1] - 60) / 2 + piano_pb.getMaxMovePosition() / 2) - 3);
                } else if (chordsBean.getMidis().length >= 4) {
                    piano_pb.moveToPosition(((chordsBean.getMidis()[2] - 60) / 2 + piano_pb.getMaxMovePosition() / 2) - 3);
                }

                piano_pb.setChordDown(chordsBean.getMidis(), true);

                if (currentLyricPosition == -1) {
                    return;
                }
                // Limit on list size before writing: 8 for strumming or any value other than 1, 11
                // for fingerstyle; with chordModuleNum 1 a list of 12 entries is left unchanged.
                int size = 8;
                if (chordModuleNum == 1) {
                    size = 11;
                }
                if (chordsBeanList != null && chordsBeanList.size() > size) {
                    return;
                }
                // Names are written on both page types, but notes only on page type 2; page type 1
                // keeps the slot's old notes.
                if (pageType == 2) {
                    chordsBeanList.get(currentLyricPosition).setMainStrSetMid(false);
                }
                chordsBeanList.get(currentLyricPosition).setMainChords(chordsBean.getMainChords());
                chordsBeanList.get(currentLyricPosition).setSecondChords(chordsBean.getSecondChords());

                if (pageType == 2) {
                    if (chordModuleNum == 0) {
                        // The slot is given the library bean's own array references, not new
                        // arrays.
                        chordsBeanList.get(currentLyricPosition).setMidis(chordsBean.getMidis());
                        chordsBeanList.get(currentLyricPosition).setAloneMids(chordsBean.getAloneMids());
                    } else {
                        chordsBeanList.get(currentLyricPosition).setMidis(chordsBean.getMidis());
                    }
                }

                if (pageType == 1) {
                    adapter1.setData(chordsBeanList);
                } else {
                    adapter.setData(chordsBeanList);
                }
            }

            @Override
            public void addChord(int position) {

            }
        });
        recyclerView.setAdapter(initAdapter);

        // Horizontal so the twelve keys form one scrolling strip for scrollToMiddleW to centre.
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recycle_chord.setLayoutManager(linearLayoutManager);
        ChordEditDiaoAdapter diaoAdapter = new ChordEditDiaoAdapter(getActivity(), diaoPosition);
        diaoAdapter.setChordEditDiaoListiner(new ChordEditDiaoAdapter.ChordEditDiaoListiner() {
            @Override
            public void click(int position, String name, int positionIndex, View currentView) {
                // The new key goes to both adapters and to the library, together with the
                // difference positionIndex - position as the second argument.
                diaoPosition = positionIndex;
                scrollToMiddleW(currentView, positionIndex);
                if (pageType == 1) {
                    adapter1.setDiao(diaoPosition, positionIndex - position);
                } else {
                    adapter.setDiao(diaoPosition, positionIndex - position);
                }

                initAdapter.setDiao(diaoPosition, positionIndex - position);
            }
        });
        recycle_chord.setAdapter(diaoAdapter);

        // Delayed 500 ms so the strip has had time to lay out and findViewByPosition can return
        // the starting key's view; if it is still null the scroll is skipped.
        recycle_chord.postDelayed(new Runnable() {
            @Override
            public void run() {
                View viewClicl = linearLayoutManager.findViewByPosition(currentDiaoPosition);
                scrollToMiddleW(viewClicl, currentDiaoPosition);
            }
        }, 500);
        // Only the library adapter is told about a non-zero starting key; with key 0 no setDiao
        // call is made here.
        if (diaoPosition != 0) {
            //默认选择调号的点击事件
            initAdapter.setDiao(diaoPosition, diaoPosition);
        }
        initPiano();
    }


    private void initPiano() {
        // Turns on sound, so chords shown with setChordDown are also heard.
        piano_pb.setIsPlaySound(true);
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_tango_easysing_chordedit;
    }

    @Override
    public void setPresenter(TangoChordEditContract.Presenter presenter) {
        mPresenter = presenter;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so events stop arriving once the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /***
     * 滑动到中间位置
     *
     * @param currentView
     */
    private void scrollToMiddleW(View currentView, int position) {

        // Callers pass findViewByPosition results, which are null for keys not on screen; such
        // calls do nothing.
        if (currentView == null) {
            return;
        }
        int itemViewW = currentView.getWidth();
        Rect rect = new Rect();
        recycle_chord.getGlobalVisibleRect(rect);
        // Uses the on-screen visible width of the strip, not its full width.
        int listViewW = rect.right - rect.left;
        // Doubled left margin needed to centre the item: for a 1000 px strip and a 100 px item
        // this is 900, so the item must sit at left 450. A child at left 700 then gives an offset
        // of 250, and after the scroll it spans 450 to 550.
        int center = listViewW - itemViewW;

        int firtItem = linearLayoutManager.findFirstVisibleItemPosition();
        // Child indexes count from the first visible item, so the adapter position is shifted by
        // firtItem to find the child view.
        int offset = recycle_chord.getChildAt(position - firtItem).getLeft() - (center / 2);
        recycle_chord.smoothScrollBy(offset, 0);

    }


    @Subscriber(tag = "INITDATA")
    @SuppressLint("CheckResult")
    private void initData(String diao) {
        // The String payload is ignored; the event only resets the list.
        Log.d("chord", "初始化前============" + chordsBeanList.size());

        if (initChordList != null && initChordList.size() > 0) {
            // Overwrites the first seven edited entries in place with the first seven library
            // chords (C, Dm, Em, F, G, Am, G7). chordsBeanList must already hold at least seven
            // entries, otherwise get(i) throws.
            for (int i = 0; i < 7; i++) {
                chordsBeanList.get(i).setMainStrSetMid(initChordList.get(i).isMainStrSetMid());
                chordsBeanList.get(i).setMainChords(initChordList.get(i).getMainChords());
                chordsBeanList.get(i).setSecondChords(initChordList.get(i).getSecondChords());
                chordsBeanList.get(i).setCurrentDiaoPosition(initChordList.get(i).getCurrentDiaoPosition());
                chordsBeanList.get(i).setCurrentDiao(initChordList.get(i).getCurrentDiao());
                chordsBeanList.get(i).setAloneMids(initChordList.get(i).getAloneMids());
                chordsBeanList.get(i).setMidis(initChordList.get(i).getMidis());
                chordsBeanList.get(i).setColorsBg(initChordList.get(i).getColorsBg());
                chordsBeanList.get(i).setColors(initChordList.get(i).getColors());


                chordsBeanList.get(i).setGuitarOneMidis(initChordList.get(i).getGuitarOneMidis());
                chordsBeanList.get(i).setGuitarTwoMidis(initChordList.get(i).getGuitarTwoMidis());
                chordsBeanList.get(i).setGuitarThreeMidis(initChordList.get(i).getGuitarThreeMidis());
                chordsBeanList.get(i).setGuitarFourMidis(initChordList.get(i).getGuitarFourMidis());


            }
        }

        // The adapter of the current page type is refreshed so the grid shows the reset chords.
        if (pageType == 1) {
            adapter1.setData(chordsBeanList);
        } else {
            adapter.setData(chordsBeanList);
        }
        Log.d("chord", "初始化后的集合数量===========" + chordsBeanList.size());
    }


    /**
     * The contract and refresh callbacks have empty bodies, so any results, errors and refresh or
     * load-more events are ignored.
     */
    @Override
    public void onSucess(List<TiXianBean> datas) {

    }

    @Override
    public void onErrors(String error) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }
}
