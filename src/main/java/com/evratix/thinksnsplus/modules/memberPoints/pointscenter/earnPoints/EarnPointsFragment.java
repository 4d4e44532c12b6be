/*
 * Shows two task lists on the points center, a main list and an "other" list, each in its own
 * RecyclerView with its own adapter. initView injects the presenter through
 * DaggerEarnPointsComponent, sets up both adapters, and casts the host to PointsCenterActivity.
 * initData then requests both lists. Results arrive in updateDate and otherTask, and completion or
 * failure is reported to the static OnLoadingFinish listener given to getInstance. Tapping a main
 * task returns its type as the host activity's result and closes the host.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter.earnPoints;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.CydatraTaskBean;
import com.evratix.thinksnsplus.data.beans.vip.CydatraOtherTaskBean;
import com.evratix.thinksnsplus.modules.memberPoints.pointscenter.PointsCenterActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class EarnPointsFragment extends TSFragment<EarnPointsContract.Presenter>
  implements EarnPointsContract.View, TaskListAdapter.OnTaskListAdapterLitener,
  TaskOtherAdapter.OnTaskOtherAdapter {

    @BindView(R.id.ll_tasklist_container)
    public LinearLayout ll_tasklist_container;

    @BindView(R.id.rv_task)
    public RecyclerView mRvTask;

    @BindView(R.id.rv_other)
    public RecyclerView rv_other;


    @Inject
    public EarnPointsPresenter mPresenter;

    private List<CydatraTaskBean> mCydatraTaskBeans;
    private List<CydatraOtherTaskBean> otherTaskData;
    private TaskListAdapter mTaskAdapter;
    private TaskOtherAdapter otherAdapter;

    /**
     * Shared instance returned by getInstance. It is created on the first call and reused
     * afterwards.
     */
    private static EarnPointsFragment fragment;
    /**
     * Static, so each getInstance call replaces the listener that all later finished and error
     * calls reach.
     */
    private static OnLoadingFinish mOnLoadingFinish;
    private PointsCenterActivity activity;

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_earn_points;
    }

    /**
     * Only the first call creates a fragment; later calls return the same one and just swap the
     * listener.
     */
    public static EarnPointsFragment getInstance(OnLoadingFinish onLoadingFinish) {
        if (fragment == null) {
            fragment = new EarnPointsFragment();
        }
        mOnLoadingFinish = onLoadingFinish;
        return fragment;
    }

    /**
     * Both adapters start with empty lists; data arrives later through updateDate and otherTask.
     */
    private void initTaskAdapter() {
        mRvTask.setLayoutManager(new LinearLayoutManager(getContext()));
        mCydatraTaskBeans = new ArrayList<>();
        mTaskAdapter = new TaskListAdapter(getContext(), mCydatraTaskBeans);
        mTaskAdapter.setOnTaskListAdapterLitener(this);
        mRvTask.setAdapter(mTaskAdapter);

        rv_other.setLayoutManager(new LinearLayoutManager(getContext()));
        otherTaskData = new ArrayList<>();
        otherAdapter = new TaskOtherAdapter(getContext(), otherTaskData,this);
        rv_other.setAdapter(otherAdapter);
    }


    @Override
    public void initData() {
        super.initData();
        // Both lists are requested here. Of the two results, only updateDate reports finished to
        // the listener.
        mPresenter.refreshData();
        mPresenter.getOtherTask();
    }


    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // mPresenter is set only here, so it stays null until initView has run. The component
        // receives this fragment as the view through its module.
        DaggerEarnPointsComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .earnPointsPresenterModule(new EarnPointsPresenterModule(this))
                .build()
                .inject(this);
        initTaskAdapter();
        // This cast throws ClassCastException under any other host activity, and onTaskClick
        // depends on it.
        activity = (PointsCenterActivity) getActivity();
    }

    @Override
    public void onError() {
        // Forwards failures to whichever listener the last getInstance call set.
        mOnLoadingFinish.error();
    }


    @Override
    public void OnOtheraTaskClick(int position) {
    }

    @Override
    public void onTaskClick(String clickType) {
        // The clicked task type goes back as the "type" extra with RESULT_OK, and then the host
        // activity finishes.
        Intent intent = new Intent();
        intent.putExtra("type", clickType);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
        switch (clickType) {
            case "task:login":  //签到
                break;
            case "task:shares":  //分享
                break;
            case "task:feed-publish": // 发布动态
                break;
            case "task:likes":  //点赞
                break;
            case "task:follow-topic": // 关注话题
                break;
            case "task:comments":  //评论动态
                break;
            case "task:music_score-view": //查看乐谱
                break;
            case "task:commodity-comments"://评论商品--教务
                break;
            case "task:theme-discuss":    //参与主题讨论--教务
                break;
            case "task:knowledge-comments":// 评论知识讲堂--教务
                break;
        }
    }
    @Override
    public void otherTask(List<CydatraOtherTaskBean> otherTaskBeans) {
        // The field now points at the given list rather than the one built in initTaskAdapter.
        otherTaskData = otherTaskBeans;
        otherAdapter.setOtherTaskData(otherTaskData);
    }
    /**
     * 更新界面数据
     *
     * @param cydatraTaskBeans
     * @param isPull
     */
    @Override
    public void updateDate(@NotNull List<CydatraTaskBean> cydatraTaskBeans, boolean isPull) {
        // A null or empty list hides the whole task container. The list is still handed to the
        // adapter, and finished is still reported.
        if (cydatraTaskBeans == null || cydatraTaskBeans.size() == 0) {
            ll_tasklist_container.setVisibility(View.GONE);
        }
        // clear empties the list held before this call, which on the first call is the one given
        // to the adapter at setup. Only after that is the field pointed at the new list.
        mCydatraTaskBeans.clear();
        mCydatraTaskBeans = cydatraTaskBeans;
        mTaskAdapter.setTaskBeans(cydatraTaskBeans);
        mOnLoadingFinish.finished();
    }

    public interface OnLoadingFinish {
        void finished();

        void error();
    }
}
