/*
 * Shows a full-width dialog anchored to the bottom of the screen. Its top row of tabs is built
 * from the category names for the current type, and its list shows the instrument numbers inside
 * that category's range. The type set by setType or setTypeTrack picks which name table, range
 * table and slot array are used. currentYinse is both the selected tab index and the index into
 * that slot array. The setters must run before show(), because show() calls refreshTypes to build
 * the tabs and list from this state. Taps go through chooseType and chooseYinse, which update the
 * state, call the listener and redraw.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.evratix.thinksnsplus.R;

import org.simple.eventbus.EventBus;

/**
 * APX2 音色选择弹窗。上面是音色分类，下面是该分类的 GM 音色（音色号即 GM 程序号 0..127）。
 * type 0：钢琴、弦乐、管乐、吉他、合成、其他六类，选中号记在 setYinseArray 给的六个槽里；
 * type 1（扫弦）：吉他、贝斯两类，对应 setStrummingYinseArray。
 * 切换分类回调 chooseCurrentYinse；点音色回调 chooseYinse，并像 ChordYinseAdapter 一样发出
 * "YUEQICHOOSE"（名称、分类）和 "YUEQINUM"（音色号），tango 制作页靠这些事件接收选择。
 */
public class Apx2ChordYinSeDialog extends Dialog {

    /**
     * Tab order does not follow number order: index 3 is the guitar range {24, 40}, which sits
     * numerically between piano and strings, so a category index must always be paired with the
     * same index in TYPE_RANGES.
     */
    private static final String[] TYPE_NAMES = {"钢琴", "弦乐", "管乐", "吉他", "合成", "其他"};
    /**
     * 每类的 GM 音色号范围 [起, 止)，与 TYPE_NAMES 对应
     */
    private static final int[][] TYPE_RANGES = {{0, 24}, {40, 56}, {56, 80}, {24, 40}, {80, 104}, {104, 128}};
    private static final String[] STRUMMING_TYPE_NAMES = {"吉他", "贝斯"};
    /**
     * Both strumming ranges lie inside the guitar range {24, 40} of the six-category table and
     * split it into two halves of eight; for example, category 1 lists numbers 32 to 39.
     */
    private static final int[][] STRUMMING_TYPE_RANGES = {{24, 32}, {32, 40}};
    /**
     * 音轨类型 3 为扫弦
     */
    private static final int TRACK_TYPE_STRUMMING = 3;

