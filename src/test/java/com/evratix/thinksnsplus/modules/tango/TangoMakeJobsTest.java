package com.evratix.thinksnsplus.modules.tango;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.tango.make.changeStyle.TangoChnageStyleActivity;
import com.evratix.thinksnsplus.modules.tango.make.chordedit.TangoChordEditActivity;
import com.evratix.thinksnsplus.modules.tango.make.ease.TangoEasySingActivity;
import com.evratix.thinksnsplus.modules.tango.make.ease.TangoEasySingFragment;
import com.evratix.thinksnsplus.modules.tango.make.send.TangoSendActivity;
import com.evratix.thinksnsplus.modules.tango.make.send.TangoSendFragment;
import com.evratix.thinksnsplus.modules.tango.portfolio.PortfolioActivity;
import com.evratix.thinksnsplus.modules.tango.portfolio.PortfolioFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.io.File;
import java.nio.file.Files;

/** B (making a tango): play and sing; publish a take with a style picked on the style screen; the drafts portfolio. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class TangoMakeJobsTest extends TangoJobs {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void start() throws Exception {
        startServer("drafts.json");
    }

    @Before
    public void user() throws Exception {
        ServerApp.logIn("13800000811");
    }

    @Test
    public void playAndSingOpensOnTheSongRefusesToSendWithoutATakeAndOpensTheChordEditor() throws Exception {
        TangoDetailBean song = new TangoDetailBean();
        song.setId("21");
        song.setTitle("茉莉花");
        song.setLyric("[00:01.00]好一朵[C]茉莉花");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TangoEasySingActivity.class).putExtra("bean", song);
        FragmentActivity a = Robolectric.buildActivity(TangoEasySingActivity.class, intent).setup().get();
        TangoEasySingFragment sing = (TangoEasySingFragment) a.getSupportFragmentManager().getFragments().get(0);
        assertEquals("茉莉花", sing.tv_title.getText().toString());

        sing.ll_send.performClick();
        assertEquals("请先进行录制", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        sing.tv_chords.performClick();
        assertEquals(TangoChordEditActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTakeIsPublishedWithTheStylePickedOnTheStyleScreen() throws Exception {
        File take = folder.newFile("take.aac");
        Files.write(take.toPath(), new byte[]{1, 2, 3});
        TangoDetailBean bean = new TangoDetailBean();
        bean.setId("9");
        bean.setCurrentTagId("4");
        bean.setTitle("月亮代表我的心");
        bean.setLyric("[00:01.00]你问我爱你有多深");
        bean.setAudioType(1);
        bean.setCurrentRecordPath(take.getPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TangoSendActivity.class).putExtra("bean", bean);
        FragmentActivity send = Robolectric.buildActivity(TangoSendActivity.class, intent).setup().get();

        TangoSendFragment form = (TangoSendFragment) send.getSupportFragmentManager().getFragments().get(0);
        form.ll_stytle.performClick();
        Intent pick = shadowOf(send).getNextStartedActivity();
        assertEquals(TangoChnageStyleActivity.class.getName(), pick.getComponent().getClassName());
        FragmentActivity styles = Robolectric.buildActivity(TangoChnageStyleActivity.class, pick).setup().get();
        ViewPager pages = styles.findViewById(R.id.viewpager);
        assertEquals(1, pages.getCurrentItem());   // the send screen's style 2
        pages.setCurrentItem(2);
        styles.findViewById(R.id.ll_sure_choose).performClick();
        ServerApp.waitForServer();
        assertTrue(styles.isFinishing());

        form.tv_send.performClick();
        ServerApp.waitForServer();
        String sent = get("api/v2/tango");
        assertTrue(sent, sent.contains("\"style\":\"3\"") && sent.contains("\"music_score_id\":\"9\""));
        assertEquals(HomeActivity.class.getName(), shadowOf(send).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDraftPickedInThePortfolioGoesBackToTheMakingScreen() throws Exception {
        Object[] picked = new Object[1];
        Object maker = new Object() {
            @Subscriber(tag = "PROTFOLIODRAFT")
            private void portfolioDarft(TangoDetailBean draft) {
                picked[0] = draft;
            }
        };
        EventBus.getDefault().register(maker);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PortfolioActivity.class).putExtra("type", 0);
        FragmentActivity a = Robolectric.buildActivity(PortfolioActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        PortfolioFragment portfolio = (PortfolioFragment) a.getSupportFragmentManager().getFragments().get(0);
        RecyclerView grid = portfolio.recyclerView;
        assertEquals(2, grid.getAdapter().getItemCount());

        row(grid, 0).findViewById(R.id.iv_file).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        ServerApp.waitForServer();
        EventBus.getDefault().unregister(maker);
        assertEquals("草稿二", ((TangoDetailBean) picked[0]).getName());
        assertTrue(a.isFinishing());
    }

}
