package com.evratix.thinksnsplus.widget.listener;

/**
 * 触摸（选中状态变化）监听
 */
public interface OnTouchEventListener {
    /**
     * @return 是否已处理
     */
    boolean onTouchEvent(boolean isChecked);
}
