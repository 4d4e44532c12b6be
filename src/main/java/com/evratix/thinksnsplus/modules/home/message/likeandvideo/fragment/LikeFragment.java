/*
 * Shows a paged list of like notifications. initView injects the presenter, builds the adapter
 * over mListDatas and starts an automatic refresh. onRefresh and onLoadMore set the page counter
 * and call netWork with type "like". The presenter answers through onSucess or onErrors, which
 * stop the refresh indicators and update the list, the empty-state hint and whether load-more is
 * enabled. Because the request and response handlers share the page field, each response is read
 * against whatever page number is current when it arrives. Tapping an item opens the post's detail
 * screen, or shows an instructions popup when the post is gone.
 */
package com.evratix.thinksnsplus.modules.home.message.likeandvideo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.baseproject.widget.popwindow.PayPopWindow;
import com.evratix.baseproject.widget.refresh.TSRefreshFooter;
import com.evratix.common.utils.TextViewUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserNoticeBean;
import com.evratix.thinksnsplus.data.beans.UserNoticeContainerBean;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.home.message.messagelike.MessageLikeAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LikeFragment extends TSFragment<LikeContract.Presenter>
        implements LikeContract.View, ViewPager.OnPageChangeListener,
        OnRefreshLoadMoreListener, TextViewUtils.OnSpanTextClickListener,
        MultiItemTypeAdapter.OnItemClickListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    /**
     * Set by LikeFragment_MembersInjector during the inject call in initView, and null before
     * that.
     */
    @Inject
    public LikePresenter mPresenter;
    private MessageLikeAdapter adapter;
    /**
     * Handed to the adapter's constructor. onItemClick also reads it by position, so its order has
     * to match the rows the adapter shows.
     */
    private List<UserNoticeBean> mListDatas;
    private int limit = 15;
    private int offset = 0;
    /**
     * One-based page number sent to the presenter. It is reset to 1 on refresh, incremented on
     * load-more, and reduced again in onErrors when a later page fails.
     */
    private int page = 1;
    private PayPopWindow mPayImagePopWindow;
    private ActionPopupWindow mInstructionsPopupWindow;
    @BindView(R.id.iv_hint)
    public ImageView iv_hint;
    @BindView(R.id.tv_hint)
    public TextView tv_hint;
    /**
     * mPayImagePopWindow must already have been built by initImageCenterPopWindow, because hide()
     * is called on it after the payment request is passed to the presenter.
     */
    private void payNoteAndHide(int type, long integration, int jfid, int pay_type, boolean isMember) {
        mPresenter.payNote(type, integration, jfid, pay_type, isMember);
        mPayImagePopWindow.hide();
    }

    private void hidePayPopWindow() {
        mPayImagePopWindow.hide();
    }

    private void hideInstructionsPopWindow(){
        mInstructionsPopupWindow.hide();
    }

    public static LikeFragment getInstance() {
        LikeFragment fragment = new LikeFragment();
        return fragment;
    }

    /**
     * Builds a new payment popup on every call, replacing the reference to the previous one, and
     * shows it at once. The description formats the str resource followed by the buy_pay_member
     * text, using jf and the presenter's gold name. The first button passes jf_type, jf, fid, uid
     * and isMember to payNoteAndHide, in that order.
     */
    private void initImageCenterPopWindow(int jf_type, int fid, long jf, int uid, int str, boolean isMember) {
        mPayImagePopWindow = PayPopWindow.builder()
                .with(getActivity())
                .isWrap(true)
                .isFocus(true)
                .isOutsideTouch(true)
                .buildLinksColor1(R.color.themeColor)
                .buildLinksColor2(R.color.important_for_content)
                .contentView(R.layout.ppw_for_center)
                .backgroundAlpha(0.8f)
                .buildDescrStr(String.format(getString(str) + getString(R.string.buy_pay_member), jf, mPresenter.getGoldName()))
                .buildLinksStr(getString(R.string.buy_pay_member))
                .buildTitleStr(getString(R.string.buy_pay))
                .buildItem1Str(getString(R.string.buy_pay_in))
                .buildItem2Str(getString(R.string.buy_pay_out))
                .buildMoneyStr(String.format(getString(R.string.buy_pay_integration), jf + ""))
                .buildCenterPopWindowItem1ClickListener(() -> payNoteAndHide(jf_type, jf, fid, uid, isMember))
                .buildCenterPopWindowItem2ClickListener(() -> hidePayPopWindow())
                .buildCenterPopWindowLinkClickListener(new PayPopWindow.CenterPopWindowLinkClickListener() {

                    @Override
                    public void onClicked() {

                    }

                    @Override
                    public void onLongClick() {

                    }
                })
                .build();
        mPayImagePopWindow.show();
    }

    /**
     * Passes only the post id, under the "source_id" key. getActivity() must be non-null, so this
     * works only while the fragment is attached.
     */
    private void toDetail(DynamicDetailBean data) {
        Bundle bundle = new Bundle();
        bundle.putLong("source_id", data.getId());
        Intent intent = new Intent(getActivity(), DynamicDetailActivity.class);
        intent.putExtras(bundle);
        getActivity().startActivity(intent);
    }

    /**
     * The first call builds the popup with its title, cancel button and listener. Later calls
     * rebuild it from the existing popup's newBuilder(), changing only the description text.
     */
    public void initInstructionsPop(int str) {
        if (mInstructionsPopupWindow != null) {
            mInstructionsPopupWindow = mInstructionsPopupWindow.newBuilder().desStr(getString(str)).build();
            mInstructionsPopupWindow.show();
        } else {
            mInstructionsPopupWindow = ActionPopupWindow.builder().item1Str(getString(R.string.instructions))
                    .desStr(getString(str))
                    .bottomStr(getString(R.string.cancel))
                    .isOutsideTouch(true)
                    .isFocus(true)
                    .backgroundAlpha(0.8f)
                    .with(getActivity())
                    .bottomClickListener(() -> hideInstructionsPopWindow())
                    .build();
            mInstructionsPopupWindow.show();
        }

    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Injection happens before the adapter is built and before autoRefresh, because
        // getStartPosition and the refresh callback both use mPresenter.
        DaggerLikeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .likePresenterModule(new LikePresenterModule(this))
                .build().inject(this);
        mListDatas = new ArrayList<>();
        // getStartPosition falls back to 10 when the system config or its feed section is missing.
        // Otherwise it returns the configured feed limit; a feed limit of 20, for example, gives
        // 20.
        adapter = new MessageLikeAdapter(getActivity(), R.layout.item_message_like_list, mListDatas) {
            @Override
            public int getStartPosition() {
                if (mPresenter.getSystemConfigBean() == null) {
                    return 10;
                }
                if (mPresenter.getSystemConfigBean().getFeed() == null) {
                    return 10;
                }
                return mPresenter.getSystemConfigBean().getFeed().getLimit();
            }
        };
        adapter.setOnSpanTextClickListener(this);
        adapter.setOnItemClickListener(this);
        refresh_layout.setRefreshFooter(new TSRefreshFooter(getContext()));
        refresh_layout.setOnRefreshLoadMoreListener(this);//添加上下拉加载更多事件监听器
        refresh_layout.setOnRefreshListener(this);
        // autoRefresh leads to onRefresh, which requests page 1. Load-more is switched off right
        // afterwards and turned back on only when page 1 arrives in onSucess, so page 2 cannot be
        // requested before the first page loads.
        refresh_layout.autoRefresh();
        refresh_layout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));//设置RecyclerView LayoutManager为 LinearLayoutManager
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override

    public int getBodyLayoutId() {
        return R.layout.fragment_like;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // position indexes mListDatas directly. A null feed means the post no longer exists, so
        // the deleted-post notice is shown instead of opening the detail screen.
        if (mListDatas.get(position).getData().getFeed() == null) {
            initInstructionsPop(R.string.review_dynamic_deleted);
        } else {
            toDetail(mListDatas.get(position).getData().getFeed());
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * The page number goes up before the request is sent. For example, page 1 becomes 2, "2" is
     * requested, and a failure moves it back to 1 in onErrors.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        mPresenter.netWork("like", page + "");
    }

    /**
     * Always requests page 1; onSucess then sees page == 1 and replaces the list instead of
     * appending to it.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        mPresenter.netWork("like", page + "");
    }

    @Override
    public void onPageSelected(int i) {

    }

    /**
     * Both indicators are stopped whichever one was running, because the same callback serves both
     * refresh and load-more.
     */
    @Override
    public void onSucess(UserNoticeContainerBean bean) {
        closeLoadingView();
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        // On page 1 the old rows are cleared and load-more is re-enabled. An empty or missing
        // result hides the list and shows the hint text instead.
        if (page == 1) {
            mListDatas.clear();
            refresh_layout.setEnableLoadMore(true);
            if (bean.getData() != null && bean.getData().size()>0) {
                mListDatas.addAll(bean.getData());
                adapter.dataAdd(bean.getData());
                recyclerView.setVisibility(View.VISIBLE);
                tv_hint.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                tv_hint.setVisibility(View.VISIBLE);
            }
        }else {
            // On later pages, an empty or missing result turns load-more off to mark the end of
            // the list. The page counter stays at that number: if page 3 comes back empty, page
            // stays 3 until the next refresh resets it.
            if (bean.getData() != null&& bean.getData().size()>0) {
                mListDatas.addAll(bean.getData());
                adapter.dataAdd(bean.getData());
            } else {
                refresh_layout.setEnableLoadMore(false);
            }
        }
    }

    /**
     * Only a failed load-more rolls the counter back, so the next load-more asks for the same page
     * again. A failed refresh leaves page at 1.
     */
    @Override
    public void onErrors(String code) {
        closeLoadingView();
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Only span type 0 is handled, and it shows the "completing" message; every other type is
     * ignored.
     */
    @Override
    public void setSpanText(int position, int type, long id, TextView mEcbComment, boolean isNeedLogin) {
        if (type==0){
            showSnackErrorMessage(getString(R.string.completing));
        }
    }

}
