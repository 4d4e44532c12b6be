/*
 * Shows video search results in a pull-to-refresh list and routes item actions to the presenter.
 * initView injects the presenter, reads the search text from the arguments, registers for
 * search-text events and starts a refresh; refresh and load-more send the text with offset-based
 * paging, and onSucess either replaces or appends to the shared list depending on whether offset
 * is zero. Likes, comments, shares, deletes, downloads and follows go to the presenter, and their
 * success callbacks either update the comment dialog or trigger another refresh. onDestroy undoes
 * the event registration made in initView.
 */
package com.evratix.thinksnsplus.modules.search.videolistsearch;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.PermissionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.widget.imageview.FilterImageView;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.qiupu.ZenneLinBean;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.personal_center.videodetail.VideoDetailActivity;
import com.evratix.thinksnsplus.modules.search.videolistsearch.adapter.SearchVideoListAdapter2;
import com.evratix.thinksnsplus.modules.search.videolistsearch.view.SerachVideoCommentDialog;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SearchVideoListFragment extends TSFragment<SearchVideoListContract.Presenter> implements SearchVideoListContract.View, ViewPager.OnPageChangeListener, OnRefreshLoadMoreListener, SearchVideoListAdapter2.OnMenuItemClickLisitener, SearchVideoListAdapter2.OnReadAllTextClickListener, SearchVideoListAdapter2.OnItemUserFolloClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    @BindView(R.id.iv_hint)
    public ImageView iv_hint;
    @BindView(R.id.tv_hint)
    public TextView tv_hint;

    /**
     * Backing list shared with the adapter; onSucess clears it for a first page and appends to it
     * for later pages.
     */
    private List<DynamicDetailBean> mList;
    private SearchVideoListAdapter2 searchVideoListAdapter2;
    private String searchContent;
    /**
     * Page size and running offset: offset is 0 on refresh and grows by limit on each load-more,
     * so with 15 the requests go 0, 15, 30.
     */
    private int limit = 15;
    private int offset = 0;
    /**
     * Current search text; starts from the argument and is replaced by searchVideo events.
     */
    private String search;

    private SerachVideoCommentDialog serachVideoCommentDialog;
    @Inject
    public SearchVideoListPresenter mPresenter;
    /**
     * 删除动态
     *
     * @param dynamicBean 动态
     */
    private void deleteVideo2(DynamicDetailBean dynamicBean) {

        mPresenter.deleteVideo("" + dynamicBean.getId());

    }

    /**
     * Stores the title under "searchContent", the key initView reads back into search.
     */
    public static SearchVideoListFragment getInstance(String title) {
        SearchVideoListFragment doSearchResultFragment = new SearchVideoListFragment();
        Bundle args = new Bundle();
        args.putString("searchContent", title);
        doSearchResultFragment.setArguments(args);
        return doSearchResultFragment;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }


    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_searchvideo_list;
    }

    private void initDeletDynamicPopupWindow(DynamicDetailBean dynamicBean, int position, Bitmap file) {
        boolean isSelfDynamic = false;
        boolean hasVideo = false;
        // Ownership compares the item's user id with the logged-in user's id. Example: someone
        // else's video with no admin permissions yields download when a video is present, report,
        // and a blacklist entry labelled cancel or blacklist by the blacked flag, with no delete
        // or recommend entries.
        isSelfDynamic = dynamicBean.getUser_id().intValue() == AppApplication.getmCurrentLoginAuth().getUser_id();
        List<UmengSharePolicyImpl.ShareBean> shareBeans = new ArrayList<>();
        boolean isblacked = dynamicBean.getUserInfoBean().getBlacked();
        hasVideo= dynamicBean.getVideo() == null ? false : true;
        if (hasVideo) {
            shareBeans.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.ico_detail_more_download, getString(R.string.share_download), Share.DOWNLOAD));
        }
        if (!isSelfDynamic) {
            shareBeans.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_report, getString(R.string.share_report), Share.REPORT));
        }

        if (isSelfDynamic || TSUerPerMissonUtil.getInstance().canDeleteFeed()) {
            shareBeans.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_det, getString(R.string.share_delete), Share.DELETE));
        }
        if (!isSelfDynamic) {
            // When the viewer can disable users this entry becomes a disable action whatever the
            // blacked state; otherwise it is the blacklist action.
            shareBeans.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_blacklist, getString(TSUerPerMissonUtil.getInstance().canDisableUser() ? R.string.ts_disable : (isblacked ? R.string.cancel : R.string.ts_blacklist)), TSUerPerMissonUtil.getInstance().canDisableUser() ? Share.DISABLEUSER : Share.BLACKLIST));
        }
        if (TSUerPerMissonUtil.getInstance().canPushToCategory()) {
            shareBeans.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_recommend, getString(R.string.ts_recommend), Share.CLASSIFY));
        }
        mPresenter.shareDynamic(dynamicBean, file, shareBeans, getActivity());
    }

    @Override
    public void download(String id) {
        // With both storage permissions already granted the download starts at once; otherwise an
        // explanation dialog shows first and the system request runs only after the user confirms
        // it.
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            mPresenter.downloadFile( id);
        } else {
            //向用户解释为什么要申请该权限
            HintDialog hintDialog = new HintDialog(getActivity());
            hintDialog.setData("存储空间/图片权限说明", "用于添加、制作、上传、发布、分享、下载图片和视频等场景");
            hintDialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {
                    RxPermissions rxPermissions = new RxPermissions(getActivity());
                    rxPermissions.setLogging(true);
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                // A denial shows a toast and leaves the download undone; there is
                                // no retry.
                                if (!granted) {
                                    ToastUtil.showToast("下载视频到相册需要开启文件的读写权限!");
                                } else {
                                    mPresenter.downloadFile(id);
                                }
                            });
                }
            });
            hintDialog.show();
        }

    }

    @Override
    public void followSuccess() {
        if (refresh_layout != null) {
            refresh_layout.autoRefresh();
        }
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Lets searchVideo events reach searchContent; onDestroy undoes this registration.
        EventBus.getDefault().register(this);

        // Injection runs before any listener is set, because onRefresh and the adapter callbacks
        // use mPresenter.
        DaggerSearchVideoListComponent //
                .builder() //
                .appComponent(AppApplication.AppComponentHolder.getAppComponent()) //
                .searchVideoListPresenterModule(new SearchVideoListPresenterModule(this)) //
                .build().inject(this);
        serachVideoCommentDialog = new SerachVideoCommentDialog(getContext());
        if (getArguments() != null) {
            searchContent = getArguments().getString("searchContent");
            search = searchContent;
        }
        refresh_layout.setOnLoadMoreListener(this);
        refresh_layout.setOnRefreshListener(this);
        // Starts the first load; the refresh listener set above turns it into onRefresh.
        refresh_layout.autoRefresh();
        mList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        searchVideoListAdapter2 = new SearchVideoListAdapter2(getContext(), mList);
        searchVideoListAdapter2.setOnMenuItemClickLisitener(this);
        searchVideoListAdapter2.setOnReadAllTextClickListener(this);
        searchVideoListAdapter2.setmShowUserFollowButton(true);
        searchVideoListAdapter2.setOnItemUserFollowClickLisenter(this);
        recyclerView.setAdapter(searchVideoListAdapter2);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public void showDeleteTipPopupWindow(DynamicDetailBean dynamicBean) {
        // Confirming the tip runs deleteVideo2, which sends the item's id as a string to the
        // presenter.
        super.showDeleteTipPopupWindow(getString(R.string.dynamic_list_delete_dynamic), () -> deleteVideo2(dynamicBean), true);
    }

    @Override
    public void updateUserBlackStatus(boolean blacked) {

    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Resetting offset marks the coming result as a first page in onSucess.
        offset = 0;
        mPresenter.netWork(search, null, null, "" + limit, "" + offset);

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Advances before requesting; onErrors steps back by limit if this load fails.
        offset += limit;
        mPresenter.netWork(search, null, null, "" + limit, "" + offset);

    }

    @Override
    public void onMenuItemClick(View v, int position, int type) {
    }


    @Override
    public void onDeleteSucess(Object o) {
        serachVideoCommentDialog.onDeleteSucess();
    }

    @Override
    public void onMeuItemClick(DynamicDetailBean dynamicBean) {
        // Toggles the like: an item already liked sends cancel, otherwise a like, both keyed by
        // the id as a string.
        if (dynamicBean.isHas_digg()) {
            mPresenter.cancelZanVideo("" + dynamicBean.getId());
        } else {
            mPresenter.zanVideo("" + dynamicBean.getId());
        }
    }

    @Override
    public void onSucess(List<DynamicDetailBean> data) {
        // Both finish calls run whichever gesture started the load, so the active indicator always
        // stops.
        closeLoadingView();
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        // A first page replaces the list and swaps in the empty hint when nothing came back; a
        // later page only appends, and an empty later page leaves list and visibility as they
        // were.
        if (offset == 0) {
            mList.clear();
            if (data != null && data.size() > 0) {
                refresh_layout.setVisibility(View.VISIBLE);
                iv_hint.setVisibility(View.GONE);
                tv_hint.setVisibility(View.GONE);
                mList.addAll(data);
                searchVideoListAdapter2.setData(mList);
            } else {
                refresh_layout.setVisibility(View.GONE);
                iv_hint.setVisibility(View.VISIBLE);
                tv_hint.setVisibility(View.VISIBLE);
            }
        }else {
            if (data!=null&& data.size()>0){
                mList.addAll(data);
                searchVideoListAdapter2.setData(mList);
            }
        }

    }

    @Override
    public void onSucess(Object o) {
        // A generic success from the presenter reloads from the first page.
        refresh_layout.autoRefresh();

    }

    @Override
    public void onErrors(String msg) {
        ToastUtil.showToast(msg);
        if (refresh_layout != null) {
            // A failed load-more gives back the page it had advanced to.
            if (refresh_layout.getState() == RefreshState.Loading && offset >= limit) {
                offset -= limit;
            }
            refresh_layout.finishRefresh();
            refresh_layout.finishLoadMore();
        }
    }


    @Override
    public void onCommentsSucess(ZenneLinBean video_comments) {
        serachVideoCommentDialog.setCommentsData(video_comments);
    }

    @Override
    public void onSendCommentsSucess(Object o) {
        // After a comment is sent the list also reloads from the first page.
        serachVideoCommentDialog.sendCommentsSucess();
        refresh_layout.autoRefresh();
    }

    @Override
    public void onComments(DynamicDetailBean dynamicBean,  FilterImageView view) {
        // The dialog is normally built in initView; this covers it being absent.
        if (serachVideoCommentDialog == null) {
            serachVideoCommentDialog = new SerachVideoCommentDialog(getContext());
        }
        // Hands the item and presenter to the dialog; comment results reach it later through
        // onCommentsSucess, onSendCommentsSucess and onDeleteSucess.
        serachVideoCommentDialog.setData(dynamicBean, mPresenter);
        serachVideoCommentDialog.show();
    }

    @Override
    public void onMore(DynamicDetailBean dynamicBean,  FilterImageView view, int position) {
        // The share image comes from the clicked image view's drawable on a white background; if
        // conversion throws, file stays null and the menu still opens.
        Bitmap file = null;
        try {
            file = ConvertUtils.drawable2BitmapWithWhiteBg(getContext(), view.getDrawable(), R.mipmap.icon);
        } catch (Exception e) {
        }
        initDeletDynamicPopupWindow(dynamicBean, position, file);

    }

    @Override
    public void onReadAllTextClick(int position, DynamicDetailBean dynamicBean) {
        VideoDetailActivity.startActivitys(getActivity(),dynamicBean);
    }


    @Override
    public void onUserFollowClick(int position, DynamicDetailBean dynamicBean) {
        // Sends the item's author to the presenter; followSuccess then refreshes the list.
        mPresenter.handUserFollow(dynamicBean.getUserInfoBean());
    }

    /**
     * Receives new search text from the event bus and reloads from the first page with it.
     */
    @Subscriber(tag = "searchVideo")
    public void searchContent(String content) {
        this.search = content;
        refresh_layout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
