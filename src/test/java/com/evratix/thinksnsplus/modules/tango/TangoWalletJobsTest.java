/*
 * Robolectric tests for the wallet, received gifts, purchase and withdrawal records, the recharge
 * rules page and identity verification, run against a test server started once from the wallet
 * fixture. Before each test the same account logs in. Each test builds a screen, waits for the
 * server, and checks list sizes, row text, toasts, popups, started intents and the requests the
 * server recorded. Server data is shared across the class, so some tests add records and remove or
 * reset them in finally.
 */
package com.evratix.thinksnsplus.modules.tango;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.modules.tango.main.agreement.AgreementActivity;
import com.evratix.thinksnsplus.modules.tango.mine.MineWalletActivity;
import com.evratix.thinksnsplus.modules.tango.mine.MineWalletFragment;
import com.evratix.thinksnsplus.modules.tango.mine.gifit.MineGifitActivity;
import com.evratix.thinksnsplus.modules.tango.mine.gifit.MineGifitFragment;
import com.evratix.thinksnsplus.modules.tango.mine.buyjilu.BuyJiluActivity;
import com.evratix.thinksnsplus.modules.tango.mine.buyjilu.BuyJiluFragment;
import com.evratix.thinksnsplus.modules.tango.mine.tixian.TixianJIluActivity;
import com.evratix.thinksnsplus.modules.tango.mine.tixian.TixianJIluFragment;
import com.evratix.thinksnsplus.modules.tango.mine.verification.VerificationActivity;
import com.evratix.thinksnsplus.modules.tango.mine.verification.VerificationFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

