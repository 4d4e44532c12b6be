package com.evratix.thinksnsplus.modules.tango;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.modules.tango.mine.MineWalletActivity;
import com.evratix.thinksnsplus.modules.tango.mine.MineWalletFragment;
import com.evratix.thinksnsplus.modules.tango.mine.gifit.MineGifitActivity;
import com.evratix.thinksnsplus.modules.tango.mine.gifit.MineGifitFragment;
import com.evratix.thinksnsplus.modules.tango.mine.verification.VerificationActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** C (wallet and gifts): buying 乐币 packages, an unpaid order is no success; received gifts; withdrawing needs verification. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class TangoWalletJobsTest extends TangoJobs {

    @BeforeClass
    public static void start() throws Exception {
        startServer("wallet.json");
    }

    @Before
    public void user() throws Exception {
        ServerApp.logIn("13800000841");
    }

    @Test
    public void aPackageIsOrderedOnlyWhenChosenAndAnUnpaidOrderIsNoSuccess() throws Exception {
        FragmentActivity a = Robolectric.buildActivity(MineWalletActivity.class).setup().get();
        ServerApp.waitForServer();
        MineWalletFragment wallet = (MineWalletFragment) a.getSupportFragmentManager().getFragments().get(0);
        RecyclerView packages = wallet.recycle_yuebi;
        assertEquals(2, packages.getAdapter().getItemCount());

        wallet.tv_pay.performClick();
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast());

        row(packages, 1).findViewById(R.id.rl).performClick();
        wallet.tv_pay.performClick();
        PopupWindow payType = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("30.0", ((TextView) payType.getContentView().findViewById(R.id.price_tv)).getText().toString());
        payType.getContentView().findViewById(R.id.pay_tv).performClick();
        ServerApp.waitForServer();
        String orders = get("api/v2/go_pay_with_alipay");
        assertTrue(orders, orders.contains("\"param0\":\"300.0\""));
        assertFalse("支付成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void receivedGiftsListBothKindsAndAnUnverifiedUserIsSentToVerification() throws Exception {
        FragmentActivity a = Robolectric.buildActivity(MineGifitActivity.class).setup().get();
        ServerApp.waitForServer();
        MineGifitFragment gifts = (MineGifitFragment) a.getSupportFragmentManager().getFragments().get(0);
        assertEquals(2, gifts.recyclerView_gift.getAdapter().getItemCount());

        gifts.tv_tixian.performClick();
        ServerApp.waitForServer();
        assertEquals(VerificationActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

}
