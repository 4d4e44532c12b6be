/*
 * Covers the points mall home, goods search, ordering one item, the orders list, an order's detail
 * and express companies, all against a local ApiServer. The server is seeded with one points-only
 * goods, one category and one order (id 9). Before each test, a new user logs in and the site
 * config, including an empty mall section, is saved. Some tests first create server data through
 * ServerApp.call, such as an address or an express company. Others give the logged-in user a
 * points balance and save it through the auth repository before the order screen opens. Orders the
 * app posts are read back with ServerApp.get. The zero-quantity test deletes its order so the
 * orders list test still sees the single seeded order.
 */
package com.evratix.thinksnsplus.modules.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.data.source.remote.ShopClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity;
import com.evratix.thinksnsplus.modules.shop.goods.home.score.GoodsScoreHomeActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.GoodsOrderActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.detail.OrderDetailActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.express.company.CompanyListActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListActivity;
import com.evratix.thinksnsplus.modules.shop.goods.search.SearchGoodsContainerActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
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

import java.io.File;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import apiserver.ApiServer;

/** Mall: the points mall home, goods search, buying one item, orders, an order's detail and express companies, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class ShopOrderJobsTest {

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();
    private static ApiServer server;
    /**
     * Static and increased before each test, so the seven tests log in with 61 to 67 appended to
     * the prefix.
     */
    private static int sPhone = 61;

    /**
     * Price 0 and score 50: this goods costs only points. It is used in the commodity list, in the
     * seeded order and in the beans the tests build.
     */
    static final String GOODS = "{\"id\": 7, \"title\": \"Bamboo flute\", \"price\": 0, \"score\": 50, \"market_price\": 0,"
            + " \"freight\": 0, \"type\": \"score\", \"photos\": []}";

    @BeforeClass
    public static void start() throws Exception {
        File data = folder.newFile("shop-orders.json");
        // The seeded order has id 9. The detail test builds a bean with the same id, so the
        // confirm request goes to this order's path.
        Files.write(data.toPath(), ("{\"api/v2/commodities\": [" + GOODS + "], \"api/v2/commodities/categories\": [{\"id\": 2, \"name\": \"Flutes\"}],"
                + " \"api/v2/commodity-orders\": [{\"id\": 9, \"quantity\": \"1\", \"total_score\": 50, \"commodity\": " + GOODS + "}]}")
                .getBytes(StandardCharsets.UTF_8));
        server = ServerApp.startServer(data, ShopClient.class, UserInfoClient.class);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Before
    public void user() throws Exception {
        ServerApp.logIn("138000000" + sPhone++);   // a new phone each test: logIn registers it
        // Saved after logIn and before any activity is built. Unlike the cart tests, this config
        // also carries a mall section, left empty.
        SharePreferenceUtils.saveObject(AppApplication.getContext(), SystemRepository.SHAREPREFERENCE_TAG_SYSTEM_BOOTSTRAPPERS,
                new Gson().fromJson("{\"site\": {\"gold_name\": {\"name\": \"积分\"}}, \"mall\": {}}", SystemConfigBean.class));
    }

    /** The points mall lists the server's goods; a tap opens the goods page. */
    @Test
    public void mallHomeListsTheGoodsAndOpensOne() throws Exception {
        GoodsScoreHomeActivity home = Robolectric.buildActivity(GoodsScoreHomeActivity.class).setup().get();
        ServerApp.waitForServer();
        RecyclerView list = home.findViewById(R.id.swipe_target);
        assertEquals(1 + 1, list.getAdapter().getItemCount());   // the category header and the goods

        // The list creates view holders only for positions that are laid out. Scrolling to
        // position 1 and running the looper for 100 ms binds it, so
        // findViewHolderForAdapterPosition does not return null.
        list.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Points-only goods are ordered to the user's address without a pay method. */
    @Test
    public void pointsGoodsAreOrderedToTheUsersAddress() throws Exception {
        // the user's points balance, as the server's user carries it (the stand-in's new users have none)
        AuthBean auth = AppApplication.getmCurrentLoginAuth();
        // A balance of 100 covers one item at 50 points. It is set on the saved login, because a
        // new user from logIn has no points.
        auth.getUser().setCurrency(new Gson().fromJson("{\"sum\": 100}", IntegrationBean.class));
        // Saved back through the auth repository, so the order screen reads the new balance when
        // it starts.
        AppApplication.getContext().getAuthRepository().saveAuthBean(auth);
        // The address is created before the order screen opens. is_default true lets the screen
        // show it without a choice being made, and the returned id is kept for the check below.
        JsonObject address = ServerApp.call("POST", "api/v2/user/addresses",
                "{\"name\": \"Li\", \"phone\": \"13800000000\", \"detail\": \"1 West Lake Rd\", \"is_default\": true}").getAsJsonObject();
        Bundle extras = new Bundle();
        extras.putParcelable("goods_data", new Gson().fromJson(GOODS, GoodsBean.class));
        GoodsOrderActivity order = Robolectric.buildActivity(GoodsOrderActivity.class, new Intent().putExtras(extras)).setup().get();
        ServerApp.waitForServer();
        // The address shown on the order page contains the detail line of the address created
        // above.
        assertTrue(((TextView) order.findViewById(R.id.tv_address)).getText().toString().contains("1 West Lake Rd"));

        order.findViewById(R.id.bt_sure).performClick();
        ServerApp.waitForServer();
        JsonArray orders = ServerApp.get("api/v2/commodity-orders").getAsJsonArray();
        JsonObject created = orders.get(0).getAsJsonObject();
        assertEquals(7, created.get("commodity_id").getAsInt());
        // The order refers to the address the server created above, not to one built in the test.
        assertEquals(address.get("id").getAsInt(), created.get("address_id").getAsInt());
        assertFalse(String.valueOf(created), created.has("pay_method"));
    }

    /** A quantity typed as 0 goes back to 1, and the order is placed for one item. */
    @Test
    public void aQuantityTypedAsZeroOrdersOneItem() throws Exception {
        AuthBean auth = AppApplication.getmCurrentLoginAuth();
        auth.getUser().setCurrency(new Gson().fromJson("{\"sum\": 100}", IntegrationBean.class));
        AppApplication.getContext().getAuthRepository().saveAuthBean(auth);
        ServerApp.call("POST", "api/v2/user/addresses",
                "{\"name\": \"Li\", \"phone\": \"13800000000\", \"detail\": \"1 West Lake Rd\", \"is_default\": true}");
        Bundle extras = new Bundle();
        extras.putParcelable("goods_data", new Gson().fromJson(GOODS, GoodsBean.class));
        GoodsOrderActivity order = Robolectric.buildActivity(GoodsOrderActivity.class, new Intent().putExtras(extras)).setup().get();
        ServerApp.waitForServer();

        EditText quantity = order.findViewById(R.id.tv_goods_num);
        // The read-back comes right after setText with no looper step between, so the screen
        // corrects 0 to 1 as the text is set.
        quantity.setText("0");
        assertEquals("1", quantity.getText().toString());
        order.findViewById(R.id.bt_sure).performClick();
        ServerApp.waitForServer();
        JsonArray orders = ServerApp.get("api/v2/commodity-orders").getAsJsonArray();
        JsonObject created = orders.get(0).getAsJsonObject();
        assertEquals(7, created.get("commodity_id").getAsInt());
        // The order is placed with quantity 1, the corrected value, not the typed 0.
        assertEquals(1, created.get("quantity").getAsInt());
        ServerApp.call("DELETE", "api/v2/commodity-orders/" + created.get("id").getAsInt(), null);   // the orders list test expects the server's one order
    }

    /** The shop's orders list shows the server's orders. */
    @Test
    public void ordersListShowsTheServersOrders() throws Exception {
        GoodsOrderMsgListActivity orders = Robolectric.buildActivity(GoodsOrderMsgListActivity.class).setup().get();
        ServerApp.waitForServer();
        RecyclerView list = orders.findViewById(R.id.swipe_target);
        assertEquals(1, list.getAdapter().getItemCount());
        // The title comes from the commodity inside the seeded order.
        assertEquals("Bamboo flute", ((TextView) list.getChildAt(0).findViewById(R.id.tv_goods_order_name)).getText().toString());
    }

    /** An order's detail offers "confirm receipt"; confirming tells the server and marks the order received. */
    @Test
    public void orderDetailConfirmsReceipt() throws Exception {
        Bundle extras = new Bundle();
        // The bean copies the seeded order: id 9, quantity 1 and 50 points.
        extras.putParcelable("bundle_data_order", new Gson().fromJson("{\"id\": 9, \"quantity\": \"1\", \"total_score\": 50, \"commodity\": "
                + GOODS + "}", GoodsOrderBean.class));
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtras(extras)).setup().get();
        ServerApp.waitForServer();
        TextView confirm = detail.findViewById(R.id.tv_order_detail_confirm);
        // The button text is compared with string resources rather than literal text, so the check
        // holds whatever the resources say.
        assertEquals(detail.getString(R.string.confirm_receipt), confirm.getText().toString());

        confirm.performClick();
        ServerApp.waitForServer();
        assertEquals(detail.getString(R.string.order_receipted), confirm.getText().toString());
        // After confirming, the control is disabled, so receipt cannot be confirmed a second time.
        assertFalse(confirm.isEnabled());
        // A non-null value shows the server received a request on order 9's confirm path.
        assertNotNull(ServerApp.get("api/v2/commodity-orders/9/confirm"));
    }

    /** Searching an express company lists the server's companies; a tap hands the company on and closes. */
    @Test
    public void companyListHandsOnTheTappedCompany() throws Exception {
        // The company is created first, so the search sent after typing finds it on the server.
        ServerApp.call("POST", "api/v2/express-companies", "{\"name\": \"SF Express\", \"usages_count\": 3}");
        CompanyListActivity companies = Robolectric.buildActivity(CompanyListActivity.class).setup().get();
        ((TextView) companies.findViewById(R.id.fragment_info_search_edittext)).setText("SF");
        // The wait comes after the text is set, so the list read next holds the answer to that
        // search.
        ServerApp.waitForServer();
        RecyclerView list = companies.findViewById(R.id.swipe_target);
        assertEquals("SF Express", ((TextView) list.getChildAt(0).findViewById(R.id.tv_company)).getText().toString());

        list.getChildAt(0).performClick();
        // Tapping the row finishes the screen right away.
        assertTrue(companies.isFinishing());
    }

    /** Searching goods by a word shows the category tabs with the server's matching goods. */
    @Test
    public void goodsSearchListsTheMatches() throws Exception {
        SearchGoodsContainerActivity search = Robolectric.buildActivity(SearchGoodsContainerActivity.class).setup().get();
        EditText box = search.findViewById(R.id.fragment_goods_search_edittext);
        box.setText("flute");
        // Setting the text alone does not search. The search action from the keyboard sends the
        // query, and the wait then lets the answer arrive.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ServerApp.waitForServer();
        RecyclerView list = search.findViewById(R.id.swipe_target);
        // One match: the seeded goods, whose title contains the typed word.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
