/*
 * Earn-coins fragment with a seven-column sign-in grid, the user's invite code with a copy button,
 * and a task list. It runs either inside its own activity, which sets the presenter before
 * onCreate, or as a tab of CoinsFragment, where it builds its own Dagger component and has no
 * toolbar. initData shows a task list passed in the arguments if there is one, otherwise asks the
 * presenter; it requests sign-in info in both cases. Pull-to-refresh reloads both, and balance
 * changes go to a parent CoinsFragment only.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.data.beans.CydatraTaskBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.wallet.coins.v2.CoinsFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 赚金币：签到、邀请码、任务列表；单独打开或作为金币页的一个 tab
 */
public class CoinsObtainRuleFragment extends TSFragment<CoinsObtainRuleContract.Persenter>
        implements CoinsObtainRuleContract.View {

    /**
     * Arguments key for a parcelable ArrayList of tasks. When it is present, initData shows that
     * list directly and makes no first task request.
     */
    public static final String BUNDLE_TASK_LIST = "bundle_task_list";

    @BindView(R.id.refreshlayout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.ll_top_container)
    public LinearLayout mLlTopContainer;
    @BindView(R.id.v_line_top)
    public View mVlineTop;
    @BindView(R.id.tv_invite_desc)
    public TextView mTvInviteDesc;
    /**
     * This id and the bottom container's id come from a different R class than the other bound
     * views.
     */
    @BindView(com.jalsaren.mp.R.id.tv_invite_code)
    public TextView mTvInviteCode;
    @BindView(R.id.tv_copy)
    public TextView mTvCopy;
    @BindView(R.id.tv_copy_image)
    public TextView mTvCopyImage;
    @BindView(R.id.tv_look_invite_count)
    public TextView mTvLookInviteCount;
    @BindView(R.id.ll_tasklist_container)
    public LinearLayout mLlTaskListContainer;
    @BindView(R.id.txt_task_title)
    public TextView mTxtTaskTitle;
    @BindView(R.id.txt_like_title)
    public TextView mTxtLikeTitle;
    @BindView(R.id.tv_passive_like_dec)
    public TextView mTvPassiveLikeDec;
    @BindView(R.id.tv_look_like_count)
    public TextView mTvLookLikeCount;
    @BindView(R.id.tv_look_reward_count)
    public TextView mTvLookRewardCount;
    @BindView(R.id.rv_task)
    public RecyclerView mRvTask;
    @BindView(R.id.ll_be_liked_container)
    public View mLlBeLikedContainer;
    @BindView(R.id.v_line_beliked)
    public View mVLineBeliked;
    @BindView(R.id.tv_passive_reward_dec)
    public TextView mTvPassiveRewardDec;
    /**
     * Hidden in initView; only showBottomView makes it visible again.
     */
    @BindView(com.jalsaren.mp.R.id.ll_bottom_container)
    public View ll_bottom_container;
    @BindView(R.id.ll_checkin)
    public View mLlCheckin;
    @BindView(R.id.v_line_checkin)
    public View vLineCheckin;
    @BindView(R.id.rv_checkin_list)
    public RecyclerView mRvCheckInList;
    @BindView(R.id.bt_checkin)
    public TextView mBtCheckin;

    /**
     * 作为金币页的 tab 时自己注入
     */
    @Inject
    public CoinsObtainRulePresenter mCoinsObtainRulePresenter;

    /**
     * The adapters hold these same list objects, so updates clear and refill them in place and
     * then call notifyDataSetChanged; replacing the reference would detach the adapters.
     */
    private final List<CydatraTaskBean> mTaskList = new ArrayList<>();
    private final List<CheckInBean.CheckInListBean> mCheckInList = new ArrayList<>();
    private TaskRuleAdapter mTaskRuleAdapter;
    private CommonAdapter<CheckInBean.CheckInListBean> mCheckInAdapter;
    /**
     * May stay null; the view-invites click then does nothing.
     */
    private InvitedViewListener mInvitedViewListener;

    public static CoinsObtainRuleFragment newInstance(Bundle bundle) {
        CoinsObtainRuleFragment fragment = new CoinsObtainRuleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * “查看邀请”点击
     */
    public void setInvitedViewListener(InvitedViewListener invitedViewListener) {
        // Can be set at any time; the click handler reads the field on each click.
        mInvitedViewListener = invitedViewListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 由 CoinsObtainRuleActivity 打开时 presenter 已由 activity 设置
        if (mPresenter == null) {
            DaggerCoinsObtainRuleComponent
                    .builder()
                    .appComponent(AppApplication.AppComponentHolder.getComponent())
                    .coinsObtainRulePresenterModule(new CoinsObtainRulePresenterModule(this))
                    .build()
                    .inject(this);
        }
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_coins_obtain_rule;
    }

    @Override
    public boolean showToolbar() {
        // True only when the fragment is not nested, for example when its own activity hosts it;
        // as a tab it shows no toolbar.
        return getParentFragment() == null;
    }

    @Override
    public String setCenterTitle() {
        // Reads the gold name from mPresenter, so the presenter must already be set when the title
        // is built.
        return getString(R.string.erarn_gold_raiders_fromat, mPresenter.getGoldName());
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        ll_bottom_container.setVisibility(View.GONE);

        mRvTask.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is turned off so the task list scrolls with the outer refresh layout
        // instead of scrolling on its own.
        mRvTask.setNestedScrollingEnabled(false);
        mTaskRuleAdapter = new TaskRuleAdapter(getContext(), R.layout.item_coins_task_rule, mTaskList, mPresenter.getGoldName());
        mTaskRuleAdapter.setWarnClickListener(() -> showMessage(getString(R.string.coins_rule_comment_warn)));
        mRvTask.setAdapter(mTaskRuleAdapter);

        // Seven columns, so a seven-entry sign list fills exactly one row and more entries wrap to
        // the next.
        mRvCheckInList.setLayoutManager(new GridLayoutManager(getContext(), 7));
        mRvCheckInList.setNestedScrollingEnabled(false);
        mCheckInAdapter = new CommonAdapter<CheckInBean.CheckInListBean>(getContext(), R.layout.item_checkin_gold, mCheckInList) {
            @Override
            public void convert(ViewHolder holder, CheckInBean.CheckInListBean checkInListBean, int position) {
                // An entry with get_integral 5 shows "+5".
                holder.setText(R.id.tv_gold, "+" + checkInListBean.getGet_integral());
                holder.setText(R.id.tv_day, getString(R.string.coins_checkin_day_format, checkInListBean.getDay()));
                // The selected state marks days already signed.
                holder.getView(R.id.fl_gold_container).setSelected(checkInListBean.isIs_sign());
            }
        };
        mRvCheckInList.setAdapter(mCheckInAdapter);

        // The invite code is read once here. Pull-to-refresh does not update it, and a null user
        // would throw.
        UserInfoBean userInfoBean = mPresenter.getCurrenUserInfo();
        mTvInviteCode.setText(userInfoBean.getInvite_code());

        // A refresh reloads both tasks and sign-in info; updateDate or showBottomView stops the
        // refresh animation.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.refreshData();
            mPresenter.getCheckInInfo();
        });
        // throttleFirst keeps only the first click in each one-second window, so a quick double
        // tap sends a single sign-in request.
        RxView.clicks(mBtCheckin).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> mPresenter.checkin());
        RxView.clicks(mTvCopy).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> copyInviteCode());
        // The listener is read when the click arrives, so one set after initView still receives
        // it.
        RxView.clicks(mTvLookInviteCount).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (mInvitedViewListener != null) {
                        mInvitedViewListener.onInvitedViewClick();
                    }
                });
    }

    @Override
    public void initData() {
        super.initData();
        // With no arguments, or no list under the key, taskList is null and the presenter loads
        // the tasks.
        ArrayList<CydatraTaskBean> taskList = getArguments() == null ? null
                : getArguments().getParcelableArrayList(BUNDLE_TASK_LIST);
        if (taskList != null) {
            // A passed list is shown without animation, and the bottom area appears at once
            // because no request is pending.
            updateDate(taskList, false);
            showBottomView();
        } else {
            mPresenter.refreshData();
        }
        // Runs in both branches, so the sign-in grid always loads.
        mPresenter.getCheckInInfo();
    }

    private void copyInviteCode() {
        ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies whatever the invite code view shows at that moment, with no clip label.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, mTvInviteCode.getText()));
        showSnackSuccessMessage(getString(R.string.my_code_copy_success));
    }

    @Override
    public void updateCheckInInfo(CheckInBean data) {
        // The grid is cleared first; a null sign list leaves it empty rather than showing old
        // days.
        mCheckInList.clear();
        if (data.getSignList() != null) {
            mCheckInList.addAll(data.getSignList());
        }
        mCheckInAdapter.notifyDataSetChanged();
        // Once today is signed, the button is disabled and its text changes to the done string;
        // otherwise it stays clickable.
        mBtCheckin.setEnabled(!data.isIs_sign());
        mBtCheckin.setText(data.isIs_sign() ? R.string.coins_checkin_done : R.string.coins_checkin);
    }

    @Override
    public void checkinSuccess(CheckInBean data) {
        showSnackSuccessMessage(getString(R.string.coins_checkin_success_format, data.getGet_integral(), mPresenter.getGoldName()));
        // Fetches sign-in info again so the grid selection and the button reflect the new sign-in.
        mPresenter.getCheckInInfo();
    }

    @Override
    public void updateUserBalance(long balance) {
        // Only a parent CoinsFragment receives the balance; when hosted by its own activity the
        // value is dropped.
        if (getParentFragment() instanceof CoinsFragment) {
            ((CoinsFragment) getParentFragment()).updateBalance(balance);
        }
    }

    @Override
    public void updateDate(List<CydatraTaskBean> data, boolean isNeedAnimation) {
        // Stops the refresh animation first, so a refresh ends even when data is null. A null list
        // leaves the task list empty.
        mSmartRefreshLayout.finishRefresh();
        mTaskList.clear();
        if (data != null) {
            mTaskList.addAll(data);
        }
        mTaskRuleAdapter.notifyDataSetChanged();
    }

    @Override
    public void showBottomView() {
        mSmartRefreshLayout.finishRefresh();
        // Stops any refresh animation and shows the bottom container that initView hid.
        ll_bottom_container.setVisibility(View.VISIBLE);
    }

    /**
     * 点击查看邀请的用户
     */
    public interface InvitedViewListener {
        void onInvitedViewClick();
    }
}
