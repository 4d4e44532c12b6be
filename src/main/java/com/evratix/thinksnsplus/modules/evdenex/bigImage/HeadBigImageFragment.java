/*
 * Shows the logged-in user's avatar full screen and lets the user replace it. initView loads the
 * current avatar and subscribes the back and more buttons. The more button builds and shows a
 * popup whose album and camera items check permissions before opening an EasyPhotos picker. A
 * chosen photo's local path goes to the presenter through changeUserHeadIcon and is shown at once
 * as a circle-cropped preview, while the presenter reports upload progress back through
 * setUpLoadHeadIconState as snackbars. A second path, PhotoSelectorImpl, delivers results through
 * onActivityResult and getPhotoSuccess into the same presenter call.
 */
package com.evratix.thinksnsplus.modules.evdenex.bigImage;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.trycatch.mysnackbar.Prompt;
import com.trycatch.mysnackbar.TSnackbar;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.imageloader.glide.GlideImageConfig;
import com.evratix.baseproject.impl.imageloader.glide.transformation.GlideCircleTransform;
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.home.questionssend.GlideEngine;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HeadBigImageFragment extends TSFragment<HeadBigImageContract.Presenter> implements HeadBigImageContract.View, OnRefreshLoadMoreListener, PhotoSelectorImpl.IPhotoBackListener {
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;

    @BindView(com.jalsaren.mp.R.id.iv_more)
    public ImageView iv_more;

    @BindView(com.evratix.thinksnsplus.R.id.photoview)
    public ImageView photoview;

    /**
     * Returns a fresh fragment on every call.
     */
    public static HeadBigImageFragment getInstance() {
        return new HeadBigImageFragment();
    }

    /**
     * Created in initPhotoPopupWindow, so it stays null until the more button is first pressed;
     * onActivityResult checks for that.
     */
    private PhotoSelectorImpl mPhotoSelector;
    /**
     * Built on the first press of the more button and reused for every later press.
     */
    private ActionPopupWindow mPhotoPopupWindow;//照片选取框

    /**
     * Set only when upload state 0 is reported. Until then it is null when the success and failure
     * states pass it to getTSnackBar.
     */
    private TSnackbar mTSnackbarUploadIcon;

    @Override
    public boolean usePermisson() {
        return true;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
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
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_headbigimage;
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        initListener();

        // Each link of the login, user and avatar chain is checked for null, and the URL for
        // emptiness. If any of them is missing, the image view keeps whatever the layout gives it.
        if (AppApplication.getmCurrentLoginAuth() != null && AppApplication.getmCurrentLoginAuth().getUser() != null && AppApplication.getmCurrentLoginAuth().getUser().getAvatar() != null)
            if (!TextUtils.isEmpty(AppApplication.getmCurrentLoginAuth().getUser().getAvatar().getUrl()))
                Glide.with(getActivity()).load(AppApplication.getmCurrentLoginAuth().getUser().getAvatar().getUrl()).into(photoview);

    }

    @Override
    public void onErrors(String msg) {

    }

    @Override
    public void onSucess(List<TiXianBean> myzzstatusBeans) {

    }

    @Override
    public void setPresenter(HeadBigImageContract.Presenter presenter) {
        mPresenter = presenter;
    }


    /**
     * throttleFirst over one millisecond drops only taps that arrive within 1 ms of the last
     * accepted tap.
     */
    public void initListener() {RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((v) -> onBackClick(v));
        RxView.clicks(iv_more).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((v) -> onMoreClick(v));
    }


    private void onBackClick(Void v) {
        getActivity().finish();
    }

    /**
     * initPhotoPopupWindow must run before show, because the popup field is null until that method
     * is first called.
     */
    private void onMoreClick(Void v) {
        initPhotoPopupWindow();
        mPhotoPopupWindow.show();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

    }

    /**
     * Results are forwarded only once mPhotoSelector has been built, which happens on the first
     * press of the more button.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mPhotoSelector != null) {
            mPhotoSelector.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 初始化相片选择器
     */
    private void initPhotoPopupWindow() {
        // The selector is rebuilt on every call, before the early return, with this fragment as
        // both host and photo callback. The popup below is created only the first time.
        mPhotoSelector = DaggerPhotoSelectorImplComponent
                .builder()
                .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, 1))
                .build()
                .photoSelectorImpl();

        if (mPhotoPopupWindow != null) {
            return;
        }

        // The album and camera items go through their permission checks, and the bottom item only
        // hides the popup.
        mPhotoPopupWindow = ActionPopupWindow.builder()
                .item1Str(getString(com.evratix.thinksnsplus.R.string.choose_from_photo))
                .item2Str(getString(com.evratix.thinksnsplus.R.string.choose_from_camera))
                .bottomStr(getString(com.evratix.thinksnsplus.R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)// 透明度
                .with(getActivity())
                .item1ClickListener(() -> checkAlbumPermissionAndChoose())
                .item2ClickListener(() -> checkCameraPermissionAndChoose())
                .bottomClickListener(() -> hidePhotoPopup())
                .build();
    }

    /**
     * Opens the album with a limit of one photo. A result goes to setTitleIv, and cancelling does
     * nothing.
     */
    private  void chooseImagev(){
        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                .setFileProviderAuthority("com.jalsaren.mp.fileprovider")
                .setCount(1)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        // A null or empty selection is ignored, so setTitleIv can read the first
                        // element without a bounds check.
                        if (photos != null && photos.size() > 0) {
                            setTitleIv(photos);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Handles the callback the same way as chooseImagev, but for a single camera capture.
     */
    private void chooseCamera(){
        EasyPhotos.createCamera(this, true)
                .setFileProviderAuthority("com.jalsaren.mp.fileprovider")
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        if (photos != null && photos.size() > 0) {
                            setTitleIv(photos);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 隐藏照片选取框
     */
    private void hidePhotoPopup() {
        mPhotoPopupWindow.hide();
    }


    @Override
    public void setUpLoadHeadIconState(int state, String msg) {
        // An empty msg falls back to a string resource for each state. For example, (2, "") shows
        // the update_head_success text on a success background, and (3, anything) does nothing.
        switch (state) {
            case 0:// 0 上传中
                // The snackbar is stored so that a later success or failure state can pass it to
                // getTSnackBar.
                mTSnackbarUploadIcon = TSnackbar.make(mSnackRootView, TextUtils.isEmpty(msg) ? getString(com.evratix.thinksnsplus.R.string.update_head_ing) : msg, -2)
                        .setPromptThemBackground(Prompt.SUCCESS).addIconProgressLoading(0, true, false);
                mTSnackbarUploadIcon.show();
                break;
            case 1:// 1 上传/修改成功
            // State 2 falls through to the same success message as state 1.
            case 2:
                TSnackbar.getTSnackBar(mTSnackbarUploadIcon, mSnackRootView, TextUtils.isEmpty(msg) ? getString(com.evratix.thinksnsplus.R.string.update_head_success) : msg, -1)
                        .setPromptThemBackground(Prompt.SUCCESS).show();
                break;
            case -1:// -1 上传失败
                TSnackbar.getTSnackBar(mTSnackbarUploadIcon, mSnackRootView, TextUtils.isEmpty(msg) ? getString(com.evratix.thinksnsplus.R.string.update_head_failure) : msg, -1)
                        .setPromptThemBackground(Prompt.ERROR).show();
                break;
            default:
                break;
        }
    }

    /**
     * Only the first photo's local path is used. The presenter receives it, and the image view
     * shows it at once as a circle, with the default circle drawable as placeholder and error
     * image.
     */
    private void setTitleIv(ArrayList<Photo> photos) {
        String path = photos.get(0).path;
        mPresenter.changeUserHeadIcon(path);
        AppApplication.AppComponentHolder.getComponent().imageLoader().loadImage(getContext(), GlideImageConfig
                .builder()
                .url(path)
                .imagerView(photoview)
                .placeholder(com.evratix.thinksnsplus.R.drawable.shape_default_image_circle)
                .errorPic(com.evratix.thinksnsplus.R.drawable.shape_default_image_circle)
                .transformation(new GlideCircleTransform(getContext())).build());
    }

    /**
     * If storage read permission is granted, the album opens and the popup closes immediately.
     * Otherwise an explanation dialog appears first, and confirming it runs the same two steps.
     */
    private void checkAlbumPermissionAndChoose() {
        if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)&&PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            chooseImagev();
            mPhotoPopupWindow.hide();
        } else {

            HintDialog hintDialog = new HintDialog(getActivity());
            hintDialog.setData("存储空间/图片/相机权限说明","用于添加、制作、上传、发布、分享、下载图片和视频等场景");
            hintDialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {
                    chooseImagev();
                    mPhotoPopupWindow.hide();

                }
            });
            hintDialog.show();
        }
    }
    /**
     * Opens the camera only when write storage, read storage and camera permissions are all
     * granted. Otherwise the dialog explains them, and its confirm button requests all three
     * through mRxPermissions.
     */
    private void checkCameraPermissionAndChoose() {
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)&& PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)&& PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
           chooseCamera();
        } else {
            HintDialog hintDialog = new HintDialog(getActivity());
            hintDialog.setData("存储空间/相机权限说明","用于添加、制作、上传、发布、分享、下载图片和视频等场景");
            hintDialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {
                    mRxPermissions.request(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA)
                            .subscribe(granted -> {
                                // A refusal shows a warning snackbar asking the user to enable the
                                // permission, instead of opening the camera.
                                if (granted) {
                                    chooseCamera();
                                } else {
                                    showSnackWarningMessage(getString(com.evratix.thinksnsplus.R.string.please_open_photo_permisssion));
                                }
                            });
                }
            });
            hintDialog.show();
        }
        // The popup is hidden in both branches before the dialog is answered, whereas the album
        // path hides it after opening the picker.
        mPhotoPopupWindow.hide();
    }
    @Override
    public void getPhotoSuccess(List<ImageBean> photo) {
        // An empty list is ignored so that updateAnduploadUserAvatar can read index 0.
        if (photo.isEmpty()) {
            return;
        }
        updateAnduploadUserAvatar(photo);
    }

    @Override
    public void getPhotoFailure(String msg) {
        // Selector failures are only toasted; the preview and the presenter are left untouched.
        ToastUtil.showToast(msg);
    }

    /**
     * 更新用户头像
     *
     * @param photoList 需要更新的头像
     */
    private void updateAnduploadUserAvatar(List<ImageBean> photoList) {
        ImageBean imageBean = photoList.get(0);
        String path = imageBean.getImgUrl();
        mPresenter.changeUserHeadIcon(path);
        AppApplication.AppComponentHolder.getComponent().imageLoader().loadImage(getContext(), GlideImageConfig
                .builder()
                .url(path)
                .imagerView(photoview)
                .placeholder(com.evratix.thinksnsplus.R.drawable.shape_default_image_circle)
                .errorPic(com.evratix.thinksnsplus.R.drawable.shape_default_image_circle)
                .transformation(new GlideCircleTransform(getContext())).build());
    }

}
