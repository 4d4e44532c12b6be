/*
 * Exercises the points screens under Robolectric: the use-points tab of the points centre, prize
 * exchange, exchange records, my prizes, score history and award records. start writes one JSON
 * seed that maps each API path to canned data, including sixteen generated prizes for my_prize,
 * and a single ApiServer serves every test. Each test logs in, builds an activity and waits with
 * ServerApp.waitForServer before it asserts on adapters, dialogs, toasts or started intents.
 * Requests the app sends are read back with ServerApp.get under their path. A test that adds data
 * deletes it in finally so that the counts other tests expect still hold.
 */
package com.evratix.thinksnsplus.modules.memberPoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.data.source.remote.WalletClient;
import com.evratix.thinksnsplus.modules.memberPoints.awardrecords.AwardrecordActivity;
import com.evratix.thinksnsplus.modules.memberPoints.myPrize.MyPrizeActivity;
import com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.PrizeExchangeActivity;
import com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord.ExchangeRecordActivity;
import com.evratix.thinksnsplus.modules.memberPoints.pointscenter.PointsCenterActivity;
import com.evratix.thinksnsplus.modules.memberPoints.pointscenter.usePoints.scoreLottery.ScoreLotteryActivity;
import com.evratix.thinksnsplus.modules.memberPoints.scoreHistory.ScoreHistoryActivity;
import com.evratix.thinksnsplus.modules.memberPoints.shippingAddress.ShippingAddressActivity;
import com.evratix.thinksnsplus.modules.webview.H5PageActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import apiserver.ApiServer;

