/*
 * Robolectric tests that drive device-lookup, chat and tools screens against a local server, which
 * is seeded once per class from a temporary JSON file whose keys are request paths. Each test
 * builds its activity with setup(), calls ServerApp.waitForServer() before reading anything that
 * arrives over the network, and then inspects views through the Jobs helpers. Requests a screen
 * sends are read back with ServerApp.get(path). Started intents and results are read from the
 * activity's shadow. Server state is shared by every test in the class, and each test starts after
 * a fresh login with the same number.
 */
package com.evratix.thinksnsplus.modules.evdenex;

import static com.evratix.thinksnsplus.modules.evdenex.Jobs.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.modules.evdenex.addfeedback.DeviceFeedBackActivity;
import com.evratix.thinksnsplus.modules.evdenex.conversationlist.ConversationListActivity;
import com.evratix.thinksnsplus.modules.evdenex.customerservice.CustomerServiceActivity;
import com.evratix.thinksnsplus.modules.evdenex.customerservice.filepdf.PDFFileActivity;
import com.evratix.thinksnsplus.modules.evdenex.customerservice.groupchat.GroupChatActivity;
import com.evratix.thinksnsplus.modules.evdenex.handwrite.HandWriteActivity;
import com.evratix.thinksnsplus.modules.evdenex.likecomment.InteractionFragment;
import com.evratix.thinksnsplus.modules.evdenex.tools.ToolsActivity;
import com.evratix.thinksnsplus.modules.home.message.likeandvideo.LikeAndVideoActivity;
import com.evratix.thinksnsplus.modules.home.message.likeandvideo.LikeAndVideoFragment;
import com.evratix.thinksnsplus.modules.home.message.notifacationlist.NotificationActivity;
import com.evratix.thinksnsplus.modules.tool.practice_song.base.PracticeSongListActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * Devices (a device by its typed serial, for a new device and for a batch repair), chat (the conversation list with the notices the
 * server counts, the service chat's FAQ, a chat with a user, a PDF from a chat, the likes and replies on my posts; chat
 * runs on the OpenIM stand-in, which has no chat server) and the tools hub.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class DeviceChatToolsJobsTest {

    /**
     * Runs once for the whole class, so the seeded data and any requests recorded by one test stay
     * visible to the tests after it.
     */
    @BeforeClass
    public static void start() throws Exception {
        // The file only needs to last until startServer has read it, so it is removed when the JVM
        // exits.
        File data = File.createTempFile("chat", ".json");
        data.deleteOnExit();
        // The seed values are linked to the assertions below. badges.reward 3 is the unread tip.
        // FAQ list entry 7 pairs with "api/v2/faq/7" for the service-chat answer. Category 2 pairs
        // with the FAQ entry whose category_id is 2 for the user chat. Of the three interaction
        // entries, the one typed "tango" is meant to stay off the posts tab, which leaves two
        // rows.
        Files.writeString(data.toPath(), "{\"api/v2/user/counts\": {\"badges\": {\"reward\": 3}},"
                + "\"api/v2/faq/list\": [{\"id\": 1, \"faq_list\": [{\"id\": 7, \"questions\": \"电吹管连不上蓝牙？\"}]}],"
                + "\"api/v2/faq/categories\": [{\"id\": 2, \"name\": \"键盘\"}],"
                + "\"api/v2/faq\": [{\"id\": 8, \"category_id\": 2, \"questions\": \"琴键没有声音怎么办？\"}],"
                + "\"api/v2/faq/7\": {\"id\": 7, \"questions\": \"电吹管连不上蓝牙？\", \"answer\": \"请先打开手机定位再重新搜索\"},"
                + "\"files/vboard49.pdf\": {\"pdf\": \"%PDF-1.4\"},"
                + "\"api/v2/interaction_data\": ["
                + "{\"id\": \"2\", \"type\": \"tango\", \"model\": \"comment\", \"body\": \"好听\", \"user\": {\"name\": \"小李\"}, \"target_model\": {\"id\": \"8\"}},"
                + "{\"id\": \"1\", \"type\": \"feeds\", \"model\": \"like\", \"likeable_type\": \"feeds\", \"user\": {\"name\": \"小王\"},"
                + " \"created_at\": \"2024-05-01 10:00:00\", \"target_model\": {\"id\": \"9\", \"content\": \"我的第一首曲子\"}},"
                + "{\"id\": \"3\", \"type\": \"feeds\", \"model\": \"comment\", \"commentable_type\": \"feeds\", \"body\": \"节奏很稳\", \"user\": {\"name\": \"小张\"},"
                + " \"created_at\": \"2024-05-02 10:00:00\", \"target_model\": {\"id\": \"9\", \"content\": \"我的第一首曲子\"}}]}");
        // The data file must be written before this call, because the server is started from its
        // contents.
        ServerApp.startServer(data, CommonClient.class, UserInfoClient.class);
    }

    @AfterClass
    public static void stop() {
        // Stops the server once every test has run, mirroring the single start in start().
        ServerApp.server.stop();
    }

    @Before
    public void user() throws Exception {
        // Runs before every test, so each screen opens with a logged-in session even though the
        // server outlives the tests.
        ServerApp.logIn("13800000404");
    }

    @Test
    public void conversationListShowsUnreadNoticesAndOpensThem() throws Exception {
        // setup() creates, starts and resumes the activity, which sends the count request. That
        // request completes only after waitForServer, so the tip is read after it.
        Activity list = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        ServerApp.waitForServer();
        TextView tip = list.findViewById(R.id.tv_header_notification_tip);
        assertEquals(View.VISIBLE, tip.getVisibility());
        // The tip shows the reward badge count from "api/v2/user/counts": 3 in the seed.
        assertEquals("3", tip.getText().toString());

        list.findViewById(R.id.rl_system_notify).performClick();
        // The click starts the notice screen rather than showing it in place, so the check reads
        // the next intent recorded on the list's shadow.
        assertEquals(NotificationActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serviceChatAnswersAFrequentQuestionFromTheServer() throws Exception {
        Activity chat = Robolectric.buildActivity(GroupChatActivity.class).setup().get();
        ServerApp.waitForServer();
        // row() lays the list out first so that position 0 has a view holder. The question text
        // comes from "api/v2/faq/list".
        View question = row(chat.findViewById(R.id.recycleview_qa), 0);
        assertEquals("电吹管连不上蓝牙？", ((TextView) question.findViewById(R.id.tv_problem)).getText().toString());

        // Tapping the question fetches its answer from "api/v2/faq/7", hence the second wait.
        question.findViewById(R.id.ll).performClick();
        ServerApp.waitForServer();
        RecyclerView messages = chat.findViewById(R.id.recycleview);
        // Two messages are expected: the question asked, followed by the answer. The answer at
        // position 1 is bound on its own because layout does not reach it.
        assertEquals(2, messages.getAdapter().getItemCount());
        assertTrue(Jobs.shows(Jobs.bound(messages, 1), "请先打开手机定位再重新搜索"));
    }

    @Test
    public void thePostsTabListsOnlyTheLikesAndRepliesOnMyPostsAndLikesTheRepliedPost() throws Exception {
        FragmentActivity notices = Robolectric.buildActivity(LikeAndVideoActivity.class).setup().get();
        ServerApp.waitForServer();
        InteractionFragment posts = null;
        // The posts page is nested inside LikeAndVideoFragment's child manager. Of the pages
        // there, the loop keeps the InteractionFragment whose "type" argument is "feeds". If no
        // page matches, posts stays null and the test fails at getView.
        for (Fragment page : Jobs.find(notices.getSupportFragmentManager(), LikeAndVideoFragment.class).getChildFragmentManager().getFragments()) {
            if (page instanceof InteractionFragment && "feeds".equals(page.getArguments().getString("type"))) {
                posts = (InteractionFragment) page;
            }
        }
        View list = posts.getView().findViewById(R.id.recyclerView);
        // Three entries are seeded. Only the two whose type is "feeds" are counted, so the "tango"
        // comment is not listed.
        assertEquals(2, Jobs.laidOut(list).getAdapter().getItemCount());
        // Row 0 is the like from seed id 1, and row 1 is the comment from seed id 3.
        assertTrue(Jobs.shows(row(list, 0), "点赞了你的动态"));
        assertTrue(Jobs.shows(row(list, 0), "小王"));
        View reply = Jobs.bound(list, 1);
        assertTrue(Jobs.shows(reply, "回复：节奏很稳"));

        // liking from a reply likes the post it was made on, not the notice
        reply.findViewById(R.id.rl_zan).performClick();
        ServerApp.waitForServer();
        // The recorded like carries feedId "9", the target_model id of the reply's post, rather
        // than the notice's own id "3".
        assertEquals("9", ServerApp.get("api/v2/zan_feeds").getAsJsonArray().get(0).getAsJsonObject().get("feedId").getAsString());
    }

    @Test
    public void aChatWithAUserKeepsTheTextWhenTheChatServerRefusesIt() throws Exception {
        // "im_to_user_id" picks the chat partner and "title" is shown as the screen's title, as
        // asserted next.
        Intent intent = new Intent(AppApplication.getContext(), CustomerServiceActivity.class).putExtra("im_to_user_id", "mp_12").putExtra("title", "小林");
        Activity chat = Robolectric.buildActivity(CustomerServiceActivity.class, intent).setup().get();
        assertEquals("小林", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
        chat.findViewById(R.id.tv_send_emoji).performClick();
        // With an empty field the send tap only shows this toast.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        ((EditText) chat.findViewById(R.id.et_content)).setText("你好，琴键没有声音");
        // No chat server answers, so sending fails with the "not connected" toast and the typed
        // text is left in the field.
        ServerApp.tapAgain(chat.findViewById(R.id.tv_send_emoji));
        assertEquals("not connected", ShadowToast.getTextOfLatestToast());
        assertEquals("你好，琴键没有声音", ((EditText) chat.findViewById(R.id.et_content)).getText().toString());
    }

    @Test
    public void aChatWithAUserListsTheQuestionsOfTheServersCategories() throws Exception {
        Intent intent = new Intent(AppApplication.getContext(), CustomerServiceActivity.class).putExtra("im_to_user_id", "mp_12").putExtra("title", "小林");
        Activity chat = Robolectric.buildActivity(CustomerServiceActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        // This screen reads the server's categories and their questions rather than the service
        // chat's list, so exactly the one entry with category_id 2 appears.
        assertEquals(1, ((RecyclerView) chat.findViewById(R.id.recycleview_qa)).getAdapter().getItemCount());
        View question = row(chat.findViewById(R.id.recycleview_qa), 0);
        assertEquals("琴键没有声音怎么办？", ((TextView) question.findViewById(R.id.tv_problem)).getText().toString());
    }

    @Test
    public void aPdfSentInChatIsDownloadedForTheViewer() throws Exception {
        Intent intent = new Intent(AppApplication.getContext(), PDFFileActivity.class)
                .putExtra("pdfUrl", ServerApp.server.url() + "files/vboard49.pdf").putExtra("title", "Vboard 49 说明书");
        Activity pdf = Robolectric.buildActivity(PDFFileActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        assertEquals("Vboard 49 说明书", ((TextView) pdf.findViewById(R.id.tv_title)).getText().toString());
        // The download is stored in the app's external files directory under the title extra, not
        // under the file name from the URL.
        File saved = new File(pdf.getExternalFilesDir(null), "Vboard 49 说明书");
        assertTrue(Files.readString(saved.toPath()).contains("%PDF-1.4"));
    }

    @Test
    public void aTypedSerialIsMatchedToItsDeviceOrRefusedWhenEmpty() throws Exception {
        Activity type = Robolectric.buildActivity(HandWriteActivity.class).setup().get();
        // Confirming an empty serial only shows the toast and starts nothing, as the null check
        // confirms.
        type.findViewById(R.id.tv_sure).performClick();
        assertEquals("设备SN号不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(type).getNextStartedActivity());

        ((EditText) type.findViewById(R.id.et_content)).setText("DW02A0001");
        // There is no wait after this tap, so the serial is matched to its device name within the
        // tap itself. The result is carried in the "snStr" extra as {serial, name}, with "type" 1.
        ServerApp.tapAgain(type.findViewById(R.id.tv_sure));
        Intent feedback = shadowOf(type).getNextStartedActivity();
        assertEquals(DeviceFeedBackActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals(1, feedback.getIntExtra("type", 0));
        assertArrayEquals(new String[]{"DW02A0001", "Wind Pro"}, feedback.getStringArrayExtra("snStr"));
        // The intent is fed back in unchanged, so the feedback screen reads the same array and
        // shows the device name from its second element.
        Activity found = Robolectric.buildActivity(DeviceFeedBackActivity.class, feedback).setup().get();
        assertEquals("设备：Wind Pro", ((TextView) found.findViewById(R.id.tv_device_name)).getText().toString());
    }

    @Test
    public void aBatchRepairGetsTheTypedSerialBack() {
        // "pageNum" 2 puts the screen in batch mode: instead of opening the feedback screen,
        // confirming sets a result.
        Intent forBatch = new Intent(AppApplication.getContext(), HandWriteActivity.class).putExtra("pageNum", 2);
        Activity type = Robolectric.buildActivity(HandWriteActivity.class, forBatch).setup().get();
        ((EditText) type.findViewById(R.id.et_content)).setText("GC2HB0002");
        type.findViewById(R.id.tv_sure).performClick();
        // The result code 1531 and the {serial, name} array are what the calling batch screen
        // receives. Here "GC2HB0002" maps to "Flow".
        assertEquals(1531, shadowOf(type).getResultCode());
        assertArrayEquals(new String[]{"GC2HB0002", "Flow"}, shadowOf(type).getResultIntent().getStringArrayExtra("snStr"));
    }

    @Test
    public void aToolFromTheHubOpensAndComesFirstAmongRecentOnes() {
        Activity tools = Robolectric.buildActivity(ToolsActivity.class).setup().get();
        // Position 5 in the full tool list is the one that opens the practice-song list.
        Jobs.row(tools.findViewById(R.id.all_tools_rv), 5).performClick();
        assertEquals(PracticeSongListActivity.class.getName(), shadowOf(tools).getNextStartedActivity().getComponent().getClassName());

        // Opening a tool puts it at position 0 of the recent list, so that row now shows the
        // tool's name "练习曲".
        View recent = Jobs.row(tools.findViewById(R.id.hot_tools_rv), 0);
        assertEquals("练习曲", ((TextView) recent.findViewById(R.id.hot_tool_tv)).getText().toString());
    }
}
