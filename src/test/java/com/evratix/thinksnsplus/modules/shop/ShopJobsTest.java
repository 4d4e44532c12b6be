/*
 * Drives the mall's cart and checkout screens against a local ApiServer. The server is seeded with
 * one cart line and a commodity list, both built from the GOODS JSON. Before each test, a new user
 * logs in and the site config is saved for the screens to read. Tests either take their input from
 * the server's seeded data or build beans with Gson and hand them to the activity as intent
 * extras. They check the activity each screen starts, the result it returns, or the order body the
 * server received, which ServerApp.get reads back from the server.
 */
package com.evratix.thinksnsplus.modules.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.utils.SharePreferenceUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean;
import com.evratix.thinksnsplus.data.source.remote.ShopClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.GoodsOrderActivity;
import com.evratix.thinksnsplus.modules.shop.goods.address.list.GoodsAddressListActivity;
import com.evratix.thinksnsplus.modules.shop.shopping_cart.ShoppingCartActivity;
import com.evratix.thinksnsplus.modules.shop.shopping_cart.order.ShoppingCartOrderActivity;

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

import android.os.Bundle;
import android.view.View;

import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import apiserver.ApiServer;

/** Mall: the cart and cart checkout, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class ShopJobsTest {

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();
    private static ApiServer server;

    /**
     * Used both inside the cart line and as the commodity list. The member test rewrites its exact
     * "type": "score" text, so changing that text here also changes what that test sends.
     */
    static final String GOODS = "{\"id\": 7, \"title\": \"Bamboo flute\", \"price\": 1500, \"score\": 0, \"market_price\": 2000,"
            + " \"freight\": 0, \"type\": \"score\", \"photos\": []}";

    @BeforeClass
    public static void start() throws Exception {
        File data = folder.newFile("shop.json");
        // The cart holds one line, id 3, for commodity 7 with quantity 2; its commodity is the
        // same GOODS object.
        Files.write(data.toPath(), ("{\"api/v2/shopping-cart\": [{\"id\": 3, \"commodity_id\": 7, \"quantity\": 2, \"commodity\": " + GOODS + "}],"
                + " \"api/v2/commodities\": [" + GOODS + "]}").getBytes(StandardCharsets.UTF_8));
        server = ServerApp.startServer(data, ShopClient.class, UserInfoClient.class);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /**
     * Static and increased in user, so the four tests log in with 31 to 34 appended to the prefix.
     */
    private static int sPhone = 31;

    @Before
    public void user() throws Exception {
        ServerApp.logIn("138000000" + sPhone++);   // a new phone each test: logIn registers it
        // the site settings the app reads from its saved start-up config (nothing in the tree fetches them yet)
        SharePreferenceUtils.saveObject(AppApplication.getContext(), SystemRepository.SHAREPREFERENCE_TAG_SYSTEM_BOOTSTRAPPERS,
                new Gson().fromJson("{\"site\": {\"gold_name\": {\"name\": \"积分\"}}}", SystemConfigBean.class));
    }

    /** The cart lists the server's cart; choosing all and settling opens checkout with the chosen lines. */
    @Test
    public void cartListsTheServersCartAndSettlesTheChosenLines() throws Exception {
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        ServerApp.waitForServer();
        // One seeded cart line gives one row.
        assertEquals(1, ((RecyclerView) cart.findViewById(R.id.rv_shopping_cart)).getAdapter().getItemCount());

        // Choose all comes before go pay, so the seeded line is marked as chosen when checkout is
        // opened.
        cart.findViewById(R.id.tv_choose_all).performClick();
        cart.findViewById(R.id.tv_go_pay).performClick();
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ShoppingCartOrderActivity.class.getName(), next.getComponent().getClassName());
        // Checkout receives the chosen lines as a parcelable list under shopping_cart_data. Here
        // that is one line with commodity_id 7.
        ArrayList<ShoppingCartOrderBean> chosen = next.getExtras().getParcelableArrayList("shopping_cart_data");
        assertEquals(1, chosen.size());
        assertEquals(7L, chosen.get(0).getCommodity_id());
    }

    /** A cart of points-only goods (nothing to pay in money) is ordered without a pay method or a pay SDK. */
    @Test
    public void pointsOnlyCartIsOrderedWithoutAPayMethod() throws Exception {
        Gson gson = new Gson();
        ArrayList<ShoppingCartOrderBean> lines = new ArrayList<>();
        // Price 0 and score 50: this cart line costs only points, with nothing to pay in money.
        lines.add(gson.fromJson("{\"id\": 4, \"commodity_id\": 8, \"quantity\": 1, \"commodity\": {\"id\": 8, \"title\": \"Rosin\","
                + " \"price\": 0, \"market_price\": 0, \"score\": 50, \"freight\": 0, \"photos\": []}}", ShoppingCartOrderBean.class));
        Bundle extras = new Bundle();
        extras.putParcelableArrayList("shopping_cart_data", lines);
        // The address comes in as an extra with id 2. The checks below compare the order's
        // address_id against this id.
        extras.putParcelable("address_data", gson.fromJson("{\"id\": 2, \"name\": \"Li\", \"phone\": \"13800000000\","
                + " \"province\": \"Zhejiang\", \"city\": \"Hangzhou\", \"detail\": \"1 West Lake Rd\"}", GoodsAddressBean.class));
        ShoppingCartOrderActivity checkout = Robolectric.buildActivity(ShoppingCartOrderActivity.class, new Intent().putExtras(extras)).setup().get();
        assertEquals(View.GONE, checkout.findViewById(R.id.ll_pay_type_container).getVisibility());

        checkout.findViewById(R.id.bt_buy).performClick();
        // Pressing buy sends the order. The wait lets the request reach the server before its
        // stored orders are read.
        ServerApp.waitForServer();
        // The checkout posts to this path even with no money to pay. The server keeps each posted
        // order under the path, so a count of 1 means exactly one order was sent.
        JsonArray orders = ServerApp.get("api/v2/commodity-orders/alipay").getAsJsonArray();
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0).getAsJsonObject();
        assertEquals(2, order.get("address_id").getAsInt());
        assertEquals(8, order.getAsJsonArray("commodities").get(0).getAsJsonObject().get("commodity_id").getAsInt());
        // The whole order JSON is the failure message, so a failing run shows which fields were
        // sent.
        assertFalse(String.valueOf(order), order.has("pay_method"));
    }

    /** Member goods show "become VIP" to a user without VIP; buying opens the order page with the goods. */
    @Test
    public void memberGoodsOfferVipAndBuyingOpensTheOrderPage() throws Exception {
        // Only the type field changes, from score to member. If the GOODS text no longer contains
        // that exact substring, replace leaves it unchanged and the goods stay score goods.
        GoodsBean goods = new Gson().fromJson(GOODS.replace("\"type\": \"score\"", "\"type\": \"member\""), GoodsBean.class);
        Bundle extras = new Bundle();
        extras.putParcelable("bundle_data_goods", goods);
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, new Intent().putExtras(extras)).setup().get();
        ServerApp.waitForServer();
        // The user logged in by user() for this test is new. The VIP prompt is expected to be
        // visible for them.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_be_vip).getVisibility());

        detail.findViewById(R.id.bt_buy).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(GoodsOrderActivity.class.getName(), next.getComponent().getClassName());
        // The order page receives the same goods, id 7, under goods_data.
        assertEquals(7L, (long) ((GoodsBean) next.getExtras().getParcelable("goods_data")).getId());
    }

    /** Choosing a delivery address lists the user's addresses on the server and hands the tapped one back. */
    @Test
    public void addressListHandsBackTheChosenAddress() throws Exception {
        // The address is created on the server for the logged-in user before the list opens, so
        // the list's first request finds it.
        ServerApp.call("POST", "api/v2/user/addresses", "{\"name\": \"Li\", \"phone\": \"13800000000\", \"detail\": \"1 West Lake Rd\"}");
        // With bundle_is_look set, tapping a row finishes the screen with the address as its
        // result, as the checks below confirm.
        Intent intent = new Intent().putExtra("bundle_is_look", true);
        GoodsAddressListActivity addresses = Robolectric.buildActivity(GoodsAddressListActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        RecyclerView list = addresses.findViewById(R.id.swipe_target);
        assertEquals(1, list.getAdapter().getItemCount());

        list.getChildAt(0).performClick();
        assertTrue(addresses.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(addresses).getResultCode());
        // The address handed back is read from the bundle_goods_address extra of the result
        // intent.
        assertEquals("1 West Lake Rd", ((GoodsAddressBean) shadowOf(addresses).getResultIntent().getParcelableExtra("bundle_goods_address")).getDetail());
    }
}
