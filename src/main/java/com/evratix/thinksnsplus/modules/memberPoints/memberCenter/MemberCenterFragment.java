/*
 * Drives a membership purchase screen: it loads user info and a VIP price config through the
 * presenter, fills three plan tiles from entries 0, 1 and 2 of the config's low-tier settings
 * list, and keeps the chosen plan's duration and price in memberType and price. Tile clicks go
 * through convert, which restyles the tiles and updates that selection; the open buttons show a
 * payment-type popup whose choice goes back to the presenter with memberType. Presenter results
 * arrive through the view callbacks, which fill the tiles, play a reward overlay, store the
 * refreshed user, or close the host after a successful purchase. initView needs a
 * MemberCenterActivity host, since it casts getActivity() to that type.
 */
package com.evratix.thinksnsplus.modules.memberPoints.memberCenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean;
import com.evratix.thinksnsplus.modules.memberPoints.exchangeMember.ExchangeMemberActivity;
import com.evratix.thinksnsplus.modules.memberPoints.memberCenter.popup.PayTypePopup;
import com.evratix.thinksnsplus.modules.memberPoints.membered.MemberedActivity;
import com.evratix.thinksnsplus.modules.memberPoints.renewMember.recordlist.RecordListActivity;
import com.evratix.thinksnsplus.modules.register.rule.UserRuleActivity;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.utils.ImageUtils;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

import rx.functions.Action1;

public class MemberCenterFragment extends TSFragment<MemberCenterContract.Presenter> implements MemberCenterContract.View {
    @BindView(R.id.avater_iv)
    public UserAvatarView avater_iv;
    @BindView(R.id.username_tv)
    public TextView       username_tv;
    @BindView(R.id.lifelong_price_tv)
    public TextView       lifelong_price_tv;
    @BindView(R.id.lifelong_tv)
    public TextView       lifelong_tv;
    @BindView(R.id.agree_tv)
    public TextView       agree_tv;
    @BindView(R.id.iv_record)
    public ImageView      iv_record;
    @BindView(R.id.name_1_tv)
    public TextView       name_1_tv;
    @BindView(R.id.name_2_tv)
    public TextView       name_2_tv;
    @BindView(R.id.name_3_tv)
    public TextView       name_3_tv;
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView      iv_back;
    @BindView(R.id.year_tv)
    public TextView       year_tv;
    @BindView(R.id.year_price_tv)
    public TextView       year_price_tv;
    @BindView(R.id.month_score_tv)
    public TextView       month_score_tv;
    @BindView(R.id.month_price_tv)
    public TextView       month_price_tv;
    @BindView(R.id.svip_tv)
    public TextView       svip_tv;
    @BindView(R.id.svip_price_tv)
    public TextView       svip_price_tv;
    @BindView(R.id.open_now_tv)
    public TextView       open_now_tv;
    @BindView(R.id.lifelong_ll)
    public LinearLayout   lifelong_ll;
    @BindView(R.id.year_ll)
    public LinearLayout   year_ll;
    @BindView(R.id.month_ll)
    public LinearLayout   month_ll;
    @BindView(R.id.svip_ll)
    public LinearLayout   svip_ll;
    @BindView(R.id.iv_close)
    public ImageView      iv_close;
    @BindView(R.id.animation_ll)
    public LinearLayout   animation_ll;
    @BindView(R.id.member_la)
    public LottieAnimationView   member_la;
    @BindView(R.id.member2_la)
    public LottieAnimationView   member2_la;
    @BindView(R.id.month_open_tv)
    public TextView              month_open_tv;
    @BindView(R.id.lifelong_open_tv)
    public TextView              lifelong_open_tv;
    @BindView(R.id.yean_open_tv)
    public TextView              yean_open_tv;
    @BindView(R.id.svip_open_tv)
    public TextView              svip_open_tv;
    @BindView(R.id.original_price_1_tv)
    public TextView              original_price_1_tv;
    @BindView(R.id.original_price_2_tv)
    public TextView              original_price_2_tv;
    @BindView(R.id.original_price_3_tv)
    public TextView              original_price_3_tv;
    @BindView(R.id.use_exchange_code_ll)
    public LinearLayout          use_exchange_code_ll;
    /**
     * Created once in initPayTypePopupWindow during initView; every open-button listener calls
     * show on it, so those listeners depend on initView having created it first.
     */
    private PayTypePopup payTypePopup;
    /**
     * Holds the selected plan's duration value, not a tile index; it stays 1 until the config
     * arrives, and it is the value passed to both payment calls.
     */
    private int   memberType = 1;
    /**
     * Price of the selected plan as text from the config; the "0" default makes the main open
     * button do nothing until a config has loaded, because it parses to 0.
     */
    private String price      = "0";
    private UserInfoBean userInfoBean;
    /**
     * Null until getVipConfigSuccess runs; convert and the per-tile open listeners check it before
     * reading settings.
     */
    private VipConfigBean data;

