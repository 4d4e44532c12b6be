/*
 * Collects a feedback report and sends it through the presenter. The report holds a problem type
 * picked from three tiles, a module and a scene picked from one shared popup, a description, and
 * up to four images. On submit the input is checked, then images upload one at a time: each
 * ImageSuccess callback stores the returned node and asks for the next upload, and after the last
 * one uploadinfo commits everything. With no images, handler message 18 commits after 500 ms.
 * uploadInfoSuccess posts message 19, which closes the page after 200 ms. images, mList, uploadStr
 * and currentNum are the state shared across these steps.
 */
package com.evratix.thinksnsplus.modules.feedback2;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.PermissionUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jakewharton.rxbinding.view.RxView;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.evratix.appupdate.AppUtils;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.feedback2.view.FeedbackPopup;
import com.evratix.thinksnsplus.modules.feedback2.view.ImageAdapter;
import com.evratix.thinksnsplus.modules.home.questionssend.GlideEngine;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

import rx.functions.Action1;

/**
 * Serves as the presenter's view, receiving upload and commit callbacks, and as the listener for
 * the Dagger-built photo selector.
 */
public class FeedbackFragment extends TSFragment<FeedbackContract.Presenter> implements FeedbackContract.View, PhotoSelectorImpl.IPhotoBackListener {

    public static final int DEFAULT_SDCARD_MINE_SEIZE = 100;
    /**
     * Created lazily on the first selecetImage call; it stays null until then, so the
     * result-forwarding methods below check for null first.
     */
    private PhotoSelectorImpl mPhotoSelector;

    @BindView(R.id.iv_bcke)
    public ImageView iv_bcke;

    @BindView(R.id.rl_one)
    public RelativeLayout rl_one;
    @BindView(R.id.rl_two)
    public RelativeLayout rl_two;
    @BindView(R.id.rl_three)
    public RelativeLayout rl_three;

    @BindView(R.id.iv_one)
    public ImageView iv_one;
    @BindView(R.id.iv_two)
    public ImageView iv_two;
    @BindView(R.id.iv_three)
    public ImageView iv_three;

    @BindView(R.id.tv_one)
    public TextView tv_one;
    @BindView(R.id.tv_two)
    public TextView tv_two;
    @BindView(R.id.tv_three)
    public TextView tv_three;
    @BindView(R.id.ll_one)
    public LinearLayout ll_one;
    @BindView(R.id.module_ll)
    public LinearLayout module_ll;
    @BindView(R.id.module_title_tv)
    public TextView module_title_tv;

    @BindView(R.id.mcenes_ll)
    public LinearLayout mcenes_ll;
    @BindView(R.id.mcenes_title_tv)
    public TextView mcenes_title_tv;

    @BindView(R.id.problem_decription_et)
    public EditText problem_decription_et;
    @BindView(R.id.satisfaction_module_et)
    public EditText satisfaction_module_et;
    @BindView(R.id.problam_size_tv)
    public TextView problam_size_tv;
    @BindView(R.id.image_rv)
    public RecyclerView image_rv;
    private ImageAdapter imageAdapter;
    /**
     * Local file paths or URLs of the chosen images, in upload order; the adapter is built from
     * this same list.
     */
    private List<String> images = new ArrayList<>();
    private FeedbackPopup feedbackModulePopup;
    private boolean isModule = true;
    private List<String> moduleStrings;
    private List<String> scenesStrings;
    /**
     * Nodes returned by the image uploads, in upload order; cleared at each submit so a retry does
     * not carry nodes from an earlier attempt.
     */
    private List<String> uploadStr = new ArrayList<>();

    /**
     * The tile highlighted last; initView seeds these three with detached placeholder views so the
     * first click can reset them without null checks.
     */
    private RelativeLayout currenRL;
    private ImageView currenImage;
    private TextView currentTv;

    /**
     * The selected problem type: -1 until a tile is tapped, then 1, 2 or 3; uploadinfo sends it as
     * the type string.
     */
    private int currentNum = -1;

    @BindView(R.id.image_size_tv)
    public TextView image_size_tv;

    /**
     * Photo objects from the album picker, kept index-aligned with images so the picker can show
     * the current selection again.
     */
    private List<Photo> mList = new ArrayList<>();

