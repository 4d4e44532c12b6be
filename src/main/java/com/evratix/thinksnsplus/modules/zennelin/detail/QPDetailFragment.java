/*
 * Shows one score request carried in by the launching intent, lists its comments, and lets the
 * user post comments, replies, images and likes through a presenter. The header is filled once
 * from the intent bean, and each pull-to-refresh fetches the first page of comments, which
 * replaces the list. Bottom-bar taps open one shared CommentsDialog in different modes, and the
 * dialog calls back into sendComments. Images are uploaded one after another, each success
 * starting the next, before the comment is sent. The commentType and commentID fields decide
 * whether a send is a new comment or a reply, and successful actions trigger a fresh refresh.
 */
package com.evratix.thinksnsplus.modules.zennelin.detail;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule;
import com.evratix.baseproject.widget.refresh.TSRefreshFooter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.EmojiBean;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.qiupu.QPCommentsBean;
import com.evratix.thinksnsplus.data.beans.qiupu.ZenneLinBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.home.main.MainFragment;
import com.evratix.thinksnsplus.modules.zennelin.detail.adapter.QPDetailAdapter;
import com.evratix.thinksnsplus.modules.zennelin.view.CommentsDialog;
import com.evratix.thinksnsplus.modules.zennelin.view.DetailDailog;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.SheetMusicActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.SheetDiziActivity;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Serves as the presenter's view, the refresh listener, the adapter's click callback, the comment
 * dialog's listener, the photo selector's result target and the soft-keyboard listener, so most
 * entry points below are callbacks.
 */
