/*
 * Drives shared community features under Robolectric against the server ServerApp runs. Each test
 * builds a screen or helper, acts on it, and then checks what the user sees or what the server
 * stored. Tests wait on ServerApp.waitForServer or on a CountDownLatch with a time limit. The
 * class-level start seeds the routes that the prize and download tests read, keyed by API path.
 * All tests share the signed-in auth, and the balance that points writes stays saved in it.
 * Callbacks that may arrive off the test thread feed synchronized lists.
 */
package com.evratix.thinksnsplus.modules.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.modules.editor.TSEditorActivity;
import com.evratix.thinksnsplus.modules.editor.TSRichTextEditor;
import com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.PrizeExchangeActivity;
import com.evratix.thinksnsplus.modules.openim.OPENIMConnecListener;
import com.evratix.thinksnsplus.modules.openim.OpenIMManage;
import com.evratix.thinksnsplus.modules.zmakeimage.MakeImageActivity;
import com.evratix.thinksnsplus.modules.zmakeimage.MakeImageFragment;
import com.evratix.thinksnsplus.utils.DownloadUtil;
import com.evratix.thinksnsplus.widget.prizeexchange.ExchangeSucceedDialog;
import com.evratix.thinksnsplus.widget.prizeexchange.SumbitAddressDialogs;
import com.evratix.thinksnsplus.widget.tango.JMidiEvent;
import com.evratix.thinksnsplus.widget.tango.JMidiFile;
import com.evratix.thinksnsplus.widget.tango.JMidiPlayer;
import com.evratix.thinksnsplus.widget.tango.JMidiTrack;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.models.ConversationInfo;

/**
 * The community's shared pieces: the rich-text editor hands its text back; the make-image screen shows the server's
 * refusal; the OpenIM connection tells its listener how the log-in went; a prize is exchanged for points,
 * not when it costs more than the user has; a MIDI file is written, read back and played; a file is
 * downloaded, and an unreachable host told.
 */
public class CommunityPiecesJobsTest extends Community {

    /**
     * Runs once before the tests. start takes a phone number, a JSON map from API path to the data
     * served there, and the client classes. The seeded prize costs 50 points, which the prize
     * test's balances of 10 and 100 fall on either side of. goods_address supplies the address
     * that prefills the submit dialog.
     */
    @BeforeClass
    public static void start() throws Exception {
        start("13800000057", "{'api/v2/prize_list': {'data': [{'id': 4, 'score': 50, 'title': 'Rosin', 'unit': 'box',"
                + " 'topText': 'for erhu', 'photos': [{'image': {'url': 'p.jpg'}}]}]},"
                + " 'api/v2/goods_address': [{'id': 1, 'name': 'Mei', 'phone': '13900000000', 'province': 'Zhejiang',"
                + " 'city': 'Hangzhou', 'county': 'Xihu', 'detail': '1 Lake Rd'}],"
                + " 'api/v2/files/scale.txt': 'do re mi fa so'}", CommonClient.class);
    }

