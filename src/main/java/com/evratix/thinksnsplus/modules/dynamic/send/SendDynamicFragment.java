/*
 * Builds and sends a dynamic from the send screen. initView reads the launch arguments, seeds the
 * photo strip from the launch data's pre-selected photos, and wires the buttons. The chosen city,
 * circle and sheet music are held in fields until sendDynamic packs everything into a
 * DynamicDetailBean and passes it to the presenter. The presenter queues it and calls
 * sendDynamicComplete, which closes the screen. City results come back through onActivityResult,
 * and sheet music lists come back through onQPSucess into a single reused MusicScoreDialog.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.MusicScoreDialog;
import com.evratix.thinksnsplus.modules.edit_userinfo.location.LocationRecommentActivity;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 发布动态：文字、带进来的图片、所在城市，发到圈子时带上圈子；课程评论可进入后直接发出
 */
public class SendDynamicFragment extends TSFragment<SendDynamicContract.Presenter> implements SendDynamicContract.View {

    /**
     * Bundle keys shared with SendDynamicActivity's launch methods; renaming one breaks the data
     * passed between them.
     */
    public static final String BUNDLE_SEND_DYNAMIC_DATA = "send_dynamic_data";
    public static final String BUNDLE_TOPIC = "topic";
    public static final String BUNDLE_CONTENT = "content";
    public static final String BUNDLE_SEND_NOW = "send_now";
    private static final int REQUEST_CITY = 1500;

    @Inject
    BaseCircleRepository mTopicRepository;

    EditText et_sendmessage;
    FrameLayout frameLayout;
    RecyclerView mRvPhotoList;
    RecyclerView mRvTopicList;
    View mLineTopicBottom;
    UserInfoInroduceInputView mEtDynamicTitle;
    View mVLineTitle;
    UserInfoInroduceInputView mEtDynamicContent;
    CombinationButton mTvToll;
    LinearLayout mLLToll;
    LinearLayout mLlSendDynamic;
    LinearLayout llLabelContainer;
    LinearLayout llCityContainer;
    TextView mTvChooseTip;
    TextView mTvWordsLimit;
    RadioButton mRbOne;
    RadioButton mRbTwo;
    RadioButton mRbThree;
    RadioGroup mRbDaysGroup;
    EditText mEtInput;
    View mTollLine;
    TextView mCustomMoney;
    CombinationButton mTvAddTopic;
    CombinationButton mTvAtUser;
    TextView mTvCity;
    TextView mTvLable;
    TextView mIcoCity;
    TextView mIcolabel;
    LinearLayout ll_name;
    ImageView iv_music;
    TextView tv_qp_name;
    ImageView iv_delete_qp;
    LinearLayout ll_city;
    TextView tv_city_name;
    ImageView iv_delete_city;
    LinearLayout ll_midi_device;
    TextView tv_midi_device_name;
    ImageView iv_delete_midi_device;
    TagFlowLayout flowlayout;
    TextView mTvAddCircle;
    View mVLineCircleTop;
    FrameLayout mFlForwardContainer;
    TextView mTvAddmidi;
    LinearLayout ll_qupu;
    LinearLayout ll_bottom2;
    TextView tv_recording_time;
    ImageView iv_delete;
    ImageView iv_recording_state1;
    ImageView iv_recording_state2;
    ImageView iv_recording_state3;
    ImageView iv_recording_state4;
    ImageView iv_compelete;
    TextView tv_recording_state;
    LinearLayout ll_bottom;
    ImageView iv_icon;
    CheckBox cb_voice;
    RecyclerView recyclerView_emoji;
    ImageView iv_down;
    LinearLayout ll_yp;
    LinearLayout ll_recording;
    Chronometer chronometer;
    ImageView iv_delete_recording;
    TextView tv_play_time;
    TextView tv_send;
    ImageView iv_back;

    private SendDynamicDataBean mSendDynamicDataBean;
    private CircleListBean mCircleListBean;
    /**
     * The city shown and sent; null or empty means no location is attached to the dynamic.
     */
    private String mCurrentShowLocation;
    /**
     * Backs the photo adapter directly, so it is filled before the adapter is set. When this list
     * is empty and the text is empty too, sending is blocked.
     */
    private final List<ImageBean> mSelectedPhotos = new ArrayList<>();
    private MusicScoreDialog mMusicScoreDialog;
    /**
     * Id of the picked sheet music as a string, null when none is picked; it is sent as
     * music_score_id.
     */
    private String mMusicScoreId;

