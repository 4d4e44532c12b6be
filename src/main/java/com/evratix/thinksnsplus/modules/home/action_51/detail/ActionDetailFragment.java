/*
 * Shows one activity's details and ranking list, and reacts to the join button. A caller builds
 * the fragment with newInseteans, which packs the activity and the ranking into arguments.
 * initView injects the presenter, reads those arguments back, attaches an empty ranking adapter,
 * then calls initViewStatus and initListener in that order. initViewStatus sets visibility,
 * background, button state and texts from actionData and RankingData, and setActionData reruns it
 * after replacing actionData. The click handler picks its action from the activity type string.
 */
package com.evratix.thinksnsplus.modules.home.action_51.detail;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.Action51Bean;
import com.evratix.thinksnsplus.data.beans.ActionRankingBean;
import com.evratix.thinksnsplus.modules.home.mine.mycode.MyCodeActivity;
import com.evratix.thinksnsplus.modules.webview.H5PageActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 51活动详情
 */
public class ActionDetailFragment extends TSFragment<ActionDetailContract.Presenter> implements ActionDetailContract.View {
    @Inject
    public ActionDetailPresenter mpresenter;
    @BindView(R.id.status_btn)
    public ImageView status_btn;
    @BindView(R.id.ranking_ll)
    public LinearLayout ranking_ll;
    @BindView(R.id.ranking_rv)
    public RecyclerView ranking_rv;
    @BindView(R.id.no_ranking_tv)
    public TextView no_ranking_tv;
    @BindView(R.id.action_title_tv)
    public TextView action_title_tv;
    @BindView(R.id.action_rule_tv)
    public TextView action_rule_tv;
    @BindView(R.id.action_rule_title_tv)
    public TextView action_rule_title_tv;
    @BindView(R.id.action_time_title_tv)
    public TextView action_time_title_tv;
    @BindView(R.id.action_time_tv)
    public TextView action_time_tv;
    @BindView(R.id.action_award_title_tv)
    public TextView action_award_title_tv;
    @BindView(R.id.action_award_tv)
    public TextView action_award_tv;
    @BindView(R.id.ranking_fl)
    public FrameLayout ranking_fl;

    /**
     * Ranking rows read from the "rankingData" argument; stays null when the fragment has no
     * arguments.
     */
    private List<ActionRankingBean> RankingData;

    /**
     * Activity being shown, read from the "actionData" argument and replaceable through
     * setActionData; the click handler reads it again on every tap.
     */
    public Action51Bean.EventListDTO actionData;

    /**
     * Created in initView with an empty list, and filled by initViewStatus only when ranking rows
     * exist.
     */
    private RankingAdapter rankingAdapter;


    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseInputCommentView() {
        return true;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    /**
     * Content layout inflated by the base fragment; it must contain every view bound above.
     */
    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_action_detail;
    }


    /**
     * Creates a fragment with no arguments, so actionData and RankingData stay null and
     * initViewStatus shows the empty-ranking state with the ranking frame hidden.
     */
    public static ActionDetailFragment getInstance() {
        return new ActionDetailFragment();
    }

    /**
     * The keys "actionData" and "rankingData" must match the ones read in initView; the ranking
     * list goes into the bundle as an ArrayList of Parcelable items.
     */
    public static ActionDetailFragment newInseteans(Action51Bean.EventListDTO actionData,List<ActionRankingBean> RankingData) {
        Bundle args = new Bundle();
        args.putParcelable("actionData", actionData);
        args.putParcelableArrayList("rankingData", (ArrayList<? extends Parcelable>) RankingData);
        ActionDetailFragment fragment = new ActionDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Passes this fragment as the contract View, so the presenter injected into mpresenter is
        // bound to this instance; each call builds a new component and a new presenter.
        DaggerActionDetailComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .actionDetailPresenterModule(new ActionDetailPresenterModule((this)))
                .build()
                .inject(this);
        // Arguments are read after injection but before the adapter and view status are set up,
        // because initViewStatus depends on both fields.
        if (getArguments() != null) {
            actionData = getArguments().getParcelable("actionData");
            RankingData = getArguments().getParcelableArrayList("rankingData");
        }

        ranking_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts empty; the adapter is attached before initViewStatus so that call can push rows
        // into it.
        rankingAdapter = new RankingAdapter(getContext(), new ArrayList<ActionRankingBean>());
        ranking_rv.setAdapter(rankingAdapter);
        initViewStatus();
        initListener();
    }


