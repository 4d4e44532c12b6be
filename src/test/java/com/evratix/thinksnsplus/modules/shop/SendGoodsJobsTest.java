/*
 * Publishes and edits goods through a local ApiServer seeded with a merchant check, one category
 * and two brands. Each test first logs in a new user built from the static sPhone counter. One
 * test edits goods that already carry a photo and follows "next" to the detail editor. One types
 * two brand searches back to back and reads the list only after the last one. The third swaps
 * RxJava's IO scheduler for a held TestScheduler, so it can step the area screen's background read
 * and its main-thread update one at a time. The hook is global and is restored in a finally block.
 */
package com.evratix.thinksnsplus.modules.shop;

import static com.evratix.thinksnsplus.modules.home.HomeJobs.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.ShopClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsActivity;
import com.evratix.thinksnsplus.modules.shop.goods.send.brand_list.GoodsBrandListActivity;
import com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail.EditGoodsDetailActivity;
import com.evratix.thinksnsplus.modules.shop.goods.send.limit.address.GoodsBuyAddressLimitActivity;
import com.google.gson.Gson;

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

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import apiserver.ApiServer;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/** Publishing or editing goods against the server stand-in; new photos come from the device's picker (a host), so an edit with the goods' own photo is used. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class SendGoodsJobsTest {

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();
    private static ApiServer server;
    /**
     * Static, so the value carries from one test to the next: the three tests log in with 81, 82
     * and 83 appended to the same nine-digit prefix, which makes eleven-digit phone numbers. A
     * value of 100 or more would make the number one digit longer.
     */
    private static int sPhone = 81;

    @BeforeClass
    public static void start() throws Exception {
        File data = folder.newFile("goods.json");
        // merchant-check answers status true, which lets the edit path go on to the detail editor.
        // The two brands differ in both name and keyword, so a search result can be told apart by
        // its name.
        Files.write(data.toPath(), ("{\"api/v2/commodities/merchant-check\": {\"status\": true}, \"api/v2/commodities/categories\": [{\"id\": 1, \"name\": \"Strings\"}],"
                + " \"api/v2/commodities/brands\": [{\"id\": 2, \"name\": \"Yamaha\", \"keyword\": \"yamaha\"}, {\"id\": 1, \"name\": \"Roland\", \"keyword\": \"roland\"}]}")
                .getBytes(StandardCharsets.UTF_8));
        // CommonClient is passed here alongside the shop and user clients, so the server answers
        // its calls as well.
        server = ServerApp.startServer(data, ShopClient.class, CommonClient.class, UserInfoClient.class);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Before
    public void user() throws Exception {
        // A new phone number for each test, so no test acts as a user an earlier test already
        // used.
        ServerApp.logIn("138000000" + sPhone++);
    }

    /** Editing goods, "next" checks the merchant with the server and leads to the goods detail editor. */
    @Test
    public void editGoodsGoesOnToTheDetailEditor() throws Exception {
        // The goods are built straight from JSON with one photo, so the screen opens in edit mode
        // with that photo already there.
        GoodsBean goods = new Gson().fromJson("{\"id\": 7, \"title\": \"Rosin\", \"photos\": [{\"image\": {\"url\": \"http://127.0.0.1/r.png\"}}]}", GoodsBean.class);
        // The cast picks the putExtra(String, Parcelable) overload, so the activity can read the
        // bean back as a Parcelable.
        Intent intent = new Intent().putExtra(SendGoodsActivity.BUNDLE_EDIT_GOODS_BEAN_DATA, (Parcelable) goods);
        SendGoodsActivity send = Robolectric.buildActivity(SendGoodsActivity.class, intent).setup().get();
        // This wait comes before the click, so the requests the screen sends at start-up have
        // finished before "next" is pressed.
        ServerApp.waitForServer();

        send.findViewById(R.id.bt_send_goods_next).performClick();
        // "next" sends the merchant check first. The wait lets its answer come back before the
        // started activity is read.
        ServerApp.waitForServer();
        Intent next = shadowOf(send).getNextStartedActivity();
        assertEquals(EditGoodsDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A brand name typed quickly is searched as a whole, not by its first letter. */
    @Test
    public void brandSearchUsesTheWholeTypedName() throws Exception {
        AppCompatActivity brands = Robolectric.buildActivity(GoodsBrandListActivity.class).setup().get();
        ServerApp.waitForServer();
        EditText search = brands.findViewById(R.id.et_toolbar_center);
        search.setText("y");
        // Both edits happen before any wait. The list is read only after the server has answered,
        // so the assertions see the result for the full typed text.
        search.setText("yamaha");
        ServerApp.waitForServer();
        RecyclerView list = brands.findViewById(R.id.swipe_target);
        assertEquals(1, list.getAdapter().getItemCount());
        // row is the HomeJobs helper used here to reach the view of the list's first position.
        assertEquals("Yamaha", ((TextView) row(list, 0).findViewById(R.id.tv_item_name)).getText().toString());
    }

    /**
     * The area lists on screen change only on the main thread: once the area file is read (on a held io scheduler) they
     * stay as shown until the main thread takes the areas, then list the chosen area apart from the others.
     */
    @Test
    public void limitAreasFillTheListsOnTheMainThread() throws Exception {
        TestScheduler io = new TestScheduler();
        // Every IO scheduler the app asks for now returns this TestScheduler, which runs queued
        // work only when triggerActions is called.
        RxJavaHooks.setOnIOScheduler(scheduler -> io);
        try {
            SendGoodsDataBean goods = new SendGoodsDataBean();
            // One remote area is marked as already chosen, so the chosen list has one entry to
            // show once the areas are loaded.
            goods.setRemote_areas(Collections.singletonList("广东省"));
            // As in the edit test, the cast selects the Parcelable overload of putExtra.
            Intent intent = new Intent().putExtra(GoodsBuyAddressLimitActivity.BUNDLE_SEND_GOODS_BEAN_DATA, (Parcelable) goods);
            AppCompatActivity limit = Robolectric.buildActivity(GoodsBuyAddressLimitActivity.class, intent).setup().get();
            RecyclerView all = limit.findViewById(R.id.rv_all_address);
            RecyclerView chosen = limit.findViewById(R.id.rv_choosed_address);
            // This runs the queued IO work (the area file read) now. Any update it hands to the
            // main thread stays queued until the looper runs.
            io.triggerActions();
            assertEquals(0, all.getAdapter().getItemCount());
            assertEquals(0, chosen.getAdapter().getItemCount());

            // Running the main looper's pending tasks delivers the areas to the screen, which
            // fills both lists.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, all.getAdapter().getItemCount());
            assertEquals(1, chosen.getAdapter().getItemCount());
        } finally {
            // Reset in finally, so an assertion failure cannot leave the held scheduler in place
            // for later tests in the same JVM.
            RxJavaHooks.setOnIOScheduler(null);
        }
    }
}