    public static SendDynamicFragment initFragment(Bundle bundle) {
        SendDynamicFragment fragment = new SendDynamicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_send_dynamic;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // A fragment made with null arguments still gets an empty Bundle here, so each read below
        // sees missing keys rather than a null bundle.
        Bundle bundle = getArguments() == null ? new Bundle() : getArguments();
        mSendDynamicDataBean = bundle.getParcelable(BUNDLE_SEND_DYNAMIC_DATA);
        // Later code calls methods on this bean without null checks, so an empty one is made when
        // none was passed.
        if (mSendDynamicDataBean == null) {
            mSendDynamicDataBean = new SendDynamicDataBean();
        }
        mCircleListBean = bundle.getParcelable(BUNDLE_TOPIC);
        // Only a launch into a circle sets this; its name fills the circle label.
        if (mCircleListBean != null) {
            mTvAddCircle.setText(mCircleListBean.getName());
        }
        if (!TextUtils.isEmpty(bundle.getString(BUNDLE_CONTENT))) {
            mEtDynamicContent.setText(bundle.getString(BUNDLE_CONTENT));
        }
        // This is the only place photos enter the list.
        if (mSendDynamicDataBean.getDynamicPrePhotos() != null) {
            mSelectedPhotos.addAll(mSendDynamicDataBean.getDynamicPrePhotos());
        }
        mRvPhotoList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRvPhotoList.setAdapter(new CommonAdapter<ImageBean>(getContext(), R.layout.item_send_photo, mSelectedPhotos) {
            @Override
            protected void convert(ViewHolder holder, ImageBean imageBean, int position) {
                Glide.with(holder.getConvertView().getContext())
                        .load(imageBean.getImgUrl())
                        .placeholder(R.drawable.shape_default_image)
                        .into(holder.getImageViwe(R.id.iv_send_photo));
            }
        });
        iv_back.setOnClickListener(v -> mActivity.finish());
        // Clearing the city also clears mCurrentShowLocation, so packageDynamicData leaves the
        // location fields unset.
        iv_delete_city.setOnClickListener(v -> {
            mCurrentShowLocation = null;
            tv_city_name.setText("");
        });
        tv_send.setOnClickListener(v -> sendDynamic());
        ll_qupu.setOnClickListener(v -> showMusicScoreDialog());
        // Clearing the score sets the id back to null, which is then what gets sent as
        // music_score_id.
        iv_delete_qp.setOnClickListener(v -> {
            mMusicScoreId = null;
            tv_qp_name.setText("");
        });
    }

    @Override
    public void initData() {
        super.initData();
        // initData must run after initView, since sendDynamic reads the content field and
        // mSendDynamicDataBean that initView sets up.
        if (getArguments() != null && getArguments().getBoolean(BUNDLE_SEND_NOW)) {
            sendDynamic();
        }
    }

    public void onClick(View view) {
        // The city row opens LocationRecommentActivity for a result, and the picked city comes
        // back in onActivityResult.
        if (view.getId() == R.id.ll_city_container) {
            startActivityForResult(new Intent(getActivity(), LocationRecommentActivity.class), REQUEST_CITY);
        }
    }

    /**
     * 选一份曲谱附在动态上
     */
    private void showMusicScoreDialog() {
        // The dialog is built once and reused. The presenter and the pick listener are attached
        // only on first show, and mMusicScoreDialog stays non-null afterwards.
        if (mMusicScoreDialog == null) {
            mMusicScoreDialog = new MusicScoreDialog(mActivity);
            mMusicScoreDialog.setdata(mPresenter);
            mMusicScoreDialog.setMusicSoreListiner(listBean -> {
                mMusicScoreId = String.valueOf(listBean.getId());
                tv_qp_name.setText(listBean.getTitle());
            });
        }
        mMusicScoreDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code is accepted as long as a non-empty cityname extra comes back; otherwise
        // the current city stays as it was.
        if (requestCode == REQUEST_CITY && data != null && !TextUtils.isEmpty(data.getStringExtra("cityname"))) {
            mCurrentShowLocation = data.getStringExtra("cityname");
            tv_city_name.setText(mCurrentShowLocation);
        }
    }

