/*
 * Shows a picker at the bottom of the screen that loads music scores page by page, filters them by
 * one of two instrument values or a search keyword, and hands the chosen score to a
 * MusicSoreListiner. The refresh layout drives loading: onRefresh and onLoadMore send instrument,
 * keyword, limit and offset to one of two presenters, picked by type. The results come back
 * through setdatas, which stops the spinners and replaces or extends mList. RecommendAdapter2
 * shares mList and reports taps through onitemClick, which only records listBean; onSendClick then
 * delivers it and clears the adapter's highlight. A presenter must be supplied through setdata
 * before any load fires.
 */
package com.evratix.thinksnsplus.modules.dynamic.send.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicContract;
import com.evratix.thinksnsplus.modules.home.video.senddynamic.SendDynamicVideoContract;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MusicScoreDialog extends Dialog implements OnRefreshLoadMoreListener, RecommendAdapter2.OnRecommendAdapterListener {
    private Context context;
    private SmartRefreshLayout refresh_layout;
    private LinearLayout ll_hint;
    private ImageView ic_cancel;
    private TextView tv_gq,tv_dcg;
    private TextView tv_send;
    /**
     * Receives the score picked on send; it may be left null.
     */
    public MusicSoreListiner MusicSoreListiner;
    private SendDynamicContract.Presenter mPresenter;
    private SendDynamicVideoContract.Presenter mPresenterVideo;
    /**
     * This list is shared with recommendAdapter2, so changes made in setdatas are what the list
     * shows.
     */
    private List<SheetMusicListBean> mList=new ArrayList<>();
    private RecommendAdapter2 recommendAdapter2;
    /**
     * Request filter sent to the presenter; the two instrument tabs set it to 1 or 2.
     */
    private int instrument=1;
    /**
     * Page size used for paging; offset is 0 on a refresh and grows by limit on each load more.
     */
    private int limit=15;
    private int offset=0;
    /**
     * Search filter; null means no keyword is sent. Only a search that is not blank sets it.
     */
    private String keyword;
    private EditText et_search;
    /**
     * Score last tapped in the list; it is null until a tap and null again after a send.
     */
    private SheetMusicListBean listBean;
    /**
     * Picks the presenter: 1 uses mPresenter, and any other value uses mPresenterVideo.
     */
    private int type=1;

    public interface MusicSoreListiner {
        /**
         * Called with the selected music score
         */
        void chooseMusicSore(SheetMusicListBean listBean);
    }

    public MusicScoreDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public MusicScoreDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public MusicScoreDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }
    /**
     * Highlights tv_gq, switches the filter to 1 and reloads from the first page through
     * autoRefresh.
     */
    private void onInstrumentOneClick(Void view) {
        setTvState(tv_gq,tv_dcg);
        instrument=1;
        refresh_layout.autoRefresh();
    }

    /**
     * Drops the keyword and empties the search box, starts a reload of the unfiltered list, then
     * closes the dialog.
     */
    private void onClearSearchClick(Void aVoid) {
        keyword=null;
        et_search.setText("");
        refresh_layout.autoRefresh();
        dismiss();
    }

    private void onInstrumentTwoClick(Void view) {
        setTvState(tv_dcg,tv_gq);
        instrument=2;
        refresh_layout.autoRefresh();
    }
    /**
     * With no score tapped, it shows a short toast and stays open. Otherwise it passes the score
     * to the listener, then clears the adapter highlight and listBean so a reopened dialog starts
     * with nothing chosen, and closes.
     */
    private void onSendClick(Void view) {
        if (listBean==null){
            ToastUtils.showShort("请选择曲谱");
            return;
        }
        if (getMusicSoreListiner()!=null){
            getMusicSoreListiner().chooseMusicSore(listBean);
        }
        recommendAdapter2.chooseMusic();
        listBean = null;

        dismiss();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_music_score, null);
        RecyclerView mRv_list = view.findViewById(R.id.recyclerView);
        tv_gq = view.findViewById(R.id.tv_gq);
        tv_dcg = view.findViewById(R.id.tv_dcg);
        tv_send = view.findViewById(R.id.tv_send);
        refresh_layout = view.findViewById(com.jalsaren.mp.R.id.refresh_layout);
        ll_hint = view.findViewById(com.jalsaren.mp.R.id.ll_hint);
        et_search = view.findViewById(R.id.et_search);
        ic_cancel = view.findViewById(R.id.ic_cancel);
        refresh_layout.setOnRefreshLoadMoreListener(this);
        // The first load starts as soon as the dialog is built, so a presenter must be set before
        // onRefresh runs.
        refresh_layout.autoRefresh();
        mRv_list.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets this same mList object and the starting instrument value.
        recommendAdapter2=new RecommendAdapter2(context,true,mList,instrument);
        recommendAdapter2.setOnRecommendAdapterListener(this);
        mRv_list.setAdapter(recommendAdapter2);
        setContentView(view);

        initListener();
    }

    private void initListener() {

        RxView.clicks(tv_gq).throttleFirst(400L, TimeUnit.MILLISECONDS).subscribe(this::onInstrumentOneClick);
        RxView.clicks(ic_cancel).throttleFirst(400L, TimeUnit.MILLISECONDS).subscribe(this::onClearSearchClick);
        RxView.clicks(tv_dcg).throttleFirst(400L, TimeUnit.MILLISECONDS).subscribe(this::onInstrumentTwoClick);
        RxView.clicks(tv_send).throttleFirst(400L, TimeUnit.MILLISECONDS).subscribe(this::onSendClick);
        // Only the keyboard search action starts a search. It hides the keyboard, trims the text,
        // and reloads only when something is left, so a blank search keeps the old keyword.
        // Returning true marks the search action as handled; every other action returns false.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        //判断是否是“搜索”键
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            //隐藏键盘
                            ((InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).
                                    hideSoftInputFromWindow(et_search.getWindowToken(),
                                            InputMethodManager.HIDE_NOT_ALWAYS);
                            String content = et_search.getText().toString().trim();
                            if(!TextUtils.isEmpty(content)) {
                                keyword=content;
                                refresh_layout.autoRefresh();
                            }
                            return true;
                        }
                        return false;
                    }
                }
        );
    }

    /**
     * tv1 gets the selected look (white text, filled background) and tv2 the unselected one; the
     * two instrument handlers pass the same pair in opposite order.
     */
    private void setTvState(TextView tv1,TextView tv2) {
        tv1.setTextColor(Color.parseColor("#FFFFFF"));
        tv1.setBackground(context.getResources()
                .getDrawable(R.drawable.bg_likeandvieo));
        tv2.setTextColor(Color.parseColor("#29ABE2"));
        tv2.setBackground(context.getResources()
                .getDrawable(R.drawable.bg_button_name));
    }

    public MusicSoreListiner getMusicSoreListiner() {
        return MusicSoreListiner;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances by one page before the request. For example, with limit 15 the first load more
        // asks for offset 15 and the next for 30. All numbers are sent as strings.
        offset += limit;
        if (type == 1) {
            mPresenter.getMusicScore("" + instrument, keyword, "" + limit, "" + offset);
        } else {
            mPresenterVideo.getMusicScore("" + instrument, keyword, "" + limit, "" + offset);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to the first page; setdatas reads offset 0 as the signal to replace the list
        // rather than append to it.
        offset = 0;
        if (type == 1) {
            mPresenter.getMusicScore("" + instrument, keyword, "" + limit, "" + offset);
        } else {
            mPresenterVideo.getMusicScore("" + instrument, keyword, "" + limit, "" + offset);
        }
    }

    @Override
    public void onitemClick(SheetMusicListBean listBean) {
        // Only records the choice; nothing is sent until the send button is pressed.
        this.listBean=listBean;
    }

    public void setMusicSoreListiner(MusicSoreListiner MusicSoreListiner) {
        this.MusicSoreListiner = MusicSoreListiner;
    }

    public void setdata(SendDynamicContract.Presenter mPresenter) {
        this.mPresenter=mPresenter;
    }
    /**
     * Expected to be called with each page the presenter loads. Both spinners are stopped whatever
     * the result. At offset 0 the list is replaced, and a null or empty page hides the list and
     * shows ll_hint. On later pages a null or empty result changes nothing, so the current rows
     * stay.
     */
    public void setdatas(List<SheetMusicListBean> musicScoreList) {
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        if (offset == 0) {
            mList.clear();
            if (musicScoreList!=null && musicScoreList.size() > 0) {
                mList.addAll(musicScoreList);
                recommendAdapter2.setDatas(mList);
                refresh_layout.setVisibility(View.VISIBLE);
                ll_hint.setVisibility(View.GONE);
            } else {
                refresh_layout.setVisibility(View.GONE);
                ll_hint.setVisibility(View.VISIBLE);
            }
        } else {
            if (musicScoreList!=null && musicScoreList.size() > 0) {
                mList.addAll(musicScoreList);
                recommendAdapter2.setDatas(mList);
            }
        }
    }

    @Override
    public void show() {
        super.show();
        //设置窗口大小、透明度
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // The dialog sits at the bottom, 40 less wide than ScreenUtils.getScreenWidth(), with a fixed height of
        // 1350 pixels.
        p.gravity =  Gravity.BOTTOM;
        // For example, a 1080-pixel-wide screen gives a 1040-pixel-wide dialog; the height does
        // not depend on the screen.
        p.width = ScreenUtils.getScreenWidth()-40;
        p.height = 1350;
        getWindow().setAttributes(p);
    }

    /**
     * Sets the presenter that is used when type is not 1; passing type 1 keeps requests on
     * mPresenter.
     */
    public void setdata(SendDynamicVideoContract.Presenter mPresenterVideo,int type) {
        this.mPresenterVideo=mPresenterVideo;
        this.type=type;
    }
}