    /**
     * Returns the root view's measured height, which is zero until a layout pass has measured it.
     */
    public int getFragmentHeight() {
        return getView().getMeasuredHeight();
    }

    /**
     * Needs the bound views and the rankingAdapter from initView, so setActionData must not run
     * before initView. Example: statistics_status 1 with three ranking rows shows the ranking
     * frame, the list and background 2, and hides the empty text; with no rows it shows background
     * 1 and the empty text instead.
     */
    public void initViewStatus() {
        if (actionData != null && actionData.getStatistics_status() == 1) {
            ranking_fl.setVisibility(View.VISIBLE);
        } else {
            ranking_fl.setVisibility(View.GONE);
        }
        if (RankingData != null && RankingData.size() > 0) {
            ranking_rv.setVisibility(View.VISIBLE);
            ranking_ll.setBackgroundResource(R.mipmap.bg_item_action51_2);
            no_ranking_tv.setVisibility(View.GONE);
            rankingAdapter.setData(RankingData);
        } else {
            ranking_ll.setBackgroundResource(R.mipmap.bg_item_action51_1);
            ranking_rv.setVisibility(View.GONE);
            no_ranking_tv.setVisibility(View.VISIBLE);
        }
        if (actionData != null) {
            // Status 0 and status 2 disable the button, each with its own image, and status 1
            // enables it; any other value leaves the button as it was.
            switch (actionData.getStatus()) {
                case 0:
                    status_btn.setEnabled(false);
                    status_btn.setImageResource(R.mipmap.icon_action_now_join2);
                    break;
                case 1:
                    status_btn.setEnabled(true);
                    status_btn.setImageResource(R.mipmap.icon_action_now_join);
                    break;
                case 2:
                    status_btn.setEnabled(false);
                    status_btn.setImageResource(R.mipmap.icon_action_now_join3);
                    break;
            }

            action_title_tv.setText(actionData.getInfo().getTitle());

            // Entry 0 fills the rule views and entry 1 the time views; every later entry writes to
            // the award views, so with five entries the award views end up showing entry 4. Views
            // for missing entries keep their layout visibility.
            List<Action51Bean.EventListDTO.InfoDTO.ContentDTO> content = actionData.getInfo().getContent();
            for (int i = 0; i < content.size(); i++) {
                if (i == 0) {
                    action_rule_title_tv.setVisibility(View.VISIBLE);
                    action_rule_title_tv.setText(content.get(i).getTitle());
                    action_rule_tv.setVisibility(View.VISIBLE);
                    action_rule_tv.setText(content.get(i).getInfo());
                } else if (i == 1) {
                    action_time_title_tv.setVisibility(View.VISIBLE);
                    action_time_title_tv.setText(content.get(i).getTitle());
                    action_time_tv.setVisibility(View.VISIBLE);
                    action_time_tv.setText(content.get(i).getInfo());
                } else {
                    action_award_title_tv.setVisibility(View.VISIBLE);
                    action_award_title_tv.setText(content.get(i).getTitle());
                    action_award_tv.setVisibility(View.VISIBLE);
                    action_award_tv.setText(content.get(i).getInfo());
                }
            }
        }
    }

    /**
     * throttleFirst passes the first tap in each one-second window and drops the rest, so a quick
     * double tap starts the action once. Types other than the four listed do nothing.
     */
    public void initListener() {
        // 立即参加
        RxView.clicks(status_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (actionData.getType().equals("feed")) {
                    // For "feed", the host activity returns RESULT_OK to its caller and closes.
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                } else if (actionData.getType().equals("invite")) {
                    MyCodeActivity.startMyCode(getContext());
                } else if (actionData.getType().equals("feedback")) {
                    H5PageActivity.startH5Page(requireActivity(), AppApplication.getmCurrentLoginAuth().getToken(), ApiConfig.H5_FEEDBACK, "反馈建议");
                } else if (actionData.getType().equals("dbf")) {
                    // The "dbf" page gets the login token both as an argument and appended to the
                    // URL as a token query parameter.
                    H5PageActivity.startH5Page(requireActivity(), AppApplication.getmCurrentLoginAuth().getToken(), ApiConfig.H5_ACTION_DUANWU + "?token=" + AppApplication.getmCurrentLoginAuth().getToken(), "端午节答题抽奖活动");
                }
            }
        });

    }

    /**
     * Replaces the shown activity and redraws; RankingData is kept and pushed into the adapter
     * again.
     */
    public void setActionData(Action51Bean.EventListDTO actionData) {
        this.actionData = actionData;
        initViewStatus();
    }

}
