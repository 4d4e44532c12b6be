/*
 * Robolectric tests for the account-cancellation flow, stopping a pending cancellation, payment
 * settings and adding a bank card. The local API server is seeded from a fixed resource file.
 * Before each test the same account is logged in again, which undoes the log-out or cleared login
 * an earlier test may leave behind. Screens are built directly, a second press on a button goes
 * through ServerApp.tapAgain, and results are read from the next started intent, toasts, view
 * texts or what the server stored.
 */
package com.evratix.thinksnsplus.modules.evdenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.modules.evdenex.addbankcard.addcard.AddBankCradActivity;
import com.evratix.thinksnsplus.modules.evdenex.cancelaccount.DeleteAccountActivity;
import com.evratix.thinksnsplus.modules.evdenex.cancelaccount.deletefinally.DeleteFinallyActivity;
import com.evratix.thinksnsplus.modules.evdenex.cancelaccount.describe.DeleteDescribeActivity;
import com.evratix.thinksnsplus.modules.evdenex.cancelaccount.restoredelete.RestoreDeleteActivity;
import com.evratix.thinksnsplus.modules.evdenex.cancelaccount.usesrdetail.UserDetailActivity;
import com.evratix.thinksnsplus.modules.evdenex.settingpay.SettingPayActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Cancelling the account, stopping a pending cancellation, payment settings and bank cards, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class AccountJobsTest {

    @BeforeClass
    public static void start() throws Exception {
        // The path is relative to the working directory the tests run in.
        ServerApp.startServer(new File("src/test/resources/evdenex/account.json"), CommonClient.class, UserInfoClient.class);
    }

    @AfterClass
    public static void stop() {
        ServerApp.server.stop();
    }

    @Before
    public void user() throws Exception {
        ServerApp.logIn("13800000401");
    }

    @Test
    public void cancelAccountReasonLeadsToHoldingsTheServerCounts() throws Exception {
        Activity reasons = Robolectric.buildActivity(DeleteAccountActivity.class).setup().get();
        // Pressing next before any reason is picked starts nothing.
        reasons.findViewById(R.id.tv_next).performClick();
        assertNull(shadowOf(reasons).getNextStartedActivity());
        // Picking a reason enables the step, and the second press on next then leads to the
        // holdings screen.
        reasons.findViewById(R.id.iv3).performClick();
        ServerApp.tapAgain(reasons.findViewById(R.id.tv_next));
        Intent next = shadowOf(reasons).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), next.getComponent().getClassName());

        Activity holdings = Robolectric.buildActivity(UserDetailActivity.class, next).setup().get();
        ServerApp.waitForServer();
        // Going by the seeded counts, the collections row is hidden and the Q&A row shows three
        // entries.
        assertEquals(View.GONE, holdings.findViewById(R.id.ll_collect).getVisibility());
        assertEquals(View.VISIBLE, holdings.findViewById(R.id.ll_qa).getVisibility());
        assertTrue(((TextView) holdings.findViewById(R.id.tv_qa)).getText().toString().contains("3条问答"));
    }

    /** Back from the log-in screen the cancelled account left, the holdings screen can be made again with no login. */
    @Test
    public void holdingsScreenMadeAgainAfterTheLoginIsClearedStillLeadsOn() throws Exception {
        ActivityController<UserDetailActivity> holdings = Robolectric.buildActivity(UserDetailActivity.class).setup();
        ServerApp.waitForServer();
        // Clearing the stored login and recreating the screen rebuilds it with no user. Next must
        // still lead to the description step.
        AppApplication.getContext().getAuthRepository().clearAuthBean();
        holdings.recreate();
        ServerApp.tapAgain(holdings.get().findViewById(R.id.tv_next));
        assertEquals(DeleteDescribeActivity.class.getName(), shadowOf(holdings.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void finalConfirmSendsTheReasonAndLogsOut() throws Exception {
        // The title and detail extras carry the chosen reason, and both must appear in the body
        // the server records for confirm_cancel.
        Intent intent = new Intent(AppApplication.getContext(), DeleteFinallyActivity.class).putExtra("title", "有多个账号").putExtra("detail", "换号");
        Activity last = Robolectric.buildActivity(DeleteFinallyActivity.class, intent).setup().get();
        last.findViewById(R.id.tv_next).performClick();
        ServerApp.waitForServer();
        String sent = ServerApp.get("api/v2/confirm_cancel").toString();
        assertTrue(sent, sent.contains("\"title\":\"有多个账号\"") && sent.contains("\"detail\":\"换号\""));
        assertEquals(LoginActivity.class.getName(), shadowOf(last).getNextStartedActivity().getComponent().getClassName());
        // After the confirm the login is gone. The @Before log-in restores it for the next test.
        assertFalse(AppApplication.getContext().getAuthRepository().isLogin());
    }

    @Test
    public void stopCancellationGoesBackHome() throws Exception {
        Activity restore = Robolectric.buildActivity(RestoreDeleteActivity.class).setup().get();
        restore.findViewById(R.id.tv_restore).performClick();
        ServerApp.waitForServer();
        Intent next = shadowOf(restore).getNextStartedActivity();
        // The intent is used as the message, so a null or wrong screen is shown when the assert
        // fails. The check matches on the class's simple name.
        assertTrue(String.valueOf(next), next != null && next.getComponent().getClassName().endsWith(".HomeActivity"));
    }

    @Test
    public void paymentSettingsShowVerificationAndFirstCard() throws Exception {
        Activity settings = Robolectric.buildActivity(SettingPayActivity.class).setup().get();
        ServerApp.waitForServer();
        // The phone is masked to its first three and last four digits with four stars between.
        assertEquals("138****0401", ((TextView) settings.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("已认证", ((TextView) settings.findViewById(R.id.tv_cardphoto_state)).getText().toString());
        // The first stored card number is shown, with the label for changing it.
        assertEquals("6225880112345678", ((TextView) settings.findViewById(R.id.tv_bank_card)).getText().toString());
        assertEquals("去更换", ((TextView) settings.findViewById(R.id.tv_bank_card_state)).getText().toString());
    }

    /** A user with no phone bound gets the payment settings too, without a masked phone. */
    @Test
    public void paymentSettingsOpenForAUserWithoutAPhone() throws Exception {
        ServerApp.logIn("13800000402");
        // The PATCH empties the phone on the server. A fresh password log-in then brings back an
        // auth bean without a phone, and saving it makes the screen read that state.
        ServerApp.call("PATCH", "api/v2/user", "{\"phone\": \"\"}");
        AppApplication.getContext().getAuthRepository().saveAuthBean(ServerApp.passwordLogin("user0402", "secret1"));
        Activity settings = Robolectric.buildActivity(SettingPayActivity.class).setup().get();
        ServerApp.waitForServer();
        assertEquals("已认证", ((TextView) settings.findViewById(R.id.tv_cardphoto_state)).getText().toString());
        // With no phone bound, the field is left empty rather than showing a mask.
        assertEquals("", ((TextView) settings.findViewById(R.id.tv_phone)).getText().toString());
    }

    @Test
    public void addBankCardNeedsEveryFieldThenReachesTheServer() throws Exception {
        Activity add = Robolectric.buildActivity(AddBankCradActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.et_name)).setText("张三");
        add.findViewById(R.id.tv_commit).performClick();
        // With only the name filled, the toast names the card number as missing and the screen
        // stays open.
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        ((EditText) add.findViewById(R.id.et_card)).setText("6222020200112233");
        ((EditText) add.findViewById(R.id.et_bank_card_name)).setText("工商银行");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13800000401");
        // With all four fields set, the second press sends the card. After the wait the server
        // lists it and the screen closes.
        ServerApp.tapAgain(add.findViewById(R.id.tv_commit));
        ServerApp.waitForServer();
        assertTrue(ServerApp.get("api/v2/bank_cards").toString().contains("6222020200112233"));
        assertTrue(add.isFinishing());
    }
}
