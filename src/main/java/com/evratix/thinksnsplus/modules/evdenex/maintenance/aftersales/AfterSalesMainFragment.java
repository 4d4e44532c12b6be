/*
 * Collects a fault description plus images and videos for an after-sales order, uploads each local
 * file through the presenter one at a time, and then creates or edits the order. initView reads
 * pageNum from the host activity's intent: 0 starts a new AfterScalesBean for the passed
 * MaintenanceBean, and any other value loads an existing AfterScalesBean together with its media.
 * Selected media lives in ivList, videoList and coverList, which the two grid adapters display,
 * and videoList and coverList are kept index-aligned. commitFaultReport starts the upload chain
 * and imageOrVideoOnSucess continues it, with uploadType and ivPosition as the shared cursor.
 * onSucess hands the bean back to the caller and finishes the activity.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales;

import android.Manifest;
import android.app.Activity;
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
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;
import com.evratix.thinksnsplus.data.beans.afterscales.ExampleFilesBean;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.home.questionssend.GlideEngine;
import com.evratix.thinksnsplus.modules.maintenance.MaintenanceBean;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter.EditImageAdapter;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter.EditVideoAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.video.SheetMusicVideoActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;
import com.evratix.thinksnsplus.modules.sheetmusic.newmain.view.SureTypeDialog;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

/**
 * Acts as the presenter's view, takes player events from SheetPlayerContainer, and leaves the
 * refresh and load-more hooks empty.
 */
public class AfterSalesMainFragment extends TSFragment<AfterSalesMainContract.Presenter> implements AfterSalesMainContract.View, OnRefreshLoadMoreListener, SheetPlayerContainer.OnSheetPlayerLisener {

    /**
     * Any non-zero value shows the cancel button and loads the existing order, but only 1 routes
     * the final submit to editfixOrders. Other non-zero values reach fixOrders with the order's
     * warranty card id.
     */
    private int pageNum=0;//0-新建订单，1-修改订单

    /**
     * Read from the intent only when pageNum is 0. It supplies the id for fixOrders and for
     * cancelOrder in that mode.
     */
    public MaintenanceBean bean;
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;

    @BindView(R.id.tv_commit)
    public TextView tv_commit;
    @BindView(R.id.tv_look_iv)
    public TextView tv_look_iv;
    @BindView(R.id.tv_look_video)
    public TextView tv_look_video;
    @BindView(R.id.ll_big)
    public LinearLayout ll_big;
    @BindView(R.id.iv_big)
    public PhotoView iv_big;
    @BindView(com.jalsaren.mp.R.id.et_content)
    public EditText et_content;
    @BindView(com.jalsaren.mp.R.id.filter_player_layout)
    public SheetPlayerContainer filter_player_layout;
    @BindView(R.id.tv_cannel)
    public TextView tv_cannel;
    @BindView(R.id.recycleview_iv)
    public RecyclerView recycleview_iv;
    @BindView(R.id.recycleview_video)
    public RecyclerView recycleview_video;
    /**
     * 500 * 1024 * 1024 = 524,288,000, which fits in an int before it is widened to long, so the
     * product does not overflow.
     */
    public static final long MAX_FILE_SIZE = 500 * 1024 * 1024;// 500MB in bytes

    private EditImageAdapter ivAdapter;
    /**
     * Each entry holds a local path until its upload succeeds, at which point imageOrVideoOnSucess
     * overwrites the URL with the returned node.
     */
    private List<AfterScalesBean.ImageVideoBean> ivList =new ArrayList<>();

    private EditVideoAdapter videoAdapter;
    private List<AfterScalesBean.ImageVideoBean> videoList =new ArrayList<>();
    /**
     * Holds one cover path per video at the same index as videoList. Cover upload results are
     * written back onto the matching videoList entry rather than into this list.
     */
    private List<String> coverList =new ArrayList<>();
    private AfterScalesBean afterScalesBean;
    private int positon=-1;
    /**
     * Index of the entry being uploaded in whichever list uploadType selects; it is -1 when the
     * scan finds nothing pending.
     */
    private int ivPosition=-1;
    /**
     * Tells imageOrVideoOnSucess which list the current upload result belongs to, since the
     * presenter calls always pass the same arguments 1,1.
     */
    private int uploadType;//1-图片，2-视频，3-视频封面
    /**
     * Filled by onSuccessExampleFiles; until that arrives, the example buttons only show a toast.
     */
    private String videoPath;
    private String imagePath;
    /**
     * Remembered on each inline play so that fullVedio can hand the same source to the full-screen
     * activity.
     */
    private String playTitle;
    private String playUrl;

