/*
 * Shows a bottom-anchored dialog for picking a rhythm, with three ViewPager pages: a favorites
 * list, a recent list, and a full list that links a left column of six categories to a right
 * column of entries with sticky category headers. Each entry is identified by its position in the
 * master array jiezouv. That position is what the favorites file rythmshouc.txt and the recent
 * file rythmlately.txt store, one decimal number per line, in a folder named after
 * ControlFragment.Device_snstr. The favorites and recent lists come from ControlFragment's device
 * arrays or from those files, and the static flag local_bol makes the files win once any write has
 * run. Selecting an entry passes its index and name to ControlFragment.newInstance().
 * onCreateDialog must run first, because it builds the data and every view and adapter the other
 * methods use.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.test;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.tool.ctrl.ControlFragment;
import com.evratix.thinksnsplus.modules.wallet.coins.recyler.BaseRecyclerHolder;
import com.evratix.thinksnsplus.modules.wallet.coins.recyler.BaseRecyclerViewAdater;
import com.evratix.thinksnsplus.modules.wallet.coins.recyler.LinkBean;
import com.zycx.shortvideo.utils.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import com.evratix.thinksnsplus.data.source.repository.SelectFriendsRepository;
import javax.inject.Inject;

/**
 * Serves as the click listener for the three tab buttons and as one of two page-change listeners
 * on vp. The second listener, added in onCreateDialog, recolours the tabs and reloads the
 * favorites and recent lists.
 */
public class RhythmDiagFragment extends DialogFragment implements View.OnClickListener, ViewPager.OnPageChangeListener {
    /**
     * Page 0 of vp, which holds the favorites RecyclerView rvShouc. Its context is used each time
     * a new RshoucAdapter is built.
     */
    private View viewsc;
    /**
     * Page 1 of vp, inflated from the same layout as viewsc but holding its own RecyclerView,
     * rvlately, for recent entries.
     */
    private View viewrl;
    public ViewPager vp;
    /**
     * Pages in ViewPager order: favorites, recent, then the full rhythm list. Their indices 0, 1
     * and 2 are the numbers used by onClick, the tab handlers and updateTabText.
     */
    public List<View> adapterViews = new ArrayList<>();
    /**
     * Static, so it is shared by every instance. saveToSDCard and saveToSDCardLately set it to
     * true whenever external storage is mounted, and nothing in this class sets it back. After
     * that, both list loaders reload from the local files even when device data is available.
     */
    static public Boolean local_bol = false;
    private LAdapter lAdapter;
    private RAdapter rAdapter;
    private RshoucAdapter rshoucAdapter;
    private RlatelyAdapter rlatelyAdapter;
    @Inject
    public SelectFriendsRepository selectFriendsRepository;
    /**
     * Six category titles for the left column. initDatas pairs title i with array jiezouv(i+1),
     * for i from 0 to 5.
     */
    private String[] jiezou = {"\u6d41\u884c", "\u6447\u6eda", "\u6c11\u8c23/\u60c5\u6b4c", "\u7235\u58eb/\u6ed1\u6b65",
            "\u8fea\u65af\u79d1/\u821e\u66f2", "\u5176\u4ed6"};