public class QPDetailFragment extends TSFragment<QPDetailContract.Presenter> implements QPDetailContract.View,
        OnRefreshLoadMoreListener, QPDetailAdapter.OnclickListiners, CommentsDialog.CommentsListiner, PhotoSelectorImpl.IPhotoBackListener,
        KeyboardUtils.OnSoftInputChangedListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.iv_type)
    public ImageView iv_type;
    @BindView(R.id.ll_type)
    public LinearLayout ll_type;
    @BindView(R.id.tv_type)
    public TextView tv_type;
    @BindView(R.id.tv_type_info)
    public TextView tv_type_info;
    @BindView(R.id.ll_link)
    public LinearLayout ll_link;
    @BindView(R.id.tv_link)
    public TextView tv_link;
    @BindView(R.id.ll_auther)
    public LinearLayout ll_auther;
    @BindView(R.id.tv_author)
    public TextView tv_author;
    @BindView(R.id.ll_star)
    public LinearLayout ll_star;
    @BindView(R.id.ratingbar)
    public RatingBar ratingbar;
    @BindView(R.id.tv_wks)
    public TextView tv_wks;
    @BindView(R.id.tv_state_num)
    public TextView tv_state_num;
    @BindView(R.id.tv_state)
    public TextView tv_state;
    @BindView(R.id.tv_state2)
    public TextView tv_state2;
    @BindView(R.id.tv_state2in)
    public TextView tv_state2in;
    @BindView(R.id.tv_state3)
    public TextView tv_state3;
    @BindView(R.id.tv_state3in)
    public TextView tv_state3in;
    @BindView(R.id.ll_null)
    public LinearLayout ll_null;
    @BindView(R.id.et_sendmessage)
    public TextView et_sendmessage;
    @BindView(R.id.add)
    public ImageView add;
    @BindView(com.jalsaren.mp.R.id.iv_emoji)
    public ImageView iv_emoji;
    @BindView(R.id.tv_send)
    public TextView tv_send;
    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    @BindView(R.id.tv_num)
    public TextView tv_num;
    @BindView(R.id.tv_zpz)
    public TextView tv_zpz;
    @BindView(R.id.tv_ywc)
    public TextView tv_ywc;
    @BindView(com.jalsaren.mp.R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.ll_name)
    public LinearLayout ll_name;
    @BindView(R.id.tvline1)
    public TextView tvline1;
    @BindView(R.id.tvline2)
    public TextView tvline2;

    /**
     * Built over mList, so filling mList and calling setData is how new comments reach the screen.
     */
    private QPDetailAdapter qpDetailAdapter;
    private ZenneLinBean zenneLinBean;
    /**
     * Backing list for the adapter; each successful load clears it and refills it, so it never
     * holds more than one page.
     */
    private List<QPCommentsBean> mList;
    /**
     * One dialog is reused for comments, replies, images and emoji; click handlers recreate it if
     * it is null, but only the instance from initView gets this fragment as its listener.
     */
    private CommentsDialog commentsDialog;
    /**
     * Page size sent with every comment request; with offset it forms the page window, both passed
     * as strings.
     */
    private int limit = 15;
    /**
     * Reset to 0 by onRefresh and raised by limit in onLoadMore, so the second load-more after a
     * refresh asks for offset 30.
     */
    private int offset = 0;
    private List<EmojiBean> emojiList;
    private PhotoSelectorImpl mPhotoSelector;
    /**
     * Images chosen for the next comment; chooseImage, chooseCamera2 and getPhotoSuccess all stop
     * adding once it holds 9.
     */
    private List<ImageBean> photoList = new ArrayList<>();
    /**
     * 1 means the gallery picker, whose result replaces photoList; 2 means the camera, whose
     * result is appended.
     */
    private int chooseType = 1;
    /**
     * Server nodes returned by each upload, in upload order; cleared at the start of every
     * sendComments.
     */
    private List<String> uploadStr = new ArrayList<>();
    /**
     * Copy of the images for the send in progress, so the upload chain works from a fixed list and
     * a fixed count.
     */
    private List<ImageBean> sendimagelist = new ArrayList<>();
    /**
     * Comment text held until the last image upload finishes and commitComments sends it.
     */
    private String body;
    //  评论 1  回复 2
    private int commentType = 1;
    /**
     * Id of the comment being replied to, set by huifuCommentO and read only when commentType is
     * 2.
     */
    private String commentID;

    //是否发布评论成功，如果成功的话，在重新弹窗时，要清空信息；
    private boolean isCommentSuccess = false;

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Each control accepts only the first click in any 400 ms window, so a double tap opens or
     * sends once; the views must already be bound, which is why initView calls this last.
     */
    public void initListener() {
        /**
         * 显示评论
         */
        RxView.clicks(et_sendmessage).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            showCommentDialog(aVoid);
        });
        /**
         * 添加图片
         */
        RxView.clicks(add).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            showCommentDialogAdd(aVoid);
        });
        /**
         * 添加表情
         */
        RxView.clicks(iv_emoji).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            showCommentDialogEmoji(aVoid);
        });
        /**
         * 发布评论
         */
        RxView.clicks(tv_send).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            showCommentDialogSend(aVoid);
        });

        // The finished-score button opens the score attached to the request.
        RxView.clicks(tv_ywc).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            openMusicScore(aVoid);
        });

    }

    /**
     * Picks the viewer by the score's type: 1 opens SheetMusicActivity, 2 opens SheetDiziActivity,
     * and 3 defers to the request's own type, where 1 opens SheetMusicActivity and any other value
     * opens SheetDiziActivity. A missing score or any other score type does nothing.
     */
    private void openMusicScore(Void aVoid) {
        if (zenneLinBean.getMusic_score() != null) {
            SheetMusicListBean data = zenneLinBean.getMusic_score();
            if (data.getType() == 1) {
                SheetMusicActivity.startSheetMusic(getContext(), data);
            } else if (data.getType() == 2) {
                SheetDiziActivity.startSheetDizi(getActivity(), data);
            } else if (data.getType() == 3) {
                if (zenneLinBean.getType() == 1) {
                    SheetMusicActivity.startSheetMusic(getContext(), data);
                } else {
                    SheetDiziActivity.startSheetDizi(getActivity(), data);
                }
            }
        }
    }

    /**
     * Event handler that switches to reply mode: the target id is stored as a string and
     * commentType set to 2 until onCommentsSuccess or showCommentDialog sets it back to 1. The
     * image button is hidden because the reply request carries only text.
     */
    @Subscriber(tag = "HUIFUCOMMENTS")
    public void huifuCommentO(QPCommentsBean leaveMessageListBean) {
        commentID = "" + leaveMessageListBean.getId();
        commentType = 2;
        if (commentsDialog == null) {
            commentsDialog = new CommentsDialog(getContext());
        }
        commentsDialog.setQPDetail();
        commentsDialog.huifuComments();
        commentsDialog.show();
        add.setVisibility(View.GONE);
    }

    /**
     * Event handler that forwards the request id and the comment id, as a string, to the
     * presenter's delete call.
     */
    @Subscriber(tag = "DETAILDETELE")
    public void deteleCommentO(QPCommentsBean leaveMessageListBean) {

        mPresenter.deleteComments(zenneLinBean.getId(), "" + leaveMessageListBean.getId());

    }

    /**
     * Order matters here: listeners and the event bus are registered, cached emoji and the photo
     * selector are prepared, the dialog is created, the header is filled from the intent, and the
     * refresh layout starts the first load before the adapter and click handlers are attached.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        setCenterText("详情");
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), this);
        EventBus.getDefault().register(this);
        // Emoji are cached as a JSON list under one preferences key; if it is empty, emojiList
        // stays null and the adapter receives null.
        SharedPreferences preferences = AppApplication.getContext().getSharedPreferences("SP_MediaplusEmoji_List", Context.MODE_PRIVATE);
        String json = preferences.getString("SP_MediaplusEmoji_List", "");
        if (!TextUtils.isEmpty(json)) {
            emojiList = new Gson().fromJson(json, new TypeToken<List<EmojiBean>>() {
            }.getType());
        }
        // This fragment is passed as both arguments and receives results through getPhotoSuccess
        // and getPhotoFailure.
        mPhotoSelector = DaggerPhotoSelectorImplComponent.builder()
                .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, 0))
                .build().photoSelectorImpl();
        commentsDialog = new CommentsDialog(getContext());
        commentsDialog.setCommentsListiner(this);

        mList = new ArrayList<>();


        // Every network call uses this bean's id, so the launching intent must carry a
        // ZenneLinBean under "data".
        ZenneLinBean data = (ZenneLinBean) getActivity().getIntent().getSerializableExtra("data");
        zenneLinBean = data;
        // Without a bean the header keeps its layout defaults.
        if (zenneLinBean != null) {
            // Each header row is hidden when its value is empty, or zero for type and star.
            ll_name.setVisibility(TextUtils.isEmpty(data.getName()) ? View.GONE : View.VISIBLE);
            ll_auther.setVisibility(TextUtils.isEmpty(data.getAuthor()) ? View.GONE : View.VISIBLE);
            ll_type.setVisibility(data.getType() == 0 ? View.GONE : View.VISIBLE);
            ll_star.setVisibility(data.getStar() == 0 ? View.GONE : View.VISIBLE);
            ll_link.setVisibility(TextUtils.isEmpty(data.getLink()) ? View.GONE : View.VISIBLE);
            tv_type_info.setVisibility(TextUtils.isEmpty(data.getType_info()) ? View.GONE : View.VISIBLE);

            // Status 1 to 3 are progress steps: each higher step colours one more connecting line
            // and reveals the next step's labels, so status 3 colours both lines and shows steps 2
            // and 3. Any other status changes none of these views.
            if (data.getStatus() == 1) {
                tv_state.setText("还未开始制谱");
                tv_state_num.setText("1");
            } else if (data.getStatus() == 2) {
                tvline1.setBackgroundColor(Color.parseColor("#16AE80"));
                tv_state2.setVisibility(View.VISIBLE);
                tv_state2in.setVisibility(View.VISIBLE);
                tv_state.setText("制谱中，请耐心等待！");
                tv_state_num.setText("2");
            } else if (data.getStatus() == 3) {
                tvline1.setBackgroundColor(Color.parseColor("#16AE80"));
                tv_state2.setVisibility(View.VISIBLE);
                tv_state2in.setVisibility(View.VISIBLE);
                tvline2.setBackgroundColor(Color.parseColor("#16AE80"));
                tv_state3.setVisibility(View.VISIBLE);
                tv_state3in.setVisibility(View.VISIBLE);
                tv_state.setText("已完成，快去看看吧！");
                tv_state_num.setText("3");
            }

            tv_name.setText(TextUtils.isEmpty(data.getName()) ? "" : data.getName());
            tv_author.setText(TextUtils.isEmpty(data.getAuthor()) ? "" : data.getAuthor());
            // Types 1 and 2 have fixed labels and clear the extra info; type 3 shows type_info in
            // parentheses, so "abc" becomes "(abc)".
            if (data.getType() == 1) {
                tv_type.setText("钢琴");
                iv_type.setImageResource(R.mipmap.ic_qp_pinao);
                tv_type_info.setText("");
            } else if (data.getType() == 2) {
                tv_type.setText("电吹管");
                iv_type.setImageResource(R.mipmap.ic_qp_dcg);
                tv_type_info.setText("");

            } else if (data.getType() == 3) {
                iv_type.setImageResource(R.mipmap.ic_qp_other);
                tv_type.setText("其他");
                tv_type_info.setText(TextUtils.isEmpty(data.getType_info()) ? "" : "(" + data.getType_info() + ")");
            }
            tv_link.setText(TextUtils.isEmpty(data.getLink()) ? "" : data.getLink());

            // The star row is already hidden when the value is 0.
            ratingbar.setRating(data.getStar());
        }


        // autoRefresh makes the layout call onRefresh, which fetches the first page; load-more is
        // then switched off, so swiping never reaches onLoadMore.
        refresh_layout.setRefreshFooter(new TSRefreshFooter(getContext()));
        refresh_layout.setOnRefreshLoadMoreListener(this);
        refresh_layout.setOnRefreshListener(this);
        refresh_layout.autoRefresh();
        refresh_layout.setEnableLoadMore(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,
                false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter receives mList itself, so later changes to mList show up after setData.
        qpDetailAdapter = new QPDetailAdapter(getContext(), mList);
        qpDetailAdapter.setEmoJiList(emojiList);
        qpDetailAdapter.setOnclickListiners(this);
        recyclerView.setAdapter(qpDetailAdapter);

        initListener();


    }

    /**
     * Camera path of the image button; setting chooseType to 2 makes getPhotoSuccess append the
     * shot instead of replacing the selection.
     */
    private void chooseCamera2() {
        if (photoList.size() >= 9) {
            ToastUtil.showToast("最多只能选9张图片");
            return;
        }
        chooseType = 2;
        mPhotoSelector.getPhotoFromCamera(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the EventBus registration in initView so the subscriber methods stop receiving
        // events once the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result except request code 53 goes to the photo selector, which turns gallery and
        // camera results into getPhotoSuccess calls.
        if (requestCode != 53) {
            if (mPhotoSelector != null) {
                mPhotoSelector.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Offset is advanced before the call, so from 0 the first load-more requests offset 15
        // with limit 15.
        offset = offset + limit;
        mPresenter.netWork(zenneLinBean.getId(), "" + limit, "" + offset);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Refresh always restarts at the first page.
        offset = 0;
        mPresenter.netWork(zenneLinBean.getId(), "" + limit, "" + offset);
    }

    @Override
    public void onSucess(ZenneLinBean zenneLinBean) {
        // Both indicators are stopped whichever action started the load.
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        // The count comes from the nested score object and falls back to "0" when either object is
        // missing.
        if(zenneLinBean!=null&&zenneLinBean.getSeek_music_score()!=null){
            tv_num.setText(zenneLinBean.getSeek_music_score().getComment_count());
        }else {
            tv_num.setText("0");
        }
        // A non-empty page replaces the list; an empty or missing one hides the list and shows the
        // empty view.
        if (zenneLinBean != null && zenneLinBean.getComments() != null && zenneLinBean.getComments().size() > 0) {
            mList.clear();
            mList.addAll(zenneLinBean.getComments());
            qpDetailAdapter.setData(mList);
            recyclerView.setVisibility(View.VISIBLE);
            ll_null.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            ll_null.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A failed load only stops the indicators, leaving the current list and header as they were.
     */
    @Override
    public void onErrors(String errors) {
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
    }

    @Override
    public void setPresenter(QPDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean showToolbar() {
        return true;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_qp_detail_list;
    }

    public static QPDetailFragment getInstance() {
        return new QPDetailFragment();
    }


    /**
     * Only opens DetailDailog with the comment; nothing is sent to the presenter from here.
     */
    @Override
    public void delete(QPCommentsBean leaveMessageListBean) {
        DetailDailog detailDailog = new DetailDailog(getContext());
        detailDailog.setState(leaveMessageListBean);
        detailDailog.show();
    }

    /**
     * The request runs only when the dialog calls back, sending the request id, the parent comment
     * id and the reply id.
     */
    @Override
    public void deleteHuifu(QPCommentsBean replayBean, Integer id) {
        DetailDailog detailDailog = new DetailDailog(getContext());
        detailDailog.setState();
        detailDailog.show();
        detailDailog.setDeteleListiner(new DetailDailog.DeteleListiner() {
            @Override
            public void deleteHuifu() {
                mPresenter.deleteCommentsHuiFu(zenneLinBean.getId(), id + "", replayBean.getId() + "");
            }
        });
    }

    /**
     * 赞
     *
     * @param leaveMessageListBean
     */
    @Override
    public void zan(QPCommentsBean leaveMessageListBean) {
        // Likes toggle on the comment's current has_liked flag: a liked comment is unliked,
        // otherwise it is liked.
        if (leaveMessageListBean.getHas_liked()) {
            mPresenter.cancelZanComments(zenneLinBean.getId(), leaveMessageListBean.getId() + "");
        } else {
            mPresenter.zanComments(zenneLinBean.getId(), leaveMessageListBean.getId() + "");
        }
    }

    /**
     * With camera permission already granted the camera opens at once; otherwise an explanation
     * dialog comes first, the system request follows its confirm button, and a refusal shows a
     * warning instead.
     */
    @Override
    public void chooseCamera() {
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            chooseCamera2();
        } else {
            HintDialog dialog = new HintDialog(getActivity());
            dialog.setData("存储空间/相机权限说明", "用于添加、制作、上传、发布、分享、下载图片、视频和聊天等场景");

            dialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {
                    mRxPermissions.request(Manifest.permission.CAMERA)
                            .subscribe(aBoolean -> {
                                if (aBoolean) {
                                    chooseCamera2();
                                } else {
                                    showSnackWarningMessage(getString(R.string.please_open_camera_permisssion));
                                }
                            });
                }
            });

            dialog.show();
        }
    }

    @Override
    public void chooseImage() {
        // The cap is checked before anything opens, so a full selection of 9 never reaches the
        // picker.
        if (photoList.size() >= 9) {
            ToastUtil.showToast("最多只能选9张图片");
            return;
        }
        chooseType = 1;
        // Current paths are passed to the picker with a maximum of 9, and because chooseType is 1
        // its result replaces photoList.
        ArrayList<String> list = new ArrayList<>();
        if (photoList != null && photoList.size() > 0) {
            for (int i = 0; i < photoList.size(); i++) {
                list.add(photoList.get(i).getImgUrl());
            }
        }
        mPhotoSelector.getPhotoListFromSelector(9, list);
    }

    @Override
    public void bigImage(List<ImageBean> urlList, int postion) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < urlList.size(); i++) {
            list.add(urlList.get(i).getImgUrl());
        }
        BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = null;
        File downImageUrl = new File(Environment.getExternalStorageDirectory(), "MediplusDownload");
        photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(getContext())
                .saveImgDir(downImageUrl); // 保存图片的目录，如果传 null，则没有保存图片功能

        if (list.size() == 1) {
            photoPreviewIntentBuilder.previewPhoto(list.get(0)); // 当前预览的图片路径
        } else if (list.size() > 1) {
            photoPreviewIntentBuilder.previewPhotos(list)
                    .currentPosition(postion);
        }

        startActivity(photoPreviewIntentBuilder.build());
    }

    @Override
    public void onCommentsSuccess(Object data) {
        this.commentType = 1;
        isCommentSuccess = true;
        if (add != null) {
            add.setVisibility(View.VISIBLE);
        }
        refresh_layout.autoRefresh();
    }

    @Override
    public void sendComments(List<ImageBean> select_image, String body) {
        sendimagelist.clear();
        sendimagelist.addAll(select_image);
        this.body = body;
        uploadStr.clear();
        if (select_image.size() > 0) {
            mPresenter.uploadImage(select_image.get(0).getImgUrl(), 1, select_image.size());
        } else {
            showSnackLoadingMessage(AppApplication.getContext().getResources().getString(R.string.uploading));
            if (commentType == 1) {
                mPresenter.sendComments(zenneLinBean.getId(), body, null);
            } else if (commentType == 2) {
                mPresenter.sendHuiFuComments(zenneLinBean.getId(), commentID, body);
            }
        }
    }

    @Override
    public void ImageSuccess(UploadTaskResult data, int position) {
        uploadStr.add(data.getNode());
        if (position >= sendimagelist.size()) {
            commitComments();
        } else {
            int next = position + 1;
            mPresenter.uploadImage(sendimagelist.get(next - 1).getImgUrl(), next, sendimagelist.size());
        }
    }

    /**
     * Copies the upload nodes in order into the array the presenter takes and sends them with the
     * stored text as a new comment.
     */
    private void commitComments() {
        String[] arr = new String[uploadStr.size()];
        for (int i = 0; i < uploadStr.size(); i++) {
            arr[i] = uploadStr.get(i);
        }
        mPresenter.sendComments(zenneLinBean.getId(), body, arr);
    }

    /**
     * Any other successful presenter action reloads the first page so the list matches the server.
     */
    @Override
    public void onOtherSUCESS(Object data) {
        refresh_layout.autoRefresh();
    }

    @Override
    public void onOtherError(String error) {

    }

    @Override
    public boolean usePermisson() {
        return true;
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> data) {
        if (chooseType == 1) {
            photoList.clear();
            photoList.addAll(data);
        } else {
            if (photoList.size() >= 9) {
                ToastUtil.showToast("最多只能选9张图片");
                return;
            }
            for (int i = 0; i < data.size(); i++) {
                ImageBean imageBean = data.get(i);
                photoList.add(imageBean);
            }
        }
        commentsDialog.setImage(photoList);
    }

    @Override
    public void getPhotoFailure(String error) {

    }

    @Override
    public void onSoftInputChanged(int height) {
        if (height > 0) {
            commentsDialog.setEmojiView();
        }
    }

    /**
     * Event handler that passes the intent to the photo selector as a successful result for
     * request 1000, but only while the selector's current request page name equals MainFragment's
     * simple name.
     */
    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    public void sendDynamicPhotFirstOpenSendDynamicPage(Intent intent) {
        if (mPhotoSelector != null && MainFragment.class.getSimpleName().equals(PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME)) {
            mPhotoSelector.onActivityResult(1000, Activity.RESULT_OK, intent);
        }
    }

    /**
     * The comment field always opens a top-level comment, undoing any reply mode and showing the
     * image button again.
     */
    private void showCommentDialog(Void aVoid) {
        commentType = 1;
        add.setVisibility(View.VISIBLE);
        if (commentsDialog == null) {
            commentsDialog = new CommentsDialog(getContext());
        }
        commentsDialog.show();
    }

    /**
     * The keyboard is hidden before the dialog opens its image option.
     */
    private void showCommentDialogAdd(Void aVoid) {
        KeyboardUtils.hideSoftInput(getActivity());
        if (commentsDialog == null) {
            commentsDialog = new CommentsDialog(getContext());
        }
        commentsDialog.clickAdd();
        commentsDialog.show();
    }

    private void showCommentDialogEmoji(Void aVoid) {
        if (commentsDialog == null) {
            commentsDialog = new CommentsDialog(getContext());
        }
        commentsDialog.clickIvEmoji();
        commentsDialog.show();
    }

    private void showCommentDialogSend(Void aVoid) {
        if (commentsDialog == null) {
            commentsDialog = new CommentsDialog(getContext());
        }
        // After a successful post, the first reopen through the send button clears the old content
        // once, then the flag is reset.
        if (isCommentSuccess) {
            //发布评论成功之后，重新弹窗，要清空上次弹窗的内容
            commentsDialog.setQADetailAdd();
            isCommentSuccess = false;
        }
        commentsDialog.clickIvSend();
        commentsDialog.show();
    }

}
