/*
 * Shows a searchable, grouped picker of practice sections. In practice mode it is a full-width
 * sheet 600 dp high shown from the bottom; otherwise it is a 300 dp wide full-height panel on the
 * right. show stores the full list and the chosen entry, and dealWithData groups the entries by
 * title. getEntity turns the groups into a two-level node tree for NodeAdapter, and a leaf tap
 * returns through onItemClick to the listener. Searching passes the keyword to the listener and
 * starts the refresh spinner without filtering anything locally. setSerachData redraws the tree
 * and stops the spinner, and clearing the box restores the data stored by show.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.popup;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewEditorActionEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.baseproject.widget.refresh.TSRefreshHeader;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.tools.KnowMusicPracticeListBean;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.adapter.tree.NodeAdapter;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.adapter.tree.node.FirstNode;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.adapter.tree.node.SecondNode;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.databean.SectionPopupBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class SectionPopup extends PopupWindow implements View.OnClickListener, NodeAdapter.OnNodeAdapterLitener, DeleteEditText.OnDeleteEditTextClearListener {
    private Activity activity;
    private SmartRefreshLayout refresh_layout;
    private LinearLayout root_ll, bg_ll;
    private TextView random_tv;
    /**
     * The entry stored by show as selected, so the stored list can be redrawn with the same
     * highlight after a search is cleared.
     */
    private KnowMusicPracticeListBean seleceData;

    private RecyclerView content_rv;
    private ImageView learn_serach_tv;
    private OnSectionPopupListener onSectionPopupListener;
    /**
     * Full list from the last show. setSerachData never replaces it, so clearing the search always
     * returns to this list.
     */
    private List<KnowMusicPracticeListBean> allData;

    private View view;

    private DeleteEditText fragment_info_search_edittext;
    /**
     * True only while a search-started refresh is running; show and setSerachData reset it to
     * false.
     */
    private boolean isRefresh = false;
    private NodeAdapter nodeAdapter;
    private ImageView showError_iv;
    /**
     * Chooses between the bottom-sheet and side-panel sizing and styling, and is also handed to
     * NodeAdapter.
     */
    private boolean isPractice;


    public SectionPopup(Activity activity, boolean isPractice, OnSectionPopupListener onSectionPopupListener) {
        this.activity = activity;
        this.onSectionPopupListener = onSectionPopupListener;
        this.isPractice = isPractice;

        // init reads isPractice, so the flag must be assigned before this call.
        init();

    }

    /**
     * Reacts only to the keyboard's search action; any other editor action is ignored.
     */
    private void handleSearchAction(TextViewEditorActionEvent event) {
        if (event.actionId() != EditorInfo.IME_ACTION_SEARCH) {
            return;
        }

        if (!TextUtils.isEmpty(fragment_info_search_edittext.getText().toString().trim())) {
            doSearch(fragment_info_search_edittext.getText().toString().trim());
            DeviceUtils.hideSoftKeyboard(activity, fragment_info_search_edittext);
            // doSearch has just written the trimmed text back into the box, so the listener
            // receives the trimmed keyword.
            String keyword = fragment_info_search_edittext.getText().toString();
            onSectionPopupListener.onSerach(keyword);
            isRefresh = true;
            // isRefresh is set before autoRefresh so the refresh listener leaves the spinner
            // running until setSerachData finishes it.
            refresh_layout.autoRefresh();
        } else {
            // A blank search acts like clearing the box: the stored full list and selection are
            // shown again.
            setSerachData(allData,seleceData);
        }
    }

    private void doSearch(String keyword) {
        fragment_info_search_edittext.setText(keyword);
        // 防止越界
        if (!TextUtils.isEmpty(keyword)) {
            fragment_info_search_edittext.setSelection(keyword.length());
        }
    }

    /**
     * Builds one FirstNode per group, holding a SecondNode for each of the group's items in order,
     * and copies the group's selected flag. An empty input yields an empty list.
     */
    private List<BaseNode> getEntity(List<SectionPopupBean> data) {
        List<BaseNode> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            List<BaseNode> cList = new ArrayList<>();
            for (int j = 0; j < data.get(i).getData().size(); j++) {
                SecondNode secondNode = new SecondNode(data.get(i).getData().get(j));
                cList.add(secondNode);
            }
            FirstNode firstNode = new FirstNode(data.get(i).getName(), cList,data.get(i).isSelece());

            list.add(firstNode);
        }
        return list;
    }

    private void init() {
        view = LayoutInflater.from(activity).inflate(R.layout.popup_section, null);

        learn_serach_tv = (ImageView) view.findViewById(R.id.learn_serach_tv);
        refresh_layout = (SmartRefreshLayout) view.findViewById(com.jalsaren.mp.R.id.refresh_layout);
        showError_iv = (ImageView) view.findViewById(R.id.showError_iv);
        bg_ll = (LinearLayout) view.findViewById(R.id.bg_ll);
        root_ll = (LinearLayout) view.findViewById(R.id.root_ll);
        random_tv = (TextView) view.findViewById(R.id.random_tv);
        fragment_info_search_edittext = (DeleteEditText) view.findViewById(com.jalsaren.mp.R.id.fragment_info_search_edittext);
        content_rv = (RecyclerView) view.findViewById(R.id.content_rv);

        learn_serach_tv.setOnClickListener(this);
        random_tv.setOnClickListener(this);

        setContentView(view);

        // The practice layout fills the width and pins content to the bottom. The other layout
        // removes the outer background and gives the root, random button and search box panel
        // drawables.
        if (isPractice){
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ConvertUtils.dp2px(600));
            setAnimationStyle(R.style.popup_bottm);

            root_ll.setGravity(Gravity.BOTTOM);

        }else {
            setWidth( ConvertUtils.dp2px(300));
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            setAnimationStyle(R.style.right);

            bg_ll.setBackground(null);
            root_ll.setBackground(activity.getResources().getDrawable(R.drawable.bg_section_root_layout));
            random_tv.setBackground(activity.getResources().getDrawable(R.drawable.bg_monophonic_land_popup1));
            fragment_info_search_edittext.setBackground(activity.getResources().getDrawable(R.drawable.bg_monophonic_land_popup1));

        }

        setFocusable(true);


        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // A release above root_ll's top, in content-view coordinates, counts as an outside
                // tap and closes the popup.
                int height = view.findViewById(R.id.root_ll).getTop();

                int y = (int) event.getY();

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

        initAdapter();

    }

    /**
     * Mutates the passed list: every flag is cleared, then set on items whose id equals the
     * selected entry's id. The selected entry must be non-null whenever the list is non-empty,
     * because its id is read for each item. For items A(id 1, title X), B(2, Y) and C(3, X) with
     * selected id 3, the result is groups X[A, C] flagged and Y[B] not.
     */
    public List<SectionPopupBean> dealWithData(List<KnowMusicPracticeListBean> allData, KnowMusicPracticeListBean seleceData){

        for (int i = 0; i < allData.size(); i++) {
            allData.get(i).setSelece(false);
            if(allData.get(i).getId() == seleceData.getId()){
                allData.get(i).setSelece(true);
            }

        }

        List<SectionPopupBean> sectionPopupBeans = new ArrayList<>();


        Map<String, List<KnowMusicPracticeListBean>> map = null;
        // Below Android N the map stays null, so the method returns an empty group list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            map = allData.stream().collect(Collectors.groupingBy(KnowMusicPracticeListBean::getTitle));
        }
        if (map!=null){
            // The grouping map does not keep input order, so group order can differ from the list
            // order.
            for (String key : map.keySet()) {
                boolean isBeSelece = false;
                for (int i = 0; i < map.get(key).size(); i++) {
                    if(map.get(key).get(i).isSelece()){
                        isBeSelece = true;
                        break;
                    }
                }
                if (isBeSelece){
                    sectionPopupBeans.add(new SectionPopupBean(key, map.get(key),true));
                }else {
                    sectionPopupBeans.add(new SectionPopupBean(key, map.get(key),false));
                }
            }

        }

        return sectionPopupBeans;
    }

    @Override
    public void dismiss() {
        // The listener is told about every close, including item taps, the random button, the
        // search icon and outside touches.
        super.dismiss();
        onSectionPopupListener.dismiss();
    }

    public void initAdapter() {
        content_rv.setLayoutManager(new LinearLayoutManager(activity));
        nodeAdapter = new NodeAdapter(isPractice,this);
        content_rv.setAdapter(nodeAdapter);

        refresh_layout.setRefreshHeader(new TSRefreshHeader(activity));
        refresh_layout.setEnableRefresh(true);
        refresh_layout.setEnableLoadMore(false);
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A manual pull with no search pending finishes at once. A search-started refresh
                // stays open until setSerachData calls finishRefresh.
                if (!isRefresh) {
                    refresh_layout.finishRefresh();
                }
            }
        });

        fragment_info_search_edittext.setOnDeleteEditTextClearListener(this);
        // Editor actions from the search box are routed into handleSearchAction, which filters for
        // the search key.
        RxTextView.editorActionEvents(fragment_info_search_edittext).subscribe(event -> handleSearchAction(event));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping this icon only closes the popup; searching is driven by the keyboard action.
            case R.id.learn_serach_tv:
                dismiss();
                break;
            case R.id.random_tv:
                onSectionPopupListener.randomClick();
                dismiss();
                break;
        }
    }

    @Override
    public void onItemClick(KnowMusicPracticeListBean knowMusicPracticeListBean) {
        // The popup closes before the chosen leaf item is forwarded to the listener.
        dismiss();
        onSectionPopupListener.onSectionItemClick(knowMusicPracticeListBean);

    }

    @Override
    public void onTextClear() {
        setSerachData(allData,seleceData);
    }


    /**
     * A null or empty list shows the error image in place of the tree. It then clears isRefresh,
     * stops the spinner and rebuilds the tree, with null treated as an empty list. allData and
     * seleceData are left unchanged, so a later clear returns to the data from show.
     */
    public void setSerachData(List<KnowMusicPracticeListBean> knowMusicPracticeListBeans, KnowMusicPracticeListBean knowMusicPracticeListBean){
        if (knowMusicPracticeListBeans!=null&&knowMusicPracticeListBeans.size()>0){
            showError_iv.setVisibility(View.GONE);
            content_rv.setVisibility(View.VISIBLE);
        }else {
            showError_iv.setVisibility(View.VISIBLE);
            content_rv.setVisibility(View.GONE);
        }
        isRefresh = false;
        refresh_layout.finishRefresh();

        nodeAdapter.setList(getEntity(dealWithData(knowMusicPracticeListBeans != null ? knowMusicPracticeListBeans : new ArrayList<KnowMusicPracticeListBean>(),knowMusicPracticeListBean)));

    }

    public void show(View view, List<KnowMusicPracticeListBean> data,KnowMusicPracticeListBean knowMusicPracticeListBean) {

        // Visibility is reset because an earlier empty search may have left the error image
        // showing.
        showError_iv.setVisibility(View.GONE);
        content_rv.setVisibility(View.VISIBLE);

        this.isRefresh = false;
        this.allData = data;
        this.seleceData = knowMusicPracticeListBean;

        // The tree is built before the window appears. This also rewrites the selected flags in
        // the caller's list through dealWithData.
        nodeAdapter.setList(getEntity(dealWithData(data,knowMusicPracticeListBean)));
        if (isPractice){
            int[] viewLocation = new int[2];
            view.getLocationInWindow(viewLocation);

            // 在底部显示
            showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }else {
            // 在右侧显示
            showAtLocation(activity.getWindow().getDecorView(), Gravity.RIGHT, 0, 0);
        }
    }


    /**
     * onSerach receives the trimmed keyword, randomClick fires before the popup closes, and
     * dismiss fires on every close.
     */
    public interface OnSectionPopupListener {
        void onSectionItemClick(KnowMusicPracticeListBean knowMusicPracticeListBean);

        void randomClick();

        void dismiss();

        void onSerach(String serch);
    }
}
