/*
 * Covers warranty cards and after-sales orders under Robolectric. Each test builds a screen, often
 * from the intent an earlier screen started, and drives it with clicks. After
 * ServerApp.waitForServer, it checks either views filled from aftersales.json or the body recorded
 * for an API path. The server starts once per class with that fixture and both remote clients, and
 * a user is logged in before every test. Screens opened for a result are answered with
 * receiveResult so the calling screen sees the change.
 */
package com.evratix.thinksnsplus.modules.evdenex;

import static com.evratix.thinksnsplus.modules.evdenex.Jobs.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.MaintenanceActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.card.MaintenanceListActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.more.MoreMaintenanceActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.AfterSalesMainActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.AfterSalesProcessActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.evaluate.EvaluateActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.examine.ExamineDetailActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.paydetail.PayDetailActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.pendingpay.PendingPayActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersaleslist.aftersalescard.AftersalesCradFragment;
import com.jalsaren.mp.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Warranty cards and after-sales: cards and orders from the server, a card removed, a repair request, editing an
 * order, a refused request sent again, paying, the bill, rating.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class AfterSalesJobsTest {

    @BeforeClass
    public static void start() throws Exception {
        // The fixture path is relative to the working directory the tests run from. All tests in
        // the class read this same data.
        ServerApp.startServer(new File("src/test/resources/evdenex/aftersales.json"), CommonClient.class, UserInfoClient.class);
    }

    @AfterClass
    public static void stop() {
        ServerApp.server.stop();
    }

    @Before
    public void user() throws Exception {
        ServerApp.logIn("13800000403");
    }

    @Test
    public void aWarrantyCardStartsARepairRequestThatReachesTheServer() throws Exception {
        Activity home = Robolectric.buildActivity(MaintenanceActivity.class).setup().get();
        ServerApp.waitForServer();
        // The fixture holds one warranty card, so the home list shows one row. Its activation
        // button starts the process screen.
        assertEquals(1, Jobs.laidOut(home.findViewById(R.id.recycleview)).getAdapter().getItemCount());
        row(home.findViewById(R.id.recycleview), 0).findViewById(R.id.tv_activation).performClick();
        Intent process = shadowOf(home).getNextStartedActivity();
        assertEquals(AfterSalesProcessActivity.class.getName(), process.getComponent().getClassName());

        Activity steps = Robolectric.buildActivity(AfterSalesProcessActivity.class, process).setup().get();
        steps.findViewById(R.id.tv_sure).performClick();
        // Each step is built from the intent the previous screen started, which chains the three
        // screens the way the app would.
        Activity report = Robolectric.buildActivity(AfterSalesMainActivity.class, shadowOf(steps).getNextStartedActivity()).setup().get();
        report.findViewById(R.id.tv_commit).performClick();
        // An empty fault description stops the submit with this toast and sends nothing.
        assertEquals("请输入故障描述", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.et_content)).setText("琴键没有声音");
        ServerApp.tapAgain(report.findViewById(R.id.tv_commit));
        ServerApp.waitForServer();
        // The check only needs the typed text to appear somewhere in the recorded body, so it
        // matches on the string form.
        assertTrue(ServerApp.get("api/v2/fix_orders").toString().contains("琴键没有声音"));
        assertTrue(report.isFinishing());
    }

    @Test
    public void theCardListOnItsOwnScreenShowsTheServersCards() throws Exception {
        Activity cards = Robolectric.buildActivity(MaintenanceListActivity.class).setup().get();
        ServerApp.waitForServer();
        assertEquals(1, Jobs.laidOut(cards.findViewById(R.id.recycleview)).getAdapter().getItemCount());
        assertEquals("Vboard 49", ((TextView) row(cards.findViewById(R.id.recycleview), 0).findViewById(R.id.tv_device_name)).getText().toString());
    }

    @Test
    public void anEditedOrderComesBackIntoItsRow() throws Exception {
        FragmentActivity home = Robolectric.buildActivity(MaintenanceActivity.class).setup().get();
        home.findViewById(R.id.tv_after).performClick();
        ServerApp.waitForServer();
        // The order list lives in a fragment shown after tapping tv_after. The fragment is found
        // by class and its recycler is read from its view.
        View orders = Jobs.find(home.getSupportFragmentManager(), AftersalesCradFragment.class).getView().findViewById(R.id.recycleview);
        assertEquals(2, Jobs.laidOut(orders).getAdapter().getItemCount());
        row(orders, 0).findViewById(R.id.tv_activation).performClick();
        // The editor is started for a result, so the result it sets must be handed back below
        // before the row can change.
        Intent edit = shadowOf(home).getNextStartedActivityForResult().intent;

        Activity editor = Robolectric.buildActivity(AfterSalesMainActivity.class, Jobs.delivered(edit)).setup().get();
        ((EditText) editor.findViewById(R.id.et_content)).setText("开机无反应");
        editor.findViewById(R.id.tv_commit).performClick();
        ServerApp.waitForServer();
        // The editor's result code and intent are passed back to the home screen as if the editor
        // had closed.
        shadowOf(home).receiveResult(edit, shadowOf(editor).getResultCode(), Jobs.delivered(shadowOf(editor).getResultIntent()));

        row(orders, 0).findViewById(R.id.tv_activation).performClick();
        Intent again = shadowOf(home).getNextStartedActivityForResult().intent;
        // Reopening the same row shows the edited fault. The second check, that the count stays 2,
        // shows the edit replaced the row instead of adding one.
        assertEquals("开机无反应", ((AfterScalesBean) again.getSerializableExtra("afterScalesBean")).getFault());
        assertEquals(2, Jobs.laidOut(orders).getAdapter().getItemCount());
    }

    @Test
    public void aCancelledWeChatPaymentIsShownAndOpensNothing() throws Exception {
        AfterScalesBean order = new AfterScalesBean();
        order.setId("12");
        order.setFinal_price("120.00");
        order.setTotal_price("120.00");
        // PendingPayActivity reads the order from the orderBean extra. Only id and prices are set,
        // since that is all the payment path here uses.
        Intent intent = new Intent(AppApplication.getContext(), PendingPayActivity.class).putExtra("orderBean", order);
        Activity pay = Robolectric.buildActivity(PendingPayActivity.class, intent).setup().get();
        pay.findViewById(R.id.tv_send).performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        choose.findViewById(R.id.iv_wachet).performClick();
        choose.findViewById(R.id.tv_sure).performClick();
        ServerApp.waitForServer();

        PayResp cancelled = new PayResp();
        // -2 is the WeChat SDK's user-cancel code. The response is fed to WXPayEntryActivity as
        // the SDK would deliver it after the payment sheet.
        cancelled.errCode = -2;
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(cancelled);
        // The main looper is idled so work posted by onResp runs before the window is searched for
        // the message.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Jobs.shows(pay.getWindow().getDecorView(), "支付已取消"));
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void ratingNeedsStarsThenReachesTheServer() throws Exception {
        AfterScalesBean order = new AfterScalesBean();
        order.setId("13");
        Intent intent = new Intent(AppApplication.getContext(), EvaluateActivity.class).putExtra("orderBean", order);
        Activity rate = Robolectric.buildActivity(EvaluateActivity.class, intent).setup().get();
        ((EditText) rate.findViewById(R.id.et_content)).setText("修得很快");
        rate.findViewById(R.id.tv_send).performClick();
        // Text alone is not enough; without a star rating the screen shows this toast and stays
        // open.
        assertEquals("请评价维修服务整体满意度", ShadowToast.getTextOfLatestToast());
        assertFalse(rate.isFinishing());

        ((RatingBar) rate.findViewById(R.id.ratingbar)).setRating(4);
        ServerApp.tapAgain(rate.findViewById(R.id.tv_send));
        ServerApp.waitForServer();
        String sent = ServerApp.get("api/v2/evaluate_service").toString();
        // setRating(4) is sent as the string "4" under star, together with the typed comment.
        assertTrue(sent, sent.contains("\"star\":\"4\"") && sent.contains("修得很快"));
        assertTrue(rate.isFinishing());
    }

    @Test
    public void aRefusedRequestShowsWhyAndIsSentAgainForTheSameCard() throws Exception {
        AfterScalesBean refused = new AfterScalesBean();
        refused.setId("14");
        // Status 11 together with verify_desc is what this screen shows as a refusal; the reason
        // appears in tv_jcz2.
        refused.setOrder_status(11);
        refused.setVerify_desc("照片不清晰");
        refused.setWarranty_card_id("5");
        refused.setFault("没声音");
        Intent intent = new Intent(AppApplication.getContext(), ExamineDetailActivity.class).putExtra("bean", refused).putExtra("isShop", false);
        Activity review = Robolectric.buildActivity(ExamineDetailActivity.class, intent).setup().get();
        assertEquals("照片不清晰", ((TextView) review.findViewById(R.id.tv_jcz2)).getText().toString());
        review.findViewById(R.id.tv_jh).performClick();
        Intent again = shadowOf(review).getNextStartedActivityForResult().intent;
        assertEquals(AfterSalesMainActivity.class.getName(), again.getComponent().getClassName());

        Activity report = Robolectric.buildActivity(AfterSalesMainActivity.class, Jobs.delivered(again)).setup().get();
        ((EditText) report.findViewById(R.id.et_content)).setText("没声音，已重新拍照");
        report.findViewById(R.id.tv_commit).performClick();
        ServerApp.waitForServer();
        String sent = ServerApp.get("api/v2/fix_orders").toString();
        // The resent request keeps the refused order's warranty_card_id of 5 and carries the new
        // description.
        assertTrue(sent, sent.contains("\"warranty_card_id\":\"5\"") && sent.contains("没声音，已重新拍照"));
        // The review screen itself finishes once the new request is sent, not only the report
        // screen.
        assertTrue(review.isFinishing());
    }

    @Test
    public void aPaidRepairShowsTheServersBill() throws Exception {
        AfterScalesBean order = new AfterScalesBean();
        order.setId("15");
        Intent intent = new Intent(AppApplication.getContext(), PayDetailActivity.class).putExtra("orderBean", order);
        Activity bill = Robolectric.buildActivity(PayDetailActivity.class, intent).setup().get();
        // Only the order id is given; name, price, payment number and fee rows all come from the
        // server's answer.
        ServerApp.waitForServer();
        assertEquals("Vboard 49", ((TextView) bill.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("￥120.00", ((TextView) bill.findViewById(R.id.tv_total_price)).getText().toString());
        assertEquals("4200001234202405011234567890", ((TextView) bill.findViewById(R.id.tv_ordercode)).getText().toString());
        assertTrue(Jobs.shows(row(bill.findViewById(R.id.recyvle2), 0), "运费"));
    }

    @Test
    public void aCardIsRemovedFromTheManagedList() throws Exception {
        Activity manage = Robolectric.buildActivity(MoreMaintenanceActivity.class).setup().get();
        ServerApp.waitForServer();
        View card = row(manage.findViewById(R.id.recycleview), 0);
        assertEquals("移除此卡", ((TextView) card.findViewById(R.id.tv_delete)).getText().toString());
        card.findViewById(R.id.tv_delete).performClick();
        ServerApp.waitForServer();
        String sent = ServerApp.get("api/v2/warranty_card").toString();
        // The delete call sends the card id 5 with type "0" in its body.
        assertTrue(sent, sent.contains("\"id\":\"5\"") && sent.contains("\"type\":\"0\""));
    }
}
