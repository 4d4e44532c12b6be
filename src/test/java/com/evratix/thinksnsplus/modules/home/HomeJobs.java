package com.evratix.thinksnsplus.modules.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.ServerApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.io.File;

import apiserver.ApiServer;

/**
 * Base of the home job tests: the server with a data file of src/test/resources/home, a user of its own logged in
 * for each test, the server's store, hosts for fragments, fragments and list rows.
 */
public abstract class HomeJobs {

    private static int users = 100;

    /** @param dataFile a file of src/test/resources/home, or null; clients: those whose List paths answer [] */
    protected static ApiServer startServer(String dataFile, Class<?>... clients) throws Exception {
        return ServerApp.startServer(dataFile == null ? null : new File("src/test/resources/home/" + dataFile), clients);
    }

    @AfterClass
    public static void stopServer() {
        ServerApp.server.stop();
    }

    /** Each test as a newly registered user, logged in. */
    @Before
    public void logInAUser() throws Exception {
        ServerApp.logIn("1380000" + users++);
    }

    /** What the server keeps under the path (GET). */
    public static String get(String path) throws Exception {
        return ServerApp.get(path).toString();
    }

    /** A fragment nothing hosts, in a plain activity. */
    public static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** The first fragment of the type under the manager, searched through the child fragments too. */
    public static <T extends Fragment> T child(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T found = fragment.isAdded() ? child(fragment.getChildFragmentManager(), type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The row at position, laid out (generated item layouts fill the list's height). */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    /** Whether a view under root shows the text (rows are laid out first). */
    public static boolean shows(View root, String text) {
        if (root instanceof RecyclerView) {
            layOut(root);
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
