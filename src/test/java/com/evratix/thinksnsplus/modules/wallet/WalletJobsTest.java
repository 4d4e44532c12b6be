/*
 * Runs the wallet screens under Robolectric against a local API server whose check-in answers come
 * from a JSON file. Before each test it saves a site config into preferences, which the screens
 * read for the points name, minimum amounts, ratio and rule text. Tests seed the server-side user
 * through PATCH calls, open a screen, click through it, wait for the server, and then check the
 * view texts or what the server kept under a path. Each test logs in as a different account. sent,
 * withdrawWithPassword and findEditText share the work of confirming dialogs and counting kept
 * requests.
 */
package com.evratix.thinksnsplus.modules.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.remote.ShopClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.data.source.remote.WalletClient;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.wallet.coins.MineCoinsActivity;
import com.evratix.thinksnsplus.modules.wallet.coins.rule.CoinsObtainRuleActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.withdrawal.IntegrationWithdrawalsActivity;
import com.evratix.thinksnsplus.modules.wallet.withdrawals.WithdrawalsActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import apiserver.ApiServer;
/** Wallet: its home, withdrawing, taking out points, my coins and checking in, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class WalletJobsTest {

    /**
     * Class-level rule: the JSON file lives as long as the server started from it.
     */
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();
    private static ApiServer server;

    @BeforeClass
    public static void start() throws Exception {
        File data = folder.newFile("wallet.json");
        // Check-in data: today is not yet signed, and signing in answers with 5 points; the
        // check-in test expects 100 + 5 = 105.
        Files.write(data.toPath(), ("{\"api/v2/check_in_info\": {\"signDay\": 2, \"signList\": [{\"day\": 1, \"get_integral\": 5, \"is_sign\": true}]},"
                + " \"api/v2/user/checkin/status\": {\"is_sign\": false}, \"api/v2/in\": {\"get_integral\": 5}}").getBytes(StandardCharsets.UTF_8));
        // One server serves UserInfoClient, WalletClient and ShopClient for all tests.
        server = ServerApp.startServer(data, UserInfoClient.class, WalletClient.class, ShopClient.class);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /** The site settings the app reads from its saved start-up config (the start fetches it; this server holds none). */
    @Before
    public void siteSettings() {
        // The same config is saved before each test. The points are named 积分, the wallet cash
        // minimum is 1000, the points ratio is 10, there is a rule text, and the points cash
        // minimum is 20.
        SharePreferenceUtils.saveObject(AppApplication.getContext(), SystemRepository.SHAREPREFERENCE_TAG_SYSTEM_BOOTSTRAPPERS,
                new Gson().fromJson("{\"site\": {\"gold_name\": {\"name\": \"积分\"}}, \"wallet\": {\"cash\": {\"minAmount\": 1000}},"
                        + " \"currency\": {\"ratio\": 10, \"rule\": \"Points are taken out within a week.\", \"cash\": {\"minAmount\": 20}}}",
                        SystemConfigBean.class));
    }

    /** My coins shows the balance the server holds for the user. */
    @Test
    public void myCoinsShowsTheServersBalance() throws Exception {
        ServerApp.logIn("13800000061");
        // Sets the server-side balance before the screen asks for it.
        ServerApp.call("PATCH", "api/v2/user", "{\"currency\": {\"sum\": 120}}");

        MineCoinsActivity coins = Robolectric.buildActivity(MineCoinsActivity.class).setup().get();
        ServerApp.waitForServer();
        assertEquals("120", ((TextView) coins.findViewById(R.id.tv_coins)).getText().toString());
    }

    /** The wallet shows the balance the server holds (in fen) in yuan, and leads to withdrawing. */
    @Test
    public void walletShowsTheServersBalanceAndLeadsToWithdrawing() throws Exception {
        ServerApp.logIn("13800000066");
        // 2050 fen becomes 20.5 yuan on the screen.
        ServerApp.call("PATCH", "api/v2/user", "{\"wallet\": {\"balance\": 2050}}");
        Activity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        ServerApp.waitForServer();
        // The expected text uses the app's own format string, so only the number is under test.
        assertEquals(wallet.getString(R.string.money_format, 20.5), ((TextView) wallet.findViewById(R.id.tv_mine_money)).getText().toString());

        wallet.findViewById(R.id.bt_withdraw).performClick();
        assertEquals(WithdrawalsActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }

    /** A withdrawal under the site's minimum is refused on the phone; one above it goes to the server in fen. */
    @Test
    public void withdrawalBelowTheMinimumIsRefusedAndAboveItIsSent() throws Exception {
        ServerApp.logIn("13800000062");
        Activity withdraw = Robolectric.buildActivity(WithdrawalsActivity.class).setup().get();
        // Picks the first channel in the dialog; the request sent later names it "alipay".
        withdraw.findViewById(R.id.bt_withdraw_style).performClick();
        AlertDialog channels = (AlertDialog) ShadowDialog.getLatestDialog();
        channels.getListView().performItemClick(null, 0, 0);

        // 5 yuan is refused and nothing is kept on the server. 20 yuan is then sent as value 2000.
        // This agrees with a minimum of 1000 in fen: 500 < 1000 ≤ 2000.
        withdrawWithPassword(withdraw, "5");
        assertEquals(0, sent("api/v2/withdraw"));
        withdrawWithPassword(withdraw, "20");
        JsonObject sent = ServerApp.get("api/v2/withdraw").getAsJsonArray().get(0).getAsJsonObject();
        // 20 yuan × 100 = 2000 fen; a delta of 0 demands the exact value.
        assertEquals(2000, sent.get("value").getAsDouble(), 0);
        assertEquals("alipay", sent.get("channel").getAsString());
        assertEquals("pw1234", sent.get("cost_password").getAsString());
    }

    /**
     * Types the amount, confirms, puts "pw1234" into the first EditText of the password dialog,
     * confirms that, and waits for the server.
     */
    private static void withdrawWithPassword(Activity withdraw, String yuan) throws Exception {
        ((EditText) withdraw.findViewById(R.id.et_withdraw_input)).setText(yuan);
        withdraw.findViewById(R.id.bt_sure).performClick();
        AlertDialog password = (AlertDialog) ShadowDialog.getLatestDialog();
        findEditText(password.getWindow().getDecorView()).setText("pw1234");
        password.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ServerApp.waitForServer();
    }

    /** How many requests the server keeps at the path (it answers 404 while it has none). */
    private static int sent(String path) throws Exception {
        JsonElement kept = ServerApp.get(path);
        // Any answer that is not an array, such as the 404 body, counts as 0.
        return kept.isJsonArray() ? kept.getAsJsonArray().size() : 0;
    }

    /**
     * Depth-first search that returns the first EditText in the tree, or null.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taking out more points than the user has is refused; a smaller amount goes to the server and the balance drops. */
    @Test
    public void pointsWithdrawalChecksTheBalance() throws Exception {
        ServerApp.logIn("13800000064");
        ServerApp.call("PATCH", "api/v2/user", "{\"currency\": {\"sum\": 100}}");
        ServerApp.logIn("13800000064");   // again: the app keeps the user with the points it logged in with
        Activity withdraw = Robolectric.buildActivity(IntegrationWithdrawalsActivity.class).setup().get();
        // The screen shows the points balance, 100.
        assertEquals("100", ((TextView) withdraw.findViewById(R.id.tv_ratio)).getText().toString());

        ((EditText) withdraw.findViewById(R.id.et_input)).setText("500");
        // 500 is more than the 100 held, so nothing may reach the server.
        withdraw.findViewById(R.id.bt_sure).performClick();
        ServerApp.waitForServer();
        assertEquals(0, sent("api/v2/currency/cash"));
        ((EditText) withdraw.findViewById(R.id.et_input)).setText("40");
        withdraw.findViewById(R.id.bt_sure).performClick();
        ServerApp.waitForServer();
        // 40 is sent, and the shown balance drops to 100 − 40 = 60.
        assertEquals("40", ServerApp.get("api/v2/currency/cash").getAsJsonArray().get(0).getAsJsonObject().get("amount").getAsString());
        assertEquals("60", ((TextView) withdraw.findViewById(R.id.tv_ratio)).getText().toString());
    }

    /** The points account hands the site's points config on: recharge shows its ratio and rules, taking out fewer than its least is refused. */
    @Test
    public void pointsAccountHandsTheSitesConfigToRechargeAndWithdrawal() throws Exception {
        ServerApp.logIn("13800000068");
        Activity account = Robolectric.buildActivity(MineIntegrationActivity.class).setup().get();
        account.findViewById(R.id.bt_recharge).performClick();
        // The recharge screen is built from the intent the account screen started, so the config
        // it shows travels through that intent.
        Activity recharge = Robolectric.buildActivity(IntegrationRechargeActivity.class, shadowOf(account).getNextStartedActivity()).setup().get();
        // Ratio 10 from the saved config gives "1元 = 10积分".
        assertEquals("1元 = 10积分", ((TextView) recharge.findViewById(R.id.tv_recharge_ratio)).getText().toString());
        assertEquals("Points are taken out within a week.", ((TextView) recharge.findViewById(R.id.tv_recharge_rule)).getText().toString());

        account.findViewById(R.id.bt_withdraw).performClick();
        Activity withdraw = Robolectric.buildActivity(IntegrationWithdrawalsActivity.class, shadowOf(account).getNextStartedActivity()).setup().get();
        // The minimum of 20 from the config appears in the tip; 10 is then below it and must not
        // be sent.
        assertEquals("最少提取20积分", ((TextView) withdraw.findViewById(R.id.tv_input_tip2)).getText().toString());
        ((EditText) withdraw.findViewById(R.id.et_input)).setText("10");
        withdraw.findViewById(R.id.bt_sure).performClick();
        ServerApp.waitForServer();
        assertEquals(0, sent("api/v2/currency/cash"));
    }

    /** The earning rules show today's check-in; checking in adds the points to the user's balance. */
    @Test
    public void checkInAddsThePointsToTheBalance() throws Exception {
        ServerApp.logIn("13800000065");
        ServerApp.call("PATCH", "api/v2/user", "{\"currency\": {\"sum\": 100}}");
        ServerApp.logIn("13800000065");
        // The wait lets the check-in status arrive; with is_sign false the button shows the
        // check-in label.
        Activity rules = Robolectric.buildActivity(CoinsObtainRuleActivity.class).setup().get();
        ServerApp.waitForServer();
        TextView checkIn = rules.findViewById(R.id.bt_checkin);
        assertEquals(rules.getString(R.string.coins_checkin), checkIn.getText().toString());

        checkIn.performClick();
        ServerApp.waitForServer();
        // Reads the user from the app's local cache, not from the server, so the check asserts
        // that the app itself added the 5 points to the 100 held.
        UserInfoBean me = AppApplication.getContext().getUserInfoRepository().getUserInfoBeanGreenDaoImpl()
                .getSingleDataFromCache(AppApplication.getMyUserIdWithdefault());
        assertEquals(105, me.getCurrency().getSum());
    }
}
