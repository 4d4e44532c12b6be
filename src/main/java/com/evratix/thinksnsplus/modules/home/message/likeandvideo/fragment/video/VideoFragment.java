/*
 * Shows a paged list of like notices from the presenter, opens the related feed detail when an
 * item is tapped, and plays videos posted over the event bus in an inline player. initView injects
 * the presenter, registers on the event bus, wires the adapter and refresh layout, then starts an
 * automatic refresh. onRefresh and onLoadMore send the page number to netWork, and the result
 * comes back through onSucess or onErrors. The page field is the shared state: a refresh resets it
 * to 1, a load more raises it and an error rolls it back. onDestroy unregisters from the event bus
 * and releases the player.
 */
package com.evratix.thinksnsplus.modules.home.message.likeandvideo.fragment.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.evratix.thinksnsplus.modules.sheetmusic.detail.video.SheetMusicVideoActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Acts as the view for the presenter, as refresh and load-more listener for the list, as item and
 * span click handler for the adapter, and as listener for the inline player's events.
 */
public class VideoFragment extends TSFragment<VideoContract.Presenter>
        implements VideoContract.View, ViewPager.OnPageChangeListener, OnRefreshLoadMoreListener, TextViewUtils.OnSpanTextClickListener, MultiItemTypeAdapter.OnItemClickListener, SheetPlayerContainer.OnSheetPlayerLisener {
    /**
     * Built in initView over mListDatas, so the list and the adapter are filled together in
     * onSucess.
     */
    private MessageLikeVideoAdapter adapter;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;

    @BindView(R.id.iv_hint)
    public ImageView iv_hint;

    @BindView(R.id.tv_hint)
    public TextView tv_hint;

    @BindView(com.jalsaren.mp.R.id.filter_player_layout)
    public SheetPlayerContainer filter_player_layout;
    /**
     * Backing list for the rows; onItemClick indexes it by adapter position, so it must stay in
     * step with what the adapter shows.
     */
    private List<UserNoticeBean> mListDatas;//数据源
    private int limit=15;
    private int offset=0;
    /**
     * Page number, starting at 1, that is sent to the presenter as a string; onRefresh resets it,
     * onLoadMore raises it and onErrors rolls it back.
     */
    private int page = 1;

    /**
     * Set by the injection in initView; it is null until initView has run.
     */
    @Inject
    public VideoPresenter mPresenter;

    @Override
    public boolean showToolbar() {
        return false;
    }

    /**
     * Hands the payment to the presenter, then closes the pay popup that initImageCenterPopWindow
     * built.
     */
    private void payAndHidePayPopup(int type, long amount, int goodId, int enterpriseId, boolean isBuy) {
        mPresenter.payNote(type, amount, goodId, enterpriseId, isBuy);
        hidePayPopWindow();
    }

    /**
     * Needs mPayImagePopWindow to have been built by initImageCenterPopWindow first.
     */
    private void hidePayPopWindow() {
        mPayImagePopWindow.hide();
    }

    /**
     * Only bound to the instructions popup's own cancel button, so the window already exists
     * whenever this runs.
     */
    private void hideInstructionsPopWindow() {
        mInstructionsPopupWindow.hide();
    }

    /**
     * Returns a new fragment with no argument Bundle; all setup happens later in initView.
     */
    public static VideoFragment getInstance() {
        VideoFragment fragment = new VideoFragment();
        return fragment;
    }

    private PayPopWindow mPayImagePopWindow;//支付弹框

    /**
     * Builds a new pay popup on each call and shows it at once. The description joins the des
     * resource with buy_pay_member and then formats the result with the amount and the gold name,
     * so that joined pattern must accept those two arguments in that order. Item 1 pays and closes
     * the popup, item 2 only closes it, and link clicks do nothing.
     */
    private void initImageCenterPopWindow(int type, int goodId, long amount, int enterpriseId, int des, boolean isBuy) {
        mPayImagePopWindow = PayPopWindow.builder().with(this.getActivity())
                .isWrap(true)
                .isFocus(true)
                .isOutsideTouch(true)
                .buildLinksColor1(com.evratix.thinksnsplus.R.color.themeColor)
                .buildLinksColor2(com.evratix.thinksnsplus.R.color.important_for_content)
                .contentView(R.layout.ppw_for_center)
                .backgroundAlpha(0.8f)
                .buildDescrStr(String.format(getString(des)+getString(R.string.buy_pay_member), amount, mPresenter.getGoldName()))
                .buildLinksStr(getString(R.string.buy_pay_member))
                .buildTitleStr(getString(R.string.buy_pay))
                .buildItem1Str(getString(R.string.buy_pay_in))
                .buildItem2Str(getString(R.string.buy_pay_out))
                .buildMoneyStr(String.format(getString(R.string.buy_pay_integration), "" + amount))
                .buildCenterPopWindowItem1ClickListener(() -> payAndHidePayPopup(type, amount, goodId, enterpriseId, isBuy))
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
     * Receives beans posted on the default EventBus under this tag, which works only after the
     * register call in initView. A bean without a video is ignored. Otherwise the URL is stored
     * for fullVedio, the title is cleared, and the player is shown and started.
     */
    @Subscriber(tag = "VIDEO_LIKE_PLAY")
    private void playVideo(DynamicDetailBean bean) {
        if (bean != null && bean.getVideo() != null) {
            playTitle = "";
            playUrl = bean.getVideo().getResource().getUrl();
            filter_player_layout.setVisibility(View.VISIBLE);
            filter_player_layout.startPlayUrl(bean.getVideo().getResource().getUrl());
        }
    }

    /**
     * to dynamic deatil
     */

    private void toDetail(DynamicDetailBean item){
        // The detail screen gets the feed id under the key "source_id".
        Bundle bundle = new Bundle();
        bundle.putLong("source_id",  item.getId());
        Intent toDetail = new Intent(getActivity(), DynamicDetailActivity.class);
        toDetail.putExtras(bundle);
        getActivity().startActivity(toDetail);
    }


    /**
     * Built on first use by initInstructionsPop and rebuilt from its own builder on later calls.
     */
    private ActionPopupWindow mInstructionsPopupWindow;

    /**
     * show the instructions popup with the given description
     */
    public void initInstructionsPop(int title) {

        // On later calls the window is rebuilt from the existing one's builder, and only the
        // description is set again.
        if (mInstructionsPopupWindow != null) {
            this.mInstructionsPopupWindow = mInstructionsPopupWindow.newBuilder()
                    .desStr(getString(title))
                    .build();
            mInstructionsPopupWindow.show();
        } else {
            // On the first call the popup gets an instructions title, the given description and a
            // cancel button that hides it.
            mInstructionsPopupWindow = ActionPopupWindow.builder()
                    .item1Str(getString(R.string.instructions))
                    .desStr(getString(title))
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
    public int getBodyLayoutId() {
        return R.layout.fragment_like;
    }

    /**
     * playVideo sets playUrl and playTitle, and fullVedio reads them to open the full-screen
     * player.
     */
    private String playUrl;
    private String playTitle;
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Injection must come first, because the adapter's getStartPosition and the refresh below
        // both use mPresenter.
        DaggerVideoComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .videoPresenterModule(new VideoPresenterModule(this))
                .build()
                .inject(this);

        // Created before the adapter, which is constructed over this list.
        mListDatas=new ArrayList<>();

        EventBus.getDefault().register(this);
        filter_player_layout.setlocation(0);
        filter_player_layout.setOnSheetPlayerLisener(this);
        (adapter = new MessageLikeVideoAdapter(getActivity(),R.layout.item_message_like_list,mListDatas) {
            // Uses the feed limit from the system config, or 10 when the config or its feed
            // section is missing.
            @Override
            public int getStartPosition() {
                if (mPresenter.getSystemConfigBean() == null) {
                    return 10;
                } else {
                    if (mPresenter.getSystemConfigBean().getFeed() == null) {
                        return 10;
                    } else {
                        return mPresenter.getSystemConfigBean().getFeed().getLimit();
                    }
                }
            }
        }).setOnSpanTextClickListener(this);

        adapter.setOnItemClickListener(this);

        refresh_layout.setRefreshFooter(new TSRefreshFooter(getContext()));
        refresh_layout.setOnRefreshLoadMoreListener(this);
        refresh_layout.setOnRefreshListener(this);

        // autoRefresh triggers onRefresh, which loads page 1. Load more stays off until onSucess
        // for page 1 turns it back on.
        refresh_layout.autoRefresh();
        refresh_layout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

    }

    /**
     * Only span type 0 is handled; it shows the "completing" message. Other types are ignored.
     */
    @Override
    public void setSpanText(int position, int type, long id, TextView span, boolean isLast) {
        if(type==0){
            showSnackErrorMessage(getString(R.string.completing));
        }

    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always requests page 1 of the "like_montage" list, and onSucess then replaces
        // the list.
        page=1;
        mPresenter.netWork("like_montage",""+page);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request, so onSucess sees page > 1 and appends; on failure
        // onErrors lowers it again.
        page++;
        mPresenter.netWork("like_montage",""+page);
    }

    @Override
    public void onSucess(UserNoticeContainerBean baseBean) {
        // Both the refresh and the load-more states are finished, because either gesture can lead
        // here.
        closeLoadingView();
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        // Page 1 replaces the list, turns load more back on and switches between the list and the
        // empty hint. Later pages append, and an empty page turns load more off. Example: pages 1
        // and 2 return 15 rows each and page 3 returns none, so load more ends with 30 rows shown.
        if(page==1){
            mListDatas.clear();
            refresh_layout.setEnableLoadMore(true);
            if(baseBean.getData()!=null&&baseBean.getData().size()>0){
                mListDatas.addAll(baseBean.getData());
                adapter.dataAdd(baseBean.getData());
                recyclerView.setVisibility(View.VISIBLE);
                tv_hint.setVisibility(View.GONE);
            }else{
                recyclerView.setVisibility(View.GONE);
                tv_hint.setVisibility(View.VISIBLE);
            }
        }else{
            if(baseBean.getData()!=null&&baseBean.getData().size()>0){
                mListDatas.addAll(baseBean.getData());
                adapter.dataAdd(baseBean.getData());
            }else{
                refresh_layout.setEnableLoadMore(false);
            }
        }

    }

    @Override
    public void onErrors(String message) {
        closeLoadingView();
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        // Rolling the page back means the next load more asks for the same page again. Example:
        // page 3 fails, page goes back to 2, and the next load more requests 3. A failed page 1
        // stays at 1.
        if(page>1){
            page--;
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void fullVedio(int process) {
        // Opens the full-screen player at the current position, using the URL and title stored by
        // playVideo.
        SheetMusicVideoActivity.startSheetMusicVideo(getActivity(),process,playUrl,playTitle);
    }

    @Override
    public void close() {

    }

    @Override
    public void playerPause() {

    }

    @Override
    public void playerPlay() {

    }

    @Override
    public void playerEvt() {
        // Resumes playback and shows the player controls.
        filter_player_layout.resume();
        filter_player_layout.showCtrl();
    }

    @Override
    public void playLoadingEnd(int time) {

    }

    @Override
    public void playLoading(int time) {

    }

    @Override
    public void playingEnd(int time) {

    }

    @Override
    public void playstart(int time) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The full-screen player reports its position as "process". Only a positive value moves
        // the inline player, so 0 or a missing extra leaves the position as it was.
        if (resultCode == Activity.RESULT_OK && requestCode == SheetMusicVideoActivity.SHEETMUSICVIDEOFLAG) {
            int process = data.getIntExtra("process",0);
            if(process>0){
                filter_player_layout.setProcess(process);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration from initView so the event bus no longer calls into this
        // fragment.
        EventBus.getDefault().unregister(this);
        if(filter_player_layout!=null){
            filter_player_layout.destory();
        }
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // A row whose montage is null gets the deleted-content notice; any other row opens the
        // detail of its feed.
        if(mListDatas.get(position).getData().getMontage()==null){
            initInstructionsPop(R.string.review_dynamic_deleted);
        }else{
            toDetail(mListDatas.get(position).getData().getFeed());
        }
    }
}