    private void sendDynamic() {
        String content = mEtDynamicContent.getInputContent();
        // A dynamic needs text or at least one photo. With both empty, a warning is shown and
        // nothing is sent.
        if (TextUtils.isEmpty(content) && mSelectedPhotos.isEmpty()) {
            showSnackWarningMessage(getString(R.string.send_empty));
            return;
        }
        // The comment flag is true when the launch data carries a DrarolioBean. The presenter uses
        // it to choose the list event tag and the isComment task parameter.
        mPresenter.sendDynamicV2(packageDynamicData(content), mSendDynamicDataBean.getmDrarolioBean() != null);
    }

    /**
     * 本地标记 feed_mark 由用户 id 与当前毫秒拼成
     */
    private DynamicDetailBean packageDynamicData(String content) {
        DynamicDetailBean dynamicBean = new DynamicDetailBean();
        long userId = AppApplication.getMyUserIdWithdefault();
        // feed_mark joins the user id digits and the current millisecond count as text, so user 12
        // at 1000 ms gives "121000", parsed to 121000, and the presenter keys the background task
        // by it. Long.parseLong throws NumberFormatException once the joined digits exceed the
        // long range. With a 13-digit millisecond count, a user id of seven or more digits does
        // that.
        dynamicBean.setFeed_mark(Long.parseLong(userId + "" + System.currentTimeMillis()));
        dynamicBean.setFeed_view_count(1);
        dynamicBean.setCreated_at(TimeUtils.getCurrenZeroTimeStr());
        dynamicBean.setFeed_content(content);
        dynamicBean.setFeed_from(4);
        dynamicBean.setMusic_score_id(mMusicScoreId);
        // Location, address and the show flag are set together, and only when a city is chosen.
        if (!TextUtils.isEmpty(mCurrentShowLocation)) {
            dynamicBean.setlocation(mCurrentShowLocation);
            dynamicBean.setaddress_show("1");
            dynamicBean.setaddress(mCurrentShowLocation);
        }
        dynamicBean.setIsFollowed(true);
        dynamicBean.setState(1);
        dynamicBean.setComments(new ArrayList<>());
        dynamicBean.setUser_id(userId);
        dynamicBean.setQATopicListBean(mSendDynamicDataBean.getQATopicListBean());
        List<DynamicDetailBean.ImagesBean> imagesBeanList = new ArrayList<>();
        // Photos with an empty URL are skipped, so the images list can be shorter than the photo
        // strip.
        for (ImageBean imageBean : mSelectedPhotos) {
            if (!TextUtils.isEmpty(imageBean.getImgUrl())) {
                DynamicDetailBean.ImagesBean imagesBean = new DynamicDetailBean.ImagesBean();
                imagesBean.setImgUrl(imageBean.getImgUrl());
                imagesBeanList.add(imagesBean);
            }
        }
        dynamicBean.setImages(imagesBeanList);
        // The launch circle becomes the only topic, with a mutable ArrayList wrapping the
        // fixed-size singletonList. Without a circle, topics stay unset.
        if (mCircleListBean != null) {
            dynamicBean.setTopics(new ArrayList<>(Collections.singletonList(mCircleListBean)));
        }
        return dynamicBean;
    }

    @Override
    public void sendDynamicComplete(boolean isSendSuccess) {
        // The keyboard is hidden before finishing, and the screen closes whatever isSendSuccess
        // says; the presenter passes true right after queuing.
        DeviceUtils.hideSoftKeyboard(getContext(), tv_send);
        mActivity.finish();
    }

    @Override
    public SendDynamicDataBean getDynamicSendData() {
        return mSendDynamicDataBean;
    }

    @Override
    public void onQPSucess(List<SheetMusicListBean> sheetMusicListBeans) {
        // Results are dropped when no dialog has been opened yet.
        if (mMusicScoreDialog != null) {
            mMusicScoreDialog.setdatas(sheetMusicListBeans);
        }
    }

    @Override
    public void onQPErrors(String errors) {
        showSnackErrorMessage(errors);
    }
}