/** Wallet and gifts: buying 乐币 packages, an unpaid order is no success; received gifts; withdrawing needs verification. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class TangoWalletJobsTest extends TangoJobs {

    /**
     * Runs once, so all tests share one server and the records they add.
     */
    @BeforeClass
    public static void start() throws Exception {
        startServer("wallet.json");
    }

    /**
     * Runs before each test, so every screen sees this account's wallet and verification state.
     */
    @Before
    public void user() throws Exception {
        ServerApp.logIn("13800000841");
    }

    @Test
    public void aPackageIsOrderedOnlyWhenChosenAndAnUnpaidOrderIsNoSuccess() throws Exception {
        FragmentActivity a = Robolectric.buildActivity(MineWalletActivity.class).setup().get();
        ServerApp.waitForServer();
        MineWalletFragment wallet = (MineWalletFragment) a.getSupportFragmentManager().getFragments().get(0);
        RecyclerView packages = wallet.recycle_yuebi;
        // The fixture offers two recharge packages.
        assertEquals(2, packages.getAdapter().getItemCount());

        // Paying with no package chosen only shows a prompt and places no order.
        wallet.tv_pay.performClick();
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast());

        // Chooses the second package, the one whose price the popup must show.
        row(packages, 1).findViewById(R.id.rl).performClick();
        ServerApp.tapAgain(wallet.tv_pay);
        // The payment-type popup is the latest popup window the application showed.
        PopupWindow payType = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("30.0", ((TextView) payType.getContentView().findViewById(R.id.price_tv)).getText().toString());
        payType.getContentView().findViewById(R.id.pay_tv).performClick();
        ServerApp.waitForServer();
        String orders = get("api/v2/go_pay_with_alipay");
        // The order sent to the server carries 300.0 for the package shown at 30.0.
        assertTrue(orders, orders.contains("\"param0\":\"300.0\""));
        // The order is placed, but nothing pays it, so no success toast may appear.
        assertFalse("支付成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void receivedGiftsListBothKindsAndAnUnverifiedUserIsSentToVerification() throws Exception {
        FragmentActivity a = Robolectric.buildActivity(MineGifitActivity.class).setup().get();
        ServerApp.waitForServer();
        MineGifitFragment gifts = (MineGifitFragment) a.getSupportFragmentManager().getFragments().get(0);
        // Two gifts are expected, one of each kind in the fixture.
        assertEquals(2, gifts.recyclerView_gift.getAdapter().getItemCount());

        gifts.tv_tixian.performClick();
        ServerApp.waitForServer();
        // This account is unverified, so withdrawing starts the verification screen instead.
        assertEquals(VerificationActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void purchaseRecordsComeInPagesOfFifteen() throws Exception {
        // Sixteen records is one more than a page of fifteen.
        for (int i = 0; i < 16; i++) {
            ServerApp.call("POST", "api/v2/m_p_currency_orders", "{\"title\": \"充值乐币\", \"target\": {\"amount\": \"6\", \"currency\": \"60\"}}");
        }
        FragmentActivity a = Robolectric.buildActivity(BuyJiluActivity.class).setup().get();
        ServerApp.waitForServer();
        BuyJiluFragment records = (BuyJiluFragment) a.getSupportFragmentManager().getFragments().get(0);
        // Only the first page of 15 loads at first. The one extra record arrives with the next
        // page, which gives 16.
        assertEquals(15, records.recyclerView.getAdapter().getItemCount());
        // The row shows the currency amount of 60, not the paid amount of 6.
        assertEquals("+60乐币", ((TextView) row(records.recyclerView, 0).findViewById(R.id.tv_money)).getText().toString());
        records.onLoadMore(records.refreshlayout);
        ServerApp.waitForServer();
        assertEquals(16, records.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aRecordWithoutItsTargetStillShows() throws Exception {
        // The record has a title but no target. Its id is kept so the finally block can delete it.
        long id = ServerApp.call("POST", "api/v2/m_p_currency_orders", "{\"title\": \"赠送礼物\"}").getAsJsonObject().get("id").getAsLong();
        try {
            FragmentActivity a = Robolectric.buildActivity(BuyJiluActivity.class).setup().get();
            ServerApp.waitForServer();
            BuyJiluFragment records = (BuyJiluFragment) a.getSupportFragmentManager().getFragments().get(0);
            // Records added by other tests in this class can push the new one past the first
            // fifteen, so one more page is loaded before the last row is read.
            records.onLoadMore(records.refreshlayout);
            ServerApp.waitForServer();
            View last = bound(records.recyclerView, records.recyclerView.getAdapter().getItemCount() - 1);
            assertEquals("赠送礼物", ((TextView) last.findViewById(R.id.tv)).getText().toString());
        } finally {
            ServerApp.call("DELETE", "api/v2/m_p_currency_orders/" + id, null);
        }
    }

    @Test
    public void withdrawalRecordsShowWhichArePending() throws Exception {
        ServerApp.call("POST", "api/v2/mp_reward_cash_orders", "{\"amount\": \"50\", \"state\": \"1\"}");
        // The later order has state 0 and the earlier one has state 1.
        ServerApp.call("POST", "api/v2/mp_reward_cash_orders", "{\"amount\": \"20\", \"state\": \"0\"}");
        FragmentActivity a = Robolectric.buildActivity(TixianJIluActivity.class).setup().get();
        ServerApp.waitForServer();
        RecyclerView records = ((TixianJIluFragment) a.getSupportFragmentManager().getFragments().get(0)).recyclerView;
        assertEquals(2, records.getAdapter().getItemCount());
        // Row 0 is the later-posted order of 20. Its state 0 shows as pending, while state 1 in
        // row 1 shows as already withdrawn.
        assertEquals("+20元", ((TextView) bound(records, 0).findViewById(R.id.tv_money)).getText().toString());
        assertEquals("提现中", ((TextView) bound(records, 0).findViewById(R.id.tv_state_content)).getText().toString());
        assertEquals("已提现", ((TextView) bound(records, 1).findViewById(R.id.tv_state_content)).getText().toString());
    }

    @Test
    public void theRechargeRulesOpenAsAPage() throws Exception {
        FragmentActivity a = Robolectric.buildActivity(MineWalletActivity.class).setup().get();
        ServerApp.waitForServer();
        ((MineWalletFragment) a.getSupportFragmentManager().getFragments().get(0)).tv_agreement.performClick();
        // The rules open as a started activity, which the next line builds from the recorded
        // intent.
        Intent rules = shadowOf(a).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), rules.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(AgreementActivity.class, rules).setup().get();
        assertEquals("充值说明", ((TextView) page.findViewById(R.id.tv)).getText().toString());
        // The rules are shown as HTML data handed straight to the WebView, not loaded from a URL.
        assertEquals("<p>一元十乐币</p>", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void verificationIsSentOnlyWithTheIdPhotosAndFaceAndThenCloses() throws Exception {
        FragmentActivity a = Robolectric.buildActivity(VerificationActivity.class).setup().get();
        ServerApp.waitForServer();
        VerificationFragment form = (VerificationFragment) a.getSupportFragmentManager().getFragments().get(0);
        // A name and an ID number alone are not enough; the next tap must be refused for lack of
        // photos.
        form.et_name.setText("张三");
        form.et_card.setText("110101199001011234");
        form.tv_commit.performClick();
        assertEquals("请上传身份证照片/脸部照片", ShadowToast.getTextOfLatestToast());

        // Delivers the front, back and face photo paths on the default event bus under the tag the
        // form listens to.
        EventBus.getDefault().post(new String[]{"front.png", "rear.png", "face.png"}, "VERIFICATIONPHOTO");
        // Runs the main-thread work so the form updates its photo state before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已上传身份证", form.tv_cardphoto_state.getText().toString());
        ServerApp.tapAgain(form.tv_commit);
        ServerApp.waitForServer();
        String sent = ServerApp.get("api/v2/identity_verification").toString();
        // The server must have received both the typed name and the face photo path, and the form
        // then closes.
        assertTrue(sent, sent.contains("\"real_name\":\"张三\"") && sent.contains("\"face\":\"face.png\""));
        assertTrue(a.isFinishing());
    }

    @Test
    public void aFailedVerificationCanBeSentAgain() throws Exception {
        // Sets a previous verification of state 0, which the form must still allow to be sent
        // again.
        ServerApp.call("PUT", "api/v2/verification", "{\"state\": 0, \"data\": {\"real_name\": \"王五\", \"id_card\": {\"number\": \"110101199001019999\"}}}");
        try {
            FragmentActivity a = Robolectric.buildActivity(VerificationActivity.class).setup().get();
            ServerApp.waitForServer();
            VerificationFragment form = (VerificationFragment) a.getSupportFragmentManager().getFragments().get(0);
            EventBus.getDefault().post(new String[]{"front2.png", "rear2.png", "face2.png"}, "VERIFICATIONPHOTO");
            shadowOf(Looper.getMainLooper()).idle();
            ServerApp.tapAgain(form.tv_commit);
            ServerApp.waitForServer();
            // The new face photo reaching the server shows the second submission went through.
            assertTrue(ServerApp.get("api/v2/identity_verification").toString().contains("\"face\":\"face2.png\""));
        } finally {
            ServerApp.call("DELETE", "api/v2/verification", null);
        }
    }

    @Test
    public void aVerificationUnderReviewIsShownLocked() throws Exception {
        // A verification of state 1 must fill the form and lock its fields and its commit button.
        ServerApp.call("PUT", "api/v2/verification", "{\"state\": 1, \"data\": {\"real_name\": \"李四\", \"id_card\": {\"number\": \"110101199001015678\"}}}");
        try {
            FragmentActivity a = Robolectric.buildActivity(VerificationActivity.class).setup().get();
            ServerApp.waitForServer();
            VerificationFragment form = (VerificationFragment) a.getSupportFragmentManager().getFragments().get(0);
            assertEquals("李四", form.et_name.getText().toString());
            assertFalse(form.et_card.isEnabled());
            assertFalse(form.tv_commit.isEnabled());
        } finally {
            ServerApp.call("DELETE", "api/v2/verification", null);
        }
    }

}
