/*
 * Collects a fault description plus photos and videos for a maintenance record and returns the
 * result to the host activity. The intent extra "pageNum" picks new mode (0) or edit mode, in
 * which the record's text, media lists and video covers are restored and an order-cancel action is
 * shown. Photos and videos are picked through EasyPhotos, and each video gets a cover frame saved
 * to a file. On submit, local files are uploaded one at a time through the presenter: images
 * first, then videos, then covers. Each upload's callback advances the shared
 * ivPosition/uploadType state until nothing local remains, then the record is returned with result
 * code 1137.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.batchfault;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jakewharton.rxbinding.view.RxView;
import com.lxj.xpopup.photoview.PhotoView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.FileUtils;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;
import com.evratix.thinksnsplus.data.beans.afterscales.ExampleFilesBean;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.home.questionssend.GlideEngine;
import com.evratix.thinksnsplus.modules.maintenance.MaintenanceBean;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter.AddImageAdapter;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter.AddVideoAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.video.SheetMusicVideoActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;
import com.evratix.thinksnsplus.modules.sheetmusic.newmain.view.SureTypeDialog;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BatchFaultFragment extends TSFragment<BatchFaultContract.Presenter> implements BatchFaultContract.View, OnRefreshLoadMoreListener, SheetPlayerContainer.OnSheetPlayerLisener {
    /**
     * 500 * 1024 * 1024 = 524,288,000 bytes; the int product fits below Integer.MAX_VALUE before
     * widening to long, and isVideoSizeAcceptable compares against it inclusively.
     */
    public static final long MAX_FILE_SIZE = 500 * 1024 * 1024;

    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.evratix.thinksnsplus.R.id.iv_big)
    public PhotoView iv_big;
    @BindView(com.evratix.thinksnsplus.R.id.ll_big)
    public LinearLayout ll_big;
    @BindView(com.evratix.thinksnsplus.R.id.tv_look_iv)
    public TextView tv_look_iv;
    @BindView(com.evratix.thinksnsplus.R.id.tv_look_video)
    public TextView tv_look_video;
    @BindView(com.evratix.thinksnsplus.R.id.recycleview_iv)
    public RecyclerView recycleview_iv;
    @BindView(com.evratix.thinksnsplus.R.id.recycleview_video)
    public RecyclerView recycleview_video;
    @BindView(com.jalsaren.mp.R.id.et_content)
    public EditText et_content;
    @BindView(com.jalsaren.mp.R.id.filter_player_layout)
    public SheetPlayerContainer filter_player_layout;
    @BindView(com.evratix.thinksnsplus.R.id.tv_cannel)
    public TextView tv_cannel;
    @BindView(com.evratix.thinksnsplus.R.id.tv_commit)
    public TextView tv_commit;
    private AddImageAdapter ivAdapter;
    private AddVideoAdapter videoAdapter;
    /**
     * playTitle and playUrl record what the inline player last started, so fullVedio can hand the
     * same source to the full-screen activity.
     */
    private String playTitle;
    private String playUrl;
    private int pageNum = 0;//0新建，非0修改
    /**
     * Read from the intent "bean" extra in both modes; submit fills in the fault text and media
     * lists, and the finished bean is the "bean" extra of the result intent.
     */
    private AfterScalesBean addFaultBean;
    /**
     * Each entry's url is a local path until an upload replaces it with the node returned by the
     * presenter; a url containing "https" or "public:" is treated as already uploaded and skipped
     * by the scans.
     */
    private List<AfterScalesBean.ImageVideoBean> ivList = new ArrayList<>();
    private List<AfterScalesBean.ImageVideoBean> videoList = new ArrayList<>();
    private int positon = -1;
    /**
     * Parallel to ivList: chooseImagev appends to both lists and delete removes the same index
     * from both.
     */
    private List<AfterScalesBean.ImageUrlInfo> imageUrlInfoList = new ArrayList<>();
    private List<AfterScalesBean.ImageUrlInfo> videoUrlInfoList = new ArrayList<>();
    /**
     * imagePath and videoPath hold the first example file from the presenter; until
     * onSuccessExampleFiles fills them, the example buttons only show a waiting toast.
     */
    private String imagePath;
    private String videoPath;
    private MaintenanceBean bean;
    /**
     * One cover path per picked video, kept index-aligned with videoList, because the cover phase
     * writes each uploaded node to the video at the same index.
     */
    private List<String> coverList = new ArrayList<>();
    /**
     * Index of the entry being uploaded in the list chosen by uploadType, or -1 when a scan found
     * no local entry.
     */
    private int ivPosition=-1;
    /**
     * Upload phase: 1 images, 2 videos, 3 covers; imageOrVideoOnSucess uses it to decide which
     * list the returned node belongs to.
     */
    private int uploadType;

    private void finishActivity(Void v) {
        getActivity().finish();
    }

    /**
     * The album allows one selection, so only photos.get(0) is read; the new ImageUrlInfo gets the
     * new last index of ivList (for example, a third photo gets position 2).
     */
    private void chooseImagev() {
        EasyPhotos.createAlbum(BatchFaultFragment.this, false, true, GlideEngine.getInstance()).setFileProviderAuthority("com.jalsaren.mp.fileprovider").setCount(1).start(new SelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                Log.d("aaaaaaaa", photos.get(0).path);
                AfterScalesBean.ImageVideoBean imageVideoBean = new AfterScalesBean.ImageVideoBean();
                imageVideoBean.setUrl(photos.get(0).path);
                imageVideoBean.setMime(photos.get(0).type);
                ivList.add(imageVideoBean);

                AfterScalesBean.ImageUrlInfo imageUrlInfo = new AfterScalesBean.ImageUrlInfo();
                imageUrlInfo.setPathStr(photos.get(0).path);
                imageUrlInfo.setPosition(ivList.size()-1);
                imageUrlInfoList.add(imageUrlInfo);
                // Stored on the bean so that edit mode can restore it later through
                // getImageUrlInfoList in initView.
                addFaultBean.setImageUrlInfoList(imageUrlInfoList);
                ivAdapter.setmList(ivList);
            }

            @Override
            public void onCancel() {
            }
        });
    }


    /**
     * Same picker flow as chooseImagev, filtered to video, with a size check before anything is
     * added and a cover frame extracted afterwards.
     */
    private void chooseVideo() {
        EasyPhotos.createAlbum(BatchFaultFragment.this, false, true, GlideEngine.getInstance()).setFileProviderAuthority("com.jalsaren.mp.fileprovider").setCount(1).filter("video").start(new SelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                // The check runs before any list is touched, so a rejected video leaves videoList,
                // videoUrlInfoList and coverList unchanged.
                if (!isVideoSizeAcceptable(photos.get(0).path)) {
                    ToastUtil.showToast("单个视频最大支持500MB");

                    return;
                }
                Log.d("aaaaaaaa", photos.get(0).path);
                AfterScalesBean.ImageVideoBean imageVideoBean = new AfterScalesBean.ImageVideoBean();
                imageVideoBean.setUrl(photos.get(0).path);
                imageVideoBean.setMime(photos.get(0).type);
                videoList.add(imageVideoBean);

                AfterScalesBean.ImageUrlInfo videoUrlInfo = new AfterScalesBean.ImageUrlInfo();
                videoUrlInfo.setPathStr(photos.get(0).path);
                videoUrlInfo.setPosition(videoList.size() - 1);
                videoUrlInfoList.add(videoUrlInfo);
                addFaultBean.setVideoUrlInfoList(videoUrlInfoList);
                // getFrameAtTime() with no arguments lets the retriever pick a frame; if it
                // returns null or throws, the code retries at 1 microsecond using the closest sync
                // frame.
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                mmr.setDataSource(photos.get(0).path);
                Bitmap bitmap;
                try {
                    bitmap = mmr.getFrameAtTime();
                    if (bitmap == null) {
                        bitmap = mmr.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    bitmap = mmr.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                }
                // The file name is prefixed with the current milliseconds, so picking several
                // videos does not overwrite one cover file; appending to coverList right after
                // videoList keeps their indexes matched.
                String coverStr = FileUtils.saveBitmapToFile(mActivity, bitmap, System.currentTimeMillis() + "video_cover.jpg");

                Log.d("===", "cover============" + coverStr);
                coverList.add(coverStr);

                videoAdapter.setmList(videoList);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void hideBigImage(Void v) {
        ll_big.setVisibility(View.GONE);
    }

    public static BatchFaultFragment getInstance() {
        BatchFaultFragment fragment = new BatchFaultFragment();

        return fragment;
    }

    /**
     * 获取视频文件大小
     *
     * @param videoPath 视频文件路径
     * @return 视频文件大小，单位：字节
     */
    public static long getVideoFileSize(String videoPath) {
        File file = new File(videoPath);
        // A missing file yields 0 bytes, so isVideoSizeAcceptable returns true for a path that
        // does not exist.
        if (file.exists()) {
            return file.length();
        }
        return 0;
    }

    /**
     * Plays the example in the inline player and records it in playUrl, with an empty title, so
     * fullVedio can reopen it full-screen.
     */
    private void playExampleVideo(Void v) {
        if (TextUtils.isEmpty(videoPath)) {
            ToastUtil.showToast("示例视频获取中...");
            return;
        }
        playTitle = "";
        playUrl = videoPath;
        filter_player_layout.setVisibility(View.VISIBLE);
        filter_player_layout.startPlayUrl(videoPath);
    }

    /**
     * 判断视频文件大小是否在500MB以内
     *
     * @param videoPath 视频文件路径
     * @return 如果视频文件大小在500MB以内，则返回true；否则返回false
     */
    public static boolean isVideoSizeAcceptable(String videoPath) {
        return getVideoFileSize(videoPath) <= MAX_FILE_SIZE;
    }

    /**
     * The cancel request is sent only from sureClick; its outcome arrives through the presenter's
     * view callbacks such as onSuccessCancel.
     */
    private void showCancelOrderDialog(Void v) {
        SureTypeDialog sureTypeDialog = new SureTypeDialog(getActivity());
        sureTypeDialog.setText("是否确定要取消订单（是/否）");
        sureTypeDialog.setOnClickListner(new SureTypeDialog.onClickListner() {
            @Override
            public void sureClick() {
                mPresenter.cancelOrder(addFaultBean.getId());
            }
        });
        sureTypeDialog.show();
    }

    private void showExampleImage(Void v) {

        if (TextUtils.isEmpty(imagePath)) {
            ToastUtil.showToast("示例图片获取中...");
            return;
        }
        ll_big.setVisibility(View.VISIBLE);
        Glide.with(getActivity()).load(imagePath).into(iv_big);

    }

    /**
     * After validation, starts the upload chain by finding the first local image, or else the
     * first local video; if neither exists, the bean is returned at once with no upload.
     */
    private void submitFault(Void v) {
        String content = et_content.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入故障描述");
            return;
        }
        // Prevents a second tap from starting a parallel upload chain; only onSucess and onErrors
        // make the button clickable again.
        tv_commit.setClickable(false);
        addFaultBean.setFault(content);

        //获取未上传的视频，图片
        ivPosition=-1;
        if(ivList!=null&&ivList.size()>0){
            for(int i=0;i<ivList.size();i++){
                AfterScalesBean.ImageVideoBean b=ivList.get(i);
                if(b!=null&&!b.getUrl().contains("https")&&!b.getUrl().contains("public:")){
                    ivPosition=i;
                    break;
                }
            }
        }

        if(ivPosition!=-1){
            uploadType=1;
            // The node returned by this upload reaches imageOrVideoOnSucess, which continues the
            // chain; returning here keeps the bean from being sent back early.
            mPresenter.uploadImageOrVideo(ivList.get(ivPosition).getUrl(),1,1);
            return;
        }else{
            ivPosition=-1;
            if(videoList!=null&&videoList.size()>0){
                for(int i=0;i<videoList.size();i++){
                    AfterScalesBean.ImageVideoBean b=videoList.get(i);
                    if(b!=null&&!b.getUrl().contains("https")&&!b.getUrl().contains("public:")){
                        ivPosition=i;
                        break;
                    }
                }
            }

            if(ivPosition!=-1){
                uploadType=2;
                mPresenter.uploadImageOrVideo(videoList.get(ivPosition).getUrl(),1,1);
                return;
            }else{
                // Nothing local remains, so the lists are stored on the bean and handed to the
                // host with result code 1137.
                addFaultBean.setImage_url(ivList);
                addFaultBean.setVideo_url(videoList);
                Intent intent = new Intent();
                intent.putExtra("bean", addFaultBean);
                getActivity().setResult(1137, intent);
                getActivity().finish();
                return;
            }
        }


    }

    /**
     * Presenter success callback: re-enables commit and returns the current bean to the host with
     * result code 1137.
     */
    @Override
    public void onSucess(Object o) {
        tv_commit.setClickable(true);
        Intent intent = new Intent();
        intent.putExtra("bean", addFaultBean);
        getActivity().setResult(1137, intent);
        getActivity().finish();
    }

    /**
     * Re-enables commit so the user can try again after the message is shown.
     */
    @Override
    public void onErrors(String message) {
        tv_commit.setClickable(true);
        ToastUtil.showToast(message);
    }

    /**
     * Only the first image and first video are kept; a null or empty list leaves the earlier value
     * in place.
     */
    @Override
    public void onSuccessExampleFiles(ExampleFilesBean filesBean) {
        if (filesBean != null) {
            if (filesBean.getImages() != null && filesBean.getImages().size() > 0) {
                imagePath = filesBean.getImages().get(0);
            }
            if (filesBean.getVideos() != null && filesBean.getVideos().size() > 0) {
                videoPath = filesBean.getVideos().get(0);
            }
        }
    }

    /**
     * Each success writes the returned node into the current entry and increments ivPosition; the
     * chain then either uploads the next index of the same phase or scans the next phase. Trace
     * with one local image and one local video with cover: phase 1 index 0, then the video scan
     * finds index 0 for phase 2, then the cover scan finds index 0 for phase 3, whose node becomes
     * videoList[0]'s cover, and then the activity finishes.
     */
    @Override
    public void imageOrVideoOnSucess(UploadTaskResult uploadTaskResult, int type) {
        //上传图片，视频，封面
        if(uploadType==1){
            ivList.get(ivPosition).setUrl(uploadTaskResult.getNode());
           ivPosition++;
            if(ivPosition>ivList.size()-1){
                //上传完毕
                uploadType=2;
                ivPosition=-1;
                if(videoList!=null&&videoList.size()>0){
                    for(int i=0;i<videoList.size();i++){
                        AfterScalesBean.ImageVideoBean b=videoList.get(i);
                        // Unlike the scan in submitFault, this video scan also skips entries with
                        // an empty url.
                        if(b!=null&&!TextUtils.isEmpty(b.getUrl())&&!b.getUrl().contains("https")&&!b.getUrl().contains("public:")){
                            ivPosition=i;
                            break;
                        }
                    }
                }

                if(ivPosition!=-1){
                    mPresenter.uploadImageOrVideo(videoList.get(ivPosition).getUrl(),1,1);
                    return;
                }else{
                    addFaultBean.setImage_url(ivList);
                    addFaultBean.setVideo_url(videoList);
                    Intent intent = new Intent();
                    intent.putExtra("bean", addFaultBean);
                    getActivity().setResult(1137, intent);
                    getActivity().finish();
                    return;
                }
            }else{
                uploadType=1;
                mPresenter.uploadImageOrVideo(ivList.get(ivPosition).getUrl(),1,1);
                return;
            }

        }else if(uploadType==2){
            videoList.get(ivPosition).setUrl(uploadTaskResult.getNode());
            ivPosition++;
            if(ivPosition>videoList.size()-1){
                //上传完毕
                addFaultBean.setImage_url(ivList);
                addFaultBean.setVideo_url(videoList);

                // Covers are considered only after the last video index is done; covers that
                // already look remote are skipped by the scan.
                if(coverList!=null&&coverList.size()>0){
                    uploadType=3;
                    ivPosition=-1;
                    for(int i=0;i<coverList.size();i++){
                        if(!TextUtils.isEmpty(coverList.get(i))&&!coverList.get(i).contains("https")&&!coverList.get(i).contains("public:")){
                            ivPosition=i;
                            break;
                        }
                    }
                    if(ivPosition!=-1){
                        mPresenter.uploadImageOrVideo(coverList.get(ivPosition),1,1);
                        return;
                    }else{
                        Intent intent = new Intent();
                        intent.putExtra("bean", addFaultBean);
                        getActivity().setResult(1137, intent);
                        getActivity().finish();
                        return;
                    }
                }else{
                    Intent intent = new Intent();
                    intent.putExtra("bean", addFaultBean);
                    getActivity().setResult(1137, intent);
                    getActivity().finish();
                    return;
                }

            }else{
                uploadType=2;
                mPresenter.uploadImageOrVideo(videoList.get(ivPosition).getUrl(),1,1);
                return;
            }
        }else if(uploadType==3){
            // The node is stored as the cover of the video at the same index, which relies on
            // coverList staying aligned with videoList.
            videoList.get(ivPosition).setCoverStr(uploadTaskResult.getNode());
            ivPosition++;
            if(ivPosition>coverList.size()-1){
                //上传完毕
                addFaultBean.setImage_url(ivList);
                addFaultBean.setVideo_url(videoList);
                Intent intent = new Intent();
                intent.putExtra("bean", addFaultBean);
                getActivity().setResult(1137, intent);
                getActivity().finish();

            }else{
                uploadType=3;
                mPresenter.uploadImageOrVideo(coverList.get(ivPosition),1,1);
                return;
            }
        }
    }

    /**
     * Called after the presenter cancels the order; the screen closes without setting a result.
     */
    @Override
    public void onSuccessCancel(Object o) {
        ToastUtil.showToast("订单已取消");
        getActivity().finish();
    }

    @Override
    public int getBodyLayoutId() {
        // Shared layout resource that provides every view bound above.
        return com.evratix.thinksnsplus.R.layout.fragment_after_scale;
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
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public boolean usePermisson() {
        return true;
    }

    /**
     * throttleFirst(1 ms) drops only clicks that arrive within one millisecond of the previously
     * accepted click on the same view.
     */
    public void initListener() {

        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> finishActivity(aVoid));
        RxView.clicks(iv_big).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> hideBigImage(aVoid));
        RxView.clicks(tv_look_iv).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> showExampleImage(aVoid));
        RxView.clicks(tv_look_video).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> playExampleVideo(aVoid));
        RxView.clicks(tv_cannel).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> showCancelOrderDialog(aVoid));
        RxView.clicks(tv_commit).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> submitFault(aVoid));

    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // With no "pageNum" extra the default 0 selects new mode.
        pageNum = getActivity().getIntent().getIntExtra("pageNum", 0);
        // Example files are requested up front; without a presenter they never arrive and the
        // example buttons keep showing the waiting toast.
        if (mPresenter != null) {
            mPresenter.exampleFiles();
        }

        initListener();
        if (pageNum == 0) {
            // New mode takes the bean as passed, leaves the media lists empty and hides cancel.
            addFaultBean = (AfterScalesBean) getActivity().getIntent().getSerializableExtra("bean");
            tv_cannel.setVisibility(View.GONE);
            tv_commit.setText("提交");
        } else {
            tv_cannel.setVisibility(View.VISIBLE);
            tv_cannel.setText("取消订单");
            tv_commit.setText("确认修改");
            addFaultBean = (AfterScalesBean) getActivity().getIntent().getSerializableExtra("bean");

            if (addFaultBean != null) {
                et_content.setText(addFaultBean.getFault());
                if (addFaultBean.getImage_url() != null && addFaultBean.getImage_url().size() > 0) {
                    // Edit mode replaces the fields with the bean's own list objects, so later
                    // adds and deletes change the bean's lists directly.
                    ivList = addFaultBean.getImage_url();

                }

                if (addFaultBean.getImageUrlInfoList() != null && addFaultBean.getImageUrlInfoList().size() > 0) {
                    imageUrlInfoList = addFaultBean.getImageUrlInfoList();
                }
                if (addFaultBean.getVideo_url() != null && addFaultBean.getVideo_url().size() > 0) {
                    videoList = addFaultBean.getVideo_url();
                    for(int i=0;i<addFaultBean.getVideo_url().size();i++){
                        // coverList is rebuilt from each video's coverStr in video order, keeping
                        // the index alignment the cover phase needs.
                        coverList.add(addFaultBean.getVideo_url().get(i).getCoverStr());
                    }
                }

                if (addFaultBean.getVideoUrlInfoList() != null && addFaultBean.getVideoUrlInfoList().size() > 0) {
                    videoUrlInfoList = addFaultBean.getVideoUrlInfoList();
                }
            }
        }
        // Routes player callbacks such as fullVedio and playerEvt to this fragment.
        filter_player_layout.setOnSheetPlayerLisener(this);


        //图片
        recycleview_iv.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        // The adapters are built after the lists are restored, so they receive the edit-mode lists
        // rather than the empty initial ones.
        ivAdapter = new AddImageAdapter(getActivity(), ivList, imageUrlInfoList);
        ivAdapter.setAddImageVideoListiner(new AddImageAdapter.AddImageVideoListiner() {
            @Override
            public void addImagev(int position) {
                // The image picker needs storage and camera permission, but the dialog's confirm
                // path requests only the two storage permissions before opening the picker.
                if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && PermissionUtils.isGranted(Manifest.permission.CAMERA)) {


                    chooseImagev();
                } else {
                    HintDialog hintDialog = new HintDialog(getActivity());

                    hintDialog.setData("存储空间/图片/相机权限说明", "用于添加、制作、上传、发布、分享、下载图片和视频等场景");
                    hintDialog.setHintOnclick(new HintDialog.HintOnclick() {
                        @Override
                        public void sureClick() {

                            mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                                if (aBoolean) {

                                    chooseImagev();
                                } else {

                                    showSnackWarningMessage(getString(com.evratix.thinksnsplus.R.string.please_open_photo_permisssion));

                                }
                            });
                        }
                    });
                    hintDialog.show();


                }
            }

            @Override
            public void bigImagev(String url, int position) {
                ll_big.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(url).into(iv_big);

            }

            @Override
            public void playVideo(AfterScalesBean.ImageVideoBean url, int position) {

            }

            @Override
            public void delete(AfterScalesBean.ImageVideoBean url, int position) {
                // Removing the same index from both lists keeps ivList and imageUrlInfoList
                // parallel.
                ivList.remove(position);
                imageUrlInfoList.remove(position);
                ivAdapter.setmList(ivList);
            }
        });

        recycleview_iv.setAdapter(ivAdapter);

        //视频
        recycleview_video.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        videoAdapter = new AddVideoAdapter(getActivity(), videoList, videoUrlInfoList);
        videoAdapter.setAddImageVideoListiner(new AddVideoAdapter.AddImageVideoListiner() {
            @Override
            public void addImagev(int position) {
                // The video picker checks only the two storage permissions.
                if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {

                    chooseVideo();
                } else {
                    HintDialog hintDialog = new HintDialog(getActivity());

                    hintDialog.setData("存储空间/图片权限说明", "用于添加、制作、上传、发布、分享、下载图片和视频等场景");
                    hintDialog.setHintOnclick(new HintDialog.HintOnclick() {
                        @Override
                        public void sureClick() {

                            mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                                if (aBoolean) {

                                    chooseVideo();
                                } else {

                                    showSnackWarningMessage(getString(com.evratix.thinksnsplus.R.string.please_open_photo_permisssion));

                                }
                            });
                        }
                    });
                    hintDialog.show();


                }
            }

            @Override
            public void bigImagev(AfterScalesBean.ImageVideoBean url, int position) {

            }

            @Override
            public void playVideo(String url, int position) {
                // Records the source in playUrl before starting playback, so a later fullVedio
                // opens the same video.
                playTitle = "";
                playUrl = url;
                filter_player_layout.setVisibility(View.VISIBLE);
                filter_player_layout.startPlayUrl(playUrl);
            }

            @Override
            public void delete(AfterScalesBean.ImageVideoBean url, int position) {
                // Removing the same index from all three lists keeps coverList aligned with
                // videoList for the cover upload phase.
                videoList.remove(position);
                videoUrlInfoList.remove(position);
                coverList.remove(position);
                videoAdapter.setmList(videoList);
            }
        });

        recycleview_video.setAdapter(videoAdapter);



    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The full-screen video activity returns its progress under "process"; only a positive
        // value is applied to the inline player.
        if (resultCode == getActivity().RESULT_OK && requestCode == SheetMusicVideoActivity.SHEETMUSICVIDEOFLAG) {
            int process = data.getIntExtra("process", 0);
            if (process > 0) {
                filter_player_layout.setProcess(process);
            }
        }
    }

    @Override
    public void setPresenter(BatchFaultContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void close() {

    }


    /**
     * Pausing stops and releases the inline player and hides it, so a paused video is not left
     * visible.
     */
    @Override
    public void onPause() {

        super.onPause();
        filter_player_layout.pause();
        filter_player_layout.destory();
        filter_player_layout.setVisibility(View.INVISIBLE);
    }

    /**
     * Releases the player again if the view is still bound, covering a destroy that does not pass
     * through onPause.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (filter_player_layout != null) {
            filter_player_layout.destory();
        }
    }

    /**
     * Opens full-screen playback of the last source started inline, passing along the player's
     * position.
     */
    @Override
    public void fullVedio(int position) {
        SheetMusicVideoActivity.startSheetMusicVideo(getActivity(), position, playUrl, playTitle);
    }

    /**
     * Resumes playback and shows the player controls.
     */
    @Override
    public void playerEvt() {
        filter_player_layout.resume();
        filter_player_layout.showCtrl();
    }

    @Override
    public void playerPlay() {

    }

    @Override
    public void playerPause() {

    }

    @Override
    public void playstart(int position) {

    }

    @Override
    public void playingEnd(int position) {

    }

    @Override
    public void playLoading(int position) {

    }

    @Override
    public void playLoadingEnd(int position) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

    }
}