    /**
     * Master entry list. An entry's position here is the number written to and parsed from both
     * files and passed to setJiezouData, so reordering or removing entries changes what every
     * stored number refers to.
     */
    private String[] jiezouv = {"50\u5e74\u4ee3\u6d41\u884c", "\u9177\u6d41\u884c", "\u5e38\u89c4\u6d41\u884c",
            "60\u5e74\u4ee3\u590d\u53e4\u5409\u4ed6\u6d41\u884c", "80\u5e74\u4ee3\u6d41\u884c",
            "\u9976\u820c\u6d41\u884c", "\u6d41\u884c\u6447\u6eda", "60\u5e74\u4ee3\u7075\u9b42\u4e50",
            "70\u5e74\u4ee3\u7075\u9b42\u4e50", "\u653e\u514b", "16\u62cd\u5b50\u6ed1\u6b65", "\u626d\u626d\u821e",
            "\u82f1\u5f0f\u6d41\u884c1", "\u82f1\u5f0f\u6d41\u884c2", "\u786c\u5f0f\u6447\u6eda1",
            "\u786c\u5f0f\u6447\u6eda2", "\u878d\u5408\u7235\u58eb1", "\u878d\u5408\u7235\u58eb2",
            "\u653e\u514b\u6ed1\u6b651", "\u653e\u514b\u6ed1\u6b652", "\u878d\u5408\u6ed1\u6b651",
            "\u878d\u5408\u6ed1\u6b652", "\u4ff1\u4e50\u90e8\u6d41\u884c\u4e501",
            "\u4ff1\u4e50\u90e8\u6d41\u884c\u4e502", "16\u62cd\u5b50\u6d41\u884c\u4e501",
            "16\u62cd\u5b50\u6d41\u884c\u4e502", "8\u62cd\u5b50\u6d41\u884c\u4e501", "8\u62cd\u5b50\u6d41\u884c\u4e502",
            "8\u62cd\u5b50\u7075\u9b42\u4e501", "8\u62cd\u5b50\u7075\u9b42\u4e502", "8\u62cd\u5b50\u6447\u6eda1",
            "8\u62cd\u5b50\u6447\u6eda2", "\u53e4\u51788\u62cd\u5b50", "\u590d\u53e4\u5409\u4ed6\u6d41\u884c\u4e50",
            "\u610f\u5927\u5229\u66f2\u2edb", "60\u5e74\u4ee3\u6447\u6eda", "\u6807\u51c6\u6447\u6eda",
            "\u82f1\u4f26\u6447\u6eda\u6d41\u884c", "60\u5e74\u4ee3\u590d\u53e4\u6447\u6eda",
            "\u6392\u884c\u699c\u6447\u6eda\u62d6\u62cd", "60\u5e74\u4ee3\u6d41\u884c\u6447\u6eda",
            "\u6447\u6eda\u6bd4\u8389", "\u6447\u6eda\u5e03\u57fa", "\u6447\u6eda\u6070\u6070",
            "\u6447\u6eda\u53e4\u5178", "\u6447\u6eda\u6ed1\u6b65", "\u6447\u6eda\u6d41\u884c\u4e50",
            "\u8f7b\u5feb\u6447\u6eda1", "\u8f7b\u5feb\u6447\u6eda2", "\u6b63\u7edf\u6447\u6eda",
            "\u7235\u58eb\u6447\u6eda", "\u5feb\u7684\u798f\u97f3\u97f3\u4e50", "\u6ce2\u5361\u6447\u6eda",
            "\u566a\u97f3\u7235\u58eb\u4e50", "\u653e\u514b\u6d41\u884c\u6447\u6eda\u4e50",
            "\u5f53\u4ee3\u6447\u6eda\u4e50", "\u539f\u58f0\u6447\u6eda\u4e50", "\u6d41\u884c\u66fc\u6ce2",
            "\u62c9\u4e01\u6d3e\u5bf9\u6d41\u884c", "\u6606\u6bd4\u4e9a\u821e", "\u5e15\u6717\u8fbe\u97f3\u4e50",
            "\u5609\u5e74\u534e", "\u6ce2\u8428\u8bfa\u74e6", "\u66fc\u6ce21", "\u66fc\u6ce22", "\u6ce2\u5217\u7f57",
            "\u5b54\u6bd4\u4e9a\u821e\u66f2", "\u62c9\u4e01\u6447\u6eda", "\u8fea\u65af\u79d1\u62c9\u4e01\u66f2",
            "\u8482\u534e\u7eb3", "\u96f7\u2ee4", "\u8428\u5c14\u8428\u821e\u66f2",
            "\u5370\u5ea6\u5373\u5174\u2edb\u683c", "\u54e5\u5fb7\u6d1b\u666e\u5c9b\u821e\u66f2",
            "\u96f7\u2ee412\u62cd\u5b50", "\u96f7\u2ee416\u62cd\u5b50", "70\u5e74\u4ee3\u6392\u884c\u699c\u60c5\u6b4c",
            "\u7f57\u66fc\u8482\u514b\u60c5\u6b4c", "90\u5e74\u4ee3\u9177\u60c5\u6b4c",
            "\u963f\u5c14\u5351\u65af\u60c5\u6b4c1", "\u963f\u5c14\u5351\u65af\u60c5\u6b4c2",
            "\u96c4\u58ee\u7684\u6d41\u884c\u4e50", "\u4e0d\u63d2\u7535", "\u6d41\u884c\u60c5\u6b4c",
            "\u6d41\u884c\u65b0\u4e16\u7eaa", "\u73b0\u4ee38\u62cd\u5b50", "\u4e61\u6751\u6b4c\u8c23", "\u60c5\u6b4c",
            "\u73b0\u4ee3\u4e61\u6751\u6d41\u884c\u4e50", "\u7535\u5b50\u6d41\u884c\u4e50", "\u539f\u58f0\u2ea0\u8c23",
            "\u94a2\u7434\u2ea0\u8c23", "\u8282\u594f\u5e03\u9c81\u65af\u2ea0\u8c23", "\u6447\u6eda\u2ea0\u8c23",
            "\u6162\u4e0e\u8f7b\u5feb\u7684", "\u6a21\u62df\u2ea0\u8c23", "\u6162\u6447\u6eda1", "\u6162\u6447\u6eda2",
            "\u6162\u6447\u6eda3", "\u6162\u7075\u9b42\u4e50", "8\u62cd\u5b50\u963f\u5fb7\u91cc\u4e9a",
            "\u53e4\u5178\u94a2\u7434", "80\u5e74\u4ee3\u7535\u94a2\u7434\u2ea0\u8c23",
            "80\u5e74\u4ee3\u7537\u5b69\u4e50\u56e2", "70\u5e74\u4ee3\u8fea\u65af\u79d11",
            "70\u5e74\u4ee3\u8fea\u65af\u79d12", "\u653e\u514b\u8fea\u65af\u79d1",
            "\u661f\u671f\u516d\u591c\u665a\u66f2", "\u4ff1\u4e50\u90e8\u62c9\u4e01\u66f2",
            "\u8fea\u65af\u79d1\u5de7\u514b\u529b", "\u8fea\u65af\u79d1\u72d0\u6b65", "\u8fea\u65af\u79d1\u653e\u514b",
            "\u8fea\u65af\u79d1\u652f\u914d\u66f2", "\u8fea\u65af\u79d1\u821e\u6703",
            "\u8fea\u65af\u79d1\u68ee\u5df4\u821e", "\u82f1\u5f0f\u6d41\u884c\u4e50", "\u4ff1\u4e50\u90e8\u821e\u66f2",
            "\u73b0\u4ee3\u8282\u594f\u5e03\u9c81\u65af", "\u5fe7\u90c1\u72d0\u6b65\u66f2",
            "\u67e5\u5c14\u65af\u987f\u821e", "\u8fea\u65af\u79d1\u6d41\u884c\u4e50",
            "\u8fea\u65af\u79d1\u7075\u9b42\u4e50", "\u8fea\u65af\u79d1\u2edb\u683c", "\u6b27\u6d32\u62cd\u5b50",
            "\u9976\u820c\u4e50", "\u72c2\u821e", "\u52a8\u611f\u66f21", "\u52a8\u611f\u66f22"};
    /**
     * Entries listed under jiezou[0]. initDatas copies them in this order into linkBean.itemS.
     */
    private String[] jiezouv1 = {"50\u5e74\u4ee3\u6d41\u884c", "\u9177\u6d41\u884c", "\u5e38\u89c4\u6d41\u884c",
            "60\u5e74\u4ee3\u590d\u53e4\u5409\u4ed6\u6d41\u884c", "80\u5e74\u4ee3\u6d41\u884c",
            "\u9976\u820c\u6d41\u884c", "\u82f1\u5f0f\u6d41\u884c1", "\u82f1\u5f0f\u6d41\u884c2",
            "\u4ff1\u4e50\u90e8\u6d41\u884c\u4e501", "\u4ff1\u4e50\u90e8\u6d41\u884c\u4e502",
            "16\u62cd\u5b50\u6d41\u884c\u4e501", "16\u62cd\u5b50\u6d41\u884c\u4e502",
            "8\u62cd\u5b50\u6d41\u884c\u4e501", "8\u62cd\u5b50\u6d41\u884c\u4e502",
            "\u590d\u53e4\u5409\u4ed6\u6d41\u884c\u4e50", "\u82f1\u4f26\u6447\u6eda\u6d41\u884c",
            "\u6447\u6eda\u6d41\u884c\u4e50", "\u62c9\u4e01\u6d3e\u5bf9\u6d41\u884c",
            "\u96c4\u58ee\u7684\u6d41\u884c\u4e50", "\u6d41\u884c\u65b0\u4e16\u7eaa",
            "\u73b0\u4ee3\u4e61\u6751\u6d41\u884c\u4e50", "\u7535\u5b50\u6d41\u884c\u4e50",
            "\u82f1\u5f0f\u6d41\u884c\u4e50", "\u8fea\u65af\u79d1\u6d41\u884c\u4e50"};
    /**
     * Entries listed under jiezou[1], appended to linkBean.itemS right after the jiezouv1 entries.
     */
    private String[] jiezouv2 = {"\u6d41\u884c\u6447\u6eda", "\u786c\u5f0f\u6447\u6eda1", "\u786c\u5f0f\u6447\u6eda2",
            "8\u62cd\u5b50\u6447\u6eda1", "8\u62cd\u5b50\u6447\u6eda2", "60\u5e74\u4ee3\u6447\u6eda",
            "\u6807\u51c6\u6447\u6eda", "60\u5e74\u4ee3\u590d\u53e4\u6447\u6eda",
            "60\u5e74\u4ee3\u6d41\u884c\u6447\u6eda", "\u6447\u6eda\u6bd4\u8389", "\u6447\u6eda\u5e03\u57fa",
            "\u6447\u6eda\u6070\u6070", "\u6447\u6eda\u53e4\u5178", "\u8f7b\u5feb\u6447\u6eda1",
            "\u8f7b\u5feb\u6447\u6eda2", "\u6b63\u7edf\u6447\u6eda", "\u7235\u58eb\u6447\u6eda",
            "\u6ce2\u5361\u6447\u6eda", "\u653e\u514b\u6d41\u884c\u6447\u6eda\u4e50", "\u5f53\u4ee3\u6447\u6eda\u4e50",
            "\u539f\u58f0\u6447\u6eda\u4e50", "\u62c9\u4e01\u6447\u6eda", "\u6162\u6447\u6eda1", "\u6162\u6447\u6eda2",
            "\u6162\u6447\u6eda3"};
    /**
     * Entries listed under jiezou[2], appended after the jiezouv2 entries.
     */
    private String[] jiezouv3 = {"70\u5e74\u4ee3\u6392\u884c\u699c\u60c5\u6b4c", "\u7f57\u66fc\u8482\u514b\u60c5\u6b4c",
            "90\u5e74\u4ee3\u9177\u60c5\u6b4c", "\u963f\u5c14\u5351\u65af\u60c5\u6b4c1",
            "\u963f\u5c14\u5351\u65af\u60c5\u6b4c2", "\u6d41\u884c\u60c5\u6b4c", "\u4e61\u6751\u6b4c\u8c23",
            "\u60c5\u6b4c", "\u539f\u58f0\u2ea0\u8c23", "\u94a2\u7434\u2ea0\u8c23",
            "\u8282\u594f\u5e03\u9c81\u65af\u2ea0\u8c23", "\u6447\u6eda\u2ea0\u8c23", "\u6a21\u62df\u2ea0\u8c23",
            "80\u5e74\u4ee3\u7535\u94a2\u7434\u2ea0\u8c23"};
    /**
     * Entries listed under jiezou[3], appended after the jiezouv3 entries.
     */
    private String[] jiezouv4 = {"16\u62cd\u5b50\u6ed1\u6b65", "\u878d\u5408\u7235\u58eb1", "\u878d\u5408\u7235\u58eb2",
            "\u653e\u514b\u6ed1\u6b651", "\u653e\u514b\u6ed1\u6b652", "\u878d\u5408\u6ed1\u6b651",
            "\u878d\u5408\u6ed1\u6b652", "\u6447\u6eda\u6ed1\u6b65", "\u566a\u97f3\u7235\u58eb\u4e50",
            "\u73b0\u4ee3\u8282\u594f\u5e03\u9c81\u65af", "\u5fe7\u90c1\u72d0\u6b65\u66f2"};
    /**
     * Entries listed under jiezou[4], appended after the jiezouv4 entries.
     */
    private String[] jiezouv5 = {"\u626d\u626d\u821e", "\u6606\u6bd4\u4e9a\u821e", "\u6ce2\u8428\u8bfa\u74e6",
            "\u6ce2\u5217\u7f57", "\u5b54\u6bd4\u4e9a\u821e\u66f2", "\u8fea\u65af\u79d1\u62c9\u4e01\u66f2",
            "\u8428\u5c14\u8428\u821e\u66f2", "\u54e5\u5fb7\u6d1b\u666e\u5c9b\u821e\u66f2",
            "70\u5e74\u4ee3\u8fea\u65af\u79d11", "70\u5e74\u4ee3\u8fea\u65af\u79d12", "\u653e\u514b\u8fea\u65af\u79d1",
            "\u8fea\u65af\u79d1\u5de7\u514b\u529b", "\u8fea\u65af\u79d1\u72d0\u6b65", "\u8fea\u65af\u79d1\u653e\u514b",
            "\u8fea\u65af\u79d1\u652f\u914d\u66f2", "\u8fea\u65af\u79d1\u821e\u6703",
            "\u8fea\u65af\u79d1\u68ee\u5df4\u821e", "\u4ff1\u4e50\u90e8\u821e\u66f2", "\u67e5\u5c14\u65af\u987f\u821e",
            "\u8fea\u65af\u79d1\u7075\u9b42\u4e50", "\u8fea\u65af\u79d1\u2edb\u683c", "\u72c2\u821e",
            "\u52a8\u611f\u66f21", "\u52a8\u611f\u66f22"};
    /**
     * Entries listed under jiezou[5], the last block of linkBean.itemS.
     */
    private String[] jiezouv6 = {"60\u5e74\u4ee3\u7075\u9b42\u4e50", "70\u5e74\u4ee3\u7075\u9b42\u4e50", "\u653e\u514b",
            "8\u62cd\u5b50\u7075\u9b42\u4e501", "8\u62cd\u5b50\u7075\u9b42\u4e502", "\u53e4\u51788\u62cd\u5b50",
            "\u610f\u5927\u5229\u66f2\u2edb", "\u6392\u884c\u699c\u6447\u6eda\u62d6\u62cd",
            "\u5feb\u7684\u798f\u97f3\u97f3\u4e50", "\u6d41\u884c\u66fc\u6ce2", "\u5e15\u6717\u8fbe\u97f3\u4e50",
            "\u5609\u5e74\u534e", "\u66fc\u6ce21", "\u66fc\u6ce22", "\u8482\u534e\u7eb3", "\u96f7\u2ee4",
            "\u5370\u5ea6\u5373\u5174\u2edb\u683c", "\u96f7\u2ee412\u62cd\u5b50", "\u96f7\u2ee416\u62cd\u5b50",
            "\u4e0d\u63d2\u7535", "\u73b0\u4ee38\u62cd\u5b50", "\u6162\u4e0e\u8f7b\u5feb\u7684",
            "\u6162\u7075\u9b42\u4e50", "8\u62cd\u5b50\u963f\u5fb7\u91cc\u4e9a", "\u53e4\u5178\u94a2\u7434",
            "80\u5e74\u4ee3\u7537\u5b69\u4e50\u56e2", "\u661f\u671f\u516d\u591c\u665a\u66f2",
            "\u4ff1\u4e50\u90e8\u62c9\u4e01\u66f2", "\u6b27\u6d32\u62cd\u5b50", "\u9976\u820c\u4e50"};
    /**
     * The arrays jiezouv1 through jiezouv6 joined in that order, which is the order initDatas uses
     * for linkBean.itemS. RAdapter.check can therefore read jiezouv7[position] with an adapter
     * position. Any edit to a category array must be repeated here, or check will act on the wrong
     * entry.
     */
    private String[] jiezouv7 = {"50\u5e74\u4ee3\u6d41\u884c", "\u9177\u6d41\u884c", "\u5e38\u89c4\u6d41\u884c",
            "60\u5e74\u4ee3\u590d\u53e4\u5409\u4ed6\u6d41\u884c", "80\u5e74\u4ee3\u6d41\u884c",
            "\u9976\u820c\u6d41\u884c", "\u82f1\u5f0f\u6d41\u884c1", "\u82f1\u5f0f\u6d41\u884c2",
            "\u4ff1\u4e50\u90e8\u6d41\u884c\u4e501", "\u4ff1\u4e50\u90e8\u6d41\u884c\u4e502",
            "16\u62cd\u5b50\u6d41\u884c\u4e501", "16\u62cd\u5b50\u6d41\u884c\u4e502",
            "8\u62cd\u5b50\u6d41\u884c\u4e501", "8\u62cd\u5b50\u6d41\u884c\u4e502",
            "\u590d\u53e4\u5409\u4ed6\u6d41\u884c\u4e50", "\u82f1\u4f26\u6447\u6eda\u6d41\u884c",
            "\u6447\u6eda\u6d41\u884c\u4e50", "\u62c9\u4e01\u6d3e\u5bf9\u6d41\u884c",
            "\u96c4\u58ee\u7684\u6d41\u884c\u4e50", "\u6d41\u884c\u65b0\u4e16\u7eaa",
            "\u73b0\u4ee3\u4e61\u6751\u6d41\u884c\u4e50", "\u7535\u5b50\u6d41\u884c\u4e50",
            "\u82f1\u5f0f\u6d41\u884c\u4e50", "\u8fea\u65af\u79d1\u6d41\u884c\u4e50", "\u6d41\u884c\u6447\u6eda",
            "\u786c\u5f0f\u6447\u6eda1", "\u786c\u5f0f\u6447\u6eda2", "8\u62cd\u5b50\u6447\u6eda1",
            "8\u62cd\u5b50\u6447\u6eda2", "60\u5e74\u4ee3\u6447\u6eda", "\u6807\u51c6\u6447\u6eda",
            "60\u5e74\u4ee3\u590d\u53e4\u6447\u6eda", "60\u5e74\u4ee3\u6d41\u884c\u6447\u6eda",
            "\u6447\u6eda\u6bd4\u8389", "\u6447\u6eda\u5e03\u57fa", "\u6447\u6eda\u6070\u6070",
            "\u6447\u6eda\u53e4\u5178", "\u8f7b\u5feb\u6447\u6eda1", "\u8f7b\u5feb\u6447\u6eda2",
            "\u6b63\u7edf\u6447\u6eda", "\u7235\u58eb\u6447\u6eda", "\u6ce2\u5361\u6447\u6eda",
            "\u653e\u514b\u6d41\u884c\u6447\u6eda\u4e50", "\u5f53\u4ee3\u6447\u6eda\u4e50",
            "\u539f\u58f0\u6447\u6eda\u4e50", "\u62c9\u4e01\u6447\u6eda", "\u6162\u6447\u6eda1", "\u6162\u6447\u6eda2",
            "\u6162\u6447\u6eda3", "70\u5e74\u4ee3\u6392\u884c\u699c\u60c5\u6b4c",
            "\u7f57\u66fc\u8482\u514b\u60c5\u6b4c", "90\u5e74\u4ee3\u9177\u60c5\u6b4c",
            "\u963f\u5c14\u5351\u65af\u60c5\u6b4c1", "\u963f\u5c14\u5351\u65af\u60c5\u6b4c2",
            "\u6d41\u884c\u60c5\u6b4c", "\u4e61\u6751\u6b4c\u8c23", "\u60c5\u6b4c", "\u539f\u58f0\u2ea0\u8c23",
            "\u94a2\u7434\u2ea0\u8c23", "\u8282\u594f\u5e03\u9c81\u65af\u2ea0\u8c23", "\u6447\u6eda\u2ea0\u8c23",
            "\u6a21\u62df\u2ea0\u8c23", "80\u5e74\u4ee3\u7535\u94a2\u7434\u2ea0\u8c23", "16\u62cd\u5b50\u6ed1\u6b65",
            "\u878d\u5408\u7235\u58eb1", "\u878d\u5408\u7235\u58eb2", "\u653e\u514b\u6ed1\u6b651",
            "\u653e\u514b\u6ed1\u6b652", "\u878d\u5408\u6ed1\u6b651", "\u878d\u5408\u6ed1\u6b652",
            "\u6447\u6eda\u6ed1\u6b65", "\u566a\u97f3\u7235\u58eb\u4e50", "\u73b0\u4ee3\u8282\u594f\u5e03\u9c81\u65af",
            "\u5fe7\u90c1\u72d0\u6b65\u66f2", "\u626d\u626d\u821e", "\u6606\u6bd4\u4e9a\u821e",
            "\u6ce2\u8428\u8bfa\u74e6", "\u6ce2\u5217\u7f57", "\u5b54\u6bd4\u4e9a\u821e\u66f2",
            "\u8fea\u65af\u79d1\u62c9\u4e01\u66f2", "\u8428\u5c14\u8428\u821e\u66f2",
            "\u54e5\u5fb7\u6d1b\u666e\u5c9b\u821e\u66f2", "70\u5e74\u4ee3\u8fea\u65af\u79d11",
            "70\u5e74\u4ee3\u8fea\u65af\u79d12", "\u653e\u514b\u8fea\u65af\u79d1",
            "\u8fea\u65af\u79d1\u5de7\u514b\u529b", "\u8fea\u65af\u79d1\u72d0\u6b65", "\u8fea\u65af\u79d1\u653e\u514b",
            "\u8fea\u65af\u79d1\u652f\u914d\u66f2", "\u8fea\u65af\u79d1\u821e\u6703",
            "\u8fea\u65af\u79d1\u68ee\u5df4\u821e", "\u4ff1\u4e50\u90e8\u821e\u66f2", "\u67e5\u5c14\u65af\u987f\u821e",
            "\u8fea\u65af\u79d1\u7075\u9b42\u4e50", "\u8fea\u65af\u79d1\u2edb\u683c", "\u72c2\u821e",
            "\u52a8\u611f\u66f21", "\u52a8\u611f\u66f22", "60\u5e74\u4ee3\u7075\u9b42\u4e50",
            "70\u5e74\u4ee3\u7075\u9b42\u4e50", "\u653e\u514b", "8\u62cd\u5b50\u7075\u9b42\u4e501",
            "8\u62cd\u5b50\u7075\u9b42\u4e502", "\u53e4\u51788\u62cd\u5b50", "\u610f\u5927\u5229\u66f2\u2edb",
            "\u6392\u884c\u699c\u6447\u6eda\u62d6\u62cd", "\u5feb\u7684\u798f\u97f3\u97f3\u4e50",
            "\u6d41\u884c\u66fc\u6ce2", "\u5e15\u6717\u8fbe\u97f3\u4e50", "\u5609\u5e74\u534e", "\u66fc\u6ce21",
            "\u66fc\u6ce22", "\u8482\u534e\u7eb3", "\u96f7\u2ee4", "\u5370\u5ea6\u5373\u5174\u2edb\u683c",
            "\u96f7\u2ee412\u62cd\u5b50", "\u96f7\u2ee416\u62cd\u5b50", "\u4e0d\u63d2\u7535",
            "\u73b0\u4ee38\u62cd\u5b50", "\u6162\u4e0e\u8f7b\u5feb\u7684", "\u6162\u7075\u9b42\u4e50",
            "8\u62cd\u5b50\u963f\u5fb7\u91cc\u4e9a", "\u53e4\u5178\u94a2\u7434",
            "80\u5e74\u4ee3\u7537\u5b69\u4e50\u56e2", "\u661f\u671f\u516d\u591c\u665a\u66f2",
            "\u4ff1\u4e50\u90e8\u62c9\u4e01\u66f2", "\u6b27\u6d32\u62cd\u5b50", "\u9976\u820c\u4e50"};
    /**
     * Left column, showing one row per category from linkBean.itemLS.
     */
    private RecyclerView rvLeft;
    /**
     * Right column, showing every entry from linkBean.itemS grouped by category.
     */
    private RecyclerView rvRight;
    /**
     * Right-list position that onLeftItemSelected jumps to. onScrolled reads it again when
     * moveToTop asks it to finish the alignment.
     */
    private int index;
    /**
     * Set by moveToPosition_R when the target lies below the visible rows. The next onScrolled
     * call clears it and smooth-scrolls the target to the top.
     */
    private boolean moveToTop = false;
    /**
     * Full rhythm data. itemLS holds one item per category, and itemS holds every entry tagged
     * with its category title.
     */
    private LinkBean linkBean;
    /**
     * Favorites shown on page 0. SettingDataFalog or CollectionData rebuild it each time it is
     * loaded.
     */
    private LinkBean linkCollection;
    /**
     * Recent entries shown on page 1. SettingLatelyDataFalog or LatelyData rebuild it each time it
     * is loaded.
     */
    private LinkBean latelyCollection;
    /**
     * Page index last chosen, either by a tab handler or by onPageSelected.
     */
    private int mFocusPosition;
    /**
     * Tab buttons for pages 0, 1 and 2. onCreateDialog assigns them with findViewById, and
     * updateTabText gives the active one the primary colour.
     */
    @BindView(R.id.choose_image_btn1)
    public TextView mVolume1;
    @BindView(R.id.choose_image_btn2)
    public TextView mVolume2;
    @BindView(R.id.choose_image_btn3)
    public TextView mVolume3;
    /**
     * Header above the right list. The scroll listener sets it to the category title of the first
     * visible entry.
     */
    private TextView tv_head;
    private RecyclerView rvShouc;
    private RecyclerView rvlately;

