/*
 * Binds NearbyBean rows of the nearby list, each showing the user's name, intro, like count,
 * avatar and a follow toggle. On each bind, setItemData reads the row's UserInfoBean, sets the
 * toggle label from the following/follower flags, and subscribes throttled click streams on the
 * toggle and on the whole row. Clicks go to the presenter set in the constructor or by
 * setPresenter: the toggle calls followUser or cancleFollowUser with the bound position, and the
 * row opens the personal center. Both click paths first let the presenter's handleTouristControl
 * stop them.
 */
package com.evratix.thinksnsplus.modules.dalmerio.list.nearby;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding.view.RxView;
import com.jalsaren.mp.R;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.utils.ColorPhrase;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.NearbyBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class DalmeRioNearbyListAdapter extends CommonAdapter<NearbyBean> {

    /**
     * Read only inside click handlers, so swapping it through setPresenter affects clicks made
     * after the swap, including clicks on rows already bound.
     */
    private DalmeRioNearbyListContract.Presenter mPresenter;

    public DalmeRioNearbyListAdapter(Context context, int layoutId, List<NearbyBean> datas, DalmeRioNearbyListContract.Presenter dalmeRioListTabPresenter) {
        super(context, layoutId, datas);
        mPresenter = dalmeRioListTabPresenter;
    }

    @Override
    public void convert(final ViewHolder holder, NearbyBean data, final int position) {
        // All binding lives in setItemData; position is passed on so that follow clicks can report
        // which row changed.
        setItemData(holder, data, position);
    }

    /**
     * item data
     *
     * @param holder
     * @param nearbyBean
     * @param position
     */
    private void setItemData(ViewHolder holder, NearbyBean nearbyBean, final int position) {
        // Rows without a user are hidden and not bound.
        final UserInfoBean userInfoBean = nearbyBean.getUser();
        if (userInfoBean == null) {
            holder.getConvertView().setVisibility(View.GONE);
            return;
        }
        // Reset to VISIBLE because a reused view may have been hidden by an earlier row that had
        // no user.
        holder.getConvertView().setVisibility(View.VISIBLE);
        // 按钮
        ((CheckBox) holder.getView(R.id.iv_user_follow)).setPadding(
                mContext.getResources().getDimensionPixelOffset(com.evratix.thinksnsplus.R.dimen.button_follow_margin_10dp),
                mContext.getResources().getDimensionPixelOffset(com.evratix.thinksnsplus.R.dimen.button_follow_margin_5dp),
                mContext.getResources().getDimensionPixelOffset(com.evratix.thinksnsplus.R.dimen.button_follow_margin_10dp),
                mContext.getResources().getDimensionPixelOffset(com.evratix.thinksnsplus.R.dimen.button_follow_margin_5dp));
        // Three label states, tested in this order. Both flags true gives the mutual label,
        // checked, with 5dp padding on every side instead of the 10/5/10/5 default set just above.
        // isFollower alone gives the followed label, checked. Anything else gives add_follow,
        // unchecked. onFollowClick tests the flags in the same order, so the label and the action
        // agree.
        if (userInfoBean.isFollowing() && userInfoBean.isFollower()) {
            ((CheckBox) holder.getView(R.id.iv_user_follow)).setText(com.evratix.thinksnsplus.R.string.followed_eachother);
            ((CheckBox) holder.getView(R.id.iv_user_follow)).setChecked(true);
            ((CheckBox) holder.getView(R.id.iv_user_follow)).setPadding(
                    mContext.getResources().getDimensionPixelOffset(com.evratix.thinksnsplus.R.dimen.button_follow_margin_5dp),
                    mContext.getResources().getDimensionPixelOffset(com.evratix.thinksnsplus.R.dimen.button_follow_margin_5dp),
                    mContext.getResources().getDimensionPixelOffset(com.evratix.thinksnsplus.R.dimen.button_follow_margin_5dp),
                    mContext.getResources().getDimensionPixelOffset(com.evratix.thinksnsplus.R.dimen.button_follow_margin_5dp));
        } else if (userInfoBean.isFollower()) {
            ((CheckBox) holder.getView(R.id.iv_user_follow)).setText(com.evratix.thinksnsplus.R.string.followed);
            ((CheckBox) holder.getView(R.id.iv_user_follow)).setChecked(true);
        } else {
            ((CheckBox) holder.getView(R.id.iv_user_follow)).setText(com.evratix.thinksnsplus.R.string.add_follow);
            ((CheckBox) holder.getView(R.id.iv_user_follow)).setChecked(false);
        }
        // throttleFirst(1, SECONDS) keeps the first click and drops any more within the next
        // second, so a double tap sends one request. The user and position are captured from this
        // bind.
        RxView.clicks(holder.getView(R.id.iv_user_follow))
                .throttleFirst(1, TimeUnit.SECONDS)
                // 提交前将请求成功后的分发逻辑放到mainLooper上
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> onFollowClick(userInfoBean, position, aVoid));
        // Hides the toggle on the signed-in user's own row by comparing the row's user id with
        // AppApplication.getMyUserIdWithdefault().
        holder.getView(R.id.iv_user_follow).setVisibility(userInfoBean.getUser_id().longValue() == AppApplication.getMyUserIdWithdefault() ? View.GONE : View.VISIBLE);

        // name
        holder.setText(R.id.tv_name, userInfoBean.getName());
        // signature
        holder.setText(com.evratix.thinksnsplus.R.id.tv_user_signature, TextUtils.isEmpty(userInfoBean.getIntro()) ?
                getContext().getString(com.evratix.thinksnsplus.R.string.intro_default) : userInfoBean.getIntro());
        // dig count
        String digCount = "" + userInfoBean.getExtra().getLikes_count();

        // The count is wrapped in the angle brackets that withSeparator names. innerColor and
        // outerColor give that part and the fixed prefix their two colors; for 12 likes the source
        // text ends with <12>.
        CharSequence phrase = ColorPhrase.from("\u70b9\u8d5e <" + (TextUtils.isEmpty(digCount) ? "0" : digCount) + ">")
                .withSeparator("<>")
                .innerColor(ContextCompat.getColor(getContext(), com.evratix.thinksnsplus.R.color.themeColor))
                .outerColor(ContextCompat.getColor(getContext(), com.evratix.thinksnsplus.R.color.normal_for_assist_text))
                .format();
        ((TextView) holder.getView(com.evratix.thinksnsplus.R.id.tv_dig_count)).setText(phrase);

        // img
        ImageUtils.loadCircleUserHeadPic(userInfoBean, ((UserAvatarView) holder.getView(com.evratix.thinksnsplus.R.id.iv_headpic)));
        // Tapping the whole row opens the user's personal center, throttled to one click per
        // second like the toggle.
        RxView.clicks(holder.getConvertView())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> openUserCenter(userInfoBean, aVoid));

    }

    private void openUserCenter(UserInfoBean userInfoBean, Void aVoid) {
        toUserCenter(getContext(), userInfoBean);
    }

    /**
     * Does nothing when the presenter's tourist check returns true or the user is marked deleted.
     * Otherwise the first two branches both unfollow, covering the mutual and one-way states.
     * followUser is sent only when isFollower is false.
     */
    private void onFollowClick(UserInfoBean userInfoBean, int position, Void aVoid) {
        if (mPresenter.handleTouristControl()) {
            return;
        }
        if (userInfoBean.getHas_deleted()) {
            return;
        }
        if (userInfoBean.isFollowing() && userInfoBean.isFollower()) {
            mPresenter.cancleFollowUser(position, userInfoBean);
        } else if (userInfoBean.isFollower()) {
            mPresenter.cancleFollowUser(position, userInfoBean);
        } else {
            mPresenter.followUser(position, userInfoBean);
        }
    }

    /**
     * Same tourist gate as the toggle. When it passes, navigation goes through
     * PersonalCenterFragment.startToPersonalCenter with the row's user.
     */
    private void toUserCenter(Context context, UserInfoBean userInfoBean) {
        if (mPresenter.handleTouristControl()) {
            return;
        }
        PersonalCenterFragment.startToPersonalCenter(context, userInfoBean);

    }

    public void setPresenter(DalmeRioNearbyListContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