    /**
     * Opens the album with the camera enabled and a limit of 4, preselecting mList. The result
     * replaces both lists; for example, picking two photos leaves images with two paths and the
     * counter showing "2/4". The cast works because mList is created as an ArrayList.
     */
    private void chooseImagev() {
        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                .setFileProviderAuthority("com.jalsaren.mp.fileprovider")
                .setCount(4)
                .setSelectedPhotos((ArrayList<Photo>) mList)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean b) {
                        mList.clear();
                        mList.addAll(photos);
                        images.clear();
                        // An empty result clears the grid and sets the counter to "0/4".
                        if (photos != null && photos.size() > 0) {
                            for (int i = 0; i < photos.size(); i++) {
                                images.add(photos.get(i).path);
                            }
                        }
                        imageAdapter.setItems(images);
                        image_size_tv.setText(images.size() + "/4");
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }

    /**
     * Builds the module and scene choices from string resources and one popup for both; isModule,
     * set by whichever row opened the popup, decides which title gets the picked text.
     */
    private void initPopup() {
        moduleStrings = new ArrayList<>();
        moduleStrings.add(getContext().getResources().getString(R.string.model_1));
        moduleStrings.add(getContext().getResources().getString(R.string.model_2));
        moduleStrings.add(getContext().getResources().getString(R.string.model_3));
        moduleStrings.add(getContext().getResources().getString(R.string.other));


        scenesStrings = new ArrayList<>();
        scenesStrings.add(getContext().getResources().getString(R.string.scenes_1));
        scenesStrings.add(getContext().getResources().getString(R.string.scenes_2));
        scenesStrings.add(getContext().getResources().getString(R.string.scenes_3));
        scenesStrings.add(getContext().getResources().getString(R.string.scenes_4));
        scenesStrings.add(getContext().getResources().getString(R.string.scenes_5));
        scenesStrings.add(getContext().getResources().getString(R.string.scenes_6));
        scenesStrings.add(getContext().getResources().getString(R.string.scenes_7));
        scenesStrings.add(getContext().getResources().getString(R.string.scenes_8));
        scenesStrings.add(getContext().getResources().getString(R.string.scenes_9));


        feedbackModulePopup = new FeedbackPopup(requireActivity(), new FeedbackPopup.OnFeedpackPopupListener() {
            @Override
            public void onSeleced(String s) {
                if (isModule) {
                    module_title_tv.setText(s);

                } else {
                    mcenes_title_tv.setText(s);
                }
            }
        });


    }

    public static FeedbackFragment newInstans() {

        return new FeedbackFragment();
    }