    /**
     * Rebuilds linkCollection from the favorites file and names each item by its stored index.
     * Lines that are not integers, or that fall outside jiezouv, are skipped. For example, the
     * lines "3", "abc" and "-1" yield a single item named jiezouv[3]. A missing file yields an
     * empty list, because readFileData then returns an empty array.
     */
    private void CollectionData() {
        linkCollection = new LinkBean();
        linkCollection.itemS = new ArrayList<>();
        String[] CollectionStr = readFileData();
        for (int i = 0; i < CollectionStr.length; i++) {
            int idx = parseIndex(CollectionStr[i], jiezouv.length);
            if (idx < 0) {
                continue;
            }
            LinkBean.Item itemC = new LinkBean.Item();
            itemC.setName(jiezouv[idx]);
            linkCollection.itemS.add(itemC);
        }
    }

    /**
     * Rebuilds latelyCollection from the recent file using the same rules as CollectionData. Items
     * keep the file's line order, so the oldest recorded entry comes first.
     */
    private void LatelyData() {
        latelyCollection = new LinkBean();
        latelyCollection.itemS = new ArrayList<>();
        String[] CollectionStr = readlatelyFileData();
        for (int i = 0; i < CollectionStr.length; i++) {
            int idx = parseIndex(CollectionStr[i], jiezouv.length);
            if (idx < 0) {
                continue;
            }
            LinkBean.Item itemC = new LinkBean.Item();
            itemC.setName(jiezouv[idx]);
            latelyCollection.itemS.add(itemC);
        }
    }

