/*
 * OnTouchEventListener tied to one ViewHolder; each touch event passes that holder and the checked
 * flag to SendLocationFragment$1.lambda$configViewHolder$3 and returns the flag unchanged.
 */
package app.location.send.touch;

import com.evratix.thinksnsplus.modules.chat.location.send.SendLocationFragment$1;
import com.evratix.thinksnsplus.widget.listener.OnTouchEventListener;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 位置界面, 手势监听器
 */
public final class LocationTouchListener implements OnTouchEventListener {
    private final ViewHolder viewHolder;

    public LocationTouchListener(ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onTouchEvent(boolean isChecked) {
        SendLocationFragment$1.lambda$configViewHolder$3(viewHolder, isChecked);
        return isChecked;
    }
}