    @Override
    public void setPresenter(FeedbackContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_feedback2;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    /**
     * Runs after each upload. mIndex is the 1-based number of the image just uploaded. With three
     * images: mIndex 1 uploads images[1] as 2, mIndex 2 uploads images[2] as 3, and mIndex 3
     * reaches the size, so uploadinfo commits with three nodes.
     */
    @Override
    public void ImageSuccess(UploadTaskResult uploadFileResult, int mIndex) {
        uploadStr.add(uploadFileResult.getNode());

        if (mIndex >= images.size()) {

            uploadinfo();

        } else {
            // Goes up first so that mIndex - 1 points at the next image while the presenter gets
            // its 1-based number.
            mIndex += 1;
            mPresenter.uploadImage(images.get(mIndex - 1), mIndex, images.size());

        }

    }

    @Override
    public void getPhotoFailure(String message) {
        showSnackWarningMessage(message);
    }

    /**
     * Appends the selector's results instead of replacing the list, because selecetImage asks only
     * for the slots still free.
     */
    @Override
    public void getPhotoSuccess(List<ImageBean> data) {
        for (ImageBean image : data) images.add(image.getImgUrl());
        imageAdapter.setItems(images);
        image_size_tv.setText(images.size() + "/4");
    }

    /**
     * Wires every control. The three tiles behave like radio buttons: each tap resets the previous
     * tile's background, check icon and text color, then highlights the tapped one and stores it
     * as current.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        initPopup();
        initRecyclerView();
        // Placeholders not attached to the layout; they only absorb the reset calls on the first
        // tile tap.
        currenRL = new RelativeLayout(getActivity());
        currenImage = new ImageView(getActivity());
        currentTv = new TextView(getActivity());

        RxView.clicks(rl_one).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Only the first type shows the extra section; the other two hide it and clear the
                // scene title.
                ll_one.setVisibility(View.VISIBLE);
                currentNum = 1;
                currenRL.setBackground(getActivity().getDrawable(R.drawable.bg_bt_bx17));
                currenImage.setVisibility(View.GONE);
                currentTv.setTextColor(Color.parseColor("#616161"));
                rl_one.setBackground(getActivity().getDrawable(R.drawable.bg_bt_bx16));
                iv_one.setVisibility(View.VISIBLE);
                tv_one.setTextColor(Color.parseColor("#16AE80"));
                currenRL = rl_one;
                currenImage = iv_one;
                currentTv = tv_one;


            }
        });
        RxView.clicks(rl_two).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                mcenes_title_tv.setText("");
                currentNum = 2;
                ll_one.setVisibility(View.GONE);
                currenRL.setBackground(getActivity().getDrawable(R.drawable.bg_bt_bx17));
                currenImage.setVisibility(View.GONE);
                currentTv.setTextColor(Color.parseColor("#616161"));
                rl_two.setBackground(getActivity().getDrawable(R.drawable.bg_bt_bx16));
                iv_two.setVisibility(View.VISIBLE);
                tv_two.setTextColor(Color.parseColor("#16AE80"));
                currenRL = rl_two;
                currenImage = iv_two;
                currentTv = tv_two;
            }
        });
        RxView.clicks(rl_three).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                mcenes_title_tv.setText("");
                currentNum = 3;
                ll_one.setVisibility(View.GONE);
                currenRL.setBackground(getActivity().getDrawable(R.drawable.bg_bt_bx17));
                currenImage.setVisibility(View.GONE);
                currentTv.setTextColor(Color.parseColor("#616161"));
                rl_three.setBackground(getActivity().getDrawable(R.drawable.bg_bt_bx16));
                iv_three.setVisibility(View.VISIBLE);
                tv_three.setTextColor(Color.parseColor("#16AE80"));
                currenRL = rl_three;
                currenImage = iv_three;
                currentTv = tv_three;
            }
        });
        // throttleFirst ignores further taps within one second of the first, so a quick double tap
        // opens the popup once.
        RxView.clicks(module_ll).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                isModule = true;
                // When no module has been chosen, a hint sentence is passed as the popup's current
                // value instead of an empty string.
                feedbackModulePopup.setItems(moduleStrings, TextUtils.isEmpty(module_title_tv.getText().toString())?"选择一个场景有利于我们快速定位问题":module_title_tv.getText().toString());
                feedbackModulePopup.showAtView(module_ll);

            }
        });
        RxView.clicks(iv_bcke).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                getActivity().finish();
            }
        });

        RxView.clicks(mcenes_ll).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                isModule = false;
                feedbackModulePopup.setItems(scenesStrings, TextUtils.isEmpty(mcenes_title_tv.getText().toString())?"选择一个场景有利于我们快速定位问题":mcenes_title_tv.getText().toString());
                feedbackModulePopup.showAtView(mcenes_ll);

            }
        });


        // Validates in order: a type must be chosen; type 1 also needs a scene; any type needs a
        // description. The first failed check shows a toast and stops. The one-second throttle
        // keeps a double tap from starting two upload chains.
        RxView.clicks(mRootView.findViewById(com.jalsaren.mp.R.id.submit_tv)).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (currentNum == -1) {
                    ToastUtil.showToast("请选择问题类型");

                    return;
                }
                if (currentNum == 1 && TextUtils.isEmpty(mcenes_title_tv.getText().toString())) {
                    ToastUtil.showToast("请选择你遇到问题时的场景");

                    return;
                }
                if (TextUtils.isEmpty(problem_decription_et.getText().toString())) {
                    ToastUtil.showToast("请输入问题描述");

                    return;
                }

                uploadStr.clear();
                // The first upload is passed as number 1; ImageSuccess continues the chain from
                // there.
                if (images.size() > 0) {
                    mPresenter.uploadImage(images.get(0), 1, images.size());//上传第一张mIndex 传 1
                } else {
                    // With nothing to upload, the commit runs through the handler after a short
                    // delay.
                    handler.sendEmptyMessageDelayed(18, 500);
                }

            }
        });


        problem_decription_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts characters of the current text, shown as "n/200".
                problam_size_tv.setText(s.toString().length() + "/200");
            }
        });

        // 18: submit the feedback, 19: close the page
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {


                // Returning false also passes the message to the Handler's own handleMessage,
                // which does nothing here.
                switch (message.what) {
                    case 18:
                        uploadinfo();
                        break;
                    case 19:
                        getActivity().finish();
                        //提交成功

                        break;
                }

                return false;
            }
        });

    }

    /**
     * Created in initView; submit and uploadInfoSuccess post to it, so they rely on initView
     * having run.
     */
    private Handler handler;

    /**
     * Four-column grid backed by the images list; the adapter's callbacks handle adding and
     * deleting.
     */
    public void initRecyclerView() {

        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 4);
        image_rv.setLayoutManager(gridLayoutManager);
        imageAdapter = new ImageAdapter(requireContext(), images, new ImageAdapter.OnImageAdapter() {
            @Override
            public void addImage() {
                // The picker opens at once only if both storage permissions and the camera
                // permission are granted; otherwise a dialog explains why they are needed.
                if (PermissionUtils.isGranted("android.permission.READ_EXTERNAL_STORAGE") && PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE") && PermissionUtils.isGranted("android.permission.CAMERA")) {
                    //选择图片
                    chooseImagev();

                } else {

                    HintDialog hintDialog = new HintDialog(getActivity());
                    hintDialog.setData("存储空间/图片/相机权限说明", "用于添加、制作、上传、发布、分享、下载图片和视频等场景");
                    hintDialog.setHintOnclick(new HintDialog.HintOnclick() {
                        @Override
                        public void sureClick() {
                            RxPermissions permissions = new RxPermissions(getActivity());
                            permissions.setLogging(true);
                            // Only the two storage permissions are requested here; RxPermissions
                            // emits true only when every requested permission is granted.
                            permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

                                    .subscribe(granted -> {
                                        if (granted) {
                                            chooseImagev();
                                        } else {
                                            showSnackWarningMessage(getString(R.string.please_open_photo_permisssion));
                                        }
                                    });

                        }
                    });
                    hintDialog.show();
                }
            }

            // Removes the same position from both lists so they stay aligned; otherwise the next
            // album call would preselect the wrong photos.
            @Override
            public void onDelete(int position) {
                mList.remove(position);
                images.remove(position);
                image_size_tv.setText(images.size() + "/4");
            }
        });
        image_rv.setAdapter(imageAdapter);


    }