    /**
     * Indexed directly by instrument number, so any number taken from a range must be a valid
     * index here; onBindViewHolder and chooseYinse both read it without a bounds check.
     */
    private static final String[] YINSE_NAMES = {"\u539f\u58f0\u5927\u94a2\u7434", "\u660e\u4eae\u94a2\u7434",
            "\u7535\u5b50\u5927\u94a2\u7434", "\u9152\u5427\u94a2\u7434", "\u67d4\u548c\u7535\u94a2\u7434",
            "\u5408\u5531\u6548\u679c\u7535\u94a2\u7434", "\u7fbd\u7ba1\u952e\u7434",
            "\u79d1\u62c9\u7ef4\u79d1\u7279\u7434", "\u94a2\u7247\u7434", "\u949f\u7434", "\u516b\u97f3\u76d2",
            "\u98a4\u97f3\u7434", "\u2ee2\u6797\u5df4\u7434", "\u6728\u7434", "\u7ba1\u949f", "\u5927\u626c\u7434",
            "\u51fb\u6746\u2edb\u7434", "\u6253\u51fb\u5f0f\u2edb\u7434", "\u6447\u6eda\u2edb\u7434",
            "\u6559\u5802\u2edb\u7434", "\u7c27\u7ba1\u2edb\u7434", "\u624b\u2edb\u7434", "\u53e3\u7434",
            "\u63a2\u6208\u624b\u2edb\u7434", "\u5c3c\u2ef0\u5f26\u5409\u4ed6", "\u94a2\u5f26\u5409\u4ed6",
            "\u7235\u58eb\u7535\u5409\u4ed6", "\u6e05\u97f3\u7535\u5409\u4ed6", "\u95f7\u97f3\u7535\u5409\u4ed6",
            "\u8fc7\u8f7d\u7535\u5409\u4ed6", "\u5931\u771f\u7535\u5409\u4ed6", "\u5409\u4ed6\u6cdb\u97f3",
            "\u539f\u58f0\u2ec9\u53f8", "\u6307\u5f39\u7535\u2ec9\u53f8", "\u62e8\u7247\u7535\u2ec9\u53f8",
            "\u65e0\u54c1\u2ec9\u53f8", "\u51fb\u5f26\u2ec9\u53f81", "\u51fb\u5f26\u2ec9\u53f82",
            "\u5408\u6210\u2ec9\u53f81", "\u5408\u6210\u2ec9\u53f82", "\u5c0f\u63d0\u7434", "\u4e2d\u63d0\u7434",
            "\u5927\u63d0\u7434", "\u4f4e\u97f3\u5927\u63d0\u7434", "\u5f26\u4e50\u7fa4\u98a4\u97f3",
            "\u5f26\u4e50\u7fa4\u62e8\u5f26", "\u7ad6\u7434", "\u5b9a\u97f3\u9f13", "\u5f26\u4e50\u5408\u594f1",
            "\u5f26\u4e50\u5408\u594f2", "\u5408\u6210\u5f26\u4e50\u5408\u594f1",
            "\u5408\u6210\u5f26\u4e50\u5408\u594f2", "\u5408\u5531\u201c\u554a\u201d\u97f3",
            "\u4eba\u58f0\u201c\u561f\u201d\u97f3", "\u5408\u6210\u4eba\u58f0",
            "\u7ba1\u5f26\u4e50\u6572\u51fb\u2eec\u594f", "\u5c0f\u53f7", "\u2ed3\u53f7", "\u5927\u53f7",
            "\u5f31\u97f3\u5c0f\u53f7", "\u5706\u53f7", "\u94dc\u7ba1\u7ec4\u5408\u594f",
            "\u5408\u6210\u94dc\u7ba1\u97f3\u82721", "\u5408\u6210\u94dc\u7ba1\u97f3\u82722",
            "\u9ad8\u97f3\u8428\u514b\u65af\u2edb", "\u6b21\u4e2d\u97f3\u8428\u514b\u65af\u2edb",
            "\u4e2d\u97f3\u8428\u514b\u65af\u2edb", "\u4f4e\u97f3\u8428\u514b\u65af\u2edb", "\u53cc\u7c27\u7ba1",
            "\u82f1\u56fd\u7ba1", "\u5927\u7ba1", "\u5355\u7c27\u7ba1", "\u77ed\u7b1b", "\u2ed3\u7b1b", "\u7ad6\u7b1b",
            "\u6392\u7bab", "\u5439\u74f6\u53e3", "\u5c3a\u516b", "\u53e3\u54e8\u58f0", "\u5965\u5361\u96f7\u90a3",
            "\u5408\u6210\u4e3b\u97f31(\u65b9\u6ce2)", "\u5408\u6210\u4e3b\u97f32(\u952f\u2eee\u6ce2)",
            "\u5408\u6210\u4e3b\u97f33(\u6c7d\u7b1b\u2edb\u7434)", "\u5408\u6210\u4e3b\u97f34(\u5439\u7ba1)",
            "\u5408\u6210\u4e3b\u97f35(\u5409\u4ed6)", "\u5408\u6210\u4e3b\u97f36(\u4eba\u58f0)",
            "\u5408\u6210\u4e3b\u97f37(\u5e73\u884c\u4e94\u5ea6)",
            "\u5408\u6210\u4e3b\u97f38(\u2ec9\u65af\u52a0\u4e3b\u97f3)",
            "\u5408\u6210\u97f3\u82721(\u65b0\u4e16\u7eaa)", "\u5408\u6210\u97f3\u82722(\u6e29\u6696)",
            "\u5408\u6210\u97f3\u82723(\u590d\u97f3\u5408\u6210)", "\u5408\u6210\u97f3\u82724(\u5408\u5531)",
            "\u5408\u6210\u97f3\u82725(\u5f13\u5f26)", "\u5408\u6210\u97f3\u82726(\u91d1\u5c5e\u58f0)",
            "\u5408\u6210\u97f3\u82727(\u5149\u73af)", "\u5408\u6210\u97f3\u82728(\u626b\u5f26)",
            "\u5408\u6210\u6548\u679c1(\u96e8\u58f0)", "\u5408\u6210\u6548\u679c2(\u97f3\u8f68)",
            "\u5408\u6210\u6548\u679c3(\u6c34\u6676)", "\u5408\u6210\u6548\u679c4(\u5927\u6c14)",
            "\u5408\u6210\u6548\u679c5(\u660e\u4eae)", "\u5408\u6210\u6548\u679c6(\u2ee4\u602a)",
            "\u5408\u6210\u6548\u679c7(\u56de\u58f0)", "\u5408\u6210\u6548\u679c8(\u79d1\u5e7b)",
            "\u897f\u5854\u5c14(\u5370\u5ea6)", "\u73ed\u5353\u7434(\u7f8e\u6d32)", "\u4e09\u6627\u7ebf(\u65e5\u672c)",
            "\u5341\u4e09\u5f26\u7b5d(\u65e5\u672c)", "\u5361\u6797\u5df4", "\u2edb\u7b1b", "\u2ea0\u65cf\u63d0\u7434",
            "\u5c71\u5948", "\u53ee\u5f53\u94c3", "Agogo", "\u94a2\u9f13", "\u6728\u2ee5", "\u592a\u9f13",
            "\u901a\u901a\u9f13", "\u5408\u6210\u9f13", "\u94dc\u94b9", "\u5409\u4ed6\u6362\u628a\u6742\u97f3",
            "\u547c\u5438\u58f0", "\u6d77\u6d6a\u58f0", "\u2ee6\u9e23", "\u7535\u8bdd\u94c3", "\u76f4\u5347\u673a",
            "\u9f13\u638c\u58f0", "\u67aa\u58f0"};

