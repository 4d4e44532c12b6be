/*
 * Lets the user pick a front and a rear ID-card image from the album or the camera, uploads each
 * through the presenter, and opens FaceHintActivity once both uploads have returned. Tapping
 * either image slot sets type and opens one shared popup. The chosen photo returns through
 * getPhotoSuccess, which previews it and calls uploadImage with position 0 or 1. The presenter
 * answers with frontImageSuccess or rearImageSuccess, which store the returned node. initView must
 * run before any click, since it subscribes the listeners and creates the selector and popup; the
 * fragment stays registered on EventBus until onDestroy.
 */
package com.evratix.thinksnsplus.modules.tango.mine.uploadphoto;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.evdenex.VerificationStateBean;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.tango.mine.face.FaceHintActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class UploadPhotoFragment extends TSFragment<UploadPhotoContract.Presenter> implements UploadPhotoContract.View
        , OnRefreshLoadMoreListener, PhotoSelectorImpl.IPhotoBackListener {
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_commit)
    public TextView tv_commit;
    @BindView(R.id.iv)
    public ImageView iv;
    @BindView(R.id.ll)
    public LinearLayout ll;
    @BindView(R.id.iv_front)
    public ImageView iv_front;
    @BindView(R.id.iv_rear)
    public ImageView iv_rear;
    private PhotoSelectorImpl mPhotoSelector;
    /**
     * Records which slot the next selected photo belongs to: 1 for front, 2 for rear. It stays 0
     * until a slot is tapped, and getPhotoSuccess ignores photos while it is 0.
     */
    private int type;
    // 身份证正面路径
    private String frontPath;
    // 身份证背面路径
    private String rearPath;

    /**
     * Built once by initPhotoPopupWindow and shared by both slots; onDestroy dismisses it.
     */
    private ActionPopupWindow mPhotoPopupWindow;

    @Override
    public boolean usePermisson() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    public static UploadPhotoFragment getInstance() {
        UploadPhotoFragment fragment = new UploadPhotoFragment();
        return fragment;
    }


    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_uploadphot;
    }

    @Override
    public void initData() {
        super.initData();
    }


    @Override
    public View getContentView() {
        View v = super.getContentView();
        return v;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // This registration pairs with the unregister in onDestroy. While registered, a
        // "VERIFICATIONPHOTO" event closes the activity.
        EventBus.getDefault().register(this);
        initListener();
        initPhotoPopupWindow();
    }

    public void initListener() {
        // throttleFirst with a 1 ms window only drops clicks that arrive within one millisecond of
        // the last accepted one.
        RxView.clicks(tv_commit).throttleFirst(1L, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            submitPhotos(aVoid);
        });
        RxView.clicks(iv_back).throttleFirst(1L, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            closeActivity(aVoid);
        });
        RxView.clicks(iv).throttleFirst(1L, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            hideLayout(aVoid);
        });
        RxView.clicks(iv_front).throttleFirst(1L, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            showFrontPhotoPopup(aVoid);
        });
        RxView.clicks(iv_rear).throttleFirst(1L, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            showRearPhotoPopup(aVoid);
        });
    }

    private void submitPhotos(Void aVoid) {
        // Both values are set only by the upload success callbacks, so a pick whose upload fails
        // keeps submit blocked with the matching toast. Front is checked first, so with neither
        // uploaded only the front message appears.
        if (TextUtils.isEmpty(frontPath)) {
            ToastUtil.showToast("请上传身份证人像面");
            return;
        }
        if (TextUtils.isEmpty(rearPath)) {
            ToastUtil.showToast("请上传身份证国徽面");
            return;
        }
        FaceHintActivity.startActivitys(getActivity(), frontPath, rearPath);
    }

    private void closeActivity(Void aVoid) {
        getActivity().finish();
    }

    private void hideLayout(Void aVoid) {
        // Nothing in this fragment makes ll visible again once it has been hidden.
        ll.setVisibility(View.GONE);
    }

    private void showFrontPhotoPopup(Void aVoid) {
        // type is set before the popup opens so that getPhotoSuccess knows which ImageView and
        // upload position the picked photo goes to.
        type = 1;
        mPhotoPopupWindow.show();
    }

    private void showRearPhotoPopup(Void aVoid) {
        type = 2;
        mPhotoPopupWindow.show();
    }


    /**
     * 初始化底部弹出框
     */
    private void initPhotoPopupWindow() {
        // The selector is built on every call, ahead of the early return, so it is never left
        // null. The popup is built only when none exists yet.
        mPhotoSelector = DaggerPhotoSelectorImplComponent
                .builder()
                .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, 0))
                .build()
                .photoSelectorImpl();
        if (mPhotoPopupWindow != null) {
            return;
        }
        // item1 opens the album, item2 opens the camera and the bottom entry just hides the popup;
        // the background is dimmed with alpha 0.8.
        mPhotoPopupWindow = ActionPopupWindow.builder()
                .item1Str(getString(R.string.choose_from_photo))
                .item2Str(getString(R.string.choose_from_camera))
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(getActivity())
                .item1ClickListener(() -> pickPhotoFromAlbum())
                .item2ClickListener(() -> takePhotoFromCamera())
                .bottomClickListener(() -> hidePhotoPopup())
                .build();
    }

    /**
     * 从相册中选取图片
     */
    private void pickPhotoFromAlbum() {
        // With READ_EXTERNAL_STORAGE granted, the selector opens at once with arguments 1 and null
        // and the popup hides. Otherwise a hint dialog explains the storage use, and confirming it
        // runs the same two calls without a permission request here, unlike the camera path.
        if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            mPhotoSelector.getPhotoListFromSelector(1, null);
            mPhotoPopupWindow.hide();
        } else {
            HintDialog dialog = new HintDialog(getActivity());
            dialog.setData("存储空间/图片权限说明", "用于添加、制作、上传、发布、分享、下载图片和视频等场景");
            dialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {
                    mPhotoSelector.getPhotoListFromSelector(1, null);
                    mPhotoPopupWindow.hide();
                }
            });
            dialog.show();
        }

    }

    /**
     * 选取拍的照片
     */
    private void takePhotoFromCamera() {
        // The camera needs both CAMERA and WRITE_EXTERNAL_STORAGE. If either is missing,
        // confirming the hint dialog requests both: a grant opens the camera, and a refusal shows
        // a warning snack.
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA) && PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            mPhotoSelector.getPhotoFromCamera(null);
        } else {
            HintDialog dialog = new HintDialog(getActivity());
            dialog.setData("存储空间/相机权限说明", "用于添加、制作、上传、发布、分享、下载图片、视频和聊天等场景");
            dialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {
                    mRxPermissions
                            .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(aBoolean -> {
                                if (aBoolean) {
                                    mPhotoSelector.getPhotoFromCamera(null);
                                } else {
                                    showSnackWarningMessage(getString(R.string.please_open_camera_permisssion));
                                }
                            });
                }
            });
            dialog.show();
        }
        // The popup hides on both branches, so it is already gone while the hint dialog is
        // showing.
        mPhotoPopupWindow.hide();
    }

    /**
     * 隐藏 popwindow
     */
    private void hidePhotoPopup() {
        mPhotoPopupWindow.hide();
    }

    @Subscriber(
            tag = "VERIFICATIONPHOTO"
    )
    private void onVerificationPhoto(String[] info) {
        // Any post with this tag finishes the hosting activity; the array's contents are not read.
        getActivity().finish();
    }


    @Override
    public void frontImageSuccess(UploadTaskResult uploadTaskResult) {
        // Stores the node from the upload result rather than the local file path, so submitPhotos
        // forwards what the server returned.
        frontPath = uploadTaskResult.getNode();
    }

    @Override
    public void rearImageSuccess(UploadTaskResult uploadTaskResult) {
        rearPath = uploadTaskResult.getNode();
    }

    @Override
    public void onErrors(String message) {

    }

    @Override
    public void onSucess(VerificationStateBean verificationStateBean) {

    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void setPresenter(UploadPhotoContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are forwarded to the selector, which reports album and camera picks
        // back through getPhotoSuccess.
        mPhotoSelector.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        // An empty list is ignored and only the first image is used. For example, tapping the rear
        // slot sets type to 2, so a picked image is loaded into iv_rear and uploaded with position
        // 1.
        if (photoList.isEmpty()) {
            return;
        }
        if (type == 1) {
            String url = photoList.get(0).getImgUrl();
            Glide.with(mActivity)
                    .load(photoList.get(0).getImgUrl())
                    .into(iv_front);
            mPresenter.uploadImage(url, 0, 1);
        } else if (type == 2) {
            String url = photoList.get(0).getImgUrl();
            Glide.with(mActivity)
                    .load(photoList.get(0).getImgUrl())
                    .into(iv_rear);
            mPresenter.uploadImage(url, 1, 1);
        }
    }

    @Override
    public void getPhotoFailure(String throwable) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the shared popup and drops the EventBus registration made in initView, after
        // the base class has run its own teardown.
        dismissPop(mPhotoPopupWindow);
        EventBus.getDefault().unregister(this);
    }
}