    /**
     * Returns the parsed number when it is a valid index for an array of the given length, and -1
     * otherwise. With length 10, "4" gives 4, "10" gives -1, and " 4" gives -1 because parseInt
     * rejects the space.
     */
    private static int parseIndex(String value, int length) {
        try {
            int idx = Integer.parseInt(value);
            return (idx >= 0 && idx < length) ? idx : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Chooses where linkCollection comes from. The local file is used when there is no available
     * active network, no device serial, or no device favorites array. Otherwise
     * ControlFragment.mRhythm_Collection is used. The final local_bol check reloads from the file
     * after any local write, replacing whatever device data was just parsed.
     */
    private void SettingDataFalog() {
        // getContext() is dereferenced directly, so this must only run while the fragment is
        // attached.
        ConnectivityManager conMan = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE); //获取系统的连接服务
        NetworkInfo netInfo = conMan.getActiveNetworkInfo();
        if (netInfo == null || !netInfo.isAvailable() || ControlFragment.Device_snstr == "" || ControlFragment.mRhythm_Collection == null) {
            CollectionData();
        }
        //当前有可用网络
        else {
            linkCollection = new LinkBean();
            linkCollection.itemS = new ArrayList<>();
            String[] CollectionStr = ControlFragment.mRhythm_Collection;
            // A device array of length 0, or one whose first element is the empty literal, leaves
            // linkCollection empty rather than falling back to the file.
            if (CollectionStr.length > 0 && !(CollectionStr[0] == "")) {
                for (int i = 0; i < CollectionStr.length; i++) {
                    int idx = parseIndex(CollectionStr[i], jiezouv.length);
                    if (idx < 0) {
                        continue;
                    }
                    LinkBean.Item itemC = new LinkBean.Item();
                    itemC.setName(jiezouv[idx]);
                    linkCollection.itemS.add(itemC);
                }
            }
        }
        // Runs after either branch, so the file overrides device data whenever a save has happened
        // in this process.
        if (local_bol) {
            CollectionData();
        }
    }

    /**
     * Same source selection as SettingDataFalog, applied to latelyCollection with
     * ControlFragment.mRhythm_Recent and the recent file.
     */
    private void SettingLatelyDataFalog() {
        ConnectivityManager conMan = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE); //获取系统的连接服务
        NetworkInfo netInfo = conMan.getActiveNetworkInfo();
        if (netInfo == null || !netInfo.isAvailable() || ControlFragment.Device_snstr == "" || ControlFragment.mRhythm_Recent == null) {
            LatelyData();
        }
        //当前有可用网络
        else {
            latelyCollection = new LinkBean();
            latelyCollection.itemS = new ArrayList<>();
            String[] CollectionStr = ControlFragment.mRhythm_Recent;
            // An empty device array, or one whose first element is the empty literal, leaves the
            // recent list empty.
            if (CollectionStr.length > 0 && !(CollectionStr[0] == "")) {
                for (int i = 0; i < CollectionStr.length; i++) {
                    int idx = parseIndex(CollectionStr[i], jiezouv.length);
                    if (idx < 0) {
                        continue;
                    }
                    LinkBean.Item itemC = new LinkBean.Item();
                    itemC.setName(jiezouv[idx]);
                    latelyCollection.itemS.add(itemC);
                }
            }
        }
        if (local_bol) {
            LatelyData();
        }
    }

    /**
     * Reloads favorites on every tap, so entries saved since the dialog opened appear, then
     * replaces the adapter. A new RshoucAdapter starts with row 0 selected. Binding row 0
     * therefore sends that row's rhythm index to ControlFragment.
     */
    private void showCollectionTab(Void aVoid) {
        mFocusPosition = 0;
        SettingDataFalog();
        rshoucAdapter = new RshoucAdapter(viewsc.getContext(), R.layout.item_mis_sv2, linkCollection.itemS);
        rvShouc.setAdapter(rshoucAdapter);
        vp.setCurrentItem(mFocusPosition);
    }

    /**
     * Reloads the recent list and replaces its adapter. As with favorites, the fresh adapter
     * treats row 0 as selected and sends that row's rhythm when it is bound.
     */
    private void showLatelyTab(Void aVoid) {
        mFocusPosition = 1;
        SettingLatelyDataFalog();
        rlatelyAdapter = new RlatelyAdapter(viewrl.getContext(), R.layout.item_mis_sv2, latelyCollection.itemS);
        rvlately.setAdapter(rlatelyAdapter);
        vp.setCurrentItem(mFocusPosition);
    }

