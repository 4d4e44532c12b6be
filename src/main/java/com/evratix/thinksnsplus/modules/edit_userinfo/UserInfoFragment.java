/*
 * Shows the current user's profile for editing and gathers each change into one pending
 * UpdateUserInfoTaskParams until the user saves. The presenter fills the screen through
 * initUserInfo and updateTags. City and tags come back through onActivityResult, the intro through
 * an event-bus subscriber, and sex from a dialog. A picked avatar or cover image is uploaded at
 * once through changeUserImage rather than at save time. saveUserInfo adds the name if it differs,
 * then either closes straight away when hasChanged is false or submits, and setChangeUserInfoState
 * closes the screen with RESULT_OK on success. Back navigation asks for confirmation while
 * hasChanged reports pending edits.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UpdateUserInfoTaskParams;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.modules.edit_userinfo.introduce.IntroduceActivity;
import com.evratix.thinksnsplus.modules.edit_userinfo.location.LocationRecommentActivity;
import com.evratix.thinksnsplus.modules.edit_userinfo.weight.GenderDialog;
import com.evratix.thinksnsplus.modules.usertag.EditUserTagActivity;
import com.evratix.thinksnsplus.modules.usertag.EditUserTagFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.wcy.overscroll.OverScrollLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑个人资料：头像、昵称、性别、城市、简介、标签、主页背景
 */
public class UserInfoFragment extends TSFragment<UserInfoContract.Presenter> implements UserInfoContract.View, PhotoSelectorImpl.IPhotoBackListener {
    /**
     * 选城市
     */
    private static final int REQUEST_CODE_CITY = 2001;
    /**
     * 选标签
     */
    private static final int REQUEST_CODE_TAG = 2002;
    /**
     * 性别：保密、男、女（与服务器一致）
     */
    private static final int SEX_SECRET = 0;
    /**
     * showSex maps any value other than SEX_MALE or SEX_FEMALE to the secret label, so an unknown
     * server value such as 7 displays as secret.
     */
    private static final int SEX_MALE = 1;
    private static final int SEX_FEMALE = 2;

    /**
     * None of these views is looked up in this class, and initView uses them at once, so they must
     * be assigned before initView runs or the listener calls fail with a NullPointerException.
     */
    UserAvatarView mIvHeadIcon;
    EditText mEtUserName;
    TextView mTvSex;
    TextView tv_sex2;
    TextView mTvCity;
    LinearLayout mLlCityContainer;
    TextView tv_introduce;
    OverScrollLayout mDvViewGroup;
    TagFlowLayout mFlTags;
    TextView mTvTagHint;
    TextView mTvGoCertification;
    LinearLayout ll_go_certification;
    CombinationButton mBtManageAddress;
    ImageView mIvMerchantQR;
    DeleteEditText mEtWechatNumber;
    ImageView mIvBrimage;
    TextView invite_tv;
    TextView tv_complete;
    TextView tv_xlh;
    ImageView iv_back;
    ImageView iv_sex;
    LinearLayout ll_all;

