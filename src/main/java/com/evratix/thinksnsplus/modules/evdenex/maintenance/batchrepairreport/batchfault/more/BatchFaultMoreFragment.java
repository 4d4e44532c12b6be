/*
 * Lets the user describe a fault on a repair order, attach images and videos picked from the
 * album, preview an example image and video fetched through the presenter, and either cancel the
 * order or return the edited AfterScalesBean to the calling activity. initView reads the mode and
 * the bean from the activity intent and fills the lists that the two grid adapters share: images
 * live in ivList and imageUrlInfoList, and videos live in videoList, videoUrlInfoList and
 * coverList, each set aligned by index. Committing uploads files one at a time. commitFault starts
 * the chain, and each imageOrVideoOnSucess callback advances it, with uploadType and ivPosition
 * acting as a shared cursor. The chain moves from images to videos to video covers, then sets the
 * result and finishes the activity.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.batchfault.more;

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
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean.ImageVideoBean;
import com.evratix.thinksnsplus.data.beans.afterscales.ExampleFilesBean;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.home.questionssend.GlideEngine;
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

/**
 * Acts as the view side of BatchFaultMoreContract. It also listens to the embedded
 * SheetPlayerContainer, whose callbacks keep playback and the full-screen hand-off working, and
 * implements the refresh and load-more callbacks.
 */
public class BatchFaultMoreFragment extends TSFragment<BatchFaultMoreContract.Presenter> implements BatchFaultMoreContract.View, OnRefreshLoadMoreListener, SheetPlayerContainer.OnSheetPlayerLisener {
     @BindView(com.jalsaren.mp.R.id.iv_back)
     public ImageView iv_back;
     @BindView(com.jalsaren.mp.R.id.et_content)
     public EditText et_content;
     @BindView(R.id.iv_big)
     public PhotoView iv_big;
     @BindView(R.id.tv_look_iv)
     public TextView tv_look_iv;
     @BindView(R.id.tv_look_video)
     public TextView tv_look_video;
     @BindView(R.id.recycleview_iv)
     public RecyclerView recycleview_iv;
     @BindView(R.id.recycleview_video)
     public RecyclerView recycleview_video;
     @BindView(R.id.tv_cannel)
     public TextView tv_cannel;
     @BindView(R.id.tv_commit)
     public TextView tv_commit;
     @BindView(R.id.ll_big)
     public LinearLayout ll_big;
     @BindView(com.jalsaren.mp.R.id.filter_player_layout)
     public SheetPlayerContainer filter_player_layout;

     /**
      * Read from the intent in initView. 0 selects submit mode with the cancel button hidden; any
      * other value selects edit mode, which prefills the form from the bean and shows the
      * cancel-order button.
      */
     private int pageNum = 0;

     /**
      * Entries start with local album paths. During a commit, each uploaded entry's URL is
      * overwritten with the node returned by the upload.
      */
     private List<ImageVideoBean> ivList = new ArrayList<>();
     private List<ImageVideoBean> videoList = new ArrayList<>();

     private EditImageAdapter ivAdapter;
     private EditVideoAdapter videoAdapter;

     private int positon = -1;


     /**
      * Kept index-aligned with ivList: chooseImagev appends to both lists, and the image delete
      * callback removes the same index from both.
      */
     private List<AfterScalesBean.ImageUrlInfo> imageUrlInfoList = new ArrayList<>();
     private List<AfterScalesBean.ImageUrlInfo> videoUrlInfoList = new ArrayList<>();

     /**
      * Both example paths stay null until onSuccessExampleFiles fills them. Until then the example
      * buttons only show a "loading" toast.
      */
     private String imagePath;

     private String videoPath;

     /**
      * Taken from the intent and passed unchanged to the presenter's cancelOrder.
      */
     private String allOrderId;
     /**
      * Comes from the intent's "bean" extra in both modes. The chooser callbacks and the commit
      * chain write into it, and it is returned under the same "bean" key.
      */
     private AfterScalesBean addFaultBean;

