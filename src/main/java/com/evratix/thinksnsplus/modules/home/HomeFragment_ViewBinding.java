/*
 * Looks up each view the HomeFragment needs in its inflated layout, stores it in the fragment's
 * fields, and clears those fields again when unbind is called. The constructor does every lookup
 * at once and unbind undoes them all, so one binding instance supports a single unbind.
 */
package com.evratix.thinksnsplus.modules.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lxj.xpopup.photoview.PhotoView;
import com.evratix.baseproject.widget.BadgeView;
import com.evratix.commonconfig.widget.NoPullViewPager;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.view.DragLottieView;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind; null afterwards marks the bindings as cleared.
     */
    private HomeFragment target;

    @UiThread
    public HomeFragment_ViewBinding(HomeFragment homeFragment, View view) {
        this.target = homeFragment;
        // Each lookup fails at once if the id is missing from the view or the view is not of the
        // given class, and the quoted field name goes into the error message.
        homeFragment.mVpHome = Utils.findRequiredViewAsType(view, R.id.vp_home, "field 'mVpHome'", NoPullViewPager.class);
        homeFragment.action_button = Utils.findRequiredViewAsType(view, R.id.action_button, "field 'action_button'", DragLottieView.class);
        homeFragment.ll_big = Utils.findRequiredViewAsType(view, R.id.ll_big, "field 'll_big'", LinearLayout.class);
        homeFragment.iv_big = Utils.findRequiredViewAsType(view, R.id.iv_big, "field 'iv_big'", PhotoView.class);
        // This id comes from the com.jalsaren.mp resource class, not from this module's own R.
        homeFragment.iv_back = Utils.findRequiredViewAsType(view, com.jalsaren.mp.R.id.iv_back, "field 'iv_back'", ImageView.class);
        homeFragment.v_mine_tip5 = Utils.findRequiredViewAsType(view, R.id.v_mine_tip5, "field 'v_mine_tip5'", BadgeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment homeFragment = this.target;
        // A second call to unbind reaches this branch and throws instead of repeating the
        // clearing.
        if (homeFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes any later unbind hit the check above.
        this.target = null;
        homeFragment.mVpHome = null;
        homeFragment.action_button = null;
        homeFragment.ll_big = null;
        homeFragment.iv_big = null;
        homeFragment.iv_back = null;
        homeFragment.v_mine_tip5 = null;
    }
}
