/*
 * Builds a two-pane picker from static tables. Each category becomes one group of entries on the
 * right, and each entry's number is the category's start plus its index. A left click scrolls the
 * right list to the group with the same index, and a right click only dismisses the dialog.
 * setData marks the current choice. show then sizes the window: half-width, full-height and
 * right-aligned in new-hand mode, otherwise full-width at the bottom.
 */
package com.evratix.thinksnsplus.modules.tango.make.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.tango.YueQiBean;
import com.evratix.thinksnsplus.data.beans.tango.YueQiTypeBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 乐器（音色）选择弹窗：左边是乐器分类（0 键盘，1 吉他，与各制作页的 yueqiTypePosition 一致），
 * 右边按分类列出 GM 音色。点右边的音色由 RightAdapter 发出 "YUEQICHOOSE"（名称、分类）和
 * "YUEQINUM"（GM 音色号），然后关闭弹窗。
 */
public class YueQiTypeDialog extends Dialog {

    /**
     * The order must match the rows of YINSE_NAMES and the entries of TYPE_START_NUM, because init
     * pairs all three by index.
     */
    private static final List<String> TYPE_NAMES = Arrays.asList("键盘", "吉他");
    /**
     * 每个分类的 GM 音色号起点，各 8 个
     */
    private static final int[] TYPE_START_NUM = {0, 24};
    /**
     * One row per category; init walks these rows and indexes TYPE_START_NUM with the row number,
     * so an added row without a matching start number throws ArrayIndexOutOfBoundsException.
     */
    private static final String[][] YINSE_NAMES = {
            {"原声大钢琴", "明亮钢琴", "电子大钢琴", "酒吧钢琴", "柔和电钢琴", "合唱效果电钢琴", "羽管键琴", "科拉维科特琴"},
            {"尼\u2ef0弦吉他", "钢弦吉他", "爵士电吉他", "清音电吉他", "闷音电吉他", "过载电吉他", "失真电吉他", "吉他泛音"}
    };

    private final Context context;
    private LeftAdapter leftAdapter;
    private RightAdapter rightAdapter;
    private RecyclerView rvRight;
    /**
     * 新手模式（横屏）时弹窗靠右、占半屏
     */
    private boolean isNewHand;

    public YueQiTypeDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        View viewroot = LayoutInflater.from(context).inflate(R.layout.dialog_yueqi_type, null);
        RecyclerView rvLeft = viewroot.findViewById(R.id.rv_yueqi_left);
        rvRight = viewroot.findViewById(R.id.rv_yueqi_right);

        List<YueQiBean> groups = new ArrayList<>();
        for (int i = 0; i < YINSE_NAMES.length; i++) {
            List<YueQiTypeBean> names = new ArrayList<>();
            for (int j = 0; j < YINSE_NAMES[i].length; j++) {
                YueQiTypeBean typeBean = new YueQiTypeBean();
                typeBean.setName(YINSE_NAMES[i][j]);
                // For example, the third guitar entry (i 1, j 2) gets number 24 + 2 = 26.
                typeBean.setNum(TYPE_START_NUM[i] + j);
                names.add(typeBean);
            }
            YueQiBean bean = new YueQiBean();
            bean.setNameLists(names);
            groups.add(bean);
        }

        leftAdapter = new LeftAdapter(context, TYPE_NAMES);
        rvLeft.setLayoutManager(new LinearLayoutManager(context));
        rvLeft.setAdapter(leftAdapter);
        LinearLayoutManager rightManager = new LinearLayoutManager(context);
        rvRight.setLayoutManager(rightManager);
        rightAdapter = new RightAdapter(context, groups);
        rvRight.setAdapter(rightAdapter);

        // The left index is used directly as a right-list position, which relies on the right list
        // holding exactly one group per category, in the same order.
        leftAdapter.setLeftLiisnter(new LeftAdapter.LeftLiisnter() {
            @Override
            public void click(int pos) {
                // Offset 0 puts the group's first row flush with the top of the list.
                rightManager.scrollToPositionWithOffset(pos, 0);
            }
        });
        rightAdapter.setRightListner(new RightAdapter.RightListner() {
            @Override
            public void click() {
                // Only closes the dialog; reporting the chosen entry is not done here.
                dismiss();
            }
        });
        setContentView(viewroot);
    }

    public void setNewHand(boolean newHand) {
        isNewHand = newHand;
    }

    /**
     * @param currentTypeName   当前音色名，右边高亮
     * @param yueqiTypePosition 当前分类，左边高亮并把右边滚到该分类
     */
    public void setData(String currentTypeName, int yueqiTypePosition) {
        // Both adapters exist from the constructor on, so this may be called before or after show;
        // yueqiTypePosition indexes both lists and so must be 0 or 1 with the current tables.
        rightAdapter.setName(currentTypeName);
        leftAdapter.setPosition(yueqiTypePosition);
        ((LinearLayoutManager) rvRight.getLayoutManager()).scrollToPositionWithOffset(yueqiTypePosition, 0);
    }

    @Override
    public void show() {
        // The window attributes are changed only after super.show(), so setNewHand called while
        // the dialog is showing takes effect on the next show.
        super.show();
        Window window = getWindow();
        if (window == null) {
            return;
        }
        // A transparent background lets the layout's own drawable show instead of the default
        // dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        if (isNewHand) {
            params.width = ScreenUtils.getScreenWidth() / 2;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.END;
        } else {
            params.width = ScreenUtils.getScreenWidth();
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
        }
        window.setAttributes(params);
    }
}
