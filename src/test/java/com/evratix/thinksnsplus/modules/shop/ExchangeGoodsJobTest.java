/*
 * Runs the mall's points exchange against a local ApiServer seeded from a JSON file that is
 * written before any test runs. The seeded commodities are one goods priced only in points and one
 * priced in money. The test logs in and saves the site config before it builds the coins screen.
 * It then switches the pager to the exchange page and reaches the list through the host fragment.
 * It lays the list out by hand and checks that only the points goods is listed and that tapping
 * its button starts the order page carrying that goods.
 */
package com.evratix.thinksnsplus.modules.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.source.remote.ShopClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.shop.goods.list.exchange.ExchangeGoodsListFragment;
import com.evratix.thinksnsplus.modules.shop.goods.order.GoodsOrderActivity;
import com.evratix.thinksnsplus.modules.wallet.coins.MineCoinsActivity;
import com.evratix.thinksnsplus.modules.wallet.coins.v2.CoinsFragment;
import com.google.gson.Gson;

import org.junit.AfterClass;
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

import apiserver.ApiServer;

/** Mall: exchanging goods for points, from the exchange tab of the coins screen that hosts it, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class ExchangeGoodsJobTest {

    /**
     * Static, so one folder serves the whole class; JUnit deletes it and the seed file after the
     * last test.
     */
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();
    /**
     * Shared by every test in the class: created in start, stopped in stop.
     */
    private static ApiServer server;

    @BeforeClass
    public static void start() throws Exception {
        File data = folder.newFile("exchange.json");
        // Two goods under the commodities path: id 9 has type score, price 0 and score 300; id 7
        // has type money, price 1500 and score 0. The test expects one row, the id 9 goods, so the
        // exchange tab must leave out id 7.
        Files.write(data.toPath(), ("{\"api/v2/commodities\": [{\"id\": 9, \"title\": \"Erhu strings\", \"price\": 0, \"score\": 300,"
                + " \"market_price\": 1200, \"freight\": 0, \"type\": \"score\", \"photos\": []},"
                + " {\"id\": 7, \"title\": \"Bamboo flute\", \"price\": 1500, \"score\": 0, \"market_price\": 2000, \"freight\": 0,"
                + " \"type\": \"money\", \"photos\": []}]}").getBytes(StandardCharsets.UTF_8));
        // The seed file and the client interfaces passed here are what this server answers for;
        // ShopClient covers the commodity calls.
        server = ServerApp.startServer(data, ShopClient.class, UserInfoClient.class);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /**
     * The coins screen (MineCoinsActivity, as GoodsOrderFragment starts it) lists in its exchange tab the goods the
     * server has for points; a row's exchange button opens the order page with those goods.
     */
    @Test
    public void exchangeTabListsPointsGoodsAndOpensTheOrder() throws Exception {
        // Logged in before any screen is built, so the requests the coins screen sends at start-up
        // go out as this user.
        ServerApp.logIn("13800000071");
        // Saved before the activity is built, so the screens find the site's gold_name config when
        // they start.
        SharePreferenceUtils.saveObject(AppApplication.getContext(), SystemRepository.SHAREPREFERENCE_TAG_SYSTEM_BOOTSTRAPPERS,
                new Gson().fromJson("{\"site\": {\"gold_name\": {\"name\": \"积分\"}}}", SystemConfigBean.class));
        MineCoinsActivity coins = Robolectric.buildActivity(MineCoinsActivity.class).setup().get();
        ServerApp.waitForServer();
        ViewPager pages = coins.findViewById(R.id.vp_fragment);
        // Index 1 is the exchange page; the wait that follows lets the list request it sends reach
        // the server and come back.
        pages.setCurrentItem(1);
        ServerApp.waitForServer();
        // The coins activity's first fragment is the CoinsFragment that owns the pager's pages.
        CoinsFragment host = (CoinsFragment) coins.getSupportFragmentManager().getFragments().get(0);
        // Index 1 of the host's fragment list matches the page chosen above.
        ExchangeGoodsListFragment exchange = (ExchangeGoodsListFragment) host.initFragments().get(1);
        RecyclerView list = exchange.getView().findViewById(R.id.swipe_target);
        // the tab's list has no height of its own in the pager here: give it a screen to lay its rows out in
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Without measure and layout the RecyclerView creates no child views, and getChildAt(0)
        // below would return null.
        list.layout(0, 0, 1080, 1920);

        // One row out of the two seeded goods: only id 9 is listed.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Erhu strings", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        list.getChildAt(0).findViewById(R.id.bt_exhange).performClick();
        // Robolectric records startActivity calls on the activity, and this returns the next
        // recorded intent, or null if none was started.
        Intent next = shadowOf(coins).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(GoodsOrderActivity.class.getName(), next.getComponent().getClassName());
        // The id read from the goods_data extra is 9, so the order page receives the points goods,
        // not id 7.
        assertEquals(9L, (long) ((GoodsBean) next.getExtras().getParcelable("goods_data")).getId());
    }
}
