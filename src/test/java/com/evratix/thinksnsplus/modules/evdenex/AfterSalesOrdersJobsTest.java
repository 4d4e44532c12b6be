/*
 * Covers later after-sales steps under Robolectric: the return address, a changed pickup address,
 * tracking numbers, courier tracks, receipt, contacts, and batch repair orders built and edited.
 * The server starts once per class with aftersales-more.json, and a user is logged in before each
 * test. Most tests build a screen from the order() intent or a bean parsed from JSON, drive it
 * with clicks, and check views or the body recorded for an API path. Picking a product is
 * simulated by helpers that answer the product dialog with receiveResult. One test deletes the
 * tracks data and restores it in a finally block, so the other tests still find it whatever the
 * outcome.
 */
package com.evratix.thinksnsplus.modules.evdenex;

import static com.evratix.thinksnsplus.modules.evdenex.Jobs.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;
import com.evratix.thinksnsplus.data.beans.afterscales.ChooseContanctsBean;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.addaddress.AddAddressActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.addcontacts.AddContactsActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.choosecontacts.ChooseContactsActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.evaluate.EvaluateActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.lookexpressdelive.LookExpressDeliveryActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.productlist.ProDuctListActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.receiving.ReceivingExpressDeliveryActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.sending.SendingExpressDeliveryActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.sureaddress.SureAddressActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.BatchRepairReportActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.edit.EditBatchActivity;
import com.evratix.thinksnsplus.modules.evdenex.scandevice.ScanDeviceCodeActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * After-sales orders: the return address, locating a changed pickup address, tracking numbers sent and changed, the courier's tracks, receipt, the contacts,
 * a dealer's batch repair order taking products by serial, and one edited.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class AfterSalesOrdersJobsTest {

    @BeforeClass
    public static void start() throws Exception {
        ServerApp.startServer(new File("src/test/resources/evdenex/aftersales-more.json"), CommonClient.class, UserInfoClient.class);
    }

    @AfterClass
    public static void stop() {
        ServerApp.server.stop();
    }

    @Before
    public void user() throws Exception {
        ServerApp.logIn("13800000406");
    }

    /**
     * Every screen built from this helper receives the same order under the orderBean extra: id
     * 21, order code AS2021 and shipment SF1234. The assertions below rely on these values.
     */
    private static Intent order(Class<?> screen) {
        AfterScalesBean order = new AfterScalesBean();
        order.setId("21");
        order.setOrder_code("AS2021");
        order.setShip_out("SF1234");
        return new Intent(AppApplication.getContext(), screen).putExtra("orderBean", order);
    }

    @Test
    public void returnAddressComesFromTheServerAndIsConfirmed() throws Exception {
        Activity sure = Robolectric.buildActivity(SureAddressActivity.class, order(SureAddressActivity.class)).setup().get();
        ServerApp.waitForServer();
        // The return address is read from the server's answer, not from the order bean.
        assertEquals("广东省深圳市南山区科技园1号", ((TextView) sure.findViewById(R.id.tv_address)).getText().toString());
        sure.findViewById(R.id.tv_sure).performClick();
        ServerApp.waitForServer();
        // The confirm call carries the order id under the key erderId, spelled as the app sends
        // it.
        assertEquals("21", ServerApp.get("api/v2/confirm_service").getAsJsonObject().get("erderId").getAsString());
        assertTrue(sure.isFinishing());
    }

    /**
     * Changing the pickup address from the confirm page, then locating: the code takes the GPS fix and asks the
     * platform's geocoder (a host, with no backend here), so it says location is unavailable and keeps the order's area.
     */
    @Test
    public void aChangedPickupAddressAsksTheLocationHost() throws Exception {
        Activity sure = Robolectric.buildActivity(SureAddressActivity.class, order(SureAddressActivity.class)).setup().get();
        ServerApp.waitForServer();
        sure.findViewById(R.id.tv_change_address).performClick();
        Intent change = shadowOf(sure).getNextStartedActivity();
        assertEquals(AddAddressActivity.class.getName(), change.getComponent().getClassName());

        Application app = RuntimeEnvironment.getApplication();
        // Location permissions and an enabled GPS provider with a simulated fix are set before the
        // add-address screen is built, so a fix exists when it starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.54);
        fix.setLongitude(113.95);
        shadowOf(locations).simulateLocation(fix);

        Activity add = Robolectric.buildActivity(AddAddressActivity.class, change).setup().get();
        ServerApp.waitForServer();
        // The area is read before locating so the assertion can prove locating left it unchanged.
        String area = ((TextView) add.findViewById(R.id.tv_qy)).getText().toString();
        add.findViewById(R.id.tv_location).performClick();
        assertEquals("定位服务不可用", ShadowToast.getTextOfLatestToast());
        assertEquals(area, ((TextView) add.findViewById(R.id.tv_qy)).getText().toString());
    }

    @Test
    public void trackingNumbersAreCheckedThenSent() throws Exception {
        Activity send = Robolectric.buildActivity(SendingExpressDeliveryActivity.class, order(SendingExpressDeliveryActivity.class)).setup().get();
        ServerApp.waitForServer();
        EditText number = row(send.findViewById(R.id.recycleview), 0).findViewById(R.id.et_num);
        // A number containing a space and Chinese characters is rejected with a toast, and the
        // screen stays open.
        number.setText("SF 中通");
        send.findViewById(R.id.tv_send).performClick();
        assertEquals("请勿填中文和空格！", ShadowToast.getTextOfLatestToast());
        assertFalse(send.isFinishing());

        number.setText("SF1234");
        // The second press, with a clean number, goes through ServerApp.tapAgain rather than
        // performClick.
        ServerApp.tapAgain(send.findViewById(R.id.tv_send));
        ServerApp.waitForServer();
        String sent = ServerApp.get("api/v2/order_address").toString();
        // The number is sent as a one-element express_list_client list, together with the
        // receiver's name.
        assertTrue(sent, sent.contains("\"express_list_client\":[\"SF1234\"]") && sent.contains("\"recevier\":\"李四\""));
    }

    @Test
    public void receiptShowsTheTracksAndConfirmingLeadsToTheRating() throws Exception {
        Activity receive = Robolectric.buildActivity(ReceivingExpressDeliveryActivity.class, order(ReceivingExpressDeliveryActivity.class)).setup().get();
        ServerApp.waitForServer();
        // The courier name and the newest track come from the server's express_map answer.
        assertEquals("顺丰速运", ((TextView) receive.findViewById(R.id.tv_map_name)).getText().toString());
        View newest = row(receive.findViewById(R.id.recycleview), 0);
        assertTrue(Jobs.shows(newest, "已签收，签收人：李四"));

        receive.findViewById(R.id.tv_sure).performClick();
        ServerApp.waitForServer();
        // Confirming receipt records an evaluate_service call whose first body has type 9, and
        // then opens the rating screen.
        assertEquals(9, ServerApp.get("api/v2/evaluate_service").getAsJsonArray().get(0).getAsJsonObject().get("type").getAsInt());
        assertEquals(EvaluateActivity.class.getName(), shadowOf(receive).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void receiptWithoutTracksAsksBeforeConfirming() throws Exception {
        // The current tracks are saved before being deleted so the finally block can put them back
        // with PUT. Without that restore, later tests in this class would see no tracks.
        String tracks = ServerApp.get("api/v2/express_map").toString();
        ServerApp.call("DELETE", "api/v2/express_map", null);
        try {
            Activity receive = Robolectric.buildActivity(ReceivingExpressDeliveryActivity.class, order(ReceivingExpressDeliveryActivity.class)).setup().get();
            ServerApp.waitForServer();
            // With no tracks the hint row is visible.
            assertEquals(View.VISIBLE, receive.findViewById(R.id.ll_hint).getVisibility());
            receive.findViewById(R.id.tv_sure).performClick();
            Dialog ask = ShadowDialog.getLatestDialog();
            assertEquals("没有查询到快递轨迹信息，\n是否确认收货？", ((TextView) ask.findViewById(R.id.tv)).getText().toString());
            // Confirming now only asks through this dialog. No screen is started until it is
            // answered.
            assertNull(shadowOf(receive).getNextStartedActivity());
        } finally {
            ServerApp.call("PUT", "api/v2/express_map", tracks);
        }
    }

    @Test
    public void contactsFromTheServerAreEditedAndOneIsPicked() throws Exception {
        FragmentActivity contacts = Robolectric.buildActivity(ChooseContactsActivity.class).setup().get();
        ServerApp.waitForServer();
        View list = contacts.findViewById(R.id.recycleview);
        assertEquals(2, Jobs.laidOut(list).getAdapter().getItemCount());
        // The edit icon opens AddContactsActivity for a result with the row's contact.
        row(list, 0).findViewById(R.id.iv_edit).performClick();
        Intent edit = shadowOf(contacts).getNextStartedActivityForResult().intent;
        assertEquals(AddContactsActivity.class.getName(), edit.getComponent().getClassName());

        Activity editor = Robolectric.buildActivity(AddContactsActivity.class, Jobs.delivered(edit)).setup().get();
        ((EditText) editor.findViewById(R.id.et_name)).setText("王小五");
        editor.findViewById(R.id.tv_sure).performClick();
        ServerApp.waitForServer();
        // The edited name reaches the server in the first recorded orders_address body.
        assertEquals("王小五", ServerApp.get("api/v2/orders_address").getAsJsonArray().get(0).getAsJsonObject().get("recevier").getAsString());
        assertTrue(editor.isFinishing());

        row(list, 0).performClick();
        // Tapping a row returns it with result code 1639. No result was handed back to this list
        // after the edit, so the row still holds 王五, not 王小五.
        assertEquals(1639, shadowOf(contacts).getResultCode());
        assertEquals("王五", ((ChooseContanctsBean) shadowOf(contacts).getResultIntent().getSerializableExtra("bean")).getRecevier());
    }

    @Test
    public void aBatchRepairTakesOnlyTheStoresCardsAndNeedsFaults() throws Exception {
        FragmentActivity batch = Robolectric.buildActivity(BatchRepairReportActivity.class).setup().get();
        ServerApp.waitForServer();
        // The default contact shown on the batch screen comes from the server.
        assertEquals("王五", ((TextView) batch.findViewById(R.id.tv_name)).getText().toString());
        batch.findViewById(R.id.tv_sure).performClick();
        // Submitting with no products stops with this toast.
        assertEquals("请添加产品", ShadowToast.getTextOfLatestToast());

        addBySerial(batch, "GC2HB0002");
        assertEquals("GC2HB0002", ((TextView) row(batch.findViewById(R.id.recycleview), 0).findViewById(R.id.tv_sn)).getText().toString());
        addBySerial(batch, "GC2HX9999");
        // A second serial that the server does not accept is refused with this toast, and the list
        // keeps its single row.
        assertEquals("此产品不在您的店铺购买或其他原因，您没有权限为其添加报修，如有疑问请联系客服。", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Jobs.laidOut(batch.findViewById(R.id.recycleview)).getAdapter().getItemCount());
        ServerApp.tapAgain(batch.findViewById(R.id.tv_sure));
        // Once a product is present, the next check is for a missing fault description.
        assertEquals("请添加故障说明’", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBatchRepairTakesAProductWithoutSerialFromTheListAndChangesToAnother() throws Exception {
        FragmentActivity batch = Robolectric.buildActivity(BatchRepairReportActivity.class).setup().get();
        ServerApp.waitForServer();
        batch.findViewById(R.id.tv_add_product).performClick();
        pickWithoutSerial(batch, 0);
        // A product picked without a serial shows its model, LR for list row 0.
        assertEquals("LR", ((TextView) row(batch.findViewById(R.id.recycleview), 0).findViewById(R.id.tv_xinghao)).getText().toString());
        addBySerial(batch, "GC2HB0002");
        // A scanned product is added after the first, at position 1.
        assertEquals("GC2HB0002", ((TextView) Jobs.bound(batch.findViewById(R.id.recycleview), 1).findViewById(R.id.tv_sn)).getText().toString());

        row(batch.findViewById(R.id.recycleview), 0).findViewById(R.id.iv_delete).performClick();
        // The delete icon opens a popup window whose ll_chagne option reopens the product dialog
        // to replace that row.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_chagne).performClick();
        pickWithoutSerial(batch, 1);
        View changed = row(batch.findViewById(R.id.recycleview), 0);
        assertEquals("Sound Box", ((TextView) changed.findViewById(R.id.tv_xinghao)).getText().toString());
        // The replacement is list product 1, Sound Box, and it takes the row's place with an empty
        // serial.
        assertEquals("", ((TextView) changed.findViewById(R.id.tv_sn)).getText().toString());
    }

    @Test
    public void theShipmentShowsItsCourierAndItsTrackingNumberIsChanged() throws Exception {
        // The bean is parsed from JSON so it can carry the nested address_client_info, whose code
        // SF1234 is the shipment's tracking number.
        AfterScalesBean shipped = new Gson().fromJson("{\"id\": \"22\", \"order_code\": \"AS2022\","
                + " \"address_client_info\": {\"code\": \"SF1234\", \"phone\": \"13900000021\"}}", AfterScalesBean.class);
        Intent intent = new Intent(AppApplication.getContext(), LookExpressDeliveryActivity.class).putExtra("bean", shipped);
        Activity track = Robolectric.buildActivity(LookExpressDeliveryActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        // The label joins the courier name from the server, a full-width colon and the bean's
        // code.
        assertEquals("顺丰速运：SF1234", ((TextView) track.findViewById(R.id.tv_cord2)).getText().toString());
        assertTrue(Jobs.shows(row(track.findViewById(R.id.recycleview), 0), "已签收，签收人：李四"));

        track.findViewById(R.id.tv_change_kd_code).performClick();
        Dialog change = ShadowDialog.getLatestDialog();
        ((EditText) row(change.findViewById(R.id.recycleview), 0).findViewById(R.id.et_num)).setText("YT5678");
        change.findViewById(R.id.tv_sure).performClick();
        ServerApp.waitForServer();
        JsonObject sent = ServerApp.get("api/v2/express_code").getAsJsonObject();
        assertEquals("22", sent.get("id").getAsString());
        // The change sends the order id 22 and the new code typed in the dialog's first row.
        assertEquals("YT5678", sent.get("code").getAsString());
    }

    @Test
    public void anEditedBatchOrderIsSentBackWithItsProducts() throws Exception {
        AfterScalesBean order = new Gson().fromJson("{\"id\": \"30\", \"batch_info\": \"门店批量\", \"address_id\": \"3\","
                + " \"address_client_info\": {\"id\": \"3\", \"recevier\": \"王五\", \"phone\": \"13900000003\","
                + " \"area\": \"广东省深圳市南山区\", \"address\": \"科技园3号\"},"
                + " \"children\": [{\"id\": \"31\", \"fault\": \"不出声\", \"card\": {\"device_sn\": \"GC2HB0002\", \"device_name\": \"Flow\"}}]}", AfterScalesBean.class);
        // EditBatchActivity takes the order under afterScalesBean and its place in the caller's
        // list under position.
        Intent intent = new Intent(AppApplication.getContext(), EditBatchActivity.class).putExtra("afterScalesBean", order).putExtra("position", 0);
        Activity edit = Robolectric.buildActivity(EditBatchActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        // The existing child's serial is shown from card.device_sn in the bean, before anything is
        // added.
        assertEquals("GC2HB0002", ((TextView) row(edit.findViewById(R.id.recycleview), 0).findViewById(R.id.tv_sn)).getText().toString());
        edit.findViewById(R.id.tv_commit).performClick();
        ServerApp.waitForServer();
        String sent = ServerApp.get("api/v2/batch_update_order_list").toString();
        // Submitting unchanged sends the order id, then each child's id and fault.
        assertTrue(sent, sent.contains("\"order_id\":\"30\"") && sent.contains("\"id\":\"31\"") && sent.contains("\"fault\":\"不出声\""));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void anEditedBatchOrderTakesAProductWithoutSerialFromTheListAndChangesToAnother() throws Exception {
        AfterScalesBean order = new Gson().fromJson("{\"id\": \"30\", \"address_id\": \"3\", \"address_client_info\": {\"id\": \"3\", \"recevier\": \"王五\", \"address\": \"科技园3号\"},"
                + " \"children\": [{\"id\": \"31\", \"fault\": \"不出声\", \"card\": {\"device_sn\": \"GC2HB0002\", \"device_name\": \"Flow\"}}]}", AfterScalesBean.class);
        Intent intent = new Intent(AppApplication.getContext(), EditBatchActivity.class).putExtra("afterScalesBean", order).putExtra("position", 0);
        Activity edit = Robolectric.buildActivity(EditBatchActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        edit.findViewById(R.id.tv_add_product).performClick();
        pickWithoutSerial(edit, 0);
        // The existing child keeps row 0, so the product picked without a serial lands at position
        // 1.
        assertEquals("LR", ((TextView) Jobs.bound(edit.findViewById(R.id.recycleview), 1).findViewById(R.id.tv_xinghao)).getText().toString());

        row(edit.findViewById(R.id.recycleview), 0).findViewById(R.id.iv_delete).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_chagne).performClick();
        pickWithoutSerial(edit, 1);
        View changed = row(edit.findViewById(R.id.recycleview), 0);
        assertEquals("Sound Box", ((TextView) changed.findViewById(R.id.tv_xinghao)).getText().toString());
        // Changing row 0 to list product 1 replaces the existing child in place and clears its
        // serial.
        assertEquals("", ((TextView) changed.findViewById(R.id.tv_sn)).getText().toString());
    }

    /** The product dialog's no-serial row, and the product picked on the list screen it opens. */
    private static void pickWithoutSerial(Activity screen, int product) {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_no_sn).performClick();
        Intent list = shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity products = Robolectric.buildActivity(ProDuctListActivity.class, list).setup().get();
        Jobs.bound(products.findViewById(R.id.recycleview), product).performClick();
        shadowOf(screen).receiveResult(list, shadowOf(products).getResultCode(), shadowOf(products).getResultIntent());
    }

    /** The product dialog's scan row, and the scanner's answer (a Flow's serial) as ScanDeviceCode returns it. */
    private static void addBySerial(FragmentActivity batch, String serial) {
        batch.findViewById(R.id.tv_add_product).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_scan).performClick();
        Intent scan = shadowOf(batch).getNextStartedActivityForResult().intent;
        // The scan row must start ScanDeviceCodeActivity for a result; any other target fails here
        // before a result is faked.
        assertEquals(ScanDeviceCodeActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(batch).receiveResult(scan, 1531, new Intent().putExtra("snStr", new String[]{serial, "Flow"}));
    }
}
