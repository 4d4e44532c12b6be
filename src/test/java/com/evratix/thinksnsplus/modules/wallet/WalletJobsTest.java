package com.evratix.thinksnsplus.modules.wallet;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.remote.ShopClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.data.source.remote.WalletClient;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.wallet.coins.MineCoinsActivity;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import apiserver.ApiServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Wallet: my coins (B10), against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class WalletJobsTest {

    private static ApiServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = ServerApp.startServer(null, UserInfoClient.class, WalletClient.class, ShopClient.class);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /** B10: my coins shows the balance the server holds for the user. */
    @Test
    public void myCoinsShowsTheServersBalance() throws Exception {
        AuthBean auth = ServerApp.logIn("13800000061");
        // the site settings the app reads from its saved start-up config (nothing in the tree fetches them yet)
        SharePreferenceUtils.saveObject(AppApplication.getContext(), SystemRepository.SHAREPREFERENCE_TAG_SYSTEM_BOOTSTRAPPERS,
                new Gson().fromJson("{\"site\": {\"gold_name\": {\"name\": \"积分\"}}}", SystemConfigBean.class));
        new OkHttpClient().newCall(new Request.Builder().url(server.url() + "api/v2/user").header("Authorization", "Bearer " + auth.getToken())
                .patch(RequestBody.create("{\"currency\": {\"sum\": 120}}", MediaType.get("application/json"))).build()).execute().close();

        MineCoinsActivity coins = Robolectric.buildActivity(MineCoinsActivity.class).setup().get();
        ServerApp.waitForServer();
        assertEquals("120", ((TextView) coins.findViewById(R.id.tv_coins)).getText().toString());
    }
}