    /**
     * Removes the current device's favorites file. It returns false when the file is absent or
     * cannot be deleted. RAdapter.check calls it before writing the remaining lines back.
     */
    public static boolean delete() {
        String sdpath = FileUtils.getFilePath("/DCIM/Camera/" + ControlFragment.Device_snstr + "/", "rythmshouc.txt");
        File file = new File(sdpath);
        if (!file.exists()) {
            return false;
        }
        return deleteSingleFile(sdpath);
    }

    /**
     * 删除单个文件
     *
     * @param filePath$Name 文件的完整路径
     * @return 单个文件删除成功返回true, 否则返回false
     */
    public static boolean deleteSingleFile(String filePath$Name) {
        // A directory at this path is left in place and yields false, as does a path that does not
        // exist.
        File file = new File(filePath$Name);
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Only switches the page. Tab colours change through the page listener installed in
     * onCreateDialog.
     */
    private void selectThirdTab(Void aVoid) {
        mFocusPosition = 2;
        vp.setCurrentItem(2);
    }

    /**
     * Taps that arrive while rvRight is still scrolling are dropped. Otherwise the method sets
     * fromClick so setToPosition ignores the scroll callbacks this jump causes, records the tapped
     * position in stnum, and jumps to the first right entry with the same title. Tapping category
     * 1, for example, lands at position jiezouv1.length, where the jiezouv2 entries begin.
     */
    private void onLeftItemSelected(View view, int position) {
        if (rvRight.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        lAdapter.fromClick = true;
        lAdapter.setChecked(position);
        stnum = position;
        String title = lAdapter.getmData().get(position).getTitle();
        for (int i = 0; i < rAdapter.getmData().size(); i++) {
            String item = rAdapter.getmData().get(i).getTitle();
            if (TextUtils.equals(title, item)) {
                index = i;
                moveToPosition_R(i);
                return;
            }
        }
    }

    /**
     * Each tab button emits clicks through RxView. throttleFirst passes only the first click in
     * each 400 ms window, so a double tap rebuilds the list once.
     */
    private void inData(View v) {
        RxView.clicks(v.findViewById(R.id.choose_image_btn1)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> showCollectionTab(aVoid));
        RxView.clicks(v.findViewById(R.id.choose_image_btn2)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> showLatelyTab(aVoid));
        RxView.clicks(v.findViewById(R.id.choose_image_btn3)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> selectThirdTab(aVoid));
    }

    public int shouc = 0;
    /**
     * Left-column position last tapped, returned by PositionNum.
     */
    public int stnum = 0;

    /**
     * Builds linkBean. For each category i it adds one left item, then every entry of jiezouv(i+1)
     * titled jiezou[i]. Entries of a category therefore stay contiguous, which the sticky headers
     * in RAdapter.convert and the title search in onLeftItemSelected rely on, and itemS ends up in
     * the same order as jiezouv7.
     */
    private void initDatas() {
        linkBean = new LinkBean();
        linkBean.itemLS = new ArrayList<>();
        linkBean.itemS = new ArrayList<>();
        for (int i = 0; i < jiezou.length; i++) {
            LinkBean.ItemL itemL = new LinkBean.ItemL();
            itemL.setTitle(jiezou[i]);
            linkBean.itemLS.add(itemL);
            // The cases cover indices 0 to 5 only. A seventh title in jiezou would get a left row
            // but no entries.
            switch (i) {
                case 0:
                    for (int j = 0; j < jiezouv1.length; j++) {
                        LinkBean.Item item = new LinkBean.Item();
                        item.setTitle(jiezou[i]);
                        item.setName(jiezouv1[j]);
                        linkBean.itemS.add(item);
                    }
                    break;
                case 1:
                    for (int j = 0; j < jiezouv2.length; j++) {
                        LinkBean.Item item = new LinkBean.Item();
                        item.setTitle(jiezou[i]);
                        item.setName(jiezouv2[j]);
                        linkBean.itemS.add(item);
                    }
                    break;
                case 2:
                    for (int j = 0; j < jiezouv3.length; j++) {
                        LinkBean.Item item = new LinkBean.Item();
                        item.setTitle(jiezou[i]);
                        item.setName(jiezouv3[j]);
                        linkBean.itemS.add(item);
                    }
                    break;
                case 3:
                    for (int j = 0; j < jiezouv4.length; j++) {
                        LinkBean.Item item = new LinkBean.Item();
                        item.setTitle(jiezou[i]);
                        item.setName(jiezouv4[j]);
                        linkBean.itemS.add(item);
                    }
                    break;
                case 4:
                    for (int j = 0; j < jiezouv5.length; j++) {
                        LinkBean.Item item = new LinkBean.Item();
                        item.setTitle(jiezou[i]);
                        item.setName(jiezouv5[j]);
                        linkBean.itemS.add(item);
                    }
                    break;
                case 5:
                    for (int j = 0; j < jiezouv6.length; j++) {
                        LinkBean.Item item = new LinkBean.Item();
                        item.setTitle(jiezou[i]);
                        item.setName(jiezouv6[j]);
                        linkBean.itemS.add(item);
                    }
                    break;
            }
        }
        // Logs the entry count followed by the category count.
        Log.i("ccb", linkBean.itemS.size() + "initData: " + linkBean.itemLS.size());
    }

    /**
     * Wires the left column to the right one. A tap jumps the right list to a category, scrolling
     * the right list updates the header and left highlight, and touching the right list returns
     * control to scrolling.
     */
    private void initListener() {
        lAdapter.setOnItemClickListener((view, position) -> onLeftItemSelected(view, position));
        rvRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) rvRight.getLayoutManager();
                // Second step of a downward jump in moveToPosition_R. scrollToPosition has shown
                // the target at the bottom, so this measures its child view and smooth-scrolls its
                // top to the list top. For example, index 40 with first visible 35 uses child 5.
                if (moveToTop) {
                    moveToTop = false;
                    int childIndex = (index - layoutManager.findFirstVisibleItemPosition());
                    // An out-of-range child index leaves the list where scrollToPosition put it.
                    if (childIndex < 0 || childIndex > layoutManager.getChildCount()) {
                        return;
                    }
                    int top = layoutManager.getChildAt(childIndex).getTop();
                    rvRight.smoothScrollBy(0, top);
                } else {
                    // Outside a jump, the header and the left highlight follow the category of the
                    // first visible entry. setToPosition ignores this while fromClick is still
                    // true from a left tap.
                    int itemPosition = layoutManager.findFirstVisibleItemPosition();
                    tv_head.setText(rAdapter.getmData().get(itemPosition).getTitle());
                    lAdapter.setToPosition(rAdapter.getmData().get(itemPosition).getTitle());
                }
            }
        });
        // Any touch on the right list clears fromClick, so manual scrolling drives the left
        // highlight again. The lambda returns false, so RecyclerView still handles the event.
        rvRight.setOnTouchListener((v, event) -> onRightListTouch(v, event));
    }

    private boolean onRightListTouch(View v, MotionEvent event) {
        lAdapter.fromClick = false;
        return false;
    }

    /**
     * Brings right-list position n to the top. Suppose the first visible position is 10 and the
     * last is 18. For n=4, scrollToPosition aligns it at the top. For n=12, the list
     * smooth-scrolls by the top of child 2. For n=30, scrollToPosition brings it in at the bottom
     * and moveToTop lets onScrolled finish the move.
     */
    private void moveToPosition_R(int n) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) rvRight.getLayoutManager();
        int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastItemPosition = layoutManager.findLastVisibleItemPosition();
        // n equal to the first visible position also lands here, so a partly hidden first row is
        // snapped fully to the top.
        if (n <= firstItemPosition) {
            layoutManager.scrollToPosition(n);
        } else if (n <= lastItemPosition) {
            int childIndex = n - firstItemPosition;
            if (childIndex >= 0 && childIndex <= layoutManager.getChildCount()) {
                int top = layoutManager.getChildAt(childIndex).getTop();
                rvRight.smoothScrollBy(0, top);
            }
        } else {
            moveToTop = true;
            layoutManager.scrollToPosition(n);
        }
    }

    /**
     * Left column adapter. checked is the highlighted row, and fromClick tells a tap apart from
     * scroll-driven updates.
     */
    public class LAdapter extends BaseRecyclerViewAdater<LinkBean.ItemL> {
        private int checked;
        public boolean fromClick;

        public LAdapter(Context context, int mItemLayoutId, List<LinkBean.ItemL> datas) {
            super(context, mItemLayoutId, datas);
        }

        /**
         * Redraws every row so the old and new highlights both update.
         */
        public void setChecked(int checked) {
            this.checked = checked;
            notifyDataSetChanged();
        }

        /**
         * Gives the checked row the primary dark colour and every other row white, so the
         * highlight moves with checked.
         */
        @Override
        public void convert(BaseRecyclerHolder holder, int position) {
            TextView tv = holder.getView(R.id.tv);
            tv.setText(getmData().get(position).getTitle());
            if (checked == position) {
                tv.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
            } else {
                tv.setTextColor(ContextCompat.getColor(context, R.color.white));
            }
        }

        /**
         * Returns early while fromClick is set, when the title already matches the checked row, or
         * when the title is empty. Otherwise it highlights the first row with that title and
         * scrolls it into view if needed.
         */
        public void setToPosition(String leftTitle) {
            if (fromClick) return;
            if (TextUtils.equals(leftTitle, getmData().get(checked).getTitle())) return;
            if (TextUtils.isEmpty(leftTitle)) return;
            for (int i = 0; i < getmData().size(); i++) {
                String title = getmData().get(i).getTitle();
                if (TextUtils.equals(title, leftTitle)) {
                    setChecked(i);
                    moveToPosition(i);
                    break;
                }
            }
        }

        /**
         * Scrolls only when n is at or beyond either edge of the visible rows, so a row strictly
         * inside the visible range stays put. onCreateDialog binds this adapter to rvLeft with
         * bindToRecyclerView before any scroll can call this.
         */
        private void moveToPosition(int n) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
            int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
            int lastItemPosition = layoutManager.findLastVisibleItemPosition();
            if (n <= firstItemPosition || n >= lastItemPosition) {
                layoutManager.scrollToPosition(n);
            }
        }
    }

    /**
     * Adapter for the favorites list. checkedw is the selected row and starts at 0. numda is a
     * running counter used to find a name's index in jiezouv. isClicks starts with one false per
     * row.
     */
    public class RshoucAdapter extends BaseRecyclerViewAdater<LinkBean.Item> {
        private List<LinkBean.Item> mDatas;
        private int checkedw;
        private int numda;

        private List<Boolean> isClicks;

        public RshoucAdapter(Context context, int itemLayoutId, List<LinkBean.Item> datas) {
            super(context, itemLayoutId, datas);
            this.mDatas = datas;
            isClicks = new ArrayList<>();
            //初始化收藏的相关数值
            for (int i = 0; i < mDatas.size(); i++) {
                isClicks.add(false);
            }
        }

        private void onNameClicked(int position, View view) {
            setChecked(position);
        }

        @Override
        public void convert(BaseRecyclerHolder holder, int position) {
            // tv and tvName refer to the same view, tvNamev2.
            TextView tv = holder.getView(R.id.tvNamev2);
            tv.setText((getmData().get(position).getName()));
            TextView tvName = holder.getView(R.id.tvNamev2);
            TextView tv_status = holder.getView(R.id.tv_statusv2);

            // The listener captures this bind's position. Tapping the name selects the row and
            // redraws every row, and convert then sends the rhythm.
            holder.getView(R.id.tvNamev2).setOnClickListener(view -> onNameClicked(position, view));

            // For the selected row, the loop counts through jiezouv until the name matches, so
            // numda-1 is the index sent. A name equal to jiezouv[2] leaves numda at 3 and sends 2.
            // Resetting numda after a match makes the next lookup start from zero.
            if (checkedw == position) {
                tv_status.setVisibility(View.VISIBLE);
                for (String s : jiezouv) {
                    numda = numda + 1;
                    if (getmData().get(position).getName().equals(s)) {
                        ControlFragment.newInstance().setJiezouData(numda - 1);
                        ControlFragment.newInstance().setJiezouName(s);
                        holder.getView(R.id.fll_quan).setBackgroundResource(R.drawable.shape_corner);
                        tvName.setTextColor(ContextCompat.getColor(context, R.color.color8080));
                        numda = 0;
                        break;
                    }
                }
            } else {
                tv_status.setVisibility(View.GONE);
                holder.getView(R.id.fll_quan).setBackgroundResource(R.drawable.shape_litm_tou);
                tvName.setTextColor(ContextCompat.getColor(context, R.color.white));
            }
        }

        public void setChecked(int checked) {
            this.checkedw = checked;
            notifyDataSetChanged();
        }


        /**
         * Removes the row from the list passed to the constructor, linkCollection.itemS, but not
         * from the favorites file. The full refresh rebinds every row, so the click lambdas that
         * captured positions at bind time get the shifted positions.
         */
        public void removeData(int position) {
            mDatas.remove(position);
            notifyItemRemoved(position);
            notifyDataSetChanged();
        }
    }

    /**
     * Adapter for the recent list. Selection and index lookup work as in RshoucAdapter, but the
     * status view is hidden in both branches of convert.
     */
    public class RlatelyAdapter extends BaseRecyclerViewAdater<LinkBean.Item> {
        private List<LinkBean.Item> mDatas;
        private int checkedw;
        private int numda;


        public RlatelyAdapter(Context context, int itemLayoutId, List<LinkBean.Item> datas) {
            super(context, itemLayoutId, datas);
            this.mDatas = datas;
            List<Boolean> isClickss = new ArrayList<>();
            //初始化收藏的相关数值
            for (int i = 0; i < mDatas.size(); i++) {
                isClickss.add(false);
            }
        }

        private void onNameClicked(int position, View view) {
            setChecked(position);
        }

        @Override
        public void convert(BaseRecyclerHolder holder, int position) {
            TextView tv = holder.getView(R.id.tvNamev2);
            tv.setText((getmData().get(position).getName()));
            TextView tvName = holder.getView(R.id.tvNamev2);
            TextView tv_status = holder.getView(R.id.tv_statusv2);

            holder.getView(R.id.tvNamev2).setOnClickListener(view -> onNameClicked(position, view));
            // Tapping the status view removes the row from latelyCollection.itemS only. The recent
            // file is unchanged, so the row returns on the next load.
            holder.getView(R.id.tv_statusv2).setOnClickListener(view -> onStatusClicked(position, view));

            // Counts through jiezouv in the same way as RshoucAdapter: a match at jiezouv[k]
            // leaves numda at k+1, so k is sent.
            if (checkedw == position) {
                tv_status.setVisibility(View.GONE);
                for (String s : jiezouv) {
                    numda = numda + 1;
                    if (getmData().get(position).getName().equals(s)) {
                        ControlFragment.newInstance().setJiezouData(numda - 1);
                        ControlFragment.newInstance().setJiezouName(s);
                        holder.getView(R.id.fll_quan).setBackgroundResource(R.drawable.shape_corner);
                        tvName.setTextColor(ContextCompat.getColor(context, R.color.color8080));
                        numda = 0;
                        break;
                    }
                }
            } else {
                tv_status.setVisibility(View.GONE);
                holder.getView(R.id.fll_quan).setBackgroundResource(R.drawable.shape_litm_tou);
                tvName.setTextColor(ContextCompat.getColor(context, R.color.white));
            }
        }

        public void setChecked(int checked) {
            this.checkedw = checked;
            notifyDataSetChanged();
        }


        public void removeData(int position) {
            mDatas.remove(position);
            notifyItemRemoved(position);
            notifyDataSetChanged();
        }

        private void onStatusClicked(int position, View view) {
            removeData(position);
        }
    }

    /**
     * Adapter for the full list. isClicks is the favorite flag for each row. It starts false and
     * becomes true when the selected row is found in the favorites file, or when the user
     * favorites it.
     */
    public class RAdapter extends BaseRecyclerViewAdater<LinkBean.Item> {
        private int checkedw;
        private List<LinkBean.Item> mDatas;
        private List<Boolean> isClicks;

        public RAdapter(Context context, int itemLayoutId, List<LinkBean.Item> datas) {
            super(context, itemLayoutId, datas);
            this.mDatas = datas;
            this.isClicks = new ArrayList<>();
            //初始化收藏的相关数值
            for (int i = 0; i < mDatas.size(); i++) {
                isClicks.add(false);
            }
        }


        /**
         * Selects the row and sends its rhythm. If the name already appears in the recent file, it
         * only sends the index and name. Otherwise it also appends the index. For a name at
         * jiezouv[7] that is not yet recent, k reaches 8 at the match and the line "7" is
         * appended. Nothing in this class trims or reorders the recent file.
         */
        private void onNameClicked(int position, View view) {
            setChecked(position);
            String[] CollectionStr = readlatelyFileData();
            int m = 0;
            for (String s : CollectionStr) {
                int intvalue = parseIndex(s, jiezouv.length);
                if (intvalue < 0) {
                    continue;
                }
                if (getmData().get(position).getName().equals(jiezouv[intvalue])) {
                    // m counts from the start of jiezouv, so m-1 is the name's index at the match.
                    for (String s1 : jiezouv) {
                        m = m + 1;
                        if (s1.equals(getmData().get(position).getName())) {
                            ControlFragment.newInstance().setJiezouData(m - 1);
                            ControlFragment.newInstance().setJiezouName(getmData().get(position).getName());
                            return;
                        }
                    }
                }
            }
            int k = 0;
            // This loop does not stop at the first match. Every jiezouv entry equal to the name is
            // sent and appended.
            for (String s1 : jiezouv) {
                k = k + 1;
                if (s1.equals(getmData().get(position).getName())) {
                    ControlFragment.newInstance().setJiezouData(k - 1);
                    ControlFragment.newInstance().setJiezouName(getmData().get(position).getName());
                    saveToSDCardLately(Integer.toString(k - 1), true, true);
                }
            }
        }

        /**
         * Toggles the favorite first, then sets the icon from the flag's new value.
         */
        private void onStatusClicked(BaseRecyclerHolder holder, int position, View view) {
            check(holder, position);
            TextView tvChecked = holder.getView(R.id.tv_status);
            tvChecked.setBackgroundResource(isClicks.get(position) ? R.mipmap.ico_collect_fill : R.mipmap.ico_collect_white);
        }

        /**
         * Toggles the favorite state of row position. Removing finds the file line whose index
         * names jiezouv7[position], drops the first equal string from a copy, deletes the file,
         * and appends each remaining line back in order. Lines "3", "9", "12", with row matching
         * 9, become "3", "12". That branch returns before notifyDataSetChanged. When no line
         * matches, the flag is still cleared and the method falls through to the refresh.
         */
        public void check(BaseRecyclerHolder holder, int position) {
            String[] CollectionStr = readFileData();
            if (isClicks.get(position)) {//先判断是否收藏过了
                isClicks.set(position, false);
                holder.getView(R.id.tv_status).setBackgroundResource(R.mipmap.ico_collect_white);
                List<String> stringList = Arrays.asList(CollectionStr);
                for (String s : CollectionStr) {
                    if (s != "") {
                        int intvalue = parseIndex(s, jiezouv.length);
                        if (intvalue >= 0 && jiezouv7[position].equals(jiezouv[intvalue])) {
                            List<String> language = new ArrayList<>(stringList);
                            language.remove(s);
                            RhythmDiagFragment.delete();
                            for (int i = 0; i < language.size(); i++) {
                                saveToSDCard(language.get(i), true, true);
                            }
                            return;
                        }
                    }
                }

            } else {//若没有收藏则收藏
                // Adding sets the flag even when external storage is not mounted and saveToSDCard
                // writes nothing.
                isClicks.set(position, true);
                int k = 0;
                for (String s1 : jiezouv) {
                    k = k + 1;
                    // jiezouv7[position] is matched against jiezouv, so the stored number is the
                    // master index, not the adapter position.
                    if (s1.equals(jiezouv7[position])) {
                        saveToSDCard(Integer.toString(k - 1), true, true);
                    }
                }
            }
            notifyDataSetChanged();//刷新界面
        }

        @Override
        public void convert(BaseRecyclerHolder holder, int position) {
            TextView tv = holder.getView(R.id.tvName);
            tv.setText((getmData().get(position).getName()));
            TextView tvName = holder.getView(R.id.tvName);
            TextView tv_status = holder.getView(R.id.tv_status);
            FrameLayout stickHeaderFl = holder.getView(R.id.stick_header);
            TextView tvHeader = holder.getView(R.id.tv_header);


            // The atomic reference only holds this row's current flag, which picks the filled or
            // white icon.
            AtomicReference<Boolean> state = new AtomicReference<>(isClicks.get(position));    //将收藏的状态赋值给原子引用
            holder.getView(R.id.tv_status).setBackgroundResource(state.get() ? R.mipmap.ico_collect_fill : R.mipmap.ico_collect_white);

            // A header appears on row 0 and on any row whose title differs from the previous
            // row's. Because entries of a category are contiguous, that is the first row of each
            // category.
            if (position == 0) {
                stickHeaderFl.setVisibility(View.VISIBLE);
                tvHeader.setText(getmData().get(position).getTitle());
            } else {
                if (TextUtils.equals(getmData().get(position).getTitle(), getmData().get(position - 1).getTitle())) {
                    stickHeaderFl.setVisibility(View.GONE);
                } else {
                    stickHeaderFl.setVisibility(View.VISIBLE);
                    tvHeader.setText(getmData().get(position).getTitle());
                }
            }
            // Both listeners capture this bind's position and holder. They stay correct because
            // every change here goes through notifyDataSetChanged, which rebinds every row.
            holder.getView(R.id.tvName).setOnClickListener(view -> onNameClicked(position, view));
            holder.getView(R.id.tv_status).setOnClickListener(view -> onStatusClicked(holder, position, view));

            // Only the selected row checks the favorites file. Unselected rows show the white icon
            // until they are selected or favorited.
            if (checkedw == position) {
                tv_status.setVisibility(View.VISIBLE);
                String[] CollectionStr = readFileData();
                for (String s : CollectionStr) {
                    // Once the flag is true, the remaining file lines are skipped.
                    if (!isClicks.get(position).booleanValue()) {
                        if (s != "") {
                            int idx = parseIndex(s, jiezouv.length);
                            if (idx >= 0 && getmData().get(position).getName().equals(jiezouv[idx])) {
                                isClicks.set(position, true);
                                tv_status.setVisibility(View.VISIBLE);
                                holder.getView(R.id.tv_status).setBackgroundResource(R.mipmap.ico_collect_fill);
                            }
                        }
                    }
                }
                // j-1 is the selected name's index in jiezouv, sent together with the name before
                // the row is styled as selected.
                int j = 0;
                for (String s1 : jiezouv) {
                    j = j + 1;
                    if (getmData().get(position).getName().equals(s1)) {
                        ControlFragment.newInstance().setJiezouData(j - 1);
                        ControlFragment.newInstance().setJiezouName(s1);
                        holder.getView(R.id.fll_quan).setBackgroundResource(R.drawable.shape_corner);
                        tvName.setTextColor(ContextCompat.getColor(context, R.color.color8080));
                        break;
                    }
                }
            } else {
                tv_status.setVisibility(View.GONE);
                holder.getView(R.id.fll_quan).setBackgroundResource(R.drawable.shape_litm_tou);
                tvName.setTextColor(ContextCompat.getColor(context, R.color.white));
            }
        }

        /**
         * Changing the selection rebinds every row, so the previous row loses its highlight and
         * the new one sends its rhythm.
         */
        public void setChecked(int checked) {
            this.checkedw = checked;
            notifyDataSetChanged();
        }
    }

    //从路径下获取文本信息，存到数组
    public String[] readFileData() {
        // Each line is stored without its terminator, and blank lines become empty strings. Any
        // exception, including a missing file, is caught and logged. The array is only filled
        // after the whole file is read, so a failure returns an empty array.
        String[] CollectionStr = {};
        String sdpath = FileUtils.getFilePath("/DCIM/Camera/" + ControlFragment.Device_snstr + "/", "rythmshouc.txt");
        List<String> CollectionList = new ArrayList<>();
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(sdpath);
            BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
            String line = null;
            while ((line = br.readLine()) != null) {
                CollectionList.add(line);
            }
            CollectionStr = new String[CollectionList.size()];
            for (int i = 0; i < CollectionStr.length; i++) {
                CollectionStr[i] = CollectionList.get(i);
            }
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return CollectionStr;
    }

    //从路径下获取文本信息，存到数组
    public String[] readlatelyFileData() {
        // Reads the recent file with the same line handling and failure behaviour as readFileData.
        String sdpath = FileUtils.getFilePath("/DCIM/Camera/" + ControlFragment.Device_snstr + "/", "rythmlately.txt");
        String[] CollectionStr = {};
        List<String> CollectionList = new ArrayList<>();
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(sdpath);
            BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
            String line = null;
            while ((line = br.readLine()) != null) {
                CollectionList.add(line);
            }
            CollectionStr = new String[CollectionList.size()];
            for (int i = 0; i < CollectionStr.length; i++) {
                CollectionStr[i] = CollectionList.get(i);
            }
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return CollectionStr;
    }

    /**
     * Returns without writing when external storage is not mounted. Otherwise it sets local_bol
     * before trying the write, so a failed write still switches the loaders to the files. With
     * isAppend, "rw" mode creates the file if needed and writes at its end, adding a newline when
     * isWrite is true. saveToSDCard("5", true, true) turns "3\n" into "3\n5\n". Without isAppend,
     * the file is overwritten with content and no newline. A missing folder causes an IOException,
     * which is caught.
     */
    public static void saveToSDCard(String content, boolean isAppend, boolean isWrite) {
        FileOutputStream bos = null;
        String sdState = Environment.getExternalStorageState();
        String sdpath = FileUtils.getFilePath("/DCIM/Camera/" + ControlFragment.Device_snstr + "/", "rythmshouc.txt");
        if (!sdState.equals(Environment.MEDIA_MOUNTED)) {
            return;
        } else {
            local_bol = true;
            File file = new File(sdpath);
            RandomAccessFile raf = null;
            try {
                if (isAppend) {
                    raf = new RandomAccessFile(file, "rw");
                    long fileLength = file.length();
                    raf.seek(fileLength);
                    // getBytes uses the platform default charset. That does not matter for the
                    // decimal digits this class writes.
                    raf.write(content.getBytes());
                    if (isWrite) {
                        raf.write("\n".getBytes());
                    }
                    raf.close();
                } else {
                    bos = new FileOutputStream(file);
                    bos.write(content.getBytes());
                    bos.flush();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (raf != null) {
                        raf.close();
                    }
                    if (bos != null) {
                        bos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Writes to the recent file rythmlately.txt, with the same mount check, local_bol update and
     * append or overwrite rules as saveToSDCard.
     */
    public static void saveToSDCardLately(String content, boolean isAppend, boolean isWrite) {
        FileOutputStream bos = null;
        String sdState = Environment.getExternalStorageState();
        String sdpath = FileUtils.getFilePath("/DCIM/Camera/" + ControlFragment.Device_snstr + "/", "rythmlately.txt");
        if (!sdState.equals(Environment.MEDIA_MOUNTED)) {
            return;
        } else {
            local_bol = true;
            File file = new File(sdpath);
            RandomAccessFile raf = null;
            try {
                if (isAppend) {
                    raf = new RandomAccessFile(file, "rw");
                    long fileLength = file.length();
                    raf.seek(fileLength);
                    raf.write(content.getBytes());
                    if (isWrite) {
                        raf.write("\n".getBytes());
                    }
                    raf.close();
                } else {
                    bos = new FileOutputStream(file);
                    bos.write(content.getBytes());
                    bos.flush();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (raf != null) {
                        raf.close();
                    }
                    if (bos != null) {
                        bos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Called by the page listener and once at creation. Pages 0 and 1 reload their data and
     * replace their adapter, which resets the selection to row 0 and sends that row's rhythm when
     * it binds. Every page gives its own tab the primary dark colour and the other two the
     * disabled colour.
     */
    private void updateTabText(int position) {
        // activity is the same Context that getContext() returns in the other calls.
        Context activity = getContext();

        switch (position) {
            case 0:
                SettingDataFalog();
                rshoucAdapter = new RshoucAdapter(viewsc.getContext(), R.layout.item_mis_sv2, linkCollection.itemS);
                rvShouc.setAdapter(rshoucAdapter);
                mVolume1.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
                mVolume2.setTextColor(ContextCompat.getColor(getContext(), R.color.normal_for_disable_button_b3_text));
                mVolume3.setTextColor(ContextCompat.getColor(getContext(), R.color.normal_for_disable_button_b3_text));
                break;
            case 1:
                SettingLatelyDataFalog();
                rlatelyAdapter = new RlatelyAdapter(viewrl.getContext(), R.layout.item_mis_sv2, latelyCollection.itemS);
                rvlately.setAdapter(rlatelyAdapter);
                mVolume2.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
                mVolume1.setTextColor(ContextCompat.getColor(getContext(), R.color.normal_for_disable_button_b3_text));
                mVolume3.setTextColor(ContextCompat.getColor(getContext(), R.color.normal_for_disable_button_b3_text));
                break;
            case 2:
                mVolume3.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
                mVolume1.setTextColor(ContextCompat.getColor(getContext(), R.color.normal_for_disable_button_b3_text));
                mVolume2.setTextColor(ContextCompat.getColor(getContext(), R.color.normal_for_disable_button_b3_text));
                break;
        }
    }


    /**
     * Returns stnum, or 0 if no category has been tapped yet.
     */
    public int PositionNum() {
        return stnum;
    }

    @Override
    public void onClick(View v) {
        // Sets the page directly. The tab colours update through the page listener rather than
        // here.
        if (v.getId() == R.id.choose_image_btn1) {
            mFocusPosition = 0;
            vp.setCurrentItem(0);
        } else if (v.getId() == R.id.choose_image_btn2) {
            mFocusPosition = 1;
            vp.setCurrentItem(1);
        } else if (v.getId() == R.id.choose_image_btn3) {
            mFocusPosition = 2;
            vp.setCurrentItem(2);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog is shown before its content is set. Its width, height and bottom gravity are
        // applied to the window further down.
        final AlertDialog dialogf = new AlertDialog.Builder(getActivity(), R.style.MyDialog).create();
        final Context context = getContext();
        dialogf.setCanceledOnTouchOutside(true);
        dialogf.show();
        View view = getActivity().getLayoutInflater().inflate(R.layout.activity_fragment_tab_host2, null);

        vp = (ViewPager) view.findViewById(R.id.vp);           //用于切换页面的
        vp.addOnPageChangeListener(this);

        // Button ids in page order, so mBtn[i] corresponds to page i.
        final int[] choose_image_btn = new int[]{
                R.id.choose_image_btn1,
                R.id.choose_image_btn2,
                R.id.choose_image_btn3};
        mVolume1 = (TextView) view.findViewById(R.id.choose_image_btn1);     //上方的切换按钮
        mVolume2 = (TextView) view.findViewById(R.id.choose_image_btn2);     //上方的切换按钮
        mVolume3 = (TextView) view.findViewById(R.id.choose_image_btn3);     //上方的切换按钮
        mFocusPosition = 0;
        final TextView[] mBtn = new TextView[3];
        for (int i = 0; i < 3; i++) {
            mBtn[i] = (TextView) view.findViewById(choose_image_btn[i]);
            mBtn[i].setOnClickListener(this);
        }

        // Page 2, the full rhythm list, with the category header and both RecyclerViews.
        final View rhythmListPage = getActivity().getLayoutInflater().inflate(R.layout.device_timbre, null);        //ViewPager初始界面
        // viewsc and viewrl each inflate their own copy of one layout, so each page gets its own
        // tvshouc RecyclerView.
        viewsc = getActivity().getLayoutInflater().inflate(R.layout.device_shouc_item, null);
        viewrl = getActivity().getLayoutInflater().inflate(R.layout.device_shouc_item, null);

        // The click subscriptions look the buttons up inside view, so view must be inflated first.
        inData(view);       //按钮的监听
        //节奏表单列表的各项内容
        initDatas();

        //有网络时使用设备数据，否则读取本地保存的数据
        SettingDataFalog();
        // Both lists must be loaded before the adapters below read linkCollection.itemS and
        // latelyCollection.itemS, which are null until a loader has run.
        SettingLatelyDataFalog();
        rvShouc = viewsc.findViewById(R.id.tvshouc);
        rvShouc.setLayoutManager(new LinearLayoutManager(getContext()));
        rshoucAdapter = new RshoucAdapter(viewsc.getContext(), R.layout.item_mis_sv2, linkCollection.itemS);
        rvShouc.setAdapter(rshoucAdapter);

        rvlately = viewrl.findViewById(R.id.tvshouc);
        rvlately.setLayoutManager(new LinearLayoutManager(getContext()));
        rlatelyAdapter = new RlatelyAdapter(viewrl.getContext(), R.layout.item_mis_sv2, latelyCollection.itemS);
        rvlately.setAdapter(rlatelyAdapter);

        tv_head = rhythmListPage.findViewById(R.id.tv_header);
        // Starts the header at the first category, matching the first row of the right list.
        tv_head.setText(linkBean.itemLS.get(0).getTitle());

        rvLeft = rhythmListPage.findViewById(R.id.rv1);
        rvRight = rhythmListPage.findViewById(R.id.rv2);
        rvLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        rvRight.setLayoutManager(new LinearLayoutManager(getContext()));
        lAdapter = new LAdapter(getContext(), R.layout.item_le, linkBean.itemLS);

        // Binding to rvLeft is what LAdapter.moveToPosition later scrolls through with
        // getRecyclerView.
        lAdapter.bindToRecyclerView(rvLeft);

        rvLeft.setAdapter(lAdapter);

        rAdapter = new RAdapter(rhythmListPage.getContext(), R.layout.item_mis, linkBean.itemS);

        rvRight.setAdapter(rAdapter);
        // Must come after lAdapter, rAdapter, rvRight and tv_head exist, because every listener it
        // installs dereferences them.
        initListener();


        // The add order fixes the page numbers: favorites 0, recent 1, full list 2.
        adapterViews.add(viewsc);           //收藏表单
        adapterViews.add(viewrl);           //最近表单
        adapterViews.add(rhythmListPage);            //节奏表单，默认显示

        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(adapterViews);
        vp.setAdapter(myViewPagerAdapter);
        // The dialog opens on the full list.
        vp.setCurrentItem(2);
        // Called explicitly because the listener that calls updateTabText is only added below,
        // after this setCurrentItem.
        updateTabText(2);
        // Second page listener. On each page change it recolours the tabs and reloads the
        // favorites or recent list.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabText(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        // Must come after show(). AlertDialog installs its own layout when it is first shown, and
        // that would replace this view if it were set earlier.
        dialogf.getWindow().setContentView(view);
        // Anchors the dialog to the bottom edge of the screen.
        dialogf.getWindow().setGravity(Gravity.BOTTOM);
        //窗口的大小
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = dialogf.getWindow().getAttributes();
        // The width is 90% of the display width and the height equals the display width. A
        // 1080-pixel-wide display gives a window 972 wide and 1080 tall.
        layoutParams.width = (int) (display.getWidth() * 0.9);
        layoutParams.height = display.getWidth();
        dialogf.getWindow().setAttributes(layoutParams);


        return dialogf;
    }


    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Records the page for mFocusPosition. The tab colours are updated by the other page
        // listener.
        mFocusPosition = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Adds nothing to the base behaviour. The dialog's views are all built in onCreateDialog.
        super.onViewCreated(view, savedInstanceState);
    }
}
