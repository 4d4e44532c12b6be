/*
 * Checks the warranty-card screens against a local server loaded from warranty.json: the card
 * detail with its review message, the form that activates or re-applies for a card, and the card's
 * full detail. Each test builds its activity from an explicit intent carrying a MaintenanceBean,
 * made by card or parsed inline. It waits for the server, then checks texts, toasts or the next
 * started intent. The activation test walks the form's checks in order, date first and then
 * receipt. It feeds in a picked album photo whose content URI the resolver can both open and look
 * up for a file path.
 */
package com.evratix.thinksnsplus.modules.evdenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.baoxiudetail.BaoXiuDetailActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.details.MaintenanceDetailActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.message.MaintenanceMessageActivity;
import com.evratix.thinksnsplus.modules.maintenance.MaintenanceBean;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Warranty cards: a card under review with the server's result, re-applying for it, and a card's detail. The invoice
 * reading of the activation form runs an on-device OCR model (native, not here): its form is tested up to the receipt handed
 * to it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class WarrantyCardJobsTest {

    @BeforeClass
    public static void start() throws Exception {
        // Only the two client interfaces are served from the fixture, and the server is shared by
        // every test in the class.
        ServerApp.startServer(new File("src/test/resources/evdenex/warranty.json"), CommonClient.class, UserInfoClient.class);
    }

    @AfterClass
    public static void stop() {
        ServerApp.server.stop();
    }

    @Before
    public void user() throws Exception {
        // Logs in before each test. The server itself is not restarted between tests.
        ServerApp.logIn("13800000408");
    }

    /**
     * Builds a minimal card with only id, status and device name. Status selects what the screens
     * show, for example 2 for a card under review and 3 for the in-warranty detail below.
     */
    private static MaintenanceBean card(String id, int status) {
        return new Gson().fromJson("{\"id\": \"" + id + "\", \"status\": " + status + ", \"device_name\": \"Wind Pro\"}", MaintenanceBean.class);
    }

    @Test
    public void aCardUnderReviewShowsItsResultAndCanBeAppliedForAgain() throws Exception {
        // With buttonType 1 the detail offers tv_jh, which reopens the form for a new application.
        Intent intent = new Intent(AppApplication.getContext(), MaintenanceDetailActivity.class).putExtra("bean", card("5", 2)).putExtra("buttonType", 1);
        Activity detail = Robolectric.buildActivity(MaintenanceDetailActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        assertEquals("您的保修卡正在审核中，预计3个工作日内完成", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());

        detail.findViewById(R.id.tv_jh).performClick();
        Intent again = shadowOf(detail).getNextStartedActivity();
        assertEquals(MaintenanceMessageActivity.class.getName(), again.getComponent().getClassName());
        // Re-applying opens the form on page 101, distinct from page 1 used for a first
        // activation.
        assertEquals(101, again.getIntExtra("page", 0));
    }

    @Test
    public void activationNeedsDateAndReceiptInTurn() throws Exception {
        Intent intent = new Intent(AppApplication.getContext(), MaintenanceMessageActivity.class).putExtra("bean", card("5", 0)).putExtra("page", 1);
        Activity form = Robolectric.buildActivity(MaintenanceMessageActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        // Submitting an empty form stops at the purchase date first. Meanwhile the shop field
        // already shows its default channel.
        form.findViewById(R.id.tv_send).performClick();
        assertEquals("请填写购买日期", ShadowToast.getTextOfLatestToast());
        assertEquals("淘宝", ((TextView) form.findViewById(R.id.tv_shop)).getText().toString());
        ((TextView) form.findViewById(R.id.tv_time)).setText("2024-05-01");
        // The second submit goes through tapAgain. With a date now present, the check moves on to
        // the receipt.
        ServerApp.tapAgain(form.findViewById(R.id.tv_send));
        assertEquals("请上传购买凭证", ShadowToast.getTextOfLatestToast());
        // Failed checks only show a toast and leave the form open.
        assertFalse(form.isFinishing());

        // the receipt picked from the album goes to the OCR model (a host, not loaded here): unread, it is uploaded on submit
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Photo receipt = new Photo();
        receipt.path = "/sdcard/DCIM/receipt.png";
        receipt.uri = Uri.parse("content://media/external/images/media/31");
        // The resolver answers two lookups for the photo's content URI: a readable image stream,
        // here a 40 by 20 PNG, and a cursor whose DATA column gives the file path.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(form.getContentResolver()).registerInputStream(receipt.uri, new ByteArrayInputStream(png.toByteArray()));
        RoboCursor row = new RoboCursor();
        row.setColumnNames(Collections.singletonList(MediaStore.Images.Media.DATA));
        row.setResults(new Object[][]{{receipt.path}});
        shadowOf(form.getContentResolver()).setCursor(receipt.uri, row);
        // The list given to setTestResult is what the form receives as the picked photos when
        // ll_add is clicked.
        EasyPhotos.setTestResult(new ArrayList<>(Collections.singletonList(receipt)));
        form.findViewById(R.id.ll_add).performClick();
        // The delete icon becoming visible shows the receipt was accepted into the form.
        assertEquals(View.VISIBLE, form.findViewById(R.id.iv_delete).getVisibility());
        ServerApp.tapAgain(form.findViewById(R.id.tv_send));
        // Idling runs the work the submit posted before the window's text is searched.
        shadowOf(Looper.getMainLooper()).idle();
        // this device's verify type checks no dates: the receipt's upload is tried (its path is not a file here)
        assertTrue(Jobs.shows(form.getWindow().getDecorView(), form.getString(R.string.no_image_info)));
    }

    @Test
    public void confirmingTheShopPickerKeepsTheCardsChannel() throws Exception {
        // This card already carries channel 2, a purchase date and one receipt, so the form opens
        // filled in.
        MaintenanceBean jd = new Gson().fromJson("{\"id\": \"5\", \"status\": 1, \"channel\": 2, \"buy_times\": \"2024-05-01\","
                + " \"receipt\": [{\"url\": \"http://127.0.0.1/receipt.png\"}]}", MaintenanceBean.class);
        Intent intent = new Intent(AppApplication.getContext(), MaintenanceMessageActivity.class).putExtra("bean", jd).putExtra("page", 1);
        Activity form = Robolectric.buildActivity(MaintenanceMessageActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        assertEquals("京东", ((TextView) form.findViewById(R.id.tv_shop)).getText().toString());
        // Confirming the shop picker without moving it must keep the card's own channel, not reset
        // it to the default.
        form.findViewById(R.id.ll_shop).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals("京东", ((TextView) form.findViewById(R.id.tv_shop)).getText().toString());
    }

    @Test
    public void aCardsDetailComesFromTheServer() throws Exception {
        // No buttonType is given here. The serial number and purchase date shown come from the
        // server's record for card 7, not from the bean, which carries neither.
        Intent intent = new Intent(AppApplication.getContext(), BaoXiuDetailActivity.class).putExtra("bean", card("7", 3));
        Activity detail = Robolectric.buildActivity(BaoXiuDetailActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        assertEquals("DW02A0007", ((TextView) detail.findViewById(R.id.tv_device_sn)).getText().toString());
        assertEquals("2024-05-01", ((TextView) detail.findViewById(R.id.tv_buytime)).getText().toString());
        assertEquals("在保", ((TextView) detail.findViewById(R.id.tv_state)).getText().toString());
    }
}