    @Override
    public void onerror() {
        // Hides the centre loading indicator first, then switches the body to the load-error
        // state.
        closeLoadingView();
        showLoadViewLoadError();
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.member_center);
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_member_center;
    }

    public static MemberCenterFragment getInstance() {
        return new MemberCenterFragment();
    }


    private void initPayTypePopupWindow() {
        // Makes the method idempotent, so a second initView reuses the same popup and listener.
        if (payTypePopup != null) {
            return;
        }
        payTypePopup = new PayTypePopup(getActivity(), new PayTypePopup.OnPayTypePopupLisener() {
            @Override
            public void payClick(String type) {
                // Only the two type strings the popup reports are handled; any other value does
                // nothing. Both calls pass the tier string "low" and the current memberType.
                if (type.equals("alipay")) {
                    mPresenter.goPayWithAlipay("low", memberType);
                } else if (type.equals("weixinpay")) {
                    mPresenter.goPayWithWechat("low", memberType);
                }
            }
        });

    }

    /**
     * Maps a tile id to a settings index (lifelong 0, year 1, month 2), copies that entry's
     * duration and price into memberType and price, and highlights only that tile. For example,
     * year_ll with entry 1 holding duration 12 and price "98" leaves memberType 12 and price "98".
     * svip_ll has no settings entry, so it leaves the selection unchanged.
     */
    public void convert(int id) {
        // Without a config only svip_ll can be handled; the other ids read from data and would
        // dereference null.
        if (data == null && id != R.id.svip_ll) {
            return;
        }
        switch (id) {
            case R.id.lifelong_ll:
                memberType = data.getConfig().getLow().getSetting().get(0).getDuration();
                price = data.getConfig().getLow().getSetting().get(0).getPrice();
                svip_ll.setBackground(mActivity.getResources().getDrawable(R.drawable.member_center_open_unselecet2));
                lifelong_ll.setBackground(mActivity.getResources().getDrawable(R.drawable.member_center_open_selecet));
                year_ll.setBackground(mActivity.getResources().getDrawable(R.drawable.member_center_open_unselecet2));
                month_ll.setBackground(mActivity.getResources().getDrawable(R.drawable.member_center_open_unselecet2));
                open_now_tv.setEnabled(true);
                open_now_tv.setText("立即开通");
                open_now_tv.setBackground(getResources().getDrawable(R.drawable.bg_bt_bx));
                break;

            case R.id.month_ll:
                memberType = data.getConfig().getLow().getSetting().get(2).getDuration();
                price = data.getConfig().getLow().getSetting().get(2).getPrice();
                svip_ll.setBackground(mActivity.getResources().getDrawable(R.drawable.member_center_open_unselecet2));
                lifelong_ll.setBackground(mActivity.getResources().getDrawable(R.drawable.member_center_open_unselecet2));
                year_ll.setBackground(mActivity.getResources().getDrawable(R.drawable.member_center_open_unselecet2));
                month_ll.setBackground(mActivity.getResources().getDrawable(R.drawable.member_center_open_selecet));
                open_now_tv.setEnabled(true);
                open_now_tv.setText("立即开通");
                open_now_tv.setBackground(getResources().getDrawable(R.drawable.bg_bt_bx));
                break;

            case R.id.svip_ll:
                svip_ll.setBackground(mActivity.getResources().getDrawable(R.drawable.member_center_open_selecet));
                lifelong_ll.setBackground(mActivity.getResources().getDrawable(R.drawable.member_center_open_unselecet2));
                year_ll.setBackground(mActivity.getResources().getDrawable(R.drawable.member_center_open_unselecet2));
                month_ll.setBackground(mActivity.getResources().getDrawable(R.drawable.member_center_open_unselecet2));
                // A disabled view delivers no clicks, so the main open button cannot open the
                // popup with the previous plan's price while svip is selected.
                open_now_tv.setEnabled(false);
                open_now_tv.setText("暂未开放");
                open_now_tv.setBackground(getResources().getDrawable(R.drawable.unselece_member_center_open_bg));
                break;

            case R.id.year_ll:
                memberType = data.getConfig().getLow().getSetting().get(1).getDuration();
                price = data.getConfig().getLow().getSetting().get(1).getPrice();
                svip_ll.setBackground(mActivity.getResources().getDrawable(R.drawable.member_center_open_unselecet2));
                lifelong_ll.setBackground(mActivity.getResources().getDrawable(R.drawable.member_center_open_unselecet2));
                year_ll.setBackground(mActivity.getResources().getDrawable(R.drawable.member_center_open_selecet));
                month_ll.setBackground(mActivity.getResources().getDrawable(R.drawable.member_center_open_unselecet2));
                open_now_tv.setEnabled(true);
                open_now_tv.setText("立即开通");
                open_now_tv.setBackground(getResources().getDrawable(R.drawable.bg_bt_bx));
                break;
        }
    }

    @Override
    public void getVipConfigSuccess(VipConfigBean data1) {
        this.data = data1;
        lifelong_price_tv.setText(data1.getConfig().getLow().getSetting().get(0).getPrice() + "");
        lifelong_tv.setText("送" + data1.getConfig().getLow().getSetting().get(0).getCurrency() + "积分");

        year_price_tv.setText(data1.getConfig().getLow().getSetting().get(1).getPrice() + "");
        year_tv.setText("送" + data1.getConfig().getLow().getSetting().get(1).getCurrency() + "积分");

        month_price_tv.setText(data1.getConfig().getLow().getSetting().get(2).getPrice() + "");
        month_score_tv.setText("送" + data1.getConfig().getLow().getSetting().get(2).getCurrency() + "积分");

        // These labels come from resources and a literal string, not from the config.
        name_1_tv.setText(getString(R.string.month));
        name_2_tv.setText(getString(R.string.year));
        name_3_tv.setText("三年会员");

        original_price_1_tv.setText("¥" + data1.getConfig().getLow().getSetting().get(0).getOriginal_price());
        original_price_2_tv.setText("¥" + data1.getConfig().getLow().getSetting().get(1).getOriginal_price());
        original_price_3_tv.setText("¥" + data1.getConfig().getLow().getSetting().get(2).getOriginal_price());


        // Starts with entry 0 selected, so the main open button pays for that plan unless another
        // tile is chosen.
        memberType = data1.getConfig().getLow().getSetting().get(0).getDuration();
        price = data1.getConfig().getLow().getSetting().get(0).getPrice();
        closeLoadingView();
    }

    @Override
    public void getmembered() {
        // Shows the reward overlay, looping the first animation and playing the second once, then
        // refreshes user info so userInfo receives the updated bean.
        animation_ll.setVisibility(View.VISIBLE);
        member_la.loop(true);
        member_la.playAnimation();
        member2_la.loop(false);
        member2_la.playAnimation();
        mPresenter.getUserInfo();
    }

    @Override
    public void getMemberedError() {

    }

    @Override
    public void initData() {
        // Fetches fresh user info; until it returns, the header shows the bean taken from the host
        // activity in initView.
        super.initData();
        mPresenter.getUserInfo();
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    public void initInfo() {
        // Uses the bean taken from the host activity; when it is null, the avatar and name keep
        // their layout defaults.
        if (userInfoBean != null) {
            ImageUtils.loadCircleUserHeadPic(userInfoBean, avater_iv);
            username_tv.setText(userInfoBean.getName());
        }

    }

    public void initListener() {

        // throttleFirst passes the first tap and drops further taps for one second; taps at 0 ms,
        // 400 ms and 1200 ms give two actions, at 0 ms and 1200 ms. The same one-second window
        // guards each listener below.
        RxView.clicks(iv_back).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                getActivity().finish();
            }
        });
        RxView.clicks(iv_record).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                RecordListActivity.startActivitys(getActivity());
            }
        });
        // Looked up through mRootView; this is the same view as the bound agree_tv field.
        RxView.clicks(mRootView.findViewById(R.id.agree_tv)).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                UserRuleActivity.startUserRuleActivity(mActivity, "vip_protrol");
            }
        });

        RxView.clicks(mRootView.findViewById(R.id.open_now_tv)).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Parses the stored price text; any value equal to zero, such as the "0" default
                // or "0.00", keeps the popup closed.
                if (Float.valueOf(price) != 0) {
                    payTypePopup.show(String.valueOf(price));
                }
            }
        });
        RxView.clicks(lifelong_open_tv).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // convert restyles the tiles and sets the selection; when data is null it returns
                // early and no popup is shown. Otherwise the popup opens at once with entry 0's
                // price, skipping the main open button.
                convert(R.id.lifelong_ll);
                if (data != null) {
                    memberType = data.getConfig().getLow().getSetting().get(0).getDuration();
                    price = data.getConfig().getLow().getSetting().get(0).getPrice();
                    payTypePopup.show(String.valueOf(price));
                }
            }
        });

        RxView.clicks(yean_open_tv).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Same flow as the lifelong button, using settings entry 1.
                convert(R.id.year_ll);
                if (data != null) {
                    memberType = data.getConfig().getLow().getSetting().get(1).getDuration();
                    price = data.getConfig().getLow().getSetting().get(1).getPrice();
                    payTypePopup.show(String.valueOf(price));
                }
            }
        });
        RxView.clicks(month_open_tv).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Same flow, using settings entry 2.
                convert(R.id.month_ll);
                if (data != null) {
                    memberType = data.getConfig().getLow().getSetting().get(2).getDuration();
                    price = data.getConfig().getLow().getSetting().get(2).getPrice();
                    payTypePopup.show(String.valueOf(price));
                }
            }
        });

        RxView.clicks(svip_open_tv).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Only restyles the tiles and disables the main button; no payment starts from
                // here.
                convert(R.id.svip_ll);
            }
        });

        RxView.clicks(use_exchange_code_ll).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                ExchangeMemberActivity.startExchangeMember(getActivity());
            }
        });

        // Both overlay controls use a shorter 400 ms window and hide the overlay; tapping the
        // second animation also shows a toast.
        RxView.clicks(iv_close).throttleFirst(400L, TimeUnit.MILLISECONDS).subscribe(aVoid -> hideAnimationView(aVoid));
        RxView.clicks(member2_la).throttleFirst(400L, TimeUnit.MILLISECONDS).subscribe(aVoid -> showReceiveSuccess(aVoid));
    }

    private void hideAnimationView(Void aVoid) {
        animation_ll.setVisibility(View.GONE);
    }

    private void showReceiveSuccess(Void aVoid) {
        ToastUtil.showToast("领取成功");
        animation_ll.setVisibility(View.GONE);
    }


    /**
     * Acts only on message 34, which onOpenSuccess sends. The activity check covers the fragment
     * detaching during the delay, when getActivity() returns null. Returning false reports the
     * message as not handled to the Handler.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            Activity activity = getActivity();
            if (msg.what == 34 && activity != null) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
            return false;
        }
    });

    /**
     * 开通成功后延迟关闭页面，并返回 RESULT_OK
     */
    @Override
    public void onOpenSuccess() {
        // Waits 500 ms before the handler sets RESULT_OK and finishes the host; the message code
        // must match the one the handler checks.
        handler.sendEmptyMessageDelayed(34, 500);
    }

    @Override
    public void userInfo(UserInfoBean userInfoBean) {
        // Posts the bean on the default EventBus under the tag "CAUSEPAYSUCCESS", then keeps it
        // for onActivityResult and refreshes the avatar. The name text is not updated here.
        if (userInfoBean != null) {
            EventBus.getDefault().post(userInfoBean, "CAUSEPAYSUCCESS");
            this.userInfoBean = userInfoBean;
            ImageUtils.loadCircleUserHeadPic(userInfoBean, avater_iv);
        }
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The cast throws ClassCastException with any other host. The popup is built before
        // initListener because the listeners call payTypePopup.show.
        userInfoBean = ((MemberCenterActivity) getActivity()).getUserInfoBean();
        initPayTypePopupWindow();
        initInfo();
        initListener();
        // Wraps the second string in a font tag so that Html.fromHtml renders it in the given
        // colour after the first string.
        String ss = getString(R.string.open_member_hint) + "<font color='#73D0B4'>" + getContext().getResources().getString(R.string.jalsaren_member_hint) + "</font>";
        agree_tv.setText(Html.fromHtml(ss));
        // The config request's result arrives in getVipConfigSuccess, which fills the tiles and
        // closes the loading view.
        mPresenter.getVipConfig();
        // setFlags replaces the paint's existing flags instead of adding to them, leaving
        // strike-through as the only flag on these three views.
        original_price_1_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        original_price_2_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        original_price_3_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        if (mPresenter != null) {
            mPresenter.getMember();
        }

    }

    /**
     * Lets a caller supply the presenter; initView uses mPresenter, so it must be set before the
     * view is created.
     */
    public void setmPresenter(MemberCenterPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Acts only on RESULT_OK with request code 0x123, which must match the code the activity
        // was started with. It finishes the host with RESULT_OK and then opens MemberedActivity
        // with the stored user bean.
        if (resultCode == Activity.RESULT_OK && requestCode == 0x123) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
            MemberedActivity.startMembered(getContext(), userInfoBean);
        }
    }

    @OnClick({R.id.lifelong_ll, R.id.year_ll, R.id.month_ll, R.id.svip_ll})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.lifelong_ll:
                convert(R.id.lifelong_ll);
                break;
            case R.id.year_ll:
                convert(R.id.year_ll);
                break;
            case R.id.month_ll:
                convert(R.id.month_ll);
                break;
            case R.id.svip_ll:
                convert(R.id.svip_ll);
                break;
        }
    }
}