    @Test
    public void theEditorHandsItsTextBack() throws Exception {
        // The editor is opened with existing HTML and a title through its intent extras.
        Intent intent = new Intent().putExtra(TSEditorActivity.BUNDLE_EDITOR_HTML, "<p>old verse</p>")
                .putExtra(TSEditorActivity.BUNDLE_EDITOR_TITLE, "free part");
        TSEditorActivity editor = Robolectric.buildActivity(TSEditorActivity.class, intent).setup().get();
        WebView page = (WebView) ((TSRichTextEditor) editor.findViewById(R.id.ts_rich_text_editor)).getView();
        // Robolectric's WebView records the data handed to loadDataWithBaseURL, so the test can
        // check that the old HTML sits inside the editable body.
        String loaded = shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertTrue(loaded, loaded.contains("contenteditable=\"true\"><p>old verse</p>"));

        // The toolbar's right button asks the page for its content by loading a javascript: URL
        // that calls TSEditor.onDataCompleted. Robolectric runs no JavaScript, so the test gives
        // the page's answer itself below.
        editor.findViewById(R.id.tv_toolbar_right).performClick();
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("javascript:TSEditor.onDataCompleted("));
        // the page answers through its JS bridge
        Object bridge = shadowOf(page).getJavascriptInterface("TSEditor");
        // getMethod finds the public bridge method, and setAccessible lets invoke call it even if
        // the bridge's class itself is not public.
        Method answer = bridge.getClass().getMethod("onDataCompleted", String.class);
        answer.setAccessible(true);
        answer.invoke(bridge, "<p>new verse</p>");
        // Idling the main looper runs what the bridge posted there; only after that has the
        // activity set its result and begun finishing.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertTrue(editor.isFinishing());
        // The stored rich text must be the page's answer, not the HTML the editor was opened with.
        assertEquals("<p>new verse</p>", TSRichTextEditor.Companion.getRichTextContent(editor));
    }

    @Test
    public void makeImageShowsTheServersRefusal() throws Exception {
        List<String> snacks = new ArrayList<>();
        // setUpRecordingSnacks, inherited from the base class, builds the screen and adds each
        // snackbar text to the list.
        MakeImageActivity screen = setUpRecordingSnacks(Robolectric.buildActivity(MakeImageActivity.class), snacks);
        MakeImageFragment fragment = (MakeImageFragment) screen.getSupportFragmentManager().getFragments().get(0);
        // awards_config is not among the routes seeded in start, so the server answers with an
        // error whose text names the path, and that text is the only snack expected.
        fragment.mPresenter.getAwardsConfig();
        ServerApp.waitForServer();
        assertEquals(List.of("找不到 api/v2/awards_config"), snacks);
    }

    @Test
    public void theChatConnectionTellsItsListener() {
        List<String> heard = new ArrayList<>();
        OpenIMManage im = OpenIMManage.getInstance();
        // The calls run in this order: init, then the listener, then initListener and login.
        // Setting the listener before login lets it hear every connection callback.
        im.init();
        im.setOpenimConnecListener(new OPENIMConnecListener() {
            @Override
            public void onConnectFailed(long errCode, String errMsg) {
                heard.add("failed " + errCode);
            }

            @Override
            public void onConnectSuccess() {
                heard.add("connected");
            }

            @Override
            public void onConnecting() {
                heard.add("connecting");
            }

            @Override
            public void onNewConversation(List<ConversationInfo> conversationInfoList) {
            }

            @Override
            public void onKickedOffline() {
            }

            @Override
            public void onUserTokenExpired() {
            }
        });
        im.initListener();
        // The assertion follows login with no wait, so both the connecting call and the failure
        // carrying OpenIMClient.ERR_NOT_CONNECTED must be delivered during login itself.
        im.login("im9", "token9");
        // no chat server here: the stand-in refuses
        assertEquals(List.of("connecting", "failed " + OpenIMClient.ERR_NOT_CONNECTED), heard);
    }

    @Test
    public void aPrizeIsExchangedOnlyForEnoughPoints() throws Exception {
        // A balance of 10 is below the seeded prize's score of 50, so confirming the exchange only
        // toasts the shortage.
        points(10);
        PrizeExchangeActivity prizes = Robolectric.buildActivity(PrizeExchangeActivity.class).setup().get();
        ServerApp.waitForServer();
        RecyclerView list = prizes.findViewById(R.id.recyclerView);
        list.getChildAt(0).findViewById(R.id.tv_exchange).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog exchange = ShadowDialog.getLatestDialog();
        exchange.findViewById(R.id.tv_sure).performClick();
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());

        // A balance of 100 covers the 50-point cost, so confirming the same exchange dialog again
        // now leads on to the address dialog.
        points(100);
        ServerApp.waitForServer();
        exchange.findViewById(R.id.tv_sure).performClick();
        ServerApp.waitForServer();
        Dialog address = ShadowDialog.getLatestDialog();
        assertTrue(address instanceof SumbitAddressDialogs);
        // The name comes from the seeded goods_address entry.
        assertEquals("Mei", ((EditText) address.findViewById(R.id.et_name)).getText().toString());
        address.findViewById(R.id.tv_sumbit).performClick();
        ServerApp.waitForServer();

        assertTrue(ShadowDialog.getLatestDialog() instanceof ExchangeSucceedDialog);
        // The order the server stored must carry the prize's id 4, its score 50 and the chosen
        // address's detail.
        JsonObject order = ServerApp.get("api/v2/goods_order").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(4, order.get("commodity_id").getAsInt());
        assertEquals(50, order.get("pay_score").getAsInt());
        assertEquals("1 Lake Rd", order.getAsJsonObject("address").get("detail").getAsString());
    }

    /**
     * Sets the signed-in user's point balance and saves the auth, so screens reading the stored
     * auth see the new sum.
     */
    private static void points(long sum) {
        IntegrationBean currency = new IntegrationBean();
        currency.setSum(sum);
        auth.getUser().setCurrency(currency);
        AppApplication.getContext().getAuthRepository().saveAuthBean(auth);
    }

    @Test
    public void aMidiFileIsWrittenReadBackAndPlayed() throws Exception {
        JMidiTrack track = new JMidiTrack();
        // Two events on pitch 60, at times 0 and 500. The status bytes 0x90 and 0x80 are the MIDI
        // note-on and note-off.
        track.add(new JMidiEvent(0L, (byte) 0x90, (byte) 60, (byte) 100));
        track.add(new JMidiEvent(500L, (byte) 0x80, (byte) 60, (byte) 0));
        JMidiFile written = new JMidiFile();
        written.addTrack(track);
        File file = folder.newFile("tune.mid");
        // The track is saved to a file in the test's temporary folder, so the read-back below goes
        // through the file format.
        written.save(file.getPath());

        JMidiFile read = new JMidiFile(file);
        assertEquals(1, read.getTrackCount());
        // The duration read back equals the time of the last event, 500.
        assertEquals(500, read.getDuration(-1));
        JMidiPlayer player = new JMidiPlayer(read, false);
        // Callbacks may come off the test thread, so pitches go into a synchronized list and the
        // end is awaited on a latch.
        List<Integer> pitches = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch stopped = new CountDownLatch(1);
        player.addEventListener(new JMidiPlayer.EventListener() {
            @Override
            public void onEvents(JMidiPlayer midiPlayer, int trackIndex, List<JMidiEvent> events, boolean firstTime) {
                // isNote keeps both events, so the pitches heard are 60 then 60.
                events.stream().filter(JMidiEvent::isNote).forEach(e -> pitches.add(e.getPitch()));
            }

            @Override
            public void onJMidFiles(JMidiFile midiFiles) {
            }

            @Override
            public void onStateChange(JMidiPlayer midiPlayer, int oldState, int newState) {
                // Only the change into STATE_STOPPED releases the latch.
                if (newState == JMidiPlayer.STATE_STOPPED) {
                    stopped.countDown();
                }
            }

            @Override
            public void onUpdate(JMidiPlayer midiPlayer, long msElapsed) {
            }
        });
        player.play();
        // A player that never stops fails here after five seconds instead of hanging the test.
        assertTrue(stopped.await(5, TimeUnit.SECONDS));
        assertEquals(List.of(60, 60), pitches);
    }

    @Test
    public void aFileIsDownloadedAndAnUnreachableHostTold() throws Exception {
        File dir = folder.newFolder("downloads");
        List<Object> results = Collections.synchronizedList(new ArrayList<>());
        // The latch takes one count per download, and each download counts down once, whether it
        // succeeds or fails.
        CountDownLatch done = new CountDownLatch(2);
        DownloadUtil.OnDownloadListener listener = new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                results.add(file);
                done.countDown();
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed(Exception e) {
                results.add(e);
                done.countDown();
            }
        };
        // This URL points at the scale.txt route seeded in start.
        DownloadUtil.get().download(ServerApp.server.url() + "api/v2/files/scale.txt", dir, "scale.txt", listener);
        // Nothing normally listens on port 1 of the loopback address, so this download is expected
        // to end in onDownloadFailed.
        DownloadUtil.get().download("http://127.0.0.1:1/none.pdf", dir, "none.pdf", listener);
        assertTrue(done.await(10, TimeUnit.SECONDS));

        // The two results arrive in either order, so the saved file is picked by type rather than
        // by position.
        File saved = (File) results.stream().filter(r -> r instanceof File).findFirst().get();
        // The seeded value is a JSON string, so the downloaded body keeps its surrounding quotes.
        assertEquals("\"do re mi fa so\"", new String(Files.readAllBytes(saved.toPath()), "UTF-8"));
        assertTrue(results.stream().anyMatch(r -> r instanceof Exception));
    }
}
