/*
 * Shows one user's published videos in a paged, pull-to-refresh list and sends each item's actions
 * (like, comment, more menu, open detail, download, delete) to the injected presenter. initView
 * injects the presenter, reads the user id from the arguments, registers on the EventBus and
 * starts an automatic refresh. onRefresh and onLoadMore call netWork with the shared offset, and
 * the presenter answers through onSucess or onErrors, which fill the list or roll back the offset.
 * The list, its adapter and the comment dialog are shared state created in initView, and the
 * EventBus registration is undone in onDestroy.
 */
package com.evratix.thinksnsplus.modules.personal_center.videos;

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
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.baseproject.widget.refresh.TSRefreshFooter;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.qiupu.ZenneLinBean;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.personal_center.adapter.MineVideoListAdapter;
import com.evratix.thinksnsplus.modules.personal_center.videodetail.VideoDetailActivity;
import com.evratix.thinksnsplus.modules.personal_center.view.MineVideoCommentDialog;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MineVideoListFragment extends TSFragment<MineVideoListContract.Presenter>
        implements MineVideoListContract.View, ViewPager.OnPageChangeListener,
        OnRefreshLoadMoreListener, MineVideoListAdapter.OnMenuItemClickLisitener,
        MineVideoListAdapter.OnReadAllTextClickListener {
    @BindView(com.evratix.thinksnsplus.R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    @Inject
    public MineVideoListPresenter mPresenter;
    @BindView(com.evratix.thinksnsplus.R.id.iv_hint)
    public ImageView iv_hint;
    @BindView(com.evratix.thinksnsplus.R.id.tv_hint)
    public TextView tv_hint;

    private MineVideoListAdapter mineVideoAdapter;

    /**
     * This list is shared with the adapter; onSucess clears it for a first page and appends to it
     * for later pages.
     */
    private List<DynamicDetailBean> mList;
    private String user;
    /**
     * These are the page size and item offset sent to netWork. offset advances by limit on each
     * load-more and resets to zero on refresh, so with limit 15 the third page asks for offset 30.
     */
    private int limit = 15;
    private int offset = 0;
    /**
     * 动态操作弹框
     */
    private ActionPopupWindow mMyDynamicPopWindow;
    private MineVideoCommentDialog mineVideoCommentDialog;

    /**
     * Sends the id as a decimal string, and is reached only from the confirm action in
     * showDeleteTipPopupWindow.
     */
    private void requestDeleteVideo(DynamicDetailBean videoBean) {
        mPresenter.deleteVideo(videoBean.getId() + "");
    }

    /**
     * Reloads from page one whenever a post arrives on this EventBus tag.
     */
    @Subscriber(tag = "VIDEO_LIST_DELETE_SUCCESS")
    private void deleteSuccess(String msg) {
        refresh_layout.autoRefresh();
    }

    public static MineVideoListFragment getInstance() {
        return new MineVideoListFragment();
    }


    /**
     * Builds the more-menu entries for one video and hands them to the presenter together with the
     * thumbnail and activity. Which entries appear depends on ownership and permissions. A post
     * with a video adds download, and another user's post adds report. The owner, or a user
     * allowed to delete feeds, gets delete. Another user's post also gets disable or blacklist,
     * and recommend needs category permission.
     */
    private void initDeletDynamicPopupWindow(DynamicDetailBean dynamicDetailBean, int positon, Bitmap thum) {
        boolean isMine = false;
        if (dynamicDetailBean.getUser_id().intValue() == AppApplication.getmCurrentLoginAuth().getUser_id()) {
            // 我自己
            isMine = true;
        }
        List<UmengSharePolicyImpl.ShareBean> shareBeans = new ArrayList<>();
        boolean isBlackList = dynamicDetailBean.getUserInfoBean().getBlacked(); //当前是否是黑名单
        boolean isHaveVideo = dynamicDetailBean.getVideo() != null; //判断是否有视频
        if (isHaveVideo) {
            shareBeans.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.ico_detail_more_download, getString(R.string.share_download), Share.DOWNLOAD));
        }

        if (!isMine){
            shareBeans.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_report, getString(R.string.share_report), Share.REPORT));
        }
        if (isMine || TSUerPerMissonUtil.getInstance().canDeleteFeed()) {
            shareBeans.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_det, getString(R.string.share_delete), Share.DELETE));
        }
        if (!isMine) {
            // With disable permission the entry disables the user. Otherwise it reads cancel when
            // the author is already blacklisted and blacklist when not, both keyed
            // Share.BLACKLIST.
            shareBeans.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_blacklist, getString(TSUerPerMissonUtil.getInstance().canDisableUser() ? R.string.ts_disable : isBlackList ? R.string.cancel : R.string.ts_blacklist),
                    TSUerPerMissonUtil.getInstance().canDisableUser() ? Share.DISABLEUSER : Share.BLACKLIST));
        }
        if (TSUerPerMissonUtil.getInstance().canPushToCategory()) {
            shareBeans.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_recommend, getString(R.string.ts_recommend), Share.CLASSIFY));
        }
        mPresenter.shareDynamic(dynamicDetailBean, thum, shareBeans, getActivity());

    }

    @Subscriber(tag = "SEND_VIDEO_DYNAMIC_SUCCESS")
    private void sendVideoDynamicSuccess(String msg){
        refresh_layout.autoRefresh();
    }

    @Override
    public void download(String url) {
        // The download starts at once only when both storage permissions are already granted.
        // Otherwise an explanation dialog is shown first, and the runtime request starts only when
        // the user confirms it.
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {

            mPresenter.downloadFile(url);
        } else {
            HintDialog hintDialog=new HintDialog(getActivity());
            hintDialog.setData("存储空间/图片权限说明","用于添加、制作、上传、发布、分享、下载图片和视频等场景");
            hintDialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {
                    RxPermissions rxPermissions = new RxPermissions(getActivity());
                    rxPermissions.setLogging(true);
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                // A denial only shows a toast, and the download is not retried.
                                if (granted) {
                                    mPresenter.downloadFile(url);
                                } else {
                                    ToastUtil.showToast("下载视频到相册需要开启文件的读写权限!");
                                }
                            });
                }
            });
            hintDialog.show();
        }
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Injection has to run before anything touches mPresenter, including the autoRefresh
        // below, which leads to onRefresh calling netWork.
        DaggerMineVideoListComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .mineVideoListPresenterModule(new MineVideoListPresenterModule(this))
                .build()
                .inject(this);
        // Without arguments, user stays null and is still passed to netWork; the no-argument
        // getInstance creates exactly this case.
        if (getArguments()!=null){
            user = getArguments().getString("user");
        }
        // Registration here pairs with unregister in onDestroy, which bounds when the two tagged
        // subscribers can be called.
        EventBus.getDefault().register(this);
        mineVideoCommentDialog=new MineVideoCommentDialog(getContext());
        mList=new ArrayList<>();
        refresh_layout.setRefreshFooter(new TSRefreshFooter(getContext()));
        refresh_layout.setOnRefreshLoadMoreListener(this);
        refresh_layout.setOnRefreshListener(this);
        refresh_layout.autoRefresh();
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // The adapter receives mList itself, so the later setData calls pass the same list object
        // back to it.
        mineVideoAdapter = new MineVideoListAdapter(getContext(), mList);
        mineVideoAdapter.setOnMenuItemClickLisitener(this);
        mineVideoAdapter.setOnReadAllTextClickListener(this);
        recyclerView.setAdapter(mineVideoAdapter);
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_minevideo;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissPop(mMyDynamicPopWindow);
        EventBus.getDefault().unregister(this);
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
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The offset moves forward before the request is sent, and onErrors moves it back if that
        // request fails.
        offset += limit;
        mPresenter.netWork("users",user,limit+"",offset+"");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Refresh turns load-more back on, which onSucess switches off after an empty later page.
        refresh_layout.setEnableLoadMore(true);
        offset=0;
        mPresenter.netWork("users",user,limit+"",offset+"");
    }

    @Override
    public void onSucess(List<DynamicDetailBean> list) {
        closeLoadingView();
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        // An offset of 0 marks a first page, so the list is replaced and the screen switches
        // between the list and the empty hint.
        if (offset==0){
            mList.clear();
            if (list==null||list.size()<=0){
                refresh_layout.setVisibility(View.GONE);
                iv_hint.setVisibility(View.VISIBLE);
                tv_hint.setVisibility(View.VISIBLE);

            }else{
                refresh_layout.setVisibility(View.VISIBLE);
                iv_hint.setVisibility(View.GONE);
                tv_hint.setVisibility(View.GONE);
                mList.addAll(list);
                mineVideoAdapter.setData(mList);

            }
        }else{
            if (list!=null&&list.size()>0){
                mList.addAll(list);
                mineVideoAdapter.setData(mList);
            }else{
                // An empty later page means the end was reached, so load-more stays off until the
                // next refresh, and the offset is left advanced.
                refresh_layout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void showDeleteTipPopupWindow(DynamicDetailBean dynamicDetailBean) {
        // Asks for confirmation first, and the delete request is sent only from the confirm
        // action.
        showDeleteTipPopupWindow(getString(R.string.dynamic_list_delete_dynamic), () -> requestDeleteVideo(dynamicDetailBean), true);
    }

    /**
     * The id is stored under the "user" key, which initView reads back.
     */
    public static MineVideoListFragment getInstance(String id) {
        MineVideoListFragment mineVideoListFragment = new MineVideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user", id);
        mineVideoListFragment.setArguments(bundle);
        return mineVideoListFragment;
    }

    /**
     * A generic success result is answered by reloading from the top.
     */
    @Override
    public void onSucess(Object o) {
        refresh_layout.autoRefresh();
    }

    @Override
    public void onErrors(String message) {
        // Rolls back the offset only for a failed load-more. With limit 15, a failed fetch at
        // offset 30 returns the offset to 15, so the next attempt asks for the same page; a failed
        // refresh at offset 0 is left alone.
        if (refresh_layout.getState() == RefreshState.Loading && offset >= limit) {
            offset -= limit;
        }
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        ToastUtil.showToast(message);
    }

    @Override
    public void onDeleteSucess(Object o) {
        mineVideoCommentDialog.onDeleteSucess();
    }

    @Override
    public void onCommentsSucess(ZenneLinBean bean) {
        mineVideoCommentDialog.setCommentsData(bean);
    }

    @Override
    public void onSendCommentsSucess(Object o) {
        mineVideoCommentDialog.sendCommentsSucess();
    }

    /**
     * Toggles the like from the item's current has_digg flag: a liked item is unliked, and any
     * other item is liked.
     */
    @Override
    public void onMeuItemClick(DynamicDetailBean videoBean) {
        if (videoBean.isHas_digg()){
            mPresenter.cancelZanVideo(videoBean.getId()+"");
        }else{
            mPresenter.zanVideo(videoBean.getId()+"");
        }
    }

    @Override
    public void onMenuItemClick(View view, int viewType, int position) {

    }

    @Override
    public void onComments(DynamicDetailBean videoBean, FilterImageView more) {
        // Creates the dialog again only if it is missing, since initView normally creates it.
        if (mineVideoCommentDialog==null){
            mineVideoCommentDialog=new MineVideoCommentDialog(getContext());
        }
        mineVideoCommentDialog.setData(videoBean,mPresenter);
        mineVideoCommentDialog.show();
    }

    @Override
    public void onMore(DynamicDetailBean videoBean, FilterImageView more, int position) {
        // Any failure while turning the thumbnail drawable into a bitmap is swallowed, which
        // leaves bitmap null for the menu.
        Bitmap bitmap = null;
        try {
            bitmap = ConvertUtils.drawable2BitmapWithWhiteBg(getContext(), more.getDrawable(), R.mipmap.icon);
        } catch (Exception e) {
        }
        initDeletDynamicPopupWindow(videoBean,position,bitmap);
    }

    @Override
    public void onReadAllTextClick(int position, DynamicDetailBean dynamicBean) {
        VideoDetailActivity.startActivitys(getActivity(), dynamicBean);
    }
}
