/*
 * Shows a bottom sheet of the users the current user invited, with the reward total and a tip
 * about invite rewards. Dependencies are injected in onCreate. initView builds the tip text,
 * attaches the sheet behaviour to the sheet layout and wires the close and view-all clicks.
 * initData asks the presenter for the invited users and expands the sheet, and the presenter
 * answers through showInvitedUsers, which fills a five-column grid through the list base class and
 * updates the counts. show and hideSheet toggle the backdrop container and the sheet state
 * together.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.invited;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.utils.recycleviewdecoration.CircleGridDecoration;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.InvitedBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.wallet.coins.invited.list.InvitedUserListActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.utils.ShopUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class InvitedUsersFragment extends TSListFragment<InvitedUsersContract.Presenter, UserInfoBean>
        implements InvitedUsersContract.View {

    @BindView(R.id.fl_container)
    public FrameLayout mFlContainer;
    @BindView(R.id.tv_unit)
    public TextView mTvUnit;
    @BindView(R.id.txt_tips)
    public TextView mTvTips;
    @BindView(R.id.id_comment)//底部弹窗
    public RelativeLayout mRelativeLayout;
    @BindView(com.evratix.thinksnsplus.R.id.tv_invited_score)//奖励多少金币或积分
    public TextView mTvInvitedScore;
    @BindView(com.evratix.thinksnsplus.R.id.tv_total_count)//邀请到多少人的总数量
    public TextView mTvTotalCount;
    @BindView(com.evratix.thinksnsplus.R.id.tv_total_all)//查看全部那个view
    public View mTvTotalAll;
    @BindView(R.id.ll_list_container)
    public View ll_list_container;
    @BindView(R.id.iv_cancle)
    public ImageView mIvCancle;

    @Inject
    public InvitedUsersPresenter usersPresenter;

    /**
     * Created in initView from mRelativeLayout; show and hideSheet call into it, so they depend on
     * initView having already run.
     */
    public BottomSheetBehavior<RelativeLayout> bottomSheetBehavior;
    /**
     * Set by the host through setBottomSheetCallback and passed to addBottomSheetCallback in
     * initView, so it only takes effect if it is set before the view is created.
     */
    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback;

    /**
     * Picks one of four tip templates from the inviter and invitee reward settings, fills in the
     * amount and the currency name, then wraps the result in the general tips string; it reads the
     * presenter's config, so the presenter must be ready when initView runs.
     */
    private void updateTipsText() {
        String formatStr = "";
        mSystemConfigBean = mPresenter.getSystemConfigBean();
        int inviter_score = mSystemConfigBean.getInvite().getInviter_score();
        int invitee_score = mSystemConfigBean.getInvite().getInvitee_score();
        // Example: inviter 0 and invitee 10 takes the second branch and formats the invited
        // template with 10; inviter 5 and invitee 3 takes the last branch, which fills in both
        // amounts. With both at zero the invited template gets 0. Negative values match no branch,
        // so formatStr stays empty.
        if (inviter_score == 0 && invitee_score == 0) {
            // 0 0
            formatStr = String.format(getString(R.string.invite_pop_desc_invited), inviter_score, mPresenter.getGoldName());
        } else if (inviter_score == 0 && invitee_score > 0) {
            //0 1
            formatStr = String.format(getString(R.string.invite_pop_desc_invited), invitee_score, mPresenter.getGoldName());
        } else if (inviter_score > 0 && invitee_score == 0) {
            // 1 0
            formatStr = String.format(getString(R.string.invite_pop_desc_invitee), inviter_score, mPresenter.getGoldName());
        } else if (inviter_score > 0 && invitee_score > 0 && inviter_score == invitee_score) {
            // 1 1
            formatStr = String.format(getString(R.string.invite_pop_desc_same), inviter_score, mPresenter.getGoldName());
        } else if (inviter_score > 0 && invitee_score > 0 && inviter_score != invitee_score) {
            // 1 2
            formatStr = String.format(getString(R.string.invite_pop_desc_def), inviter_score, mPresenter.getGoldName(),
                    invitee_score, mPresenter.getGoldName());
        }
        String format = String.format(getString(R.string.invited_users_tips), formatStr);

        mTvTips.setText(format);//设置底部提示的文字
    }

    public void setBottomSheetCallback(BottomSheetBehavior.BottomSheetCallback bottomSheetCallback) {
        this.bottomSheetCallback = bottomSheetCallback;
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Binds mListDatas, the list the base class fills from onNetResponseSuccess; each cell
        // shows the user's name and avatar with the verify badge hidden.
        return new CommonAdapter<UserInfoBean>(getContext(), com.evratix.thinksnsplus.R.layout.item_invited_user, mListDatas) {
            @Override
            public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, final UserInfoBean userInfoBean, int position) {
                holder.getTextView(com.jalsaren.mp.R.id.tv_user_name).setText(userInfoBean.getName());
                UserAvatarView viewById = holder.getView(com.jalsaren.mp.R.id.iv_user_portrait);
                ImageUtils.loadUserHead(userInfoBean, viewById, false);
                viewById.setVerifyVisible(View.GONE);
                // A click subscription is made on each bind, throttled to one click per second,
                // and opens that user's personal page.
                RxView.clicks(holder.getConvertView()).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> onUserInfoClick(userInfoBean));
            }
        };
    }


    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        int padding = getResources().getDimensionPixelOffset(com.evratix.thinksnsplus.R.dimen.spacing_mid);
        return new CircleGridDecoration(padding, 0, padding, 0, false);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Five cells per row.
        return new GridLayoutManager(getContext(), 5);
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_invited_userlist;
    }

    @Override
    public boolean isRefreshEnable() {
        // Pull-to-refresh and paging are both off, so the list is loaded once from initData.
        return false;
    }

    @Override
    public boolean isLoadingMoreEnable() {
        return false;
    }

    @Override
    public boolean setUseShadowView() {
        return true;
    }

    @Override
    public void initData() {
        // Starts the load, whose result comes back through showInvitedUsers; show() then expands
        // the sheet at once, before the data arrives.
        mPresenter.getInvitedUsers();
        show();
    }

    @Override
    public boolean showNoMoreData() {
        return false;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean userActivityDispatchTouchEvent() {
        return false;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The grid sits inside the sheet, so nested scrolling is turned off to let the sheet
        // handle the drag.
        mRvList.setNestedScrollingEnabled(false);
        updateTipsText();

        bottomSheetBehavior = BottomSheetBehavior.from(mRelativeLayout);
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback);

        // Both the close icon and the container behind the sheet dismiss it.
        RxView.clicks(mIvCancle).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> hideSheet());
        RxView.clicks(mFlContainer).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> hideSheet());

        // Opens the full invited list in its own activity; showInvitedUsers makes this entry
        // visible only when the count is above 15.
        RxView.clicks(mTvTotalAll).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            Intent intent = new Intent(mActivity, InvitedUserListActivity.class);
            startActivity(intent);
        });
    }

    /**
     * Hides the backdrop container first, then moves the sheet to the hidden state.
     */
    public void hideSheet() {
        hideContainer();
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate and before the view is built, so usersPresenter is
        // set by the time showInvitedUsers reads it.
        injectDependencies();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onShadowViewClick() {
        super.onShadowViewClick();
        showCommentView(false);
    }

    public void onUserInfoClick(UserInfoBean userInfoBean) {
        PersonalCenterFragment.startToPersonalCenter(getContext(),userInfoBean);
    }

    public void hideContainer() {
        mFlContainer.setVisibility(View.GONE);
    }

    public void injectDependencies() {
        DaggerInvitedUsersComponent.builder().appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .invitedUsersPresenterModule(new InvitedUsersPresenterModule(this)).build()
                .inject(this);
    }

    public void show() {
        showContainer();
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public void showContainer() {
        mFlContainer.setVisibility(View.VISIBLE);
    }

    /**
     * 弹窗完全展开时盖上阴影，收起时去掉
     */
    public void showShadow() {
        mVShadow.setVisibility(View.VISIBLE);
    }

    public void hideShadow() {
        mVShadow.setVisibility(View.GONE);
    }

    @Override
    public int setEmptView() {
        // Restyles the empty view: the image is hidden, the error text is stretched over the whole
        // area, centred horizontally at the top and pushed down by the dimen padding.
        mEmptyView.hideImageContainer();
        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) mEmptyView.getTvError().getLayoutParams();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mEmptyView.getTvError().setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        mEmptyView.getTvError().setPadding(20, getResources().getDimensionPixelOffset(R.dimen.invite_users_emptyview_padding_top), 20, 0);
        return 0;
    }

    @Override
    public String setEmptViewErrorMsg() {
        // The empty message includes the currency name from the presenter.
        return getString(R.string.invited_empty_str, mPresenter.getGoldName());
    }

    @Override
    public void showInvitedUsers(InvitedBean invitedBean) {
        CharSequence totalCountStr;
        // A null result is shown as an empty list with a zero score and a zero count; mTvTotalAll
        // keeps whatever visibility it already had.
        if (invitedBean == null) {
            onNetResponseSuccess(null, false);
            mTvInvitedScore.setText(0 + "");
            totalCountStr = ShopUtils.getColorText(getString(R.string.invited_total_count, 0), R.color.colorW1, R.color.colorW3);
        } else {
            // more than 15 invited users shows the "view all" entry
            boolean isMoreTotalCount = invitedBean.getUsers_count() > 15;
            // Example: a count of 16 picks invited_total_count2 and shows the view-all entry,
            // while exactly 15 picks invited_total_count and hides it.
            onNetResponseSuccess(invitedBean.getUsers(), false);
            mTvInvitedScore.setText(invitedBean.getScores_count() + "");
            totalCountStr = ShopUtils.getColorText(getString(isMoreTotalCount ? R.string.invited_total_count2 : R.string.invited_total_count, invitedBean.getUsers_count()), R.color.colorW1, R.color.colorW3);
            mTvTotalAll.setVisibility(isMoreTotalCount ? View.VISIBLE : View.GONE);
        }
        mTvTotalCount.setText(totalCountStr);
        // The unit label uses the currency name from the injected usersPresenter.
        mTvUnit.setText(usersPresenter.getGoldName());
        mRefreshlayout.setEnableHeaderTranslationContent(false);// 不推动 RefreshHeader 的移动
        mRefreshlayout.setEnableFooterTranslationContent(false);// 不推动 RefreshFooter 的移动

    }

    /**
     * Factory that attaches the given bundle as arguments; the fragment code shown here reads none
     * of them.
     */
    public static InvitedUsersFragment newInstance(Bundle bundle) {
        InvitedUsersFragment fragment = new InvitedUsersFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


}
