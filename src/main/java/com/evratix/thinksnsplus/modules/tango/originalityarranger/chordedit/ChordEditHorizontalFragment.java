/*
 * Shows a full-screen chord editor with seven chord name slots and two horizontal lists,
 * recyclerView with ChordEditAdapter and recycle_chord with ChordEditDiaoAdapter. Tapping a slot
 * records its number in currentCHord, and picking an entry in recyclerView then writes that
 * entry's text into the recorded slot. The arrow buttons step recycle_chord between positions 0
 * and 9, and tv_init restores the default names from initStr. initView wires all of this once: it
 * installs the click listeners, reads the bean passed under "data", sets up both adapters and
 * finally fills the slots with the defaults.
 */
package com.evratix.thinksnsplus.modules.tango.originalityarranger.chordedit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter.ChordEditAdapter;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter.ChordEditDiaoAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChordEditHorizontalFragment extends TSFragment<ChordEditHorizontalContract.Presenter> implements ChordEditHorizontalContract.View, OnRefreshLoadMoreListener {
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;


    @BindView(com.evratix.thinksnsplus.R.id.recyclerView)
    public RecyclerView recyclerView;


    @BindView(com.evratix.thinksnsplus.R.id.recycle_chord)
    public RecyclerView recycle_chord;


    @BindView(com.evratix.thinksnsplus.R.id.tv_one)
    public TextView tv_one;

    @BindView(com.evratix.thinksnsplus.R.id.tv_two)
    public TextView tv_two;
    @BindView(com.evratix.thinksnsplus.R.id.tv_three)
    public TextView tv_three;

    @BindView(com.evratix.thinksnsplus.R.id.tv_four)
    public TextView tv_four;

    @BindView(com.evratix.thinksnsplus.R.id.tv_five)
    public TextView tv_five;

    @BindView(com.evratix.thinksnsplus.R.id.tv_six)
    public TextView tv_six;

    @BindView(com.evratix.thinksnsplus.R.id.tv_seven)
    public TextView tv_seven;

    @BindView(com.evratix.thinksnsplus.R.id.tv_init)
    public TextView tv_init;

    @BindView(com.evratix.thinksnsplus.R.id.iv_toleft)
    public ImageView iv_toleft;
    @BindView(com.evratix.thinksnsplus.R.id.iv_toright)
    public ImageView iv_toright;


    /**
     * Default slot labels, in slot order from tv_one to tv_seven; initChord reads indexes 0 to 6,
     * so the array needs at least seven entries.
     */
    private String[] initStr = {"F", "Cmaj7", "Am", "Em", "Dm7","E","G"};

    /**
     * The slot chosen for the next edit: 1 to 7 stand for tv_one to tv_seven, and 0 means no slot
     * has been tapped yet, in which case picks from recyclerView change no label.
     */
    private int currentCHord = 0;
    private TangoDetailBean bean;
    /**
     * Index the arrow buttons scroll recycle_chord to; the two scroll handlers keep it between 0
     * and 9.
     */
    private int currentPosition = 0;


    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    private void finishActivity(Void click) {
        getActivity().finish();
    }

    /**
     * Steps back one position and clamps at 0, so repeated taps at the start keep scrolling to 0
     * rather than to a negative index.
     */
    private void scrollChordsLeft(Void click) {
        currentPosition--;
        if (currentPosition < 0) {
            currentPosition = 0;
        }
        recycle_chord.scrollToPosition(currentPosition);
    }

    /**
     * Restores only the labels; currentCHord keeps its value, so the next pick still goes to the
     * slot tapped last.
     */
    private void resetChordNames(Void click) {
        initChord();
    }

    public static ChordEditHorizontalFragment getInstance() {
        ChordEditHorizontalFragment fragmemt = new ChordEditHorizontalFragment();
        return fragmemt;
    }

    /**
     * Steps forward one position with a fixed upper bound of 9, whatever the adapter holds; for
     * example, a tap at 9 stays at 9.
     */
    private void scrollChordsRight(Void click) {
        currentPosition++;
        if (currentPosition > 9) {
            currentPosition = 9;
        }
        recycle_chord.scrollToPosition(currentPosition);
    }


    /**
     * Called at the end of initView and by the reset label, and it overwrites any names picked so
     * far.
     */
    private void initChord() {
        tv_one.setText(initStr[0]);
        tv_two.setText(initStr[1]);
        tv_three.setText(initStr[2]);
        tv_four.setText(initStr[3]);
        tv_five.setText(initStr[4]);
        tv_six.setText(initStr[5]);
        tv_seven.setText(initStr[6]);
    }

    /**
     * Each of the seven select handlers only records which slot is active; the label changes
     * later, when chordEdit in initView fires.
     */
    private void selectChordOne(Void click) {
        currentCHord = 1;
    }

    private void selectChordTwo(Void click) {
        currentCHord = 2;
    }

    private void selectChordThree(Void click) {
        currentCHord = 3;
    }

    private void selectChordFour(Void click) {
        currentCHord = 4;
    }

    private void selectChordFive(Void click) {
        currentCHord = 5;
    }

    private void selectChordSix(Void click) {
        currentCHord = 6;
    }

    private void selectChordSeven(Void click) {
        currentCHord = 7;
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
     * Subscribes each clickable view to its handler; throttleFirst with a 1 ms window passes the
     * first click in each millisecond and drops the rest.
     */
    public void initListener() {

        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> finishActivity(aVoid));


        RxView.clicks(iv_toleft).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> scrollChordsLeft(aVoid));
        RxView.clicks(iv_toright).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> scrollChordsRight(aVoid));

        RxView.clicks(tv_one).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> selectChordOne(aVoid));
        RxView.clicks(tv_two).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> selectChordTwo(aVoid));
        RxView.clicks(tv_three).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> selectChordThree(aVoid));
        RxView.clicks(tv_four).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> selectChordFour(aVoid));
        RxView.clicks(tv_five).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> selectChordFive(aVoid));
        RxView.clicks(tv_six).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> selectChordSix(aVoid));
        RxView.clicks(tv_seven).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> selectChordSeven(aVoid));
        RxView.clicks(tv_init).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> resetChordNames(aVoid));


    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Requests fullscreen on the activity's decor view, which hides the status bar.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        initListener();
        // Reads the bean that startActivitys stored under "data"; it is null if the activity was
        // started without it.
        bean = (TangoDetailBean) getActivity().getIntent().getSerializableExtra("data");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        ChordEditAdapter chordEditAdapter = new ChordEditAdapter(getActivity());
        chordEditAdapter.setChordEditListiner(new ChordEditAdapter.ChordEditListiner() {
            @Override
            public void chordEdit(String group, int position) {
                ToastUtil.showToast(group);
                if (currentCHord == 1) {
                    tv_one.setText(group);
                } else if (currentCHord == 2) {
                    tv_two.setText(group);
                } else if (currentCHord == 3) {
                    tv_three.setText(group);
                } else if (currentCHord == 4) {
                    tv_four.setText(group);
                } else if (currentCHord == 5) {
                    tv_five.setText(group);
                } else if (currentCHord == 6) {
                    tv_six.setText(group);
                } else if (currentCHord == 7) {
                    tv_seven.setText(group);
                }
            }
        });
        recyclerView.setAdapter(chordEditAdapter);


        recycle_chord.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        ChordEditDiaoAdapter chordEditDiaoAdapter = new ChordEditDiaoAdapter(getActivity());
        chordEditDiaoAdapter.setChordEditDiaoListiner(new ChordEditDiaoAdapter.ChordEditDiaoListiner() {
            @Override
            public void click(int index, String str, int havecnt, View views) {
                ToastUtil.showToast(str);
            }
        });
        recycle_chord.setAdapter(chordEditDiaoAdapter);
        // Runs after both adapters are set, so the slots start with the seven default labels.
        initChord();
    }


    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_tango_chordedit;
    }



    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }



    /**
     * Stores the presenter in the mPresenter field inherited from the base fragment.
     */
    @Override
    public void setPresenter(ChordEditHorizontalContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onSucess(List<TiXianBean> value) {

    }

    @Override
    public void onErrors(String errm) {

    }
}
