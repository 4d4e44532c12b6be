/*
 * Shows the tool screen: a horizontal list of recently used tools, a two-column grid of all seven
 * tools, image shortcuts and a back button. Both adapters report clicks by title through the two
 * listener methods, which pass the title to startTools. startTools records it with
 * ToolsUtils.saveTools, stops the floating MIDI player, opens the matching activity and reloads
 * the hot list from the "TOOLS" cache value. The shortcut images open activities directly.
 * ToolsFragment_ViewBinding fills the @BindView fields before initView uses them.
 */
package com.evratix.thinksnsplus.modules.tool.base;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.source.local.db.ACache;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;
import com.evratix.thinksnsplus.modules.tool.ToolsUtils;
import com.evratix.thinksnsplus.modules.tool.base.adapter.AllToolsAdapter;
import com.evratix.thinksnsplus.modules.tool.base.adapter.HotToolsAdapter;
import com.evratix.thinksnsplus.modules.tool.common_chords.CommonChordsActivity;
import com.evratix.thinksnsplus.modules.tool.ctrl.ControlActivity;
import com.evratix.thinksnsplus.modules.tool.customer_service.base.CustomerServiceActivity;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.selecet_tab.KnowmusicPractiveTabActivity;
import com.evratix.thinksnsplus.modules.tool.metronome.MetronomeActivity;
import com.evratix.thinksnsplus.modules.tool.metronome.MetronomeContract;
import com.evratix.thinksnsplus.modules.tool.music_knowledge.base.MusicKnowledgeActivity;
import com.evratix.thinksnsplus.modules.tool.practice_song.base.PracticeSongListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Action:工具fragment
 */
public class ToolsFragment extends TSFragment<MetronomeContract.Presenter> implements HotToolsAdapter.HotToolsAdapterListener, AllToolsAdapter.OnAllToolsAdapterLitener {


    @Override
    public void onHotToolsClick(String title) {
        startTools(title);
    }

    @Override
    public void onAllToolsClick(String title) {
        startTools(title);
    }


    public static ToolsFragment newInstance() {
        return new ToolsFragment();
    }

    @BindView(R.id.hot_tools_rv)
    public RecyclerView hot_tools_rv;
    private HotToolsAdapter hotToolsAdapter;

    @BindView(R.id.all_tools_rv)
    public RecyclerView all_tools_rv;
    private AllToolsAdapter allToolsAdapter;

    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.jalsaren.mp.R.id.iv_metronome)
    public ImageView iv_metronome;
    @BindView(com.jalsaren.mp.R.id.iv_knowmusicpractive)
    public ImageView iv_knowmusicpractive;
    @BindView(com.jalsaren.mp.R.id.iv_musicKnowledge)
    public ImageView iv_musicKnowledge;
    @BindView(com.jalsaren.mp.R.id.iv_commonchords)
    public ImageView iv_commonchords;
    /**
     * These titles are also the switch keys in startTools and the entries of the stored "TOOLS"
     * string. A renamed title must therefore be changed in the switch too, and no title may
     * contain a comma.
     */
    private String[] tools = {"节拍器", "控制面板", "乐理知识", "识音练习", "常用和弦", "练习曲", "客服中心"};
    /**
     * Backs the hot list. initRecycler clears and refills this same object, then passes it to
     * HotToolsAdapter.
     */
    private List<String> commonlyTools = new ArrayList<>();

    @Override
    public boolean setUseSatusbar() {
        return false;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }


    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_tools;
    }


    //recycle列表初始化
    public void initRecycler() {

        // While the stored value is empty, the hot list shows every tool in the array's order.
        // This default is never written back, so the first saveTools call stores only the clicked
        // title.
        String toolsStr = ACache.get(getContext()).getAsString("TOOLS");
        if (toolsStr.isEmpty()) {
            commonlyTools.clear();
            for (int i = 0; i < tools.length; i++) {
                commonlyTools.add(tools[i]);
            }
        } else {
            commonlyTools.clear();
            String newString[] = toolsStr.split(",");
            for (int i = 0; i < newString.length; i++) {
                commonlyTools.add(newString[i]);
            }
        }


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        hotToolsAdapter = new HotToolsAdapter(getContext(), commonlyTools, this);
        hot_tools_rv.setLayoutManager(linearLayoutManager);
        hot_tools_rv.setAdapter(hotToolsAdapter);


        // The grid always shows the full fixed array, whatever order is stored.
        all_tools_rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        allToolsAdapter = new AllToolsAdapter(getActivity(), tools, this);
        all_tools_rv.setAdapter(allToolsAdapter);

    }


    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initRecycler();

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the host activity, not just this fragment.
                getActivity().finish();
            }
        });

        // These shortcuts bypass startTools, so they neither reorder the hot list nor stop the
        // MIDI player.
        iv_metronome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MetronomeActivity.startMetronome(getContext());
            }
        });
        iv_knowmusicpractive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KnowmusicPractiveTabActivity.startKnowmusicPractiveTab(getContext());
            }
        });
        iv_musicKnowledge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicKnowledgeActivity.startMusicKnowledge(getContext());
            }
        });
        iv_commonchords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonChordsActivity.startCommonChords(getContext());
            }
        });


    }


    /**
     * saveTools runs before the cache is reread at the end, so the clicked title comes first in
     * the list handed to the hot adapter. For example, stored "A,B" and a click on B gives "B,A".
     */
    private void startTools(String title) {
        ToolsUtils.saveTools(getContext(), title);
        MusicPlayMIDView.getInstance().hideWindowView();
        MusicPlayMIDView.getInstance().stopPlyay();
        // A title with no matching case opens nothing, but it has already been saved as most
        // recent.
        switch (title) {
            case "节拍器":
                MetronomeActivity.startMetronome(getContext());
                break;
            case "控制面板":
                ControlActivity.starControl(getContext());
                break;
            case "乐理知识":
                MusicKnowledgeActivity.startMusicKnowledge(getContext());
                break;
            case "识音练习":
                KnowmusicPractiveTabActivity.startKnowmusicPractiveTab(getContext());
                break;
            case "常用和弦":
                CommonChordsActivity.startCommonChords(getContext());
                break;
            case "练习曲":
                PracticeSongListActivity.startPracticeSongList(getContext());
                break;
            case "客服中心":
                CustomerServiceActivity.startCustomerService(getActivity());
                break;
        }
        // Builds a new list from the freshly saved string and hands it to the hot adapter, so the
        // hot list shows the updated order right after the click.
        List<String> toolsList = new ArrayList<>();
        String toolsStr = ACache.get(getContext()).getAsString("TOOLS");

        toolsList.clear();
        String newString[] = toolsStr.split(",");
        for (int i = 0; i < newString.length; i++) {
            toolsList.add(newString[i]);
        }
        hotToolsAdapter.setTools(toolsList);

    }

}