    /**
     * Asks the selector only for the free slots: with one image it requests 3, and with four or
     * more it passes 0. The static page name marks this fragment as the one that made the request.
     */
    public void selecetImage() {
        if (null == mPhotoSelector) {

            mPhotoSelector = DaggerPhotoSelectorImplComponent.builder()
                    .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, 0))
                    .build().photoSelectorImpl();
        }

        PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME =
                FeedbackFragment.class.getSimpleName();
        mPhotoSelector.getPhotoListFromSelector(images.size() < 4 ? (4 - images.size()) : 0, null);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * The short delay lets the user see the result before the page closes.
     */
    @Override
    public void uploadInfoSuccess() {
        handler.sendEmptyMessageDelayed(19, 200);

    }

    /**
     * Builds the commit from the current form and the nodes in uploadStr. An empty description or
     * satisfaction field is replaced with a fixed placeholder text.
     */
    public void uploadinfo() {

        String text = module_title_tv.getText().toString();
        String sceneText = mcenes_title_tv.getText().toString();
        String descriptionText = problem_decription_et.getText().toString().isEmpty() ? "无意见" : problem_decription_et.getText().toString();

        // Copies the nodes into an array in upload order, so the nodes line up with the images as
        // they were sent.
        String[] strings = new String[uploadStr.size()];
        for (int i = 0; i < uploadStr.size(); i++) {
            strings[i] = uploadStr.get(i);
        }

        String satisfaction_str = satisfaction_module_et.getText().toString().isEmpty() ? "无意见" : satisfaction_module_et.getText().toString();
        String callexit = getSystem_code();
        mPresenter.commitData(currentNum + "", sceneText,
                descriptionText
                , strings);

    }

    /**
     * Joins manufacturer, model, OS release and app version code into one line, such as "Maker
     * Model  Android X appVersion N"; there are two spaces before "Android" because the pieces are
     * joined with separate space strings.
     */
    public String getSystem_code() {
        String buildBrand = Build.MANUFACTURER;
        String buildModel = Build.MODEL;
        String buildVersion = Build.VERSION.RELEASE;
        String broad = buildBrand + " " + buildModel + " " + " Android " + buildVersion + " appVersion " + AppUtils.getVersionCode(requireContext());
        return broad;
    }


    /**
     * Passes activity results to the photo selector only after selecetImage has created it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != mPhotoSelector) {
            mPhotoSelector.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Event-bus entry for photo results. It forwards them as request 1000 with RESULT_OK only when
     * this fragment was the last page to ask the selector, so results meant for other pages are
     * ignored.
     */
    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    public void sendDynamicPhotFirstOpenSendDynamicPage(Intent data) {
        if (null != mPhotoSelector && FeedbackFragment.class.getSimpleName().equals(PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME)) {
            mPhotoSelector.onActivityResult(1000, Activity.RESULT_OK, data);
        }
    }
}
