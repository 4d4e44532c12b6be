/*
 * Runs the member centre, the exchange-code screen and the points centre against a server loaded
 * from a temporary data file. That file holds the VIP price table, a WeChat pay order, check-in
 * info and check-in status. Before each test a new phone is logged in, and its AuthBean supplies
 * the user passed into the screens. Tests that change server data restore it in finally, because
 * all tests share one server.
 */
package com.evratix.thinksnsplus.modules.memberPoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.modules.memberPoints.exchangeMember.ExchangeMemberActivity;
import com.evratix.thinksnsplus.modules.memberPoints.memberCenter.MemberCenterActivity;
import com.evratix.thinksnsplus.modules.memberPoints.pointscenter.PointsCenterActivity;
import com.evratix.thinksnsplus.utils.VipUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import apiserver.ApiServer;

/** VIP centre, exchange code and points centre check-in, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class MemberPointsJobsTest {

    /**
     * The class rule makes the folder before the BeforeClass method runs, so the data file can be
     * written there, and it deletes the folder after the class.
     */
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();
    private static ApiServer server;
    /**
     * Static so the number survives between test instances: 51 gives "13800000051", the next test
     * 52, keeping eleven digits while the counter stays two-digit.
     */
    private static int sPhone = 51;
    private AuthBean auth;

    /**
     * String.format(SETTING, 12, "128", 168, 1000) gives {"duration": 12, "price": "128",
     * "original_price": 168, "currency": 1000}.
     */
    private static final String SETTING = "{\"duration\": %d, \"price\": \"%s\", \"original_price\": %d, \"currency\": %d}";
    /**
     * One level, "low", with three settings of duration 36, 12 and 1; the centre's year price is
     * expected to be the duration-12 price, "128".
     */
    private static final String VIP_CONFIG = "{\"config\": {\"low\": {\"level\": \"low\", \"setting\": ["
            + String.format(SETTING, 36, "298", 398, 3000) + ", " + String.format(SETTING, 12, "128", 168, 1000) + ", "
            + String.format(SETTING, 1, "18", 25, 100) + "]}}}";

    @BeforeClass
    public static void start() throws Exception {
        File data = folder.newFile("vip.json");
        Files.write(data.toPath(), ("{\"api/v2/vip_config\": " + VIP_CONFIG + ","
                + " \"api/v2/wechat_vip_pay_order\": {\"id\": 9, \"pay_data\": {\"partnerid\": \"p\", \"prepayid\": \"w9\", \"sign\": \"s\"}},"
                + " \"api/v2/check_in_info\": {\"signDay\": 3, \"nextDayIntegral\": 15, \"signList\": [{\"day\": 1, \"is_sign\": true}]},"
                + " \"api/v2/user/checkin/status\": {\"is_sign\": true}}").getBytes(StandardCharsets.UTF_8));
        // Kept so it can be stopped after the class.
        server = ServerApp.startServer(data, CommonClient.class, UserInfoClient.class);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Before
    public void user() throws Exception {
        auth = ServerApp.logIn("138000000" + sPhone++);   // a new phone each test: logIn registers it
    }

    /** The centre shows the server's VIP prices; paying a year by WeChat goes to the pay stand-in, which answers unpaid. */
    @Test
    public void memberCentreShowsPricesAndAnUnpaidOrderGivesNoVip() throws Exception {
        Bundle bundle = new Bundle();
        // The user goes in as Serializable under "userinfo", inside a bundle stored under
        // "bundle".
        bundle.putSerializable("userinfo", auth.getUser());
        MemberCenterActivity centre = Robolectric.buildActivity(MemberCenterActivity.class,
                new Intent().putExtra("bundle", bundle)).setup().get();
        ServerApp.waitForServer();
        // The server wait lets the price table load before the year price is read.
        assertEquals("128", ((TextView) centre.findViewById(R.id.year_price_tv)).getText().toString());

        centre.findViewById(R.id.yean_open_tv).performClick();
        // The pay sheet is a PopupWindow, so it is found through the application shadow rather
        // than the activity's views.
        PopupWindow pay = org.robolectric.Shadows.shadowOf(centre.getApplication()).getLatestPopupWindow();
        assertNotNull(pay);
        pay.getContentView().findViewById(R.id.weixinpay_ll).performClick();
        // WeChat is chosen before pressing pay; the order comes from the wechat_vip_pay_order
        // entry.
        pay.getContentView().findViewById(R.id.pay_tv).performClick();
        ServerApp.waitForServer();

        assertFalse(centre.isFinishing());
        // The order stays unpaid, so the cached user's vip still fails checkIsMember and the
        // centre stays open.
        assertFalse(VipUtils.checkIsMember(AppApplication.getmCurrentLoginAuth().getUser().getVip()));
    }

    /** Without the server's VIP prices the centre shows the load error, and offers no payment. */
    @Test
    public void memberCentreShowsTheLoadErrorWithoutPrices() throws Exception {
        // Removing the price table makes the centre's load fail; finally puts VIP_CONFIG back for
        // the tests that follow.
        ServerApp.call("DELETE", "api/v2/vip_config", null);
        try {
            Bundle bundle = new Bundle();
            bundle.putSerializable("userinfo", auth.getUser());
            MemberCenterActivity centre = Robolectric.buildActivity(MemberCenterActivity.class,
                    new Intent().putExtra("bundle", bundle)).setup().get();
            ServerApp.waitForServer();
            assertEquals(centre.getString(R.string.ts_load_error), ((TextView) centre.findViewById(R.id.ts_tv_loading_tip)).getText().toString());

            centre.findViewById(R.id.open_now_tv).performClick();
            // With no prices loaded, pressing open shows no pay sheet.
            assertEquals(null, org.robolectric.Shadows.shadowOf(centre.getApplication()).getLatestPopupWindow());
        } finally {
            ServerApp.call("PUT", "api/v2/vip_config", VIP_CONFIG);
        }
    }

    /** An empty code is refused on the phone; a code the server does not know shows the server's message. */
    @Test
    public void exchangeCodeIsCheckedThenRefusedWithTheServersMessage() throws Exception {
        ExchangeMemberActivity exchange = Robolectric.buildActivity(ExchangeMemberActivity.class).setup().get();
        exchange.findViewById(R.id.exchange_submit_tv).performClick();
        // An empty code is refused on the phone with this exact toast, before any server call.
        assertEquals("请填写会员激活码！", ShadowToast.getTextOfLatestToast());

        ((EditText) exchange.findViewById(R.id.exchange_code_et)).setText("NOPE-123");
        ServerApp.waitForServer();
        exchange.findViewById(R.id.exchange_submit_tv).performClick();
        ServerApp.waitForServer();
        TextView error = exchange.findViewById(R.id.error_tip_tv);
        assertEquals(View.VISIBLE, error.getVisibility());
        // The server's refusal text contains "exchange_member", and the assert message prints the
        // full text if it does not.
        assertTrue(error.getText().toString(), error.getText().toString().contains("exchange_member"));
    }

    /** A user who checked in today sees the run of days and tomorrow's points. */
    @Test
    public void pointsCentreShowsTheCheckInRun() throws Exception {
        Bundle bundle = new Bundle();
        // Here the user goes in as Parcelable under "userInfoBean", inside "userInfoBundle", while
        // the member centre takes it as Serializable, so the bean serves both.
        bundle.putParcelable("userInfoBean", auth.getUser());
        PointsCenterActivity centre = Robolectric.buildActivity(PointsCenterActivity.class,
                new Intent().putExtra("userInfoBundle", bundle)).setup().get();
        ServerApp.waitForServer();
        String run = ((TextView) centre.findViewById(R.id.sign_day_tv)).getText().toString();
        // The text must contain the run count 3 from signDay and the 15 from nextDayIntegral, each
        // with its surrounding wording.
        assertTrue(run, run.contains("连续签到3") && run.contains("15积分"));
    }
}