    /**
     * Created in initView. onActivityResult forwards every request code other than
     * REQUEST_CODE_CITY and REQUEST_CODE_TAG to it, so its own codes must not be 2001 or 2002.
     */
    private PhotoSelectorImpl mPhotoSelector;
    /**
     * 选的图片是头像（true）还是主页背景（false）
     */
    private boolean mIsPickingAvatar;
    /**
     * Null until initUserInfo runs. saveUserInfo and hasChanged compare the typed name against it,
     * and while it is null saveUserInfo always records the name.
     */
    private UserInfoBean mUserInfoBean;
    /**
     * 改过、还没提交的资料
     */
    private final UpdateUserInfoTaskParams mChangedParams = new UpdateUserInfoTaskParams();
    /**
     * Built on the first tap of the sex row and reused afterwards, so the listener is attached
     * only once.
     */
    private GenderDialog mGenderDialog;

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_edit_user_info;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initView(View rootView) {
        // Created here because onClick and onActivityResult both forward to it and assume initView
        // has already run.
        mPhotoSelector = new PhotoSelectorImpl(this, this, 0);
        iv_back.setOnClickListener(v -> onBackClick());
        tv_complete.setOnClickListener(v -> saveUserInfo());
        // The intro page receives the current text as the "content" extra. The edited text returns
        // through the CHANGEINTRODUCE event rather than an activity result, so plain startActivity
        // is enough.
        tv_introduce.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, IntroduceActivity.class);
            intent.putExtra("content", tv_introduce.getText().toString());
            startActivity(intent);
        });
    }

    @Override
    public void initData() {
        // User info and tags arrive separately and asynchronously, through initUserInfo and
        // updateTags.
        mPresenter.getCurrentUserInfo();
    }

    @Override
    public void initUserInfo(UserInfoBean userInfoBean) {
        // Kept as the baseline for the name comparison in saveUserInfo and hasChanged.
        mUserInfoBean = userInfoBean;
        ImageUtils.loadCircleUserHeadPic(userInfoBean, mIvHeadIcon);
        mEtUserName.setText(userInfoBean.getName());
        showSex(userInfoBean.getSex());
        mTvCity.setText(userInfoBean.getLocation());
        tv_introduce.setText(userInfoBean.getIntro());
        // The cover is optional. Without one, mIvBrimage keeps whatever the layout gives it.
        if (userInfoBean.getCover() != null) {
            Glide.with(this).load(ImageUtils.getImageResizeUrl(userInfoBean.getCover().getVendor(), userInfoBean.getCover().getUrl(), 0, 0, 100)).into(mIvBrimage);
        }
        // When tags are null the flow layout and hint are left as they were, even though
        // updateTags would treat null as an empty list.
        if (userInfoBean.getTags() != null) {
            updateTags(userInfoBean.getTags());
        }
    }

    @Override
    public void updateTags(List<UserTagBean> tags) {
        // Null is treated as empty, so an empty result shows the hint and clears the flow layout.
        List<UserTagBean> tagList = tags == null ? new ArrayList<>() : tags;
        mTvTagHint.setVisibility(tagList.isEmpty() ? View.VISIBLE : View.GONE);
        mFlTags.setAdapter(new TagAdapter<UserTagBean>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, UserTagBean userTagBean) {
                // Each tag is shown in the platform's simple_list_item_1 layout with its tag name
                // as text.
                TextView tagView = (TextView) LayoutInflater.from(mActivity).inflate(android.R.layout.simple_list_item_1, parent, false);
                tagView.setText(userTagBean.getTagName());
                return tagView;
            }
        });
    }

    private void showSex(int sex) {
        switch (sex) {
            case SEX_MALE:
                tv_sex2.setText(R.string.male);
                break;
            case SEX_FEMALE:
                tv_sex2.setText(R.string.female);
                break;
            default:
                tv_sex2.setText(R.string.secret);
        }
    }

    /**
     * The label and the pending value are updated together. Choosing the sex already saved still
     * counts as a change, because hasChanged only checks for non-null.
     */
    private void onSexChosen(int sex) {
        showSex(sex);
        mChangedParams.setSex(sex);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_change_head_container) {
            // getPhotoSuccess reads this flag later to decide where the image goes, so it must be
            // set before the selector opens. The count 1 asks for a single photo.
            mIsPickingAvatar = true;
            mPhotoSelector.getPhotoListFromSelector(1, null);
        } else if (id == R.id.ll__br_image) {
            mIsPickingAvatar = false;
            mPhotoSelector.getPhotoListFromSelector(1, null);
        } else if (id == R.id.ll_sex_container) {
            if (mGenderDialog == null) {
                mGenderDialog = new GenderDialog(mActivity);
                // The three callbacks map, in order, to SEX_MALE, SEX_FEMALE and SEX_SECRET.
                mGenderDialog.setDrarolioDetailDialogListiner(new GenderDialog.DrarolioDetailDialogListiner() {
                    @Override
                    public void nan() {
                        onSexChosen(SEX_MALE);
                    }

                    @Override
                    public void nv() {
                        onSexChosen(SEX_FEMALE);
                    }

                    @Override
                    public void bm() {
                        onSexChosen(SEX_SECRET);
                    }
                });
            }
            mGenderDialog.show();
        } else if (id == R.id.ll_city_container) {
            // The chosen city comes back in onActivityResult under REQUEST_CODE_CITY.
            startActivityForResult(new Intent(mActivity, LocationRecommentActivity.class), REQUEST_CODE_CITY);
        } else if (id == R.id.ll_tag_container) {
            // The edited tags come back in onActivityResult under REQUEST_CODE_TAG.
            startActivityForResult(new Intent(mActivity, EditUserTagActivity.class), REQUEST_CODE_TAG);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CITY) {
            // Only a non-null "cityname" extra is checked, not resultCode. A cancel that returns
            // no data leaves the city unchanged.
            if (data != null && data.getStringExtra("cityname") != null) {
                String city = data.getStringExtra("cityname");
                mTvCity.setText(city);
                mChangedParams.setLocation(city);
            }
        } else if (requestCode == REQUEST_CODE_TAG) {
            // Tags need RESULT_OK. They only refresh the display and are not recorded in
            // mChangedParams, so they do not make hasChanged true.
            if (resultCode == Activity.RESULT_OK && data != null) {
                updateTags((List<UserTagBean>) data.getSerializableExtra(EditUserTagFragment.RESULT_TAGS));
            }
        } else {
            // Every other request code is treated as belonging to the photo selector.
            mPhotoSelector.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        if (photoList == null || photoList.isEmpty()) {
            return;
        }
        // The last photo in the list is used, which with a count of 1 is the only one.
        String path = photoList.get(photoList.size() - 1).getImgUrl();
        if (mIsPickingAvatar) {
            Glide.with(this).load(path).into(mIvHeadIcon.getIvAvatar());
        } else {
            Glide.with(this).load(path).into(mIvBrimage);
        }
        // The upload starts now, independent of saving. The preview already shows the local file
        // even if the upload later fails, and that failure is reported through
        // setUpLoadHeadIconState.
        mPresenter.changeUserImage(path, mIsPickingAvatar);
    }

    @Override
    public void getPhotoFailure(String errorMsg) {
        showSnackErrorMessage(errorMsg);
    }

    @Override
    public void setUpLoadHeadIconState(boolean success) {
        // A successful upload shows nothing, and a failure only shows a message.
        if (!success) {
            showSnackErrorMessage(getString(R.string.upload_failed));
        }
    }

    /**
     * 简介页保存后发来的新简介
     */
    @Subscriber(tag = "CHANGEINTRODUCE")
    public void onIntroduceChanged(String content) {
        tv_introduce.setText(content);
        // Recording the intro lets save submit it and makes hasChanged report it.
        mChangedParams.setIntro(content);
    }

    private void saveUserInfo() {
        // Whitespace-only input trims to empty, so it shows the error and nothing is submitted.
        String name = mEtUserName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showSnackErrorMessage(getString(R.string.name_empty));
            return;
        }
        // The name is recorded only when it differs from the loaded one. For example, if "Ann" was
        // loaded and " Ann " is typed, it trims to "Ann" and is not recorded.
        if (mUserInfoBean == null || !name.equals(mUserInfoBean.getName())) {
            mChangedParams.setName(name);
        }
        // With nothing changed, the screen closes without a network call.
        if (!hasChanged()) {
            mActivity.finish();
            return;
        }
        mPresenter.changUserInfo(mChangedParams);
    }

    private boolean hasChanged() {
        // The live text is also compared, so typing counts before saveUserInfo copies it. A name
        // once recorded stays non-null: if "Bob" is typed and the save fails, then the text is set
        // back to "Ann", hasChanged still returns true.
        return mChangedParams.getName() != null || mChangedParams.getSex() != null || mChangedParams.getLocation() != null
                || mChangedParams.getIntro() != null
                || (mUserInfoBean != null && !mEtUserName.getText().toString().trim().equals(mUserInfoBean.getName()));
    }

    @Override
    public void setChangeUserInfoState(boolean success, String message) {
        if (success) {
            showSnackSuccessMessage(getString(R.string.user_info_save_success));
            // RESULT_OK tells the opening activity that the profile was saved.
            mActivity.setResult(Activity.RESULT_OK);
            mActivity.finish();
        } else {
            // On failure the screen and mChangedParams stay as they are, so the user can save
            // again.
            showSnackErrorMessage(message);
        }
    }

    private void onBackClick() {
        if (hasChanged()) {
            // Confirming discards the pending edits by closing the activity.
            showDeleteTipPopupWindow(getString(R.string.give_up_edit), () -> mActivity.finish(), true);
        } else {
            mActivity.finish();
        }
    }

    /**
     * 返回键：有没保存的修改时先确认
     *
     * @return true 已处理
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false when nothing changed, leaving the default back handling to the caller.
        if (keyCode == KeyEvent.KEYCODE_BACK && hasChanged()) {
            onBackClick();
            return true;
        }
        return false;
    }
}