/**
 * Using points, prizes, exchange records, my prizes, points history and award records, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class PointsJobsTest {

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();
    private static ApiServer server;

    /**
     * JSON fragment spliced into both the prize and the order commodity, so that their rows each
     * have an image url to load.
     */
    private static final String PHOTO = "\"photos\": [{\"image\": {\"url\": \"http://127.0.0.1/p.png\"}}]";

    @BeforeClass
    public static void start() throws Exception {
        // Builds 16 prize objects with ids counting down from 16 to 1; 16 is one more than the
        // page size of 15 that the my-prizes test expects.
        StringBuilder prizes = new StringBuilder();
        for (int id = 16; id >= 1; id--) {
            // The separator is left off only for id 16, the first object appended, so the result
            // is a valid comma-separated list for the JSON array.
            prizes.append(id == 16 ? "" : ", ").append("{\"id\": ").append(id).append(", \"name\": \"prize").append(id)
                    .append("\", \"type\": \"product\", \"value\": \"FP88\", \"created_at\": \"2026-01-01 10:00:00\"}");
        }
        File data = folder.newFile("points.json");
        // The two score entries differ in type: type -1 for the exchange spending 50 and type 1
        // for the check-in earning 10. The income tab is expected to keep only the type 1 entry.
        Files.write(data.toPath(), ("{\"api/v2/prize_list\": {\"data\": [{\"id\": 1, \"title\": \"耳机\", \"score\": 500, " + PHOTO + "}]},"
                + " \"api/v2/my_prize\": [" + prizes + "],"
                + " \"api/v2/award_record\": [{\"id\": 1, \"name\": \"签到奖励\", \"updatedAt\": \"2026-01-02\"}],"
                + " \"api/v2/my_order_list\": [{\"id\": 7, \"order_channel\": \"exchange\", \"quantity\": \"1\", \"updated_at\": \"2026-01-03 10:00:00\","
                + " \"commodity\": {\"id\": 3, \"title\": \"耳机\", " + PHOTO + "}}],"
                + " \"api/v2/integration_orders_success\": [{\"id\": 2, \"title\": \"兑换\", \"amount\": \"50\", \"type\": -1},"
                + " {\"id\": 1, \"title\": \"签到\", \"amount\": \"10\", \"type\": 1}]}").getBytes(StandardCharsets.UTF_8));
        // WalletClient is served as well as the common and user clients.
        server = ServerApp.startServer(data, CommonClient.class, UserInfoClient.class, WalletClient.class);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /** The use-points tab opens the lottery page with the user's token, the points exchange and the prizes. */
    @Test
    public void usePointsLeadsToLotteryExchangeAndPrizes() throws Exception {
        // The returned AuthBean supplies both the user passed to the centre in its bundle and the
        // token looked for in the lottery intent.
        AuthBean auth = ServerApp.logIn("13800000091");
        Bundle bundle = new Bundle();
        bundle.putParcelable("userInfoBean", auth.getUser());
        Activity centre = Robolectric.buildActivity(PointsCenterActivity.class, new Intent().putExtra("userInfoBundle", bundle)).setup().get();
        ServerApp.waitForServer();
        ((ViewPager) centre.findViewById(R.id.content_vp)).setCurrentItem(1);
        // Page 1 of content_vp is the use-points tab; waiting again lets its requests finish
        // before its buttons are clicked.
        ServerApp.waitForServer();

        centre.findViewById(R.id.lottery_tv).performClick();
        Intent lottery = shadowOf(centre).getNextStartedActivity();
        assertEquals(H5PageActivity.class.getName(), lottery.getComponent().getClassName());
        // The extras' string form serves both as the failure message and as the text searched for
        // the token, so the check does not depend on which extra key carries it.
        assertTrue(String.valueOf(lottery.getExtras()), String.valueOf(lottery.getExtras()).contains(auth.getToken()));
        centre.findViewById(R.id.exchange_tv).performClick();
        // Each getNextStartedActivity call consumes one recorded intent, so the three clicks are
        // matched to their targets in the order they were made.
        assertEquals(ScoreLotteryActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
        centre.findViewById(R.id.tv_gift).performClick();
        assertEquals(PrizeExchangeActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
    }

    /** The prize list shows the server's prizes; a prize dearer than the user's points is refused. */
    @Test
    public void prizeExchangeListsThePrizesAndRefusesTooFewPoints() throws Exception {
        ServerApp.logIn("13800000092");
        // A balance of 300 is below the seeded prize's score of 500, so the exchange must be
        // refused.
        ServerApp.call("PATCH", "api/v2/user", "{\"currency\": {\"sum\": 300}}");
        ServerApp.logIn("13800000092");   // again: the app keeps the user with the points it logged in with
        Activity prizes = Robolectric.buildActivity(PrizeExchangeActivity.class).setup().get();
        ServerApp.waitForServer();
        RecyclerView list = prizes.findViewById(R.id.recyclerView);
        // The one prize in the seeded prize_list data.
        assertEquals(1, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_exchange).performClick();
        shadowOf(Looper.getMainLooper()).idle();   // the event bus hands the prize over on the main thread
        Dialog exchange = ShadowDialog.getLatestDialog();
        // tv_jf shows the user's 300 points from the second login, not the prize's price of 500.
        assertEquals("300", ((TextView) exchange.findViewById(R.id.tv_jf)).getText().toString());
        exchange.findViewById(R.id.tv_sure).performClick();
        // 300 held against 500 needed gives the not-enough-points toast.
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
    }

    /** An exchanged prize is listed; confirming its receipt goes to the server. */
    @Test
    public void exchangeRecordConfirmsReceipt() throws Exception {
        ServerApp.logIn("13800000093");
        Activity records = Robolectric.buildActivity(ExchangeRecordActivity.class).setup().get();
        ServerApp.waitForServer();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        // The seeded order's channel "exchange" is shown as 积分兑换.
        assertEquals("积分兑换", ((TextView) row.itemView.findViewById(R.id.tv_type)).getText().toString());

        row.itemView.findViewById(R.id.tv_qqs).performClick();
        // The popup is taken from the application shadow, and the first child of its content view
        // is clicked as the confirm action.
        PopupWindow confirm = shadowOf(records.getApplication()).getLatestPopupWindow();
        ((ViewGroup) confirm.getContentView()).getChildAt(0).performClick();
        ServerApp.waitForServer();
        // The confirm request is stored under order_confirm; its first entry must carry the seeded
        // order's id 7.
        assertEquals("7", ServerApp.get("api/v2/order_confirm").getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString());
    }

    /** A won order whose goods have no photo is listed too, with its title. */
    @Test
    public void exchangeRecordListsAnOrderWithoutAPhoto() throws Exception {
        ServerApp.logIn("13800000096");
        // Adds an award_game order with an empty photos list and keeps the id the server gives
        // back, so that finally can delete it and the single seeded order stays alone for other
        // tests.
        String id = ServerApp.call("POST", "api/v2/my_order_list", "{\"order_channel\": \"award_game\", \"quantity\": \"1\","
                + " \"updated_at\": \"2026-01-04 10:00:00\", \"commodity\": {\"id\": 4, \"title\": \"谱架\", \"photos\": []}}")
                .getAsJsonObject().get("id").getAsString();
        try {
            Activity records = Robolectric.buildActivity(ExchangeRecordActivity.class).setup().get();
            ServerApp.waitForServer();
            RecyclerView list = records.findViewById(R.id.recyclerView);
            // The seeded order plus the posted one.
            assertEquals(2, list.getAdapter().getItemCount());
            // Position 0 must be the order just posted, so a newer order is expected above the
            // seeded one, and it must render even though it has no photo.
            assertEquals("谱架", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString());
        } finally {
            ServerApp.call("DELETE", "api/v2/my_order_list/" + id, null);
        }
    }

    /** My prizes come a page of 15 at a time; a prize leads to the shipping address. */
    @Test
    public void myPrizesArePagedAndLeadToTheShippingAddress() throws Exception {
        ServerApp.logIn("13800000094");
        Activity prizes = Robolectric.buildActivity(MyPrizeActivity.class).setup().get();
        ServerApp.waitForServer();
        RecyclerView list = prizes.findViewById(R.id.content_rv1);
        // 16 prizes are seeded but one page holds 15, so the sixteenth is not loaded yet.
        assertEquals(15, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Clicking a prize row's own view starts the shipping address screen.
        assertEquals(ShippingAddressActivity.class.getName(), shadowOf(prizes).getNextStartedActivity().getComponent().getClassName());
    }

    /** The income tab lists only the points earned. */
    @Test
    public void scoreHistoryIncomeListsTheEarnedPoints() throws Exception {
        ServerApp.logIn("13800000095");
        Activity history = Robolectric.buildActivity(ScoreHistoryActivity.class).setup().get();
        ServerApp.waitForServer();
        RecyclerView income = history.findViewById(R.id.content_rv);
        // Of the two seeded score entries only one is counted, and its title is that of the type 1
        // entry.
        assertEquals(1, income.getAdapter().getItemCount());
        assertEquals("签到", ((TextView) income.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name_tv)).getText().toString());
    }

    /** The award records list the server's awards. */
    @Test
    public void awardRecordsListTheServersAwards() throws Exception {
        ServerApp.logIn("13800000096");
        Activity awards = Robolectric.buildActivity(AwardrecordActivity.class).setup().get();
        ServerApp.waitForServer();
        // The single seeded award record.
        assertEquals(1, ((RecyclerView) awards.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
