package app.callback;

/**
 * 描述: 监听器
 */
public interface OnItemSelectedListener {
    /**
     * 选中 某条item
     */
    void onSelected(int selected, Object t, int id);
}
