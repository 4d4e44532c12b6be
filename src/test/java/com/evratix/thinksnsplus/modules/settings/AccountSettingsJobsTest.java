/*
 * Exercises settings screens under Robolectric against the ServerApp test server. The server
 * starts once with a JSON seed file written to a class-level temporary folder and stops after all
 * tests. Each test logs in its own phone number, builds one screen and taps through it, waiting on
 * the server where a call is made. It then checks shown text, the next started intent, or the data
 * the server kept. Code screens are filled by typeCode one character per box, and the version
 * check's message is found by watching views added to the settings body and searching them with
 * shows.
 */
package com.evratix.thinksnsplus.modules.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.BuildConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoActivity;
import com.evratix.thinksnsplus.modules.settings.account.AccountManagementActivity;
import com.evratix.thinksnsplus.modules.settings.bind.AccountBindActivity;
import com.evratix.thinksnsplus.modules.settings.newblacklist.NewBlackListActivity;
import com.evratix.thinksnsplus.modules.settings.updataphone.UpdataPhoneActivity;
import com.evratix.thinksnsplus.modules.settings.updataphone.newobtaincode.obtaincode.NewObtainCodeActivity;
import com.evratix.thinksnsplus.modules.settings.updataphone.newphone.NewPhoneActivity;
import com.evratix.thinksnsplus.modules.settings.updataphone.obtaincode.ObtainCodeActivity;
import com.evratix.thinksnsplus.modules.settings.userlist.UserListActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Account settings: the old settings page checks the version and opens the blacklist, the
 * about page shows the version; the bound phone is changed with a code to the old phone (a wrong one is refused), then
 * one to a new phone (not the same one);
 * account management shows the bindings and opens the phone's; the blacklist lists the server's and removes one;
 * the collected-info list shows the masked phone and opens the profile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class AccountSettingsJobsTest {

    /**
     * The rule creates the folder before start() runs and removes it after the class, so the seed
     * file exists for as long as the server runs.
     */
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void start() throws Exception {
        File data = folder.newFile("account.json");
        // Seeds qq as the only bound third party and two blacklist entries, noisy (id 2) listed
        // before rude (id 1); the blacklist test relies on both that order and the count of two.
        Files.write(data.toPath(), ("{\"api/v2/bind_thirds\": [\"qq\"], \"api/v2/user_new_black_list\": ["
                + "{\"id\": 2, \"target_id\": 902, \"user\": {\"id\": 902, \"name\": \"noisy\"}},"
                + "{\"id\": 1, \"target_id\": 901, \"user\": {\"id\": 901, \"name\": \"rude\"}}]}").getBytes(StandardCharsets.UTF_8));
        ServerApp.startServer(data, UserInfoClient.class, CommonClient.class);
    }

    @AfterClass
    public static void stop() {
        ServerApp.server.stop();
    }

    @Test
    public void oldSettingsCheckTheVersionAndOpenTheBlacklist() throws Exception {
        ServerApp.logIn("13800000040");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ServerApp.waitForServer();
        // The version result appears as a view added to ts_fl_body, so a hierarchy listener set
        // before the tap collects each added view; removals are ignored.
        List<View> snacks = new ArrayList<>();
        ((ViewGroup) settings.findViewById(R.id.ts_fl_body)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                snacks.add(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        settings.findViewById(R.id.ll_check_version).performClick();
        ServerApp.waitForServer();
        // Passes if any added view, or any view nested inside it, shows exactly the no-new-version
        // text.
        assertTrue(snacks.stream().anyMatch(snack -> shows(snack, settings.getString(R.string.no_new_version))));
        settings.findViewById(R.id.ll_black_list).performClick();
        assertEquals(NewBlackListActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aboutShowsTheAppsVersion() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The expected label is read from BuildConfig with a V prefix, so the test follows
        // whatever version the build carries.
        assertEquals("V" + BuildConfig.VERSION_NAME, ((TextView) about.findViewById(R.id.tv_about_version)).getText().toString());
    }

    @Test
    public void theOldPhonesCodeLeadsToTheNewPhone() throws Exception {
        AuthBean auth = ServerApp.logIn("13800000041");
        // The update screen reads whether a phone is bound from 'bundle_bind_state' and the user
        // from 'bundle_bind_data'.
        Intent intent = new Intent().putExtra("bundle_bind_state", true).putExtra("bundle_bind_data", (Parcelable) auth.getUser());
        UpdataPhoneActivity updata = Robolectric.buildActivity(UpdataPhoneActivity.class, intent).setup().get();
        // The middle four digits are masked, so 13800000041 shows as 138****0041 after the +86
        // prefix.
        assertEquals("当前绑定手机号为：+86 138****0041", ((TextView) updata.findViewById(R.id.tv_phone)).getText().toString());
        updata.findViewById(R.id.tv_send).performClick();
        Intent next = shadowOf(updata).getNextStartedActivity();
        assertEquals(ObtainCodeActivity.class.getName(), next.getComponent().getClassName());

        ObtainCodeActivity obtain = Robolectric.buildActivity(ObtainCodeActivity.class, next).setup().get();
        ServerApp.waitForServer();
        String code = ServerApp.server.issuedCode("13800000041");
        // A code that differs from the issued one is typed first, 222222 if the server issued
        // 111111 and otherwise 111111; it must be refused with a toast and start no screen.
        typeCode(obtain, code.equals("111111") ? "222222" : "111111");
        ServerApp.waitForServer();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(obtain).getNextStartedActivity());
        // Only the issued code leads on to the new-phone screen.
        typeCode(obtain, code);
        ServerApp.waitForServer();
        assertEquals(NewPhoneActivity.class.getName(), shadowOf(obtain).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theNewPhoneIsBoundWithItsCode() throws Exception {
        ServerApp.logIn("13800000042");
        NewPhoneActivity newPhone = Robolectric.buildActivity(NewPhoneActivity.class).setup().get();
        ((EditText) newPhone.findViewById(R.id.et_phone)).setText("13800000042");
        newPhone.findViewById(R.id.tv_next).performClick();
        assertEquals(View.VISIBLE, newPhone.findViewById(R.id.tv_hint).getVisibility());
        assertEquals(null, shadowOf(newPhone).getNextStartedActivity());
        ((EditText) newPhone.findViewById(R.id.et_phone)).setText("13900000042");
        ServerApp.tapAgain(newPhone.findViewById(R.id.tv_next));
        Intent next = shadowOf(newPhone).getNextStartedActivity();
        assertEquals(NewObtainCodeActivity.class.getName(), next.getComponent().getClassName());

        NewObtainCodeActivity obtain = Robolectric.buildActivity(NewObtainCodeActivity.class, next).setup().get();
        ServerApp.waitForServer();
        // The code the server issued to the new number binds it, and the server's user record then
        // shows that number.
        typeCode(obtain, ServerApp.server.issuedCode("13900000042"));
        ServerApp.waitForServer();
        assertEquals("13900000042", ServerApp.get("api/v2/user").getAsJsonObject().get("phone").getAsString());
        ServerApp.waitForServer(); // the screens close 2 s after the success message
        assertTrue(obtain.isFinishing());
        // Both the code screen and the new-phone screen behind it finish.
        assertTrue(newPhone.isFinishing());
    }

    @Test
    public void accountManagementShowsTheBindingsAndOpensThePhones() throws Exception {
        ServerApp.logIn("13800000043");
        AccountManagementActivity account = Robolectric.buildActivity(AccountManagementActivity.class).setup().get();
        ServerApp.waitForServer();
        TextView phone = account.findViewById(R.id.tv_account_phone);
        assertTrue(phone.getText().toString().contains("13800000043"));
        String bound = account.getString(R.string.account_management_bind);
        // The qq row reads the third-party format filled with 'qq' and the bound label, because
        // the seed lists qq under bind_thirds.
        assertEquals(account.getString(R.string.account_management_third_format, "qq", bound),
                ((TextView) account.findViewById(R.id.tv_account_qq)).getText().toString());
        phone.performClick();
        Intent next = shadowOf(account).getNextStartedActivity();
        assertEquals(AccountBindActivity.class.getName(), next.getComponent().getClassName());
        // Tapping the phone row opens the bind screen with 'bundle_bind_state' true for this
        // account, which has a phone.
        assertTrue(next.getBooleanExtra("bundle_bind_state", false));
    }

    @Test
    public void theBlacklistListsTheServersUsersAndRemovesOne() throws Exception {
        ServerApp.logIn("13800000044");
        NewBlackListActivity black = Robolectric.buildActivity(NewBlackListActivity.class).setup().get();
        ServerApp.waitForServer();
        RecyclerView list = black.findViewById(R.id.recycleview);
        // RecyclerView creates item views only in a layout pass; without one getChildAt(0) would
        // be null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("noisy", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        list.getChildAt(0).findViewById(R.id.tv_remove_black_list).performClick();
        ServerApp.waitForServer();
        // Removing noisy drops one row from the adapter and one entry from the server, leaving 1
        // of the 2 seeded.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, ServerApp.get("api/v2/user_new_black_list").getAsJsonArray().size());
    }

    @Test
    public void collectedInfoShowsTheMaskedPhoneAndOpensTheProfile() throws Exception {
        ServerApp.logIn("13800000045");
        UserListActivity info = Robolectric.buildActivity(UserListActivity.class).setup().get();
        // The masked phone follows the label, so 13800000045 becomes 138****0045.
        assertEquals("信息内容：138****0045", ((TextView) info.findViewById(R.id.tv_phone)).getText().toString());
        info.findViewById(R.id.tv_user).performClick();
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), next.getComponent().getClassName());
        // The profile screen is opened with pageNum 1.
        assertEquals(1, next.getIntExtra("pageNum", 0));
    }

    @Test
    public void collectedInfoOpensForAUserWithoutAPhone() throws Exception {
        AuthBean auth = ServerApp.logIn("13800000047");
        auth.getUser().setPhone(null);   // an account signed up without a phone
        // Saving the changed AuthBean through the auth repository makes the screen built next read
        // a null phone, and the label then shows only its prefix.
        AppApplication.getContext().getAuthRepository().saveAuthBean(auth);
        UserListActivity info = Robolectric.buildActivity(UserListActivity.class).setup().get();
        assertEquals("信息内容：", ((TextView) info.findViewById(R.id.tv_phone)).getText().toString());
    }

    /**
     * Fills the six code boxes with one character each, so 123456 puts 1 in editText1 and 6 in
     * editText6. The code needs at least six characters or substring throws, and any extra
     * characters are ignored.
     */
    private static void typeCode(android.app.Activity screen, String code) {
        int[] boxes = {R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4, R.id.editText5, R.id.editText6};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) screen.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
    }

    /**
     * Searches depth-first: returns true when the view is a TextView showing exactly the text, or
     * when any descendant does; for a view that is not a group the loop ends at once.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