     /**
      * Holds one cover path per video at the same index as videoList. The cover upload stage
      * writes its results back to videoList using that shared index.
      */
     private List<String> coverList=new ArrayList<>();


     /**
      * Tells imageOrVideoOnSucess which list the finished upload belongs to: 1 for ivList, 2 for
      * videoList, 3 for coverList.
      */
     private int uploadType;
     /**
      * Index of the entry currently uploading in the list chosen by uploadType. -1 means no entry
      * has been found to upload.
      */
     private int ivPosition=-1;

     /**
      * Remembered so that fullVedio can reopen whichever video, example or attached, was last
      * started in the inline player.
      */
     private String playTitle;
     private String playUrl;

     /**
      * Closes the activity without setting a result, so nothing from this form is returned.
      */
     private void exitPage(Void click){
          getActivity().finish();
     }

     /**
      * Uses only the first selected photo. For example, with two images already listed, the new
      * image becomes ivList index 2 and its ImageUrlInfo also gets position 2, which keeps both
      * lists aligned.
      */
     private void chooseImagev(){
          EasyPhotos.createAlbum(this,false,true, GlideEngine.getInstance()).setFileProviderAuthority("com.jalsaren.mp.fileprovider")
                  .start(new SelectCallback(){
                       @Override
                       public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                            Log.d("aaaaaaaa",photos.get(0).path);
                            ImageVideoBean imageBean=new ImageVideoBean();
                            imageBean.setUrl(photos.get(0).path);
                            imageBean.setMime(photos.get(0).type);
                            ivList.add(imageBean);

                            AfterScalesBean.ImageUrlInfo imageUrlInfo=new AfterScalesBean.ImageUrlInfo();
                            imageUrlInfo.setPathStr(photos.get(0).path);
                            imageUrlInfo.setPosition(ivList.size()-1);

                            imageUrlInfoList.add(imageUrlInfo);
                            // Stores the info list on the bean after each pick, so the bean
                            // carries the latest list even before a commit.
                            addFaultBean.setImageUrlInfoList(imageUrlInfoList);
                            ivAdapter.setmList(ivList);
                       }
                       @Override
                       public void onCancel() {

                       }
                  });
     }

     /**
      * Works like chooseImagev but is filtered to videos. It also rejects oversized files and
      * saves a cover frame for each accepted video.
      */
     private void chooseVideo(){
          EasyPhotos.createAlbum(this,false,true, GlideEngine.getInstance()).setFileProviderAuthority("com.jalsaren.mp.fileprovider")
                  .filter("video")
                  .start(new SelectCallback(){
                       @Override
                       public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                            // The size check runs before anything is added, so a rejected video
                            // leaves all three video lists unchanged and aligned.
                            if (!isVideoSizeAcceptable(photos.get(0).path)) {
                                 ToastUtil.showToast("单个视频最大支持500MB");
                                 return;
                            }

                            Log.d("aaaaaaaa",photos.get(0).path);
                            ImageVideoBean imageBean=new ImageVideoBean();
                            imageBean.setUrl(photos.get(0).path);
                            imageBean.setMime(photos.get(0).type);
                            videoList.add(imageBean);


                            AfterScalesBean.ImageUrlInfo imageUrlInfo=new AfterScalesBean.ImageUrlInfo();
                            imageUrlInfo.setPathStr(photos.get(0).path);
                            imageUrlInfo.setPosition(videoList.size()-1);

                            videoUrlInfoList.add(imageUrlInfo);
                            addFaultBean.setVideoUrlInfoList(videoUrlInfoList);

                            // take a frame of the video as its cover
                            MediaMetadataRetriever media = new MediaMetadataRetriever();
                            // This call sits outside the try, so a failure here leaves onResult
                            // before the cover fallback runs. The video has already been added to
                            // videoList and videoUrlInfoList by this point.
                            media.setDataSource(photos.get(0).path);
                            Bitmap firstBitmap;
                            // If the default frame is null or throws, the code falls back to the
                            // sync frame closest to 1 microsecond.
                            try {
                                 firstBitmap = media.getFrameAtTime();
                                 if(firstBitmap == null){
                                      firstBitmap = media.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                                 }
                            } catch (Exception e) {
                                 e.printStackTrace();
                                 firstBitmap = media.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                            }

                            // The current time in the file name makes each cover file distinct.
                            // The returned path goes into coverList at the same index as the new
                            // video.
                            String coverStr= FileUtils.saveBitmapToFile(mActivity, firstBitmap,
                                    System.currentTimeMillis() + "video_cover.jpg");
                            Log.d("===", "cover============" + coverStr);
                            coverList.add(coverStr);
                            videoAdapter.setmList(videoList);

                       }
                       @Override
                       public void onCancel() {

                       }
                  });
     }

     /**
      * Tapping the enlarged image dismisses the overlay that showExampleImage and bigImagev open.
      */
     private void hideBigImage(Void click){

          ll_big.setVisibility(View.GONE);
     }

     /**
      * Opens the overlay only once onSuccessExampleFiles has supplied an image path.
      */
     private void showExampleImage(Void click){

          if(TextUtils.isEmpty(imagePath)){
               ToastUtil.showToast("示例图片获取中...");
               return;
          }
          ll_big.setVisibility(View.VISIBLE);

          Glide.with(getActivity()).load(imagePath)
                  .into(iv_big);
     }

     /**
      * Takes no arguments. The mode, order id and bean are read from the host activity's intent in
      * initView, not from fragment arguments.
      */
     public static BatchFaultMoreFragment getInstance() {
          BatchFaultMoreFragment fragment = new BatchFaultMoreFragment();
          return fragment;
     }






     /**
      * Returns 0 for a path that does not exist, so isVideoSizeAcceptable accepts such a path.
      */
     public static long getVideoFileSize(String path) {
          File file = new File(path);
          // 获取单个文件的大小
          return file.exists() ? file.length() : 0;
     }
     /**
      * Plays the first example video in the inline player. It sets playUrl so that a later
      * full-screen request opens the same URL.
      */
     private void playExampleVideo(Void click){
          if(TextUtils.isEmpty(videoPath)){
               ToastUtil.showToast("示例视频获取中...");
               return;
          }
          playTitle="";
          playUrl=videoPath;

          filter_player_layout.setVisibility(View.VISIBLE);
          filter_player_layout.startPlayUrl(videoPath);
     }

     /**
      * The presenter is called only when the dialog is confirmed. Success arrives in
      * onSuccessCancel and failure in onErrors.
      */
     private void confirmCancelOrder(Void click){
          SureTypeDialog sureTypeDialog=new SureTypeDialog(getActivity());
          sureTypeDialog.setText("是否确定要取消订单（是/否）");
          sureTypeDialog.setOnClickListner(new SureTypeDialog.onClickListner() {
               @Override
               public void sureClick() {
                    mPresenter.cancelOrder(allOrderId);
               }
          });
          sureTypeDialog.show();
     }
     /**
      * Validates the description, then starts the upload chain at the first local file. If there
      * are no local images or videos, it returns the bean right away.
      */
     private void commitFault(Void click){

          String faultStr = et_content.getText().toString().trim();
          if(TextUtils.isEmpty(faultStr)){
               ToastUtil.showToast("请输入故障描述");
               return;
          }
          // Commit stays disabled for the rest of the chain. Only onErrors enables it again; the
          // success paths finish the activity instead.
          tv_commit.setClickable(false);

          addFaultBean.setFault(faultStr);

          // Resets the cursor so that a retry after onErrors searches again from the start.
          ivPosition=-1;

          // An entry counts as local when its URL contains neither "https" nor "public:". The scan
          // stops at the first local image.
          if (ivList!= null && ivList.size() > 0) {
               for (int i = 0; i < ivList.size(); i++) {
                    ImageVideoBean vsImageVideoBean = ivList.get(i);
                    if (vsImageVideoBean == null) {
                         continue;
                    }
                    if (vsImageVideoBean!= null &&
                            !vsImageVideoBean.getUrl().contains("https") && !vsImageVideoBean.getUrl().contains("public:")) {
                         ivPosition = i;
                         break;
                    }
               }
          }

          // Only one upload is in flight at a time. imageOrVideoOnSucess picks up from ivList at
          // ivPosition.
          if (ivPosition != -1) {
               uploadType = 1;
               mPresenter.uploadImageOrVideo(ivList.get(ivPosition).getUrl(), 1, 1);
          } else {
               ivPosition = -1;


               // Runs only when no image is local. Video URLs are also skipped when empty.
               if (videoList != null && videoList.size() > 0) {
                    for (int i = 0; i < videoList.size(); i++) {
                         ImageVideoBean vsImageVideoBean = videoList.get(i);
                         if (vsImageVideoBean == null) {
                              continue;
                         }

                         if (vsImageVideoBean!=null &&
                                 !TextUtils.isEmpty(vsImageVideoBean.getUrl()) && !vsImageVideoBean.getUrl().contains("https") && !vsImageVideoBean.getUrl().contains("public:")) {
                              ivPosition = i;
                              break;
                         }
                    }
               }





               // Starts the video stage directly, without going through the image stage.
               if (ivPosition != -1) {
                    uploadType = 2;
                    mPresenter.uploadImageOrVideo(videoList.get(ivPosition).getUrl(), 1, 1);
               }
               else {



                    // No local image or video was found, so the lists are stored on the bean and
                    // the activity finishes at once, without any callback round trip.
                    addFaultBean.setImage_url(ivList);
                    addFaultBean.setVideo_url(videoList);

                    Intent intent=new Intent();
                    intent.putExtra("bean",addFaultBean);
                    // Every path that returns the bean uses result code 0x0471. The cancel path
                    // uses 0x04B4 with an empty intent.
                    getActivity().setResult (0x0471, intent );
                    getActivity().finish();
               }
          }

     }


     /**
      * The full-screen activity starts at the inline player's position. The position it returns is
      * applied in onActivityResult.
      */
     @Override
     public void fullVedio(int currentPosition) {
          SheetMusicVideoActivity.startSheetMusicVideo(getActivity(), currentPosition, playUrl
                  , playTitle);
     }

     @Override
     public View getContentView() {
          return super.getContentView();
     }

     /**
      * For example, with two images and a local entry at index 0: index 0 uploads and gets its
      * node, the cursor moves to 1, index 1 uploads, and the cursor reaches 2. Since 2 is past the
      * last index, the chain switches to searching the videos.
      */
     @Override
     public void imageOrVideoOnSucess(UploadTaskResult uploadFile, int position) {
          if (uploadType == 1) {

               // Replaces the local path with the node returned by the upload, so that node is
               // what ends up in the returned bean.
               ivList.get(ivPosition).setUrl(uploadFile.getNode());

               // Moves to the next index without checking whether that entry is local. From here
               // on, every remaining entry in the list is uploaded in turn.
               ivPosition++;

               // The image list is exhausted, so the chain searches for the first local video,
               // using the same test as commitFault.
               if (ivPosition > ivList.size() - 1) {
                    uploadType = 2;

                    ivPosition=-1;

                    if (videoList != null && videoList.size() > 0) {
                         for (int i = 0; i < videoList.size(); i++) {
                              ImageVideoBean vsImageVideoBean = videoList.get(i);
                              if (vsImageVideoBean == null) {
                                   continue;
                              }

                              if (vsImageVideoBean!=null &&
                                      !TextUtils.isEmpty(vsImageVideoBean.getUrl())&& !vsImageVideoBean.getUrl().contains("https") && !vsImageVideoBean.getUrl().contains("public:")) {
                                   ivPosition = i;
                                   break;
                              }
                         }
                    }


                    if (ivPosition != -1) {
                         mPresenter.uploadImageOrVideo(videoList.get(ivPosition).getUrl(), 1, 1);

                    }
                    else {
                         // No local video remains, so the bean is finished with the current lists.
                         // The cover stage is not entered from this branch.
                         addFaultBean.setImage_url(ivList);
                         addFaultBean.setVideo_url(videoList);
                         Intent intent=new Intent();
                         intent.putExtra("bean",addFaultBean);

                         getActivity().setResult (0x0471, intent );
                         getActivity().finish();
                    }


               } else {
                    // More images remain, so the next one is uploaded under the same uploadType.
                    uploadType = 1;
                    mPresenter.uploadImageOrVideo(ivList.get(ivPosition).getUrl(), 1, 1);
               }
          } else if (uploadType == 2) {

               // Writes the node into the video entry at the cursor, the same way the image stage
               // does.
               videoList.get(ivPosition).setUrl(uploadFile.getNode());

               ivPosition++;

               if (ivPosition > videoList.size() - 1) {

                    // The lists are set on the bean before the cover stage, so every exit below
                    // returns them.
                    addFaultBean.setImage_url(ivList);
                    addFaultBean.setVideo_url(videoList);


                    // The cover stage starts at the first cover that is non-empty and contains
                    // neither "https" nor "public:". Covers prefilled from the bean in edit mode
                    // are usually remote and are skipped.
                    if(coverList!=null&&coverList.size()>0){
                         uploadType=3;

                         ivPosition=-1;
                         for(int i=0;i<coverList.size();i++){
                              if(TextUtils.isEmpty(coverList.get(i))||coverList.get(i).contains("https")||coverList.get(i).contains("public:")){
                                   continue;
                              }
                              ivPosition=i;
                              break;
                         }

                         // No cover needs uploading, so the activity returns the bean now.
                         if (ivPosition == -1) {
                              Intent intent=new Intent();
                              intent.putExtra("bean",addFaultBean);

                              getActivity().setResult (0x0471, intent );
                              getActivity().finish();
                         }else{
                              mPresenter.uploadImageOrVideo(coverList.get(ivPosition), 1, 1);

                         }

                    }else{
                         Intent intent=new Intent();
                         intent.putExtra("bean",addFaultBean);

                         getActivity().setResult (0x0471, intent );
                         getActivity().finish();
                    }


               } else {

                    uploadType = 2;
                    mPresenter.uploadImageOrVideo(videoList.get(ivPosition).getUrl(), 1, 1);
               }
          }else if (uploadType==3){

               // coverList has no entry of its own to update. The cover node is stored on the
               // videoList entry at the same index, which relies on the two lists staying aligned.
               videoList.get(ivPosition).setCoverStr(uploadFile.getNode());

               ivPosition++;

               // Past the last cover, the chain is complete and the bean is returned with the
               // covers set.
               if (ivPosition > coverList.size() - 1) {

                    addFaultBean.setImage_url(ivList);
                    addFaultBean.setVideo_url(videoList);

                    Intent intent=new Intent();
                    intent.putExtra("bean",addFaultBean);

                    getActivity().setResult (0x0471, intent );
                    getActivity().finish();


               } else {

                    // Each remaining cover is uploaded in turn, whether it is local or not.
                    uploadType = 3;
                    mPresenter.uploadImageOrVideo(coverList.get(ivPosition), 1, 1);
               }

          }
     }

     @Override
     public void initData() {
          super.initData();

     }

     /**
      * Every click goes through RxView with a throttleFirst window of 1 millisecond before
      * reaching its handler.
      */
     public void initListener(){
          RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(click->exitPage(click));

          RxView.clicks(iv_big).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(click->hideBigImage(click));

          RxView.clicks(tv_look_iv).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(click->showExampleImage(click));

          RxView.clicks(tv_look_video).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(click->playExampleVideo(click));

          RxView.clicks(tv_cannel).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(click->confirmCancelOrder(click));

          RxView.clicks(tv_commit).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(click->commitFault(click));


     }

     /**
      * The order of steps matters. The intent is read first, the example files are requested,
      * listeners are wired, the lists are filled from the bean, and only then are the adapters
      * built over those same list objects.
      */
     @Override
     public void initView(View rootView) {
          super.initView(rootView);

          pageNum = getActivity().getIntent().getIntExtra("pageNum",0);
          allOrderId = getActivity().getIntent().getStringExtra("allOrderId");
          // The request is asynchronous. Its result fills imagePath and videoPath in
          // onSuccessExampleFiles.
          if(mPresenter!=null){
               mPresenter.exampleFiles();
          }
          initListener();


          // In submit mode the bean is read but not used to prefill anything. Only the button
          // labels change.
          if(pageNum==0){
               addFaultBean= (AfterScalesBean) getActivity().getIntent().getSerializableExtra("bean");
               tv_cannel.setVisibility(View.GONE);
               tv_commit.setText("提交");
          }else{
               tv_cannel.setText("取消订单");
               tv_commit.setText("确认修改");

               addFaultBean= (AfterScalesBean) getActivity().getIntent().getSerializableExtra("bean");


               // If the bean is null, the lists stay empty and the form starts blank.
               if(addFaultBean!=null){
                    et_content.setText(addFaultBean.getFault());

                    if(addFaultBean.getImage_url()!=null&&addFaultBean.getImage_url().size()>0){


                         // Copies the bean's entries into ivList and sets the mime of every entry
                         // to "image".
                         ivList.addAll(addFaultBean.getImage_url());

                         for(int i=0;i<ivList.size();i++){
                              ivList.get(i).setMime("image");
                         }
                    }

                    // When the bean already has an info list, that list object itself is used, so
                    // later adds and deletes change the bean's list directly. Otherwise a list is
                    // rebuilt with each position equal to its index and each path equal to its
                    // URL.
                    if(addFaultBean.getImageUrlInfoList()!=null&&addFaultBean.getImageUrlInfoList().size()>0){
                         imageUrlInfoList=addFaultBean.getImageUrlInfoList();
                    }else{
                         for (int i=0;i<ivList.size();i++){
                              AfterScalesBean.ImageUrlInfo imageUrlInfo=new AfterScalesBean.ImageUrlInfo();
                              imageUrlInfo.setPosition(i);
                              imageUrlInfo.setPathStr(ivList.get(i).getUrl());

                              imageUrlInfoList.add(imageUrlInfo);
                         }
                    }




                    // Fills videoList and coverList in the same loop, so coverList[i] is the cover
                    // of videoList[i].
                    if(addFaultBean.getVideo_url()!=null&&addFaultBean.getVideo_url().size()>0){
                         videoList.addAll(addFaultBean.getVideo_url());


                         for(int i=0;i<videoList.size();i++){
                              videoList.get(i).setMime("video");


                              coverList.add(addFaultBean.getVideo_url().get(i).getCoverStr());
                         }


                    }

                    // Handled the same way as the image info list: the bean's own list is reused,
                    // or a new list is built with positions 0..n-1.
                    if(addFaultBean.getVideoUrlInfoList()!=null&&addFaultBean.getVideoUrlInfoList().size()>0){
                         videoUrlInfoList=addFaultBean.getVideoUrlInfoList();
                    }else{
                         for (int i=0;i<videoList.size();i++){
                              AfterScalesBean.ImageUrlInfo imageUrlInfo=new AfterScalesBean.ImageUrlInfo();
                              imageUrlInfo.setPosition(i);
                              imageUrlInfo.setPathStr(videoList.get(i).getUrl());

                              videoUrlInfoList.add(imageUrlInfo);
                         }
                    }

               }
          }



          // Registers this fragment for the player callbacks, including fullVedio and playerEvt.
          filter_player_layout.setOnSheetPlayerLisener(this);


          // Three columns per row.
          recycleview_iv.setLayoutManager(new GridLayoutManager(getActivity(), 3));

          // The adapter holds the same list objects that this fragment mutates. setmList is called
          // after each change to hand them over again.
          ivAdapter=new EditImageAdapter(getActivity(),ivList,imageUrlInfoList);

          ivAdapter.setAddImageVideoListiner(new EditImageAdapter.AddImageVideoListiner() {
               @Override
               public void addImagev(int position) {
                    // The picker opens directly only when both storage permissions are already
                    // granted. Otherwise an explanation dialog appears first, and the request is
                    // made when the user confirms it.
                    if(PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)&&
                            PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
                    ){
                         chooseImagev();
                         return;
                    }

                    HintDialog hintDialog=new HintDialog(getActivity());
                    hintDialog.setData("存储空间/图片权限说明","用于添加、制作、上传、发布、分享、下载图片和视频等场景");
                    hintDialog.setHintOnclick(new HintDialog.HintOnclick() {
                         @Override
                         public void sureClick() {
                              // RxPermissions emits true only when every requested permission is
                              // granted. On true the picker opens; otherwise a warning snackbar
                              // appears.
                              mRxPermissions
                                      .request
                                              (
                                                      Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                      Manifest.permission.READ_EXTERNAL_STORAGE
                                              )
                                      .subscribe(aBoolean -> onPermissionResult(aBoolean));
                         }


                         private void onPermissionResult(Boolean aBoolean) {

                              if (aBoolean) {
                                   chooseImagev();
                              } else {
                                   showSnackWarningMessage(getString(R.string.please_open_photo_permisssion));
                              }
                         }
                    });
                    hintDialog.show();



               }

               // Shows the tapped image in the same full-size overlay that the example image uses.
               @Override
               public void bigImagev(String url, int position) {
                    ll_big.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(url)
                            .into(iv_big);
               }

               // Removes the same index from both image lists so that they stay aligned.
               @Override
               public void delete(ImageVideoBean bean, int position) {
                    ivList.remove(position);

                    imageUrlInfoList.remove(position);
                    ivAdapter.setmList(ivList);
               }

               @Override
               public void playVideo(ImageVideoBean bean, int position) {

               }
          });

          recycleview_iv.setAdapter(ivAdapter);


          // Same three-column grid as the images. The adapter is built over the video list and the
          // video info list.
          recycleview_video.setLayoutManager(new GridLayoutManager(getActivity(), 3));

          videoAdapter=new EditVideoAdapter(getActivity(),videoList,videoUrlInfoList);

          videoAdapter.setAddImageVideoListiner(new EditVideoAdapter.AddImageVideoListiner() {
               @Override
               public void addImagev(int position) {

                    // Follows the same permission flow as the image grid, but opens the video
                    // picker.
                    if(PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)&&
                            PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
                    ){
                         chooseVideo();
                         return;
                    }
                    HintDialog hintDialog=new HintDialog(getActivity());
                    hintDialog.setData("存储空间/图片权限说明","用于添加、制作、上传、发布、分享、下载图片和视频等场景");
                    hintDialog.setHintOnclick(new HintDialog.HintOnclick() {
                         @Override
                         public void sureClick() {
                              mRxPermissions
                                      .request
                                              (
                                                      Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                      Manifest.permission.READ_EXTERNAL_STORAGE
                                              )
                                      .subscribe(aBoolean -> onPermissionResult(aBoolean));

                         }

                         private void onPermissionResult(Boolean aBoolean) {

                              if (aBoolean) {
                                   chooseVideo();
                              } else {
                                   showSnackWarningMessage(getString(R.string.please_open_photo_permisssion));
                              }
                         }
                    });
                    hintDialog.show();

               }

               // All three video lists lose the same index, which keeps the cover upload stage
               // writing to the right video.
               @Override
               public void delete(ImageVideoBean bean, int position) {
                    videoList.remove(position);
                    videoUrlInfoList.remove(position);
                    coverList.remove(position);
                    videoAdapter.setmList(videoList);

               }

               @Override
               public void bigImagev(ImageVideoBean bean, int position) {

               }



               // Sets playUrl before starting playback so that the full-screen button reopens this
               // video.
               @Override
               public void playVideo(String url, int position) {
                    playTitle="";
                    playUrl=url;

                    filter_player_layout.setVisibility(View.VISIBLE);
                    filter_player_layout.startPlayUrl(url);
               }
          });

          recycleview_video.setAdapter(videoAdapter);
     }

     /**
      * Only the full-screen player's request code is handled. A returned "process" of 0 leaves the
      * inline position unchanged.
      */
     @Override
     public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
          super.onActivityResult(requestCode, resultCode, data);
          int position;
          switch (requestCode) {
               case SheetMusicVideoActivity.SHEETMUSICVIDEOFLAG:
                    if (resultCode == Activity.RESULT_OK) {
                         position = data.getIntExtra("process", 0);

                         if (position > 0) {
                              filter_player_layout.setProcess(position);
                         }
                    }
                    break;

               default:
                    break;
          }
     }

     /**
      * Releases the inline player when the fragment is destroyed. The null check covers the case
      * where the view was never bound.
      */
     @Override
     public void onDestroy() {
          super.onDestroy();

          if (filter_player_layout != null)
               filter_player_layout.destory();
     }

     /**
      * Enables commit again so the user can retry. The next commitFault resets ivPosition and
      * searches from the first local file.
      */
     @Override
     public void onErrors(String status) {
          tv_commit.setClickable(true);
          ToastUtil.showToast(status);
     }



     /**
      * Pausing stops, releases and hides the player. Playback needs a new startPlayUrl call from
      * one of the play handlers.
      */
     @Override
     public void onPause() {
          super.onPause();
          filter_player_layout.pause();
          filter_player_layout.destory();
          filter_player_layout.setVisibility(View.INVISIBLE);
     }



     /**
      * Returns result code 0x04B4 with no extras.
      */
     @Override
     public void onSuccessCancel(Object data) {
          ToastUtil.showToast("订单已取消");
          Intent intent=new Intent();
          getActivity().setResult (0x04B4, intent );
          getActivity().finish();
     }

     /**
      * Only the first image and the first video from the response are kept as examples.
      */
     @Override
     public void onSuccessExampleFiles(ExampleFilesBean data) {
          if(data!=null){
               if(data.getImages()!=null&&data.getImages().size()>0){
                    imagePath = data.getImages().get(0);
               }
               if(data.getVideos()!=null&&data.getVideos().size()>0){
                    videoPath = data.getVideos().get(0);
               }

          }
     }

     /**
      * Returns the bean with the same result code as the commit chain.
      */
     @Override
     public void onSucess(Object data) {


          Intent intent=new Intent();
          intent.putExtra("bean",addFaultBean);
          getActivity().setResult (0x0471, intent );
          getActivity().finish();

     }


     @Override
     public int getBodyLayoutId() {
          return R.layout.fragment_after_scale;
     }

     @Override
     public boolean setUseCenterLoading() {
          return false;
     }

     /**
      * Load-more and refresh are not used on this page; both callbacks do nothing.
      */
     @Override
     public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

     }

     @Override
     public void onRefresh(@NonNull RefreshLayout refreshLayout) {

     }

     @Override
     public boolean showToolbar() {
          return false;
     }

     @Override
     public void setPresenter(BatchFaultMoreContract.Presenter presenter) {
          mPresenter = presenter;
     }

     @Override
     public void close() {

     }

     @Override
     public void playLoading(int percent) {

     }

     @Override
     public void playLoadingEnd(int currentPosition) {

     }

     @Override
     public void playerPause() {

     }

     @Override
     public void playerPlay() {

     }

     /**
      * When the player raises an event, it resumes playback and shows its controls.
      */
     @Override
     public void playerEvt() {
          filter_player_layout.resume();
          filter_player_layout.showCtrl();
     }

     @Override
     public void playingEnd(int currentPosition) {

     }

     @Override
     public void playstart(int currentPosition) {

     }



     @Override
     public boolean setUseSatusbar() {
          return true;
     }

     @Override
     public boolean usePermisson() {
          return true;
     }

     /**
      * 500 * 1024 * 1024 = 524,288,000 bytes. The product fits in an int before it is widened to
      * long.
      */
     public static final long MAX_FILE_SIZE =500 * 1024 * 1024;

     /**
      * For example, a 600 MB file is 629,145,600 bytes, which exceeds the limit, so this returns
      * false and chooseVideo shows its size-limit toast.
      */
     public static boolean isVideoSizeAcceptable(String videoPath) {

          long fileSize = getVideoFileSize(videoPath);

          return fileSize <= MAX_FILE_SIZE;
     }

}
