package com.evratix.thinksnsplus.modules.tango;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;

import org.junit.AfterClass;

import java.io.File;

import java.util.List;

/** Base of the tango job tests: the server with a data file of src/test/resources/tango, its store, fragments, list rows. */
public abstract class TangoJobs {
    protected static void startServer(String dataFile) throws Exception {
        ServerApp.startServer(new File("src/test/resources/tango/" + dataFile), CommonClient.class, UserInfoClient.class);
    }

    @AfterClass
    public static void stopServer() {
        ServerApp.server.stop();
    }

    /** What the server keeps under the path (GET). */
    public static String get(String path) throws Exception {
        return ServerApp.get(path).toString();
    }

    /** The first fragment of the type, searched through the child fragments too. */
    public static Fragment find(List<Fragment> fragments, Class<?> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return f;
            Fragment inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** The view of the list's row at the position, laid out as on a screen. */
    public static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list's row at the position, made and bound by its adapter (for rows a screen-high item layout keeps off the list). */
    @SuppressWarnings("unchecked")
    public static View bound(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
