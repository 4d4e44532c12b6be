package com.evratix.thinksnsplus.modules.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.data.source.remote.ShopClient;
import com.evratix.thinksnsplus.modules.collect.mine.MineCollectActivity;
import com.evratix.thinksnsplus.modules.dynamic.Community;
import com.evratix.thinksnsplus.modules.home.collect.minequpu.MyMusicActivity;
import com.evratix.thinksnsplus.modules.home.collect.music.CollectMusicFragment;
import com.evratix.thinksnsplus.modules.home.mine.vip.VipActivity;
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailActivity;
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailContainerFragment;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** VIP purchase, a Q&A topic page and collected sheets with song lists. From home/vipmore.json. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class VipAndMoreJobsTest extends HomeJobs {

    @BeforeClass
    public static void start() throws Exception {
        startServer("vipmore.json", CommonClient.class, DynamicClient.class, ShopClient.class);
    }

    /**
     * The VIP screen shows both cards and the gold card's plans; the Alipay order it starts stays unpaid (the pay
     * stand-in answers unpaid), so the user is no member and the screen stays; with VIP sales off the pay button is closed.
     */
    @Test
    public void vipScreenShowsTheOffersAndThePurchaseStaysUnpaid() throws Exception {
        List<String> snacks = new ArrayList<>();
        Activity vip = openVipScreen("{\"site\": {\"gold_name\": {\"name\": \"积分\"}}}", snacks);
        RecyclerView cards = vip.findViewById(R.id.rv_vip_card);
        assertEquals(2, cards.getAdapter().getItemCount());
        assertTrue(shows(row(cards, 0), vip.getString(R.string.vip_and_en, "Gold")));
        assertEquals(2, ((RecyclerView) vip.findViewById(R.id.rv_vip_cost)).getAdapter().getItemCount());

        // the Alipay order made on opening: the pay stand-in's refusal ends in the presenter's error tip, no pay check
        assertEquals(List.of(vip.getString(R.string.err_net_not_work)), snacks);
        assertFalse(vip.isFinishing());
        assertFalse(ServerApp.get("api/v2/user").getAsJsonObject().has("vip"));
        TextView pay = vip.findViewById(R.id.tv_vip_pay);
        assertEquals(vip.getString(R.string.vip_closed_button_tip), pay.getText().toString());
        pay.performClick();
        ServerApp.waitForServer();
        assertEquals(1, snacks.size());
        assertFalse(vip.isFinishing());
    }

    /** With VIP sales open the pay button shows the gold card's month price; paying asks to agree to the rules first. */
    @Test
    public void vipPayNeedsTheRulesAgreed() throws Exception {
        List<String> snacks = new ArrayList<>();
        Activity vip = openVipScreen("{\"vip_switch\": true, \"site\": {\"gold_name\": {\"name\": \"积分\"}}}", snacks);
        TextView pay = vip.findViewById(R.id.tv_vip_pay);
        assertEquals(vip.getString(R.string.buy_member_format, "30"), pay.getText().toString());
        pay.performClick();
        assertEquals(vip.getString(R.string.read_and_agree_protrol), snacks.get(snacks.size() - 1));
        assertFalse(ServerApp.get("api/v2/user").getAsJsonObject().has("vip"));
    }

    /** With no month plan on the gold card the pay button shows the year plan's price, the one chosen. */
    @Test
    public void vipPayShowsTheYearPlanWithoutAMonthPlan() throws Exception {
        String config = ServerApp.get("api/v2/vip_config").toString();
        ServerApp.call("PUT", "api/v2/vip_config", config.replace("{\"duration\":1,\"price\":\"30\",\"currency\":30,\"enable\":true},", ""));
        try {
            Activity vip = openVipScreen("{\"vip_switch\": true, \"site\": {\"gold_name\": {\"name\": \"积分\"}}}", new ArrayList<>());
            assertEquals(vip.getString(R.string.buy_member_format, "300"), ((TextView) vip.findViewById(R.id.tv_vip_pay)).getText().toString());
            assertFalse(ServerApp.get("api/v2/user").getAsJsonObject().has("vip"));
        } finally {
            ServerApp.call("PUT", "api/v2/vip_config", config);
        }
    }

    /** "Become VIP" on member goods opens the VIP screen; the goods page has the app ask the server for the VIP config. */
    private static Activity openVipScreen(String bootstrappers, List<String> snacks) throws Exception {
        SharePreferenceUtils.saveObject(AppApplication.getContext(), SystemRepository.SHAREPREFERENCE_TAG_SYSTEM_BOOTSTRAPPERS,
                new Gson().fromJson(bootstrappers, SystemConfigBean.class));
        Bundle goods = new Bundle();
        goods.putParcelable("bundle_data_goods", new Gson().fromJson("{\"id\": 7, \"title\": \"Bamboo flute\", \"price\": 1500,"
                + " \"type\": \"member\", \"market_price\": 2000, \"extra\": {\"low\": 100, \"middle\": 200, \"mine\": 0}, \"photos\": []}", GoodsBean.class));
        Activity detail = Robolectric.buildActivity(GoodsDetailActivity.class, new Intent().putExtras(goods)).setup().get();
        ServerApp.waitForServer();
        detail.findViewById(R.id.tv_be_vip).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), next.getComponent().getClassName());
        Activity vip = Community.setUpRecordingSnacks(Robolectric.buildActivity(VipActivity.class, next), snacks);
        ServerApp.waitForServer();
        return vip;
    }

    /** A topic opened by its title is found in the server's topic list and lists the feeds of that topic only. */
    @Test
    public void topicOpenedByTitleListsItsFeeds() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        QATopicDetailActivity.startQATopicDetailActivityByTitleOrId(from, "Breath control");
        Intent next = shadowOf(from).getNextStartedActivity();
        FragmentActivity topic = Robolectric.buildActivity(QATopicDetailActivity.class, next).setup().get();
        ServerApp.waitForServer();
        assertEquals("#Breath control#", ((TextView) topic.findViewById(R.id.tv_large_title)).getText().toString());
        assertEquals(View.GONE, topic.findViewById(R.id.fl_deleted).getVisibility());

        View feeds = child(topic.getSupportFragmentManager(), QATopicDetailContainerFragment.TopicDynamicListFragment.class).getView();
        RecyclerView list = feeds.findViewById(R.id.swipe_target);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** A topic that is no longer in the server's topic list shows as deleted, without the feed tabs. */
    @Test
    public void missingTopicShowsAsDeleted() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        QATopicDetailActivity.startQATopicDetailActivityByTitleOrId(from, "99");
        Activity topic = Robolectric.buildActivity(QATopicDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        ServerApp.waitForServer();
        assertEquals(View.VISIBLE, topic.findViewById(R.id.fl_deleted).getVisibility());
        assertEquals(View.GONE, topic.findViewById(R.id.ll_tab_contaner).getVisibility());
    }

    /** The sheet-music tab of my collection lists the collected sheets and my song lists; a list opens by its id. */
    @Test
    public void collectedSheetsAndSongListsAreShown() throws Exception {
        FragmentActivity mine = Robolectric.buildActivity(MineCollectActivity.class).setup().get();
        ServerApp.waitForServer();
        mine.findViewById(R.id.ll_center).performClick();
        ServerApp.waitForServer();
        View music = child(mine.getSupportFragmentManager(), CollectMusicFragment.class).getView();
        RecyclerView sheets = music.findViewById(R.id.recyclerView);
        assertEquals(2, sheets.getAdapter().getItemCount());
        assertTrue(shows(row(sheets, 0), "Moon River"));
        RecyclerView lists = music.findViewById(R.id.recyclerView_my_song);
        assertEquals(2, lists.getAdapter().getItemCount());

        row(lists, 1).findViewById(R.id.rl).performClick();
        Intent next = shadowOf(mine).getNextStartedActivity();
        assertEquals(MyMusicActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(6, next.getIntExtra("songId", 0));
    }
}
