/*
 * Shows one video post with its author, text, cover, like count and comment count, and a paged
 * list of its comments below. The post comes from a serialized extra on the host activity's
 * intent. The presenter loads comments in pages of limit items, and onSucess merges each page into
 * mList, a list the fragment shares with MyAdapter. Tapping another user's comment stores a reply
 * target and opens the comment dialog; its send callback passes that target to the presenter and
 * then clears it. Sending or deleting a comment reloads from the first page, and the more button
 * builds a permission-dependent action list for the presenter's shareDynamic.
 */
package com.evratix.thinksnsplus.modules.personal_center.videodetail;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl.ShareBean;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.imageview.FilterImageView;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.EmojiBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.qiupu.QPCommentsBean;
import com.evratix.thinksnsplus.data.beans.qiupu.ZenneLinBean;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.personal_center.view.DeteleVideoCommentDialog;
import com.evratix.thinksnsplus.modules.personal_center.view.VideoDetailCommentDialog;
import com.evratix.thinksnsplus.modules.shortvideo.list.VideoListActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the View of VideoDetailContract and as the SmartRefreshLayout listener for both
 * pull-to-refresh and load-more.
 */
public class VideoDetailFragment extends TSFragment<VideoDetailContract.Presenter> implements VideoDetailContract.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(com.jalsaren.mp.R.id.iv_user_portrait)
    public UserAvatarView iv_user_portrait;
    @BindView(com.jalsaren.mp.R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.tv_content)
    public TextView tv_content;
    @BindView(R.id.thumb)
    public FilterImageView thumb;
    @BindView(R.id.iv_dynamic_detail_like)
    public CheckBox iv_dynamic_detail_like;
    @BindView(R.id.tv_dynamic_detail_like)
    public TextView tv_like;
    @BindView(R.id.tv_dynamic_detail_comment)
    public TextView tv_comment;
    @BindView(R.id.ll_dynamic_detail_more)
    public LinearLayout ll_dynamic_detail_more;

    @BindView(R.id.ic_back)
    public ImageView ic_back;
    @BindView(com.jalsaren.mp.R.id.tv_comment)
    public AppCompatTextView tv_send_content;
    @BindView(R.id.ll_dynamic_detail_comment)
    public LinearLayout ll_dynamic_detail_comment;
    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    @BindView(R.id.tv_hint)
    public TextView tv_hint;



    /**
     * Comments loaded so far, in page order. The same list object is handed to MyAdapter, so
     * clearing or appending here changes what the adapter shows once it is notified.
     */
    private List<QPCommentsBean> mList;
    private MyAdapter myAdapter;

    /**
     * Page size and start index sent to the presenter. onRefresh resets offset to 0 and each
     * onLoadMore adds limit, so successive requests ask from 0, then 15, then 30.
     */
    private int limit = 15;
    private int offset = 0;
    private VideoDetailCommentDialog videoDetailCommentDialog;
    /**
     * Reply state set when the user taps someone else's comment and read by the dialog's send
     * callback. It is reset after a reply is sent or when the user taps their own comment, so a
     * later top-level comment goes out with an empty reply id.
     */
    private boolean isHuifuComments = false;
    private String replyUserID = "";
    /**
     * Post shown by this screen, read from the host intent in initView. It stays null if the extra
     * is missing; the send, more and paging paths check for that before using its id.
     */
    private DynamicDetailBean dynamicDetailBean;
    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_video_detail;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    public String pageFrom() {
        return "";
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initListener();
        // The click listeners wired just above only fire on later taps, so this dialog already
        // exists by the time showCommentDialog uses it.
        videoDetailCommentDialog = new VideoDetailCommentDialog(getContext());
        videoDetailCommentDialog.setVideoDetailCommentListiner(new VideoDetailCommentDialog.VideoDetailCommentListiner() {
            @Override
            public void sentComment(String content) {
                if (dynamicDetailBean == null) {
                    return;
                }
                // A reply sends the id of the commenter being answered. Clearing the flag straight
                // after means only the one send that follows the tap counts as a reply.
                if(isHuifuComments){
                    mPresenter.sendComment(dynamicDetailBean.getId()+"",replyUserID,content);
                    isHuifuComments = false;
                    replyUserID = "";
                }else{
                    mPresenter.sendComment(dynamicDetailBean.getId()+"","",content);
                }
            }
        });
        // The extra key must match the one used by whoever starts the host activity. Without it
        // the header stays unset, but the comment list still loads, with an empty post id.
        dynamicDetailBean = (DynamicDetailBean) getActivity().getIntent().getSerializableExtra("dynamicdetail");
        if (dynamicDetailBean != null) {
            UserInfoBean userInfoBean = dynamicDetailBean.getUserInfoBean();
            tv_name.setText(userInfoBean.getName());
            ImageUtils.loadCircleUserHeadPic(userInfoBean, iv_user_portrait);
            tv_time.setText(TimeUtils.getTimeFriendlyNormal(dynamicDetailBean.getCreated_at()));
            tv_content.setText(content(dynamicDetailBean.getFeed_content()));
            initVideoView(thumb, dynamicDetailBean, 0);
            iv_dynamic_detail_like.setChecked(dynamicDetailBean.getHas_digg());
            String commentConverStr = "";
            // Until the first page arrives, the count comes from comments embedded in the post;
            // onSucess later overwrites it with the number of comments actually loaded.
            if (dynamicDetailBean.getComments() != null && dynamicDetailBean.getComments().size() > 0) {
                commentConverStr = dynamicDetailBean.getComments().size() + "";
                tv_comment.setText(commentConverStr);
            } else {
                commentConverStr = getContext().getResources().getString(R.string.comment_emty_str);
                tv_comment.setText(commentConverStr);
            }
            // Zero likes shows the placeholder string instead of a number; any other count goes
            // through ConvertUtils.numberConvert.
            commentConverStr = dynamicDetailBean.getFeed_digg_count() == 0 ? getContext().getResources().getString(R.string.digg_emty_str) : ConvertUtils.numberConvert(dynamicDetailBean.getFeed_digg_count());
            tv_like.setText(commentConverStr);
        }

        refresh_layout.setOnRefreshListener(this);
        refresh_layout.setOnLoadMoreListener(this);
        // autoRefresh drives onRefresh, which resets offset and asks the presenter for the first
        // page.
        refresh_layout.autoRefresh();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mList = new ArrayList<>();
        myAdapter = new MyAdapter(mList);
        recyclerView.setAdapter(myAdapter);
    }

    /**
     * split view type by dynamic feed_from
     *
     * @param dataBean dynamic dateBean
     * @param position item position
     * @return whether the dynamic has a video and is not of feed_from -1000
     */
    public boolean isForViewType(DynamicDetailBean dataBean, int position) {
        return dataBean.getVideo() != null && dataBean.getFeed_from() != -1000;
    }


    @Override
    public void onSendCommentsSucess(Object o) {
        // Reloads from the first page so the new comment appears with server data rather than
        // being inserted locally.
        refresh_layout.autoRefresh();
    }

    @Override
    public void onDeleteSucess(Object o) {
        // A deleted comment disappears through the same full reload from offset 0.
        refresh_layout.autoRefresh();
    }

    @Override
    public void onSucess(ZenneLinBean zenneLinBean) {
        // Both loading indicators are closed whatever the result, since this one callback answers
        // both refresh and load-more requests.
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        // On the first page, a null response, a null comment list or an empty one all hide the
        // list and show tv_hint instead.
        if (zenneLinBean != null && zenneLinBean.getComments() != null && zenneLinBean.getComments().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            tv_hint.setVisibility(View.GONE);
            // mList is cleared on the first page and filled in place, and the same object goes to
            // setData, so the fragment and adapter keep sharing one list.
            if (offset == 0) {
                mList.clear();
            }
            mList.addAll(zenneLinBean.getComments());
            // Shows the number of comments loaded so far, for example 15 after one full page and
            // 30 after two, not a server-side total.
            tv_comment.setText(mList.size() + "");
            myAdapter.setData(mList);

        } else if (offset == 0) {
            recyclerView.setVisibility(View.GONE);
            tv_hint.setVisibility(View.VISIBLE);
        }

    }

    /**
     * show the delete confirmation for a dynamic
     *
     * @param dynamicDetailBean delete dynamic
     */
    @Override
    public void showDeleteTipPopupWindow(DynamicDetailBean dynamicDetailBean) {
        // The confirmed action runs deleteDynamic, which passes the post id to the presenter as a
        // string.
        showDeleteTipPopupWindow(getString(R.string.dynamic_list_delete_dynamic)
                , () -> deleteDynamic(dynamicDetailBean), true);
    }
    /**
     * delete dynamic
     *
     * @param dynamicDetailBean
     */
    private void deleteDynamic(DynamicDetailBean dynamicDetailBean) {
        mPresenter.deleteVideo(dynamicDetailBean.getId() + "");
    }

    private void initVideoView(ImageView videoView, DynamicDetailBean data, int position) {
        DynamicDetailBean.Video videoContent = data.getVideo();
        // Placeholder width is the screen width less the detail margin on both sides. Height keeps
        // the video's aspect ratio but is capped at the width. With a 1080 px screen and a 20 px
        // margin the width is 1040; a 720x1280 video gives 1040*1280/720 = 1848, capped to 1040.
        // Multiplying before dividing keeps integer precision.
        int placeholdW = DeviceUtils.getScreenWidth(getContext()) - getContext().getResources().getDimensionPixelOffset(R.dimen.dynamic_detail_margin_spacing) * 2;  // 占位宽度
        int placeholdH = placeholdW * videoContent.getHeight() / videoContent.getWidth();// 占位高度
        if (placeholdH > placeholdW) {
            placeholdH = placeholdW;
        }
        // Without a video URL, the remote cover, or the Glide URL when there is no cover, is
        // fitted to the placeholder box. With a URL, the local cover is drawn at the video's own
        // pixel size.
        if (TextUtils.isEmpty(videoContent.getUrl())) {
            videoView.getLayoutParams().width = placeholdW;
            videoView.getLayoutParams().height = placeholdH;
            Glide.with(getActivity())
                    .load(videoContent.getCover() != null ? videoContent.getCover().getUrl() : videoContent.getGlideUrl())
                    .override(placeholdW, placeholdH)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .centerCrop()
                    .placeholder(R.drawable.shape_default_image)
                    .error(R.drawable.shape_default_image)
                    .into(videoView);
        } else {
            videoView.getLayoutParams().width = videoContent.getWidth();
            videoView.getLayoutParams().height = videoContent.getHeight();
            Glide.with(getActivity())
                    .load(videoContent.getCoverlocal())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .override(videoContent.getWidth(), videoContent.getHeight())
                    .centerCrop()
                    .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                    .placeholder(R.drawable.shape_default_image)
                    .error(R.drawable.shape_default_image)
                    .into(videoView);
        }
        // Taps on the cover are throttled to one per second and open VideoListActivity with this
        // post alone.
        RxView.clicks(videoView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> openVideoList(data, aVoid), Throwable::printStackTrace);
    }

    /**
     * 打开当前视频
     *
     * @param detailBean
     */
    private void openVideoList(DynamicDetailBean detailBean, Void aVoid) {
        // The one-item list means the player opens on this post and has no other posts to page
        // through.
        ArrayList<DynamicDetailBean> dateList = new ArrayList<>();
        dateList.add(detailBean);
        VideoListActivity.startVideoListActivity(getActivity(), dateList, "dynamicdetail", 0, 0, 0, 0);
    }
    /**
     * Each control ignores repeat taps within 400 ms of the first, so a double tap does not open a
     * dialog or finish the activity twice.
     */
    public void initListener() {

        RxView.clicks(ic_back)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> finishActivity(aVoid));

        RxView.clicks(tv_send_content)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> showCommentDialogCreatingIfNeeded(aVoid));

        RxView.clicks(ll_dynamic_detail_comment)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> showCommentDialog(aVoid));

        RxView.clicks(ll_dynamic_detail_more)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onMoreClick(aVoid));
    }

    private void finishActivity(Void aVoid) {
        getActivity().finish();
    }

    /**
     * Shows the comment dialog when the input bar is tapped. onCommentClick also reaches this
     * through performClick after setting the reply target.
     */
    private void showCommentDialogCreatingIfNeeded(Void aVoid) {
        if (videoDetailCommentDialog == null) {
            videoDetailCommentDialog = new VideoDetailCommentDialog(getContext());
        }
        videoDetailCommentDialog.show();
    }

    /**
     * Relies on initView having created the dialog.
     */
    private void showCommentDialog(Void aVoid) {
        videoDetailCommentDialog.show();
    }

    public static VideoDetailFragment getInstance() {
        return new VideoDetailFragment();
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public void onErrors(String message) {

    }

    @Override
    public void setPresenter(VideoDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Closes the host activity when the presenter reports success with a plain object.
     */
    @Override
    public void onSucess(Object o) {
        getActivity().finish();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Offset advances before the request, so the second page asks for offset 15 with limit 15.
        offset += limit;
        mPresenter.netWork(dynamicDetailBean == null ? "" : (dynamicDetailBean.getId() + ""),limit+"",offset+"");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always restarts at offset 0, so onSucess clears mList before adding the
        // result.
        offset = 0;
        mPresenter.netWork(dynamicDetailBean == null ? "" : (dynamicDetailBean.getId() + ""),limit+"",offset+"");
    }

    private void onMoreClick(Void aVoid) {
        // The cover currently drawn in thumb becomes a share bitmap on a white background. If the
        // conversion throws, bmp stays null and the action list is still built.
        Bitmap bmp = null;
        try {
            bmp = ConvertUtils.drawable2BitmapWithWhiteBg(getContext(), thumb.getDrawable(), R.mipmap.icon);
        } catch (Exception e) {
            // share without a thumbnail if the drawable can't be converted
        }
        // Without a post there is nothing to act on, so no action list opens.
        if (dynamicDetailBean == null) {
            return;
        }
        initDeletDynamicPopupWindow(dynamicDetailBean, 0, bmp);
    }
    private void initDeletDynamicPopupWindow(DynamicDetailBean dynamicListBean, int position, Bitmap dynamicBmp) {
        // 动态拥有者不能举报、拉黑自己
        boolean isOnlyHasAdmin = dynamicListBean.getUser_id().intValue() == AppApplication.getmCurrentLoginAuth().getUser_id();

        // Items are added in a fixed order: download, report, delete, block or disable, recommend.
        // For example, the author with no extra permissions sees download and delete only. Another
        // user with neither permission sees download, report and block.
        List<ShareBean> data = new ArrayList<>();
        boolean mIsHasReported = dynamicListBean.getUserInfoBean().getBlacked(); // 是否已拉黑
        // 只有动态拥有者或有删除权限的用户可以删除动态
        boolean canDeleteDynamic = isOnlyHasAdmin || TSUerPerMissonUtil.getInstance().canDeleteFeed();
        // 只有有推荐权限的用户可以推荐动态
        boolean canClassifyDynamic = TSUerPerMissonUtil.getInstance().canPushToCategory();

        if (dynamicListBean.getVideo() != null) {
            data.add(new ShareBean(R.mipmap.ico_detail_more_download, getString(R.string.share_download), Share.DOWNLOAD));
        }

        if (!isOnlyHasAdmin) {
            data.add(new ShareBean(R.mipmap.detail_share_report, getString(R.string.share_report), Share.REPORT));
        }

        if (canDeleteDynamic) {
            data.add(new ShareBean(R.mipmap.detail_share_det, getString(R.string.share_delete), Share.DELETE));
        }
        if (!isOnlyHasAdmin) {
            // With the disable permission the item disables the author. Otherwise it blocks them,
            // and is labelled cancel when the author is already blocked.
            data.add(new ShareBean(R.mipmap.detail_share_blacklist, getString(TSUerPerMissonUtil.getInstance()
                            .canDisableUser() ? R.string.ts_disable :
                            (mIsHasReported ? R.string.cancel : R.string.ts_blacklist)),
                    TSUerPerMissonUtil.getInstance()
                            .canDisableUser() ? Share.DISABLEUSER : Share.BLACKLIST));
        }

        if (canClassifyDynamic) {
            data.add(new ShareBean(R.mipmap.detail_share_recommend, getString(R.string.ts_recommend), Share.CLASSIFY));
        }
        // Hands the items, the cover bitmap and the activity to the presenter's shareDynamic.
        mPresenter.shareDynamic(dynamicListBean, dynamicBmp, data, getActivity());
    }
    @Override
    public void download(String url) {
        // Downloads at once when both storage permissions are already granted. Otherwise an
        // explanation dialog comes first, and the system request runs only after the user confirms
        // it.
        if (PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
            mPresenter.downloadFiles(url);
        } else {
            final HintDialog hintDialog = new HintDialog(getActivity());
            hintDialog.setData("存储空间/图片权限说明", "用于添加、制作、上传、发布、分享、下载图片和视频等场景");
            hintDialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {
                    RxPermissions rxPermissions = new RxPermissions(getActivity());
                    rxPermissions.setLogging(true);
                    rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                            .subscribe(granted -> downloadOrShowPermissionToast(url, granted));
                }

                private void downloadOrShowPermissionToast(String url, Boolean granted) {
                    // RxPermissions emits one combined result for the two permissions, true only
                    // when both were granted.
                    if (granted) {
                        mPresenter.downloadFiles(url);
                    } else {
                        ToastUtils.showLong("下载视频到相册需要开启文件的读写权限!");
                    }
                }
            });
            hintDialog.show();
        }
    }

    /**
     * 评论的adapter
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
        /**
         * getItemCount reads this list. onSucess always passes mList, so this is the same object
         * the fragment fills.
         */
        private List<QPCommentsBean> commentsBeanList;

        public MyAdapter(List<QPCommentsBean> commentsBeanList) {
            this.commentsBeanList = commentsBeanList;
        }

        @Override
        public int getItemCount() {
            return commentsBeanList.size();
        }

        /**
         * Swaps the list and redraws every row, whether the page was appended or the list
         * replaced.
         */
        public void setData (List<QPCommentsBean> commentsBeanList){
            this.commentsBeanList = commentsBeanList;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            QPCommentsBean commentsBean = mList.get(position);
            if (commentsBean == null) {
                return;
            }
            if (commentsBean.getUser() != null) {
                ImageUtils.loadCircleUserHeadPic(commentsBean.getUser(), holder.iv_head);
                holder.tv_name.setText(commentsBean.getUser().getName());

            }
            // The reply label and the target's name show only for replies and are hidden
            // otherwise, so a recycled row does not keep a previous reply target.
            if(commentsBean.getReply() != null){
                holder.tv_reply_name.setText(commentsBean.getReply().getName());
                holder.tv_huifu.setVisibility(View.VISIBLE);
                holder.tv_reply_name.setVisibility(View.VISIBLE);
            }else{
                holder.tv_huifu.setVisibility(View.GONE);
                holder.tv_reply_name.setVisibility(View.GONE);
            }
            holder.tv_body.setText(commentsBean.getBody());
            holder.tv_time.setText(TimeUtils.getTimeFriendlyNormal(commentsBean.getCreated_at()));
            // Taps on the right-hand column of a row go to onCommentClick with that row's comment.
            RxView.clicks(holder.ll_right)
                    .throttleFirst(400, TimeUnit.MILLISECONDS)
                    .subscribe(aVoid -> onCommentClick(commentsBean, aVoid));
        }

        private void onCommentClick(QPCommentsBean commentsBean, Void aVoid) {
            // Own comments open a delete confirmation. Any other comment becomes the reply target,
            // and the comment dialog opens through the input bar's click handler.
            if(commentsBean.getUser_id().intValue() == AppApplication.getmCurrentLoginAuth().getUser_id()){
                //删除自己的comments
                isHuifuComments = false;
                replyUserID = "";
                DeteleVideoCommentDialog deteleVideoCommentDialog = new DeteleVideoCommentDialog(getContext());
                deteleVideoCommentDialog.setDeleteVideoComment(new DeteleVideoCommentDialog.DeleteVideoComment() {
                    @Override
                    public void deleteComment() {
                        // Success comes back through onDeleteSucess, which reloads the list from
                        // the first page.
                        mPresenter.deleteVideoComments(dynamicDetailBean.getId()+"",commentsBean.getId()+"");
                    }
                });
                deteleVideoCommentDialog.show();
            }else{
                isHuifuComments = true;
                replyUserID = commentsBean.getUser_id()+"";
                // performClick passes through the same 400 ms throttle as a real tap on the input
                // bar, and showCommentDialogCreatingIfNeeded then opens the dialog.
                tv_send_content.performClick();
            }
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_video_comments, parent, false);
            return new MyViewHolder(view);
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_name;
            private TextView tv_huifu;
            private TextView tv_time;
            private TextView tv_reply_name;
            private UserAvatarView iv_head;
            private TextView tv_body;
            private LinearLayout ll_right;

            /**
             * Looks up the row's views once per holder, so binding does not search the view tree
             * again.
             */
            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_body = itemView.findViewById(R.id.tv_body);
                iv_head = itemView.findViewById(R.id.iv_head);
                ll_right = itemView.findViewById(R.id.ll_right);
                tv_huifu = itemView.findViewById(R.id.tv_huifu);
                tv_reply_name = itemView.findViewById(R.id.tv_reply_name);

            }
        }
    }

    /**
     * Emoji names and glyphs are taken from the application when the fragment instance is created;
     * content uses them to render the post text.
     */
    public List<EmojiBean> emojiList = AppApplication.getEmojiListData();

    /**
     * Replaces each bracketed emoji name with its glyph, in list order. String.replace swaps every
     * occurrence, so "hi [smile] [smile]" becomes "hi " followed by the smile glyph twice. Empty
     * or null text, or an empty emoji list, returns the input unchanged.
     */
    private String content(String s) {
        if (!TextUtils.isEmpty(s)) {
            if (emojiList != null&& emojiList.size()>0) {
                for (int i = 0; i < emojiList.size(); i++) {
                    if (s.contains("[" + emojiList.get(i).getName() + "]")) {
                        String searc = "[" + emojiList.get(i).getName() + "]";
                        s = s.replace(searc, emojiList.get(i).getGlyph());
                    }
                }
            }
            return s;
        } else {
            return s;
        }

    }
}