    /**
     * Takes no arguments; all of its input comes later from the host activity's intent in
     * initView.
     */
    public static AfterSalesMainFragment getInstance() {
        AfterSalesMainFragment info = new AfterSalesMainFragment();
        return info;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public boolean usePermisson() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * throttleFirst passes the first click and drops any further clicks within the next
     * millisecond. This must run after the views are bound, which is why initView calls it.
     */
    public void initListener() {
        RxView.clicks(this.iv_back).throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> exitPage(aVoid));
        RxView.clicks(this.iv_big).throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> hideBigImage(aVoid));
        RxView.clicks(this.tv_look_iv).throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> showExampleImage(aVoid));
        RxView.clicks(this.tv_look_video).throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> playExampleVideo(aVoid));
        RxView.clicks(this.tv_cannel).throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> showCancelOrderDialog(aVoid));
        RxView.clicks(this.tv_commit).throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> commitFaultReport(aVoid));


    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);



        // Read first because every branch below, and the submit path later, depends on it.
        pageNum = getActivity().getIntent().getIntExtra("pageNum", 0);
        closeLoadingView();
        initListener();
        // The result arrives asynchronously in onSuccessExampleFiles and fills imagePath and
        // videoPath.
        if (mPresenter != null) {
            mPresenter.exampleFiles();
        }
        if (pageNum==0){
            bean = (MaintenanceBean) getActivity().getIntent().getSerializableExtra("bean");
            // A new order starts with an empty bean, and only the fault text is set on it at
            // submit time.
            afterScalesBean=new AfterScalesBean();
            tv_cannel.setVisibility(View.GONE);
            tv_commit.setText("提交");
        }else {
            tv_cannel.setVisibility(View.VISIBLE);
            tv_cannel.setText("取消订单");
            tv_commit.setText("确认修改");
            afterScalesBean= (AfterScalesBean) getActivity().getIntent().getSerializableExtra("afterScalesBean");
            if (afterScalesBean!=null){
                // Pre-fills the description field and swaps in the saved media lists, so the
                // adapters below are created over the existing entries.
                et_content.setText(afterScalesBean.getFault());
                if (afterScalesBean.getImage_url()!=null&&afterScalesBean.getImage_url().size()>0){
                    ivList=afterScalesBean.getImage_url();
                }
                if (afterScalesBean.getVideo_url()!=null&&afterScalesBean.getVideo_url().size()>0){
                    videoList=afterScalesBean.getVideo_url();
                    // Each existing video is marked with the "video" mime and its cover URL is
                    // appended, so coverList indexes line up with videoList from the start.
                    for (int i = 0; i < videoList.size(); i++) {
                        videoList.get(i).setMime("video");
                        coverList.add(afterScalesBean.getVideo_url().get(i).getCover().getUrl());
                    }
                }
            }
        }
        // Lets this fragment receive fullVedio, playerEvt and the other player callbacks.
        filter_player_layout.setOnSheetPlayerLisener(this);
        recycleview_iv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The adapter gets the same list object as the field, so the later add and remove calls
        // change what it shows, and setmList refreshes it.
        ivAdapter=new EditImageAdapter(getActivity(),ivList);
        ivAdapter.setAddImageVideoListiner(new EditImageAdapter.AddImageVideoListiner() {
            @Override
            public void addImagev(int position) {
                // Both storage permissions must already be granted to open the picker directly.
                // Otherwise a hint dialog explains the request first.
                if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    chooseImagev();
                } else {
                    HintDialog dialog = new HintDialog(getActivity());
                    dialog.setData("存储空间/图片权限说明", "用于添加、制作、上传、发布、分享、下载图片和视频等场景");
                    dialog.setHintOnclick(new HintDialog.HintOnclick() {
                        @Override
                        public void sureClick() {
                            // Permissions are requested only after the user confirms the dialog. A
                            // denial shows a warning snack and opens no picker.
                            mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .subscribe(granted -> {
                                        if (granted) {
                                            chooseImagev();
                                        } else {
                                            showSnackWarningMessage(getString(R.string.please_open_photo_permisssion));

                                        }
                                    });
                        }
                    });
                    dialog.show();
                }

            }

            @Override
            public void bigImagev(String path,int position) {
                ll_big.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(path).into(iv_big);
            }

            @Override
            public void delete(AfterScalesBean.ImageVideoBean bean, int position) {
                // The adapter position indexes ivList directly, so the adapter and the field must
                // hold the same order.
                ivList.remove(position);
                ivAdapter.setmList(ivList);
            }

            @Override
            public void playVideo(AfterScalesBean.ImageVideoBean bean, int position) {

            }
        });
        recycleview_iv.setAdapter(ivAdapter);

        recycleview_video.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        videoAdapter=new EditVideoAdapter(getActivity(),videoList);
        videoAdapter.setAddImageVideoListiner(new EditVideoAdapter.AddImageVideoListiner() {
            @Override
            public void addImagev(int position) {
                if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    chooseVideo();
                } else {
                    HintDialog dialog = new HintDialog(getActivity());
                    dialog.setData("存储空间/图片权限说明", "用于添加、制作、上传、发布、分享、下载图片和视频等场景");
                    dialog.setHintOnclick(new HintDialog.HintOnclick() {
                        @Override
                        public void sureClick() {
                            mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .subscribe(granted -> {
                                        if (granted) {
                                            chooseVideo();
                                        } else {
                                            showSnackWarningMessage(getString(R.string.please_open_photo_permisssion));

                                        }
                                    });
                        }
                    });
                    dialog.show();
                }
            }

            @Override
            public void bigImagev(AfterScalesBean.ImageVideoBean bean, int position) {

            }

            @Override
            public void delete(AfterScalesBean.ImageVideoBean bean, int position) {
                // Removing from both lists together keeps each cover at the same index as its
                // video, which the cover upload step relies on.
                videoList.remove(position);
                coverList.remove(position);
                videoAdapter.setmList(videoList);
            }

            @Override
            public void playVideo(String path,int position) {
                // Stores the source for fullVedio, then starts inline playback in the shared
                // player view.
                playTitle = "";
                playUrl = path;
                filter_player_layout.setVisibility(View.VISIBLE);
                filter_player_layout.startPlayUrl(path);
            }
        });
        recycleview_video.setAdapter(videoAdapter);

    }

    private void exitPage(Void v) {
        getActivity().finish();
    }

    private void hideBigImage(Void v) {
        ll_big.setVisibility(View.GONE);
    }

    private void showExampleImage(Void v) {
        if (!TextUtils.isEmpty(imagePath)) {
            ll_big.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(imagePath).into(iv_big);
        } else {
            ToastUtil.showToast("示例图片获取中...");
        }

    }

    private void chooseImagev() {
        // Only the first returned photo is used, so each pick adds one image entry with its local
        // path and type.
        EasyPhotos.createAlbum(this, false, true, GlideEngine.getInstance())
                .setFileProviderAuthority("com.jalsaren.mp.fileprovider")
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {

                        AfterScalesBean.ImageVideoBean imageVideoBean=new AfterScalesBean.ImageVideoBean();
                        imageVideoBean.setUrl(photos.get(0).path);
                        imageVideoBean.setMime(photos.get(0).type);
                        ivList.add(imageVideoBean);
                        ivAdapter.setmList(ivList);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Starts the chain at the first pending image, or else at the first pending video. When
     * nothing is pending, the first pending video cover is uploaded, and with no pending cover the
     * order is submitted directly. An entry is pending when its URL contains neither "https" nor
     * "public:".
     */
    private void commitFaultReport(Void v) {
        // A blank or whitespace-only description stops the submit before any upload starts.
        String desc=et_content.getText().toString().trim();
        if (TextUtils.isEmpty(desc)){
            ToastUtil.showToast("请输入故障描述");
            return;
        }
        // Blocks repeated taps while uploads run. onErrors re-enables the button, and on success
        // the activity finishes instead.
        tv_commit.setClickable(false);
        showLoadingView();
        afterScalesBean.setFault(desc);

        // Reset so that a leftover index from an earlier failed run cannot be reused.
        ivPosition=-1;
        if (ivList!=null&&ivList.size()>0){
            for (int i = 0; i < ivList.size(); i++) {
                AfterScalesBean.ImageVideoBean bean=ivList.get(i);
                if (bean!=null){
                    if (!bean.getUrl().contains("https")&&!bean.getUrl().contains("public:")){
                        ivPosition=i;
                        break;
                    }
                }

            }
        }
        if (ivPosition!=-1){
            uploadType=1;
            // Only the first pending image is sent here; imageOrVideoOnSucess then uploads the
            // following indexes one per callback.
            mPresenter.uploadImageOrVideo(ivList.get(ivPosition).getUrl(),1,1);
        }else {
            ivPosition=-1;
            if (videoList != null && videoList.size() > 0) {

                for (int i = 0; i < videoList.size(); i++) {
                    AfterScalesBean.ImageVideoBean bean=videoList.get(i);
                    if (bean!=null){
                        // Unlike the image scan, video entries with an empty URL are skipped
                        // rather than tested for the markers.
                        if (!TextUtils.isEmpty(bean.getUrl())&&!bean.getUrl().contains("https")&&!bean.getUrl().contains("public:")){
                            ivPosition=i;
                            break;
                        }
                    }

                }
            }
            if (ivPosition!=-1){
                uploadType=2;
                // Example: with no pending images and videoList [remote, local], the scan stops at
                // index 1, so that video is uploaded with uploadType 2.
                mPresenter.uploadImageOrVideo(videoList.get(ivPosition).getUrl(),1,1);
            }else {
                for (int i = 0; i < coverList.size(); i++) {
                    if (!TextUtils.isEmpty(coverList.get(i)) && !coverList.get(i).contains("https") && !coverList.get(i).contains("public:")) {
                        ivPosition = i;
                        break;
                    }
                }
                // Covers are searched only when no image or video is pending. Covers loaded in
                // edit mode are remote URLs and are usually passed over.
                if (ivPosition!=-1){
                    uploadType=3;
                    mPresenter.uploadImageOrVideo(coverList.get(ivPosition),1,1);
                    // Returns so that the order is not submitted before the cover upload callback
                    // runs.
                    return;
                }
                if (pageNum==1){
                    // Edit mode sends the existing order id with both media lists. Those lists now
                    // hold the uploaded nodes in place of local paths.
                    mPresenter.editfixOrders(afterScalesBean.getId(),et_content.getText().toString().trim(),
                            ivList,videoList);
                }else {
                    // pageNum is never 0 on this branch unless it came through the else above, so
                    // new orders use the maintenance bean id and other values use the warranty
                    // card id.
                    mPresenter.fixOrders(pageNum==0?bean.getId():afterScalesBean.getWarranty_card_id(),et_content.getText().toString().trim(),
                            ivList,videoList);
                }
            }

        }

    }

    private void showCancelOrderDialog(Void v) {
        // tv_cannel is visible only when pageNum is non-zero, so in practice the id comes from
        // afterScalesBean.
        SureTypeDialog surePwdDialog = new SureTypeDialog(getActivity());
        surePwdDialog.setText("是否确定要取消订单（是/否）");
        surePwdDialog.setOnClickListner(new SureTypeDialog.onClickListner() {
            @Override
            public void sureClick() {
                mPresenter.cancelOrder(pageNum==0?bean.getId():afterScalesBean.getId());
            }
        });
        surePwdDialog.show();
    }

    private void playExampleVideo(Void v) {
        if (!TextUtils.isEmpty(videoPath)) {
            playTitle = "";
            playUrl = videoPath;
            filter_player_layout.setVisibility(View.VISIBLE);
            filter_player_layout.startPlayUrl(videoPath);
        } else {
            ToastUtil.showToast("示例视频获取中...");
        }
    }

    private void chooseVideo() {
        // Restricts the album to videos and, as with images, uses only the first selection.
        EasyPhotos.createAlbum(this, false, true, GlideEngine.getInstance())
                .setFileProviderAuthority("com.jalsaren.mp.fileprovider")
                .filter("video")
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        // A path with no file behind it reports size 0, so it passes this check.
                        if (isVideoSizeAcceptable(photos.get(0).path)) {
                            AfterScalesBean.ImageVideoBean imageVideoBean=new AfterScalesBean.ImageVideoBean();
                            imageVideoBean.setUrl(photos.get(0).path);
                            imageVideoBean.setMime(photos.get(0).type);
                            videoList.add(imageVideoBean);
                            // Extracts a frame from the chosen video to serve as its cover image.
                            // The cover is stored as a local file and uploaded later in the chain.
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            retriever.setDataSource(photos.get(0).path);
                            Bitmap bitmap = null;
                            try {
                                // Falls back to the sync frame nearest 1 microsecond when the
                                // default call returns null or throws.
                                bitmap =retriever.getFrameAtTime();
                                if (bitmap == null) {
                                    bitmap = retriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                bitmap = retriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                            }

                            // The millisecond timestamp prefix gives each pick its own file name,
                            // so covers do not overwrite one another.
                            String fileName = System.currentTimeMillis() + "video_cover.jpg";
                            String coverPath = FileUtils.saveBitmapToFile(mActivity, bitmap, fileName);

                            Log.d("===","cover============"+coverPath);
                            // The cover is added right after its video, which keeps the two lists
                            // paired by index.
                            coverList.add(coverPath);
                            videoAdapter.setmList(videoList);
                        } else {
                            ToastUtil.showToast("单个视频最大支持500MB");
                        }

                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
    /**
     * Example: a 629,145,600-byte (600 MB) file exceeds 524,288,000 and is rejected, while exactly
     * 524,288,000 bytes is accepted.
     */
    public static boolean isVideoSizeAcceptable(String videoUrl) {
        long videoSize = getVideoFileSize(videoUrl);
        return videoSize <= MAX_FILE_SIZE;
    }

    /**
     * Treats the string as a local file path and returns 0 when no file exists there.
     */
    public static long getVideoFileSize(String videoUrl) {
        File file = new File(videoUrl);
        if (file.exists()) {
            return file.length();
        }
        return 0;
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public void onSucess(Object data) {
        closeLoadingView();
        Intent intent = new Intent();
        intent.putExtra("bean", afterScalesBean);
        intent.putExtra("position", getActivity().getIntent().getIntExtra("position", -1));
         getActivity().setResult(1137, intent);
        EventBus.getDefault().post("", "NEWCOMMITE");
        getActivity().finish();
    }

    @Override
    public void onErrors(String error) {
        closeLoadingView();
        tv_commit.setClickable(true);
        ToastUtil.showToast(error);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_after_scale;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SheetMusicVideoActivity.SHEETMUSICVIDEOFLAG:
                if (Activity.RESULT_OK == resultCode) {
                    int process = data.getIntExtra("process", 0);
                    if (process > 0) {
                        filter_player_layout.setProcess(process);
                    }
                }

                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because onDestroy can run when the view was never bound.
        if (filter_player_layout != null) {
            filter_player_layout.destory();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        filter_player_layout.pause();
        filter_player_layout.destory();
        filter_player_layout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void close() {

    }

    @Override
    public void fullVedio(int process) {
        SheetMusicVideoActivity.startSheetMusicVideo(getActivity(), process, playUrl, playTitle);
    }

    @Override
    public void playstart(int position) {

    }

    @Override
    public void playLoading(int position) {

    }

    @Override
    public void playerPlay() {

    }

    @Override
    public void playerPause() {

    }

    @Override
    public void playerEvt() {
        filter_player_layout.resume();
        filter_player_layout.showCtrl();
    }

    @Override
    public void playLoadingEnd(int position) {

    }

    @Override
    public void playingEnd(int position) {

    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public void setPresenter(AfterSalesMainContract.Presenter presenter) {
        // The presenter can also arrive through injection; initView calls it only when mPresenter
        // is non-null.
        mPresenter=presenter;

    }

    @Override
    public void onSuccessExampleFiles(ExampleFilesBean bean) {
        if (bean!=null){
            if (bean.getImages()!=null&&bean.getImages().size()>0){
                imagePath=bean.getImages().get(0);
            }
            if (bean.getVideos()!=null&&bean.getVideos().size()>0){
                videoPath=bean.getVideos().get(0);
            }
        }
    }

    @Override
    public void onSuccessCancel(Object bean) {
        EventBus.getDefault().post("", "NEWCOMMITE");
        ToastUtil.showToast("订单已取消");
        getActivity().finish();
    }

    @Override
    public void imageOrVideoOnSucess(UploadTaskResult result, int type) {

        if (uploadType==1){
                //上传图片
                ivList.get(ivPosition).setUrl(result.getNode());
                ivPosition=ivPosition+1;
                // Past the last image, the code switches to scanning videos for the first pending
                // entry.
                if (ivPosition>ivList.size()-1){//图片上完后，开始上传视频
                    uploadType=2;
                    ivPosition=-1;
                    for (int i = 0; i < videoList.size(); i++) {
                        AfterScalesBean.ImageVideoBean bean=videoList.get(i);
                        if (bean!=null){
                            if (!TextUtils.isEmpty(bean.getUrl())&&!bean.getUrl().contains("https")&&!bean.getUrl().contains("public:")){
                                ivPosition=i;
                                break;
                            }
                        }

                    }
                    if (ivPosition!=-1){
                        mPresenter.uploadImageOrVideo(videoList.get(ivPosition).getUrl(),1,1);
                    }else {
                        if (pageNum==1){
                            mPresenter.editfixOrders(afterScalesBean.getId(),et_content.getText().toString().trim(),
                                    ivList,videoList);
                        }else {
                            mPresenter.fixOrders(pageNum==0?bean.getId():afterScalesBean.getWarranty_card_id(),
                                    et_content.getText().toString().trim(),
                                    ivList,videoList);
                        }

                    }
                }else {
                    // Otherwise the next image index is uploaded, whether or not it came up in the
                    // initial scan.
                    uploadType=1;
                    mPresenter.uploadImageOrVideo(ivList.get(ivPosition).getUrl(),1,1);
                }

        }else if (uploadType==2){//2-视频上传
            // ivPosition here is the video index chosen by commitFaultReport or the image branch
            // above.
            videoList.get(ivPosition).setUrl(result.getNode());
            ivPosition=ivPosition+1;
            if (ivPosition>videoList.size()-1){//视频上完后，开始上传视频封面
                // Past the last video, covers are scanned only when coverList has entries;
                // otherwise the order is submitted directly.
                if (coverList != null && coverList.size() > 0) {
                    uploadType=3;
                    ivPosition=-1;
                    for (int i = 0; i < coverList.size(); i++) {
                        if (!TextUtils.isEmpty(coverList.get(i)) && !coverList.get(i).contains("https") && !coverList.get(i).contains("public:")) {
                            ivPosition = i;
                            break;
                        }
                    }
                    if (ivPosition!=-1){
                        mPresenter.uploadImageOrVideo(coverList.get(ivPosition),1,1);
                    }else {
                        if (pageNum==1){
                            mPresenter.editfixOrders(afterScalesBean.getId(),et_content.getText().toString().trim(),
                                    ivList,videoList);
                        }else {
                            mPresenter.fixOrders(pageNum==0?bean.getId():afterScalesBean.getWarranty_card_id(),
                                    et_content.getText().toString().trim(),
                                    ivList,videoList);
                        }

                    }
                }else {
                    if (pageNum==1){
                        mPresenter.editfixOrders(afterScalesBean.getId(),et_content.getText().toString().trim(),
                                ivList,videoList);
                    }else {
                        mPresenter.fixOrders(pageNum==0?bean.getId():afterScalesBean.getWarranty_card_id(),
                                et_content.getText().toString().trim(),
                                ivList,videoList);
                    }
                }

            }else {
                uploadType=2;
                mPresenter.uploadImageOrVideo(videoList.get(ivPosition).getUrl(),1,1);
            }
        }else if (uploadType==3){//3-视频封面上传
            // The cover node is stored on the video at the same index, while coverList keeps the
            // local path. This relies on the two lists staying aligned.
            videoList.get(ivPosition).setCoverStr(result.getNode());
            ivPosition=ivPosition+1;
            // After the last cover index, the order is submitted with both media lists.
            if (ivPosition>coverList.size()-1){//所有视频封面上完后，提交订单
                if (pageNum==1){
                    mPresenter.editfixOrders(afterScalesBean.getId(),et_content.getText().toString().trim(),
                            ivList,videoList);
                }else {
                    mPresenter.fixOrders(pageNum==0?bean.getId():afterScalesBean.getWarranty_card_id(),
                            et_content.getText().toString().trim(),
                            ivList,videoList);
                }
            }else {
                uploadType=3;
                mPresenter.uploadImageOrVideo(coverList.get(ivPosition),1,1);
            }
        }


    }
}
