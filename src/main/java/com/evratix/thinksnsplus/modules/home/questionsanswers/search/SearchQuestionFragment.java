/*
 * Runs the question search screen: it reads the starting keyword from the activity's "content"
 * extra, asks the presenter for paged results and lists them, with a player panel for videos
 * inside a result. A new search can start from initView, the keyboard search action, the search
 * button or the retry link; each one goes through onRefresh, which resets offset to 0, while
 * reaching the end of the list calls onLoadMore. The presenter answers through onSucessList or
 * onErrors, which stop the refresh and load-more indicators and then either replace the list
 * (offset 0) or add to it. The title field holds the keyword that every request and the adapter
 * use.
 */
package com.evratix.thinksnsplus.modules.home.questionsanswers.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.refresh.TSRefreshFooter;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.ImagesVideoAudioBean;
import com.evratix.thinksnsplus.data.beans.QuestionsAnswersBean;
import com.evratix.thinksnsplus.modules.home.questionsanswers.adapter.QuestionsAnswersAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.video.SheetMusicVideoActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class SearchQuestionFragment extends TSFragment<SearchQuestionContract.Presenter> implements SearchQuestionContract.View,
        OnRefreshLoadMoreListener,
        SheetPlayerContainer.OnSheetPlayerLisener  {
    @BindView(com.evratix.thinksnsplus.R.id.et_search)
    public EditText et_search;
    @BindView(com.jalsaren.mp.R.id.iv_clear)
    public ImageView iv_clear;

    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    @BindView(com.evratix.thinksnsplus.R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(com.evratix.thinksnsplus.R.id.ll_no_search_content)
    public LinearLayout ll_no_search_content;
    @BindView(com.jalsaren.mp.R.id.ll_hint)
    public LinearLayout ll_hint;
    @BindView(com.jalsaren.mp.R.id.tv_bt_search)
    public TextView tv_bt_search;
    @BindView(com.evratix.thinksnsplus.R.id.ll_no_network)
    public LinearLayout ll_no_network;
    @BindView(com.jalsaren.mp.R.id.ll_searchanima)
    public LinearLayout ll_searchanima;
    @BindView(com.evratix.thinksnsplus.R.id.tv_updata)
    public TextView tv_updata;
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.jalsaren.mp.R.id.filter_player_layout)
    public SheetPlayerContainer filter_player_layout;

    /**
     * The current keyword; it is set to null when the user searches with blank text, and that null
     * is what any later load-more sends.
     */
    private String title;
    /**
     * Kept for full-screen playback; playVideo always sets it to an empty string.
     */
    private String playTitle;
    private String playUrl;



    /**
     * Page size. Each load-more moves offset on by this amount, so pages start at 0, 3, 6 and so
     * on.
     */
    private int limit = 3;
    private int offset = 0;
    private QuestionsAnswersAdapter questionsAnswersAdapter;
    /**
     * The one list the adapter is given; results replace or extend it in place.
     */
    private List<QuestionsAnswersBean> questionsBeanList = new ArrayList<>();


    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_search_question;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseCenterLoading() {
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

    public static SearchQuestionFragment getInstance() {

        return new SearchQuestionFragment();
    }
    @Override
    public void initData() {
        super.initData();

    }
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Shows the no-network panel from the app-wide flag at the moment the view is built;
        // retryIfConnected hides it again later.
        if (!AppApplication.isNetWorkState) {
            ll_no_network.setVisibility(View.VISIBLE);
        } else {
            ll_no_network.setVisibility(View.GONE);
        }
        ll_searchanima.setVisibility(View.VISIBLE);
        filter_player_layout.setOnSheetPlayerLisener(this);
        title = getActivity().getIntent().getStringExtra("content");
        et_search.setFocusable(true);
        // Listeners are attached before setText, so the initial keyword already triggers
        // afterTextChanged and sets up the panels: with empty text the empty-search panel shows,
        // otherwise the results area shows and the list stays hidden until results arrive.
        initListener();
        et_search.setText(title);
        refresh_layout.setRefreshFooter(new TSRefreshFooter(getContext()));
        refresh_layout.setOnRefreshLoadMoreListener(this);
        // Starts the first search with the keyword from the intent; if no presenter is set yet,
        // onRefresh does nothing.
        onRefresh(refresh_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        questionsAnswersAdapter = new QuestionsAnswersAdapter(getActivity(), questionsBeanList, title);
        questionsAnswersAdapter.setOnClickListiner(new QuestionsAnswersAdapter.OnClickListiner() {
            @Override
            public void playAudio(ImagesVideoAudioBean imagesVideoAudioBean) {

            }

            @Override
            public void playVideo(ImagesVideoAudioBean imagesVideoAudioBean) {
                // Clicks without a resource are ignored, so playUrl keeps its last value.
                if (imagesVideoAudioBean == null || imagesVideoAudioBean.getResource() == null) {
                    return;
                }
                playTitle = "";
                // The URL is saved so that fullVedio can reopen the same video full screen.
                playUrl = imagesVideoAudioBean.getResource().getUrl();
                filter_player_layout.setVisibility(View.VISIBLE);
                filter_player_layout.startPlayUrl(imagesVideoAudioBean.getResource().getUrl());
            }

            @Override
            public void lookBigImage(ImagesVideoAudioBean imagesVideoAudioBean) {

            }

            @Override
            public void clickZan(QuestionsAnswersBean questionsAnswersBean, int position) {
                questionsAnswersBean.isLiked();
            }

            @Override
            public void collectQA(QuestionsAnswersBean questionsAnswersBean, int position) {

            }
        });
        recyclerView.setAdapter(questionsAnswersAdapter);


    }


    /**
     * Does nothing while the app-wide network flag is false, so the no-network panel stays until a
     * tap comes while the network is up.
     */
    private void retryIfConnected(Void aVoid) {
        if (!AppApplication.isNetWorkState) {
            return;
        }
        ll_no_network.setVisibility(View.GONE);
        onRefresh(refresh_layout);
    }


    public void initListener() {
        // throttleFirst of 1 ms drops only taps that arrive within the same millisecond as an
        // earlier one.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> clearSearchAndExit(aVoid));
        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_search.setText("");
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the text also tells EventBus subscribers with tag QUESTIONCLEAR to drop
                // their results, and shows the empty-search panel in place of the results area.
                if (TextUtils.isEmpty(editable)) {
                    //自动清空后 条件为null，必须清空一次搜索结果
                    EventBus.getDefault().post("clear", "QUESTIONCLEAR");
                    iv_clear.setVisibility(View.INVISIBLE);
                    ll_no_search_content.setVisibility(View.VISIBLE);
                    ll_hint.setVisibility(View.GONE);
                    refresh_layout.setVisibility(View.GONE);
                } else {
                    iv_clear.setVisibility(View.VISIBLE);
                    ll_no_search_content.setVisibility(View.GONE);
                    ll_hint.setVisibility(View.GONE);
                    refresh_layout.setVisibility(View.VISIBLE);
                    // The list is hidden on any edit and becomes visible again only when a first
                    // page with results arrives in onSucessList.
                    recyclerView.setVisibility(View.GONE);

                }
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search action is handled and consumed; other actions return
                // false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String toTrim = et_search.getText().toString().trim();
                    if (!TextUtils.isEmpty(toTrim)) {
                        ll_searchanima.setVisibility(View.VISIBLE);
                        KeyboardUtils.hideSoftInput(getActivity());
                        // Trimmed text becomes the new keyword before onRefresh, so the request
                        // and the adapter both use it.
                        title = toTrim;
                        onRefresh(refresh_layout);
                        refresh_layout.setVisibility(View.VISIBLE);
                    } else {
                        // Blank input clears the keyword, shows a toast asking for search text,
                        // and hides the results area without sending a request.
                        title = null;
                        ToastUtil.showToast("请输入要搜索的内容");
                        refresh_layout.setVisibility(View.GONE);
                    }
                    return true;
                }
                return false;
            }
        });
        et_search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The search button is shown only while the field has focus; the null checks cover
                // focus changes that come before the button is bound.
                if (b) {
                    if (tv_bt_search != null) tv_bt_search.setVisibility(View.VISIBLE);
                } else {
                    if (tv_bt_search != null) tv_bt_search.setVisibility(View.GONE);
                }
            }
        });
        tv_bt_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does the same thing as the keyboard search action, so both entry points give the
                // same result.
                String toTrim = et_search.getText().toString().trim();
                if (!TextUtils.isEmpty(toTrim)) {
                    ll_searchanima.setVisibility(View.VISIBLE);
                    KeyboardUtils.hideSoftInput(getActivity());
                    title = toTrim;
                    onRefresh(refresh_layout);
                    refresh_layout.setVisibility(View.VISIBLE);
                } else {
                    title = null;
                    ToastUtil.showToast("请输入要搜索的内容");
                    refresh_layout.setVisibility(View.GONE);
                }
            }
        });
        RxView.clicks(tv_updata).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> retryIfConnected(aVoid));

    }

    /**
     * Tells QUESTIONCLEAR subscribers to clear before closing the activity, as clearing the text
     * field does.
     */
    private void clearSearchAndExit(Void aVoid) {
        EventBus.getDefault().post("clear", "QUESTIONCLEAR");
        getActivity().finish();

    }


    @Override
    public void setPresenter(SearchQuestionContract.Presenter presenter) {
        mPresenter = presenter;

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Calls that come before a presenter is set are dropped, and no request is sent.
        if (mPresenter == null) {
            return;
        }
        if (refresh_layout != null) {
            // A new search turns load-more back on, since an earlier empty page may have turned it
            // off.
            refresh_layout.setEnableLoadMore(true);
            offset = 0;
            mPresenter.getWenDaList(title, "" + limit, "" + offset);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (mPresenter == null) {
            return;
        }
        // The offset moves forward before the request, so a failure has to move it back. Example:
        // 0 to 3 to 6, and a failed request at 6 goes back to 3.
        offset += limit;
        mPresenter.getWenDaList(title, "" + limit, "" + offset);
    }


    @Override
    public void onErrors(String error) {
        // A reply that arrives while the view is not bound is ignored.
        if (refresh_layout == null) {
            return;
        }
        // Moves the offset back one page after a failed load-more; the guard keeps it from going
        // below 0, so a failed first page leaves it at 0.
        if (offset >= limit) {
            offset -= limit;
        }
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();

    }

    @Override
    public void onSucessList(List<QuestionsAnswersBean> questionsAnswersBeans) {
        if (refresh_layout == null) {
            return;
        }
        // Both indicators are stopped whatever kind of request this was, since the same callback
        // serves refresh and load-more.
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        ll_searchanima.setVisibility(View.GONE);
        // Offset 0 means a new search: results replace the list. An empty first page hides the
        // list and shows the no-results hint.
        if (offset == 0) {
            if (questionsAnswersBeans != null && questionsAnswersBeans.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                questionsBeanList.clear();
                questionsBeanList.addAll(questionsAnswersBeans);
                questionsAnswersAdapter.setKeybordStr(title);
                questionsAnswersAdapter.setData(questionsBeanList);
                ll_hint.setVisibility(View.GONE);
            } else {
                //搜索没有结果
                recyclerView.setVisibility(View.GONE);
                ll_hint.setVisibility(View.VISIBLE);
            }
        } else {
            // A later page with results is added to the end; an empty page turns load-more off
            // until the next refresh.
            if (questionsAnswersBeans != null && questionsAnswersBeans.size() > 0) {
                questionsBeanList.addAll(questionsAnswersBeans);
                questionsAnswersAdapter.setKeybordStr(title);
                questionsAnswersAdapter.setData(questionsBeanList);
            } else {
                refresh_layout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void playstart(int duration) {

    }

    @Override
    public void playingEnd(int playedProgress) {

    }

    @Override
    public void playLoading(int wastedProgress) {

    }

    @Override
    public void playLoadingEnd(int wastedProgress) {

    }

    /**
     * Resumes playback and shows the player controls when the player panel reports an event.
     */
    @Override
    public void playerEvt() {
        filter_player_layout.resume();
        filter_player_layout.showCtrl();
    }

    @Override
    public void playerPlay() {

    }

    @Override
    public void playerPause() {

    }

    @Override
    public void close() {

    }

    @Override
    public void fullVedio(int staue) {
        // Opens the saved URL full screen, with the mode value the player passed in.
        SheetMusicVideoActivity.startSheetMusicVideo(getActivity(), staue, playUrl, playTitle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player when the fragment is destroyed; the null check covers a view that
        // was never bound.
        if (filter_player_layout != null) {
            filter_player_layout.destory();
        }
    }
}
