/*
 * Reuses ChapterDetailBehavior unchanged apart from its own nested listener type, which adds no
 * methods to the parent's.
 */
package com.evratix.thinksnsplus.widget.coordinatorlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圈子详情 / 积分页顶部 AppBarLayout 的行为：与 {@link ChapterDetailBehavior} 相同，下拉放大头部（id 为 v_top_spacing 的视图）触发刷新，
 * 折叠时按比例回调颜色变化。
 */
public class CircleDetailBehavior extends ChapterDetailBehavior {

    public CircleDetailBehavior() {
        super();
    }

    public CircleDetailBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This overloads the parent setter instead of overriding it, since the parameter type differs,
     * and it forwards there, so the parent method still accepts any ChapterDetailBehavior
     * listener.
     */
    public void setOnRefreshChangeListener(onRefreshChangeListener onRefreshChangeListener) {
        super.setOnRefreshChangeListener(onRefreshChangeListener);
    }

    public interface onRefreshChangeListener extends ChapterDetailBehavior.onRefreshChangeListener {
    }
}