    private final Context context;
    private LinearLayout llType;
    private RecyclerView rvYinse;
    private final YinseAdapter adapter = new YinseAdapter();

    private int type = 0;
    private int pageType = 0;
    /**
     * Index of the selected category, not an instrument number; it indexes the current name table,
     * range table and slot array at once, so it must stay below the category count for the current
     * type (6 for type 0, 2 for type 1).
     */
    private int currentYinse = 0;
    /**
     * Remembered selections for type 0: slot i holds the instrument number last chosen in category
     * i, so switching tabs and back restores the highlight and the scroll position.
     */
    private int[] yinseArray = new int[TYPE_NAMES.length];
    /**
     * Same role as yinseArray for type 1, with one slot for each strumming category.
     */
    private int[] strummingYinseArray = new int[STRUMMING_TYPE_NAMES.length];
    private Apx2ChordYinseChooseListner apx2ChordYinseChooseListner;

    public Apx2ChordYinSeDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_apx2_chord_yinse, null);
        llType = view.findViewById(R.id.ll_yinse_type);
        rvYinse = view.findViewById(R.id.rv_yinse);
        rvYinse.setLayoutManager(new LinearLayoutManager(context));
        rvYinse.setAdapter(adapter);
        setContentView(view);
    }

    /**
     * 0 六类音色，1 扫弦的吉他/贝斯
     */
    public void setType(int type) {
        this.type = type;
        // Resetting the category keeps currentYinse inside the new table, since type 1 has only
        // two categories; it also means setType or setTypeTrack must be called before
        // setCurrenYinse or setYueqiType_YinseNum, or their category is overwritten.
        currentYinse = 0;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    /**
     * tango 多音轨：扫弦音轨只列吉他/贝斯，其余音轨列六类
     */
    public void setTypeTrack(int trackType) {
        // Any track type other than 3 falls back to the six-category table.
        setType(trackType == TRACK_TYPE_STRUMMING ? 1 : 0);
    }

    public void setCurrenYinse(int currentYinse) {
        // No bounds check here; an index past the current type's category count makes refreshTypes
        // throw when the dialog is shown.
        this.currentYinse = currentYinse;
    }

    public void setCurrenStrummingYinse(int currentYinse) {
        // Writes the same field as setCurrenYinse, so it selects a strumming category only if the
        // type is already 1.
        this.currentYinse = currentYinse;
    }

    public void setYinseArray(int piano, int xian, int guan, int guitar, int hecheng, int other) {
        // Arguments fill slots 0 to 5 in TYPE_NAMES order, and the whole array is replaced rather
        // than merged.
        yinseArray = new int[]{piano, xian, guan, guitar, hecheng, other};
    }

    public void setStrummingYinseArray(int guitar, int beisi) {
        strummingYinseArray = new int[]{guitar, beisi};
    }

    /**
     * tango 制作页：当前分类与当前音色号
     */
    public void setYueqiType_YinseNum(int yueqiTypePosition, int yinseNum) {
        // 分类号也可能来自别的音色弹窗（"YUEQICHOOSE"），超出本弹窗的分类时从第一类开始
        currentYinse = yueqiTypePosition >= 0 && yueqiTypePosition < currentSlots().length ? yueqiTypePosition : 0;
        // The number is stored without checking that it lies in the category's range; for example,
        // category 3 with number 10 is kept, refreshTypes then computes 10 - 24 = -14 and skips
        // the scroll, and no item is highlighted.
        currentSlots()[currentYinse] = yinseNum;
    }

    public void setApx2ChordYinseChooseListner(Apx2ChordYinseChooseListner apx2ChordYinseChooseListner) {
        this.apx2ChordYinseChooseListner = apx2ChordYinseChooseListner;
    }

    private String[] currentTypeNames() {
        return type == 1 ? STRUMMING_TYPE_NAMES : TYPE_NAMES;
    }

    private int[][] currentRanges() {
        return type == 1 ? STRUMMING_TYPE_RANGES : TYPE_RANGES;
    }

    private int[] currentSlots() {
        return type == 1 ? strummingYinseArray : yinseArray;
    }

    private void refreshTypes() {
        // Tabs are rebuilt from scratch on every call, so repeated show() calls or tab taps never
        // stack duplicate views.
        llType.removeAllViews();
        String[] names = currentTypeNames();
        for (int i = 0; i < names.length; i++) {
            final int position = i;
            TextView tv = new TextView(context);
            tv.setText(names[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, 24, 0, 24);
            tv.setTextColor(i == currentYinse ? Color.parseColor("#16AE80") : Color.parseColor("#8036464d"));
            tv.setOnClickListener(v -> chooseType(position));
            // Zero width with weight 1 gives every tab an equal share of the row.
            llType.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // The adapter holds no data of its own; this makes it re-read the range and slot for the
        // category now selected.
        adapter.notifyDataSetChanged();
        // Turns the remembered instrument number into a list position by subtracting the range
        // start: slot 30 in category 3 ({24, 40}) gives position 6.
        int selected = currentSlots()[currentYinse] - currentRanges()[currentYinse][0];
        if (selected >= 0 && selected < adapter.getItemCount()) {
            rvYinse.scrollToPosition(selected);
        }
    }

    private void chooseType(int position) {
        // The listener is told the new category before the redraw, and the slot for that category
        // is left unchanged.
        currentYinse = position;
        if (apx2ChordYinseChooseListner != null) {
            apx2ChordYinseChooseListner.chooseCurrentYinse(position);
        }
        refreshTypes();
    }

    private void chooseYinse(int yinseNum) {
        // Storing the choice first means the redraw below highlights it, and reopening this
        // category later scrolls back to it.
        currentSlots()[currentYinse] = yinseNum;
        adapter.notifyDataSetChanged();
        String name = YINSE_NAMES[yinseNum];
        if (apx2ChordYinseChooseListner != null) {
            apx2ChordYinseChooseListner.chooseYinse(currentYinse, name, yinseNum, type);
        }
        // The two posts share a tag but carry a String name and an Integer category, so
        // subscribers of that tag receive the one matching their parameter type; for type 1 the
        // category sent is 0 or 1.
        EventBus.getDefault().post(name, "YUEQICHOOSE");
        EventBus.getDefault().post(currentYinse, "YUEQICHOOSE");
        EventBus.getDefault().post(yinseNum, "YUEQINUM");
    }

    private class YinseAdapter extends RecyclerView.Adapter<YinseAdapter.YinseViewHolder> {

        @NonNull
        @Override
        public YinseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_device_yinse, parent, false);
            return new YinseViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull YinseViewHolder holder, int position) {
            // Position is an offset from the range start: in category 3 ({24, 40}), position 5
            // gives number 29.
            int yinseNum = currentRanges()[currentYinse][0] + position;
            holder.tv_name.setText(YINSE_NAMES[yinseNum]);
            // The highlight compares against the slot for the shown category only, so a slot
            // outside this range highlights nothing.
            holder.tv_name.setTextColor(yinseNum == currentSlots()[currentYinse]
                    ? Color.parseColor("#16AE80") : Color.parseColor("#8036464d"));
            // The lambda captures the number computed for this bind, and a recycled holder gets a
            // new listener on its next bind.
            holder.tv_name.setOnClickListener(v -> chooseYinse(yinseNum));
        }

        @Override
        public int getItemCount() {
            int[] range = currentRanges()[currentYinse];
            // Item count is the range width: 24 for piano {0, 24}, and 8 for each strumming
            // category.
            return range[1] - range[0];
        }

        class YinseViewHolder extends RecyclerView.ViewHolder {
            private final TextView tv_name;

            YinseViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.tv_name);
            }
        }
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show() so the tabs and list reflect every setter called since the last
        // show.
        refreshTypes();
        // The transparent background and the bottom, full-width, content-height layout are applied
        // again on every show.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ScreenUtils.getScreenWidth();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    /**
     * chooseYinse is called before the event-bus posts in chooseYinse, and chooseCurrentYinse
     * before the redraw in chooseType; both are skipped when no listener is set.
     */
    public interface Apx2ChordYinseChooseListner {
        /**
         * @param position 分类
         * @param name     音色名
         * @param num      音色号（GM 程序号）
         * @param type     弹窗类型，0 六类，1 扫弦
         */
        void chooseYinse(int position, String name, int num, int type);

        /**
         * 切换了分类
         */
        void chooseCurrentYinse(int currentYinse);
    }
}
