/*
 * Adds only the two view constructors to Jzvd_Cm, so every playback behaviour is inherited
 * unchanged.
 */
package io.dcloud.uniplugin.utils.jzvd;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 标准播放控件：动态谱页面在布局里使用它；播放控制都在页面自己的控制栏里。
 */
public class JzvdStd_Cm extends Jzvd_Cm {

    public JzvdStd_Cm(Context context) {
        super(context);
    }

    public JzvdStd_Cm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
