/*
 * Drives the face-photo step. On commit it checks the camera permission, opens the camera, and
 * uploads the first photo taken through the presenter. When the upload succeeds, it posts the
 * front, rear and face paths together on the event bus and closes the activity. The front and rear
 * paths come from the activity extras read in initView, while the face path is the node in the
 * upload result. Without the permission, an explanation dialog appears first, and its confirm
 * button requests the permission.
 */
package com.evratix.thinksnsplus.modules.tango.mine.face;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.blankj.utilcode.util.PermissionUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

import rx.Observable;

public class FaceHintFragment extends TSFragment<FaceHintContract.Presenter> implements
        FaceHintContract.View, OnRefreshLoadMoreListener, PhotoSelectorImpl.IPhotoBackListener {


    /**
     * Read from the intent extras in initView; stays null when the activity was started without
     * them.
     */
    private String frontPath;
    private String rearPath;
    /**
     * Holds the node from the upload result, not a local file path.
     */
    private String facePath;

    /**
     * Stays null until the camera is first opened and is replaced on each commit or grant, so
     * onActivityResult only forwards results once a selector exists.
     */
    private PhotoSelectorImpl mPhotoSelector;


    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;

    @BindView(com.evratix.thinksnsplus.R.id.tv_commit)
    public TextView tv_commit;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mPhotoSelector != null) {
            // Hands the camera result to the selector, which reports the photo back through
            // getPhotoSuccess or getPhotoFailure.
            mPhotoSelector.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void onBackClick(Void unused) {
        getActivity().finish();
    }


    public static FaceHintFragment getInstance() {
        FaceHintFragment faceHintFragment = new FaceHintFragment();
        return faceHintFragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onErrors(String message) {


    }

    @Override
    public void onSucess(List<TiXianBean> bean) {

    }

    @Override
    public void ImageSuccess(UploadTaskResult uploadTaskResult) {
        // A null result leaves the screen open and posts nothing.
        if (uploadTaskResult != null) {
            facePath = uploadTaskResult.getNode();
            // Receivers of the "VERIFICATIONPHOTO" tag rely on this order: front at 0, rear at 1,
            // face node at 2. For example, front "a.jpg", rear "b.jpg" and node "n1" post
            // ["a.jpg", "b.jpg", "n1"].
            String[] path = new String[3];
            path[0] = frontPath;
            path[1] = rearPath;
            path[2] = facePath;
            EventBus.getDefault().post(path, "VERIFICATIONPHOTO");
            getActivity().finish();
        }
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        // An empty list starts no upload.
        if (photoList.isEmpty()) {
            return;
        }

        // Only the first photo is uploaded; any others are ignored.
        String imgUrl = photoList.get(0).getImgUrl();
        mPresenter.uploadImage(imgUrl, 1, 1);

    }

    @Override
    public void getPhotoFailure(String error) {

    }

    @Override
    public View getContentView() {
        View view = super.getContentView();
        return view;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public boolean usePermisson() {
        return true;
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_facehint;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initListener();

        // Both paths are null unless the activity was started through startActivitys, and then the
        // posted array carries nulls in slots 0 and 1.
        frontPath = getActivity().getIntent().getStringExtra("frontPath");
        rearPath = getActivity().getIntent().getStringExtra("rearPath");
    }

    public void initListener() {
        Observable<Void> backClick = RxView.clicks(iv_back);
        // A back click finishes the host activity.
        backClick.throttleFirst(1L, TimeUnit.MILLISECONDS).subscribe(aVoid -> onBackClick(aVoid));

        Observable<Void> commitClick = RxView.clicks(tv_commit);
        commitClick.throttleFirst(1L, TimeUnit.MILLISECONDS).subscribe(this::onCommitClick);


    }

    private void onCommitClick(Void aVoid) {
        // With the camera already granted, the camera opens at once. Otherwise the dialog appears,
        // and the permission is only requested after the user confirms.
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {

            // Builds a new selector each time and replaces the old one, so later activity results
            // go to the latest selector.
            mPhotoSelector = DaggerPhotoSelectorImplComponent.builder()
                    .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, 0)).build().photoSelectorImpl();
            mPhotoSelector.getPhotoFromCamera(null);
        } else {
            HintDialog hintDialog = new HintDialog(getActivity());
            hintDialog.setData("存储空间/相机权限说明", "用于添加、制作、上传、发布、分享、下载图片、视频和聊天等场景");
            hintDialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {
                    FaceHintFragment.this.sure();
                }
            });
            hintDialog.show();
        }
    }

    private void sure() {
        // The grant or refusal arrives asynchronously in onCameraPermissionResult.
        mRxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(granted -> onCameraPermissionResult(granted));
    }


    private void onCameraPermissionResult(Boolean granted) {
        // Opens the camera exactly as the already-granted path in onCommitClick does.
        if (granted) {


            mPhotoSelector = DaggerPhotoSelectorImplComponent.builder()
                    .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, 0)).build().photoSelectorImpl();
            mPhotoSelector.getPhotoFromCamera(null);

        } else {
            // On refusal, mPhotoSelector is left unchanged and the camera does not open.
            showSnackWarningMessage(getString(com.evratix.thinksnsplus.R.string.please_open_camera_permisssion));
        }

    }

    @Override
    public void setPresenter(FaceHintContract.Presenter presenter) {
        // getPhotoSuccess uses this presenter to start the upload.
        mPresenter = presenter;
    }
}
