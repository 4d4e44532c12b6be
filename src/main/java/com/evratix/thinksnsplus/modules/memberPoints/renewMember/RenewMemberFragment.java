/*
 * Shows the member centre: a header with avatar, name and VIP expiry, and a two-page pager holding
 * the renew page and the purchase history. On initView it asks the presenter for the user info,
 * then sets up the tabs and wires the back button and the two tab buttons. The presenter answers
 * through userInfo, which fills the header. A successful payment, reported by an activity result
 * or by the pay_success event, triggers a new user-info request so the shown expiry is updated.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.memberPoints.renewMember.purchaseHistory.PurchaseHistoryFragment;
import com.evratix.thinksnsplus.modules.memberPoints.renewMember.renew.RenewFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.utils.VipUtils;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class RenewMemberFragment extends TSFragment<RenewMemberContract.Presenter> implements RenewMemberContract.View, RenewFragment.OnRenewFragmentLoading {

    @BindView(R.id.avater_uav)
    public UserAvatarView avater_iv;
    @BindView(R.id.username_tv)
    public TextView username_tv;
    @BindView(R.id.valid_period_tv)
    public TextView valid_period_tv;
    @BindView(R.id.member_tab)
    public SlidingTabLayout member_tab;
    @BindView(R.id.content_vp)
    public ViewPager content_vp;

    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;

    @BindView(com.jalsaren.mp.R.id.tv_left)
    public TextView tv_left;

    @BindView(com.jalsaren.mp.R.id.tv_right)
    public TextView tv_right;

    /**
     * Holds the last non-null user info received; userInfo is the only place that writes it.
     */
    private UserInfoBean userInfoBean;

    public static RenewMemberFragment getInstance() {
        return new RenewMemberFragment();
    }

    @Override
    public boolean useEventBus() {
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

    @Override
    public String setCenterTitle() {
        return getString(R.string.member_center);
    }

    @Override
    public boolean setUseCenterLoading() {
        return super.setUseCenterLoading();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_renew_member;
    }

    public void initTabLayout() {
        // Titles and fragments are paired by index, so position 0 is the renew page and 1 the
        // history page, and both must keep the same length.
        final String[] title = new String[]{getResources().getString(R.string.renew_member), "会员记录"};
        final ArrayList<Fragment> list = new ArrayList<>();
        list.add(RenewFragment.getInstance(this));
        list.add(new PurchaseHistoryFragment());
        // With two titles, title.length - 1 gives an offscreen limit of 1, so both pages stay
        // alive while switching.
        content_vp.setOffscreenPageLimit(title.length - 1);
        member_tab.setViewPager(content_vp, title, getActivity(), list);
        content_vp.setCurrentItem(0);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The answer arrives later through userInfo, which writes to the header views.
        mPresenter.getUserInfo();
        initTabLayout();

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // The tab buttons only move the pager; the highlight follows through onPageSelected, so
        // swipes and clicks take the same path.
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                content_vp.setCurrentItem(0);
            }
        });


        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                content_vp.setCurrentItem(1);
            }
        });

        content_vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // setState treats 0 as the renew page and any other position as the history page.
                setState(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Highlights the tab button of the selected page.
     */
    private void setState(int state) {
        // Position 0 gives the left button the highlight background and dark text and clears the
        // right one, and any other position does the mirror image, so one button is highlighted at
        // a time.
        if (state == 0) {
            tv_left.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_vip_bt1));
            tv_left.setTextColor(Color.parseColor("#ff071921"));
            tv_right.setBackground(null);
            tv_right.setTextColor(Color.parseColor("#ff838e93"));
        } else {
            tv_right.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_vip_bt1));
            tv_right.setTextColor(Color.parseColor("#ff071921"));
            tv_left.setBackground(null);
            tv_left.setTextColor(Color.parseColor("#ff838e93"));
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        getActivity();
        // Any other result code or request code is ignored here.
        if (resultCode == Activity.RESULT_OK) {
            // 291: request code of a completed order
            if (requestCode == 291) {
                // Posting the event instead of refreshing directly sends this path through
                // paySuccess, the same handler that other pay_success posts reach.
                EventBus.getDefault().post(true, "pay_success");
            }
        }
    }

    @Subscriber(tag = "pay_success")
    public void paySuccess(boolean isSuccess) {
        // A false payload leaves the header unchanged.
        if (isSuccess) {
            mPresenter.getUserInfo();
        }
    }

    @Override
    public void userInfo(UserInfoBean userInfoBean) {
        // A null result is ignored, so the header keeps its previous contents.
        if (userInfoBean != null) {
            this.userInfoBean = userInfoBean;
            ImageUtils.loadCircleUserHeadPic(userInfoBean, avater_iv);
            username_tv.setText(userInfoBean.getName());
            String countTime = VipUtils.getVipEndTimeDisplayYear(userInfoBean.getVip().getEnd_time());
            valid_period_tv.setText(countTime);
        }
    }

    @Override
    public void setPresenter(RenewMemberContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * finish and onerror are the loading callbacks used by the renew page; both close the loading
     * view, and an error also shows the load-error state.
     */
    @Override
    public void finish() {
        closeLoadingView();
    }

    @Override
    public void onerror() {
        closeLoadingView();
        showLoadViewLoadError();
    }
}
