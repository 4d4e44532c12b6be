/*
 * Shows keys in the tuning grid, highlighting the one passed to setSelectedKey; it sets no click
 * listener itself.
 */
package adapter;

import android.content.Context;

import java.util.List;

/**
 * 编码（当前调）显示：与原调选择同样的格子，当前调高亮；没有点击回调。
 */
public class KeyAdapter extends TuningAdapter {

    public KeyAdapter(Context context, List<String> notes) {
        super(context, notes);
    }

    public void setSelectedKey(String selectedKey) {
        setSelectedTuning(selectedKey);
    }
}
