/*
 * Binds the detail fragment's view fields to views inside a source layout and clears them again.
 * The constructor resolves each id and stores the view in the matching fragment field. unbind
 * clears every one of those fields and then forbids a second call. The same sixteen fields are set
 * in one method and nulled in the other, so a new binding has to be added in both places.
 */
package com.evratix.thinksnsplus.modules.showcase.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.evratix.thinksnsplus.modules.home.view.NoNetworkLinearLayout;
import com.evratix.thinksnsplus.modules.showcase.view.ShowCasePlayerContainer2;

public class ShowCaseDetailFragment_ViewBinding implements Unbinder {
    private ShowCaseDetailFragment target;

    @UiThread
    public ShowCaseDetailFragment_ViewBinding(ShowCaseDetailFragment target, View source) {
        this.target = target;

        // Some ids come from the imported R class and others from the fully qualified
        // com.evratix.thinksnsplus.R; each lookup uses the class written on its own line.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
        target.iv_user = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_user, "field 'iv_user'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_shop = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_shop, "field 'tv_shop'", TextView.class);
        target.tv_one = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_one, "field 'tv_one'", TextView.class);
        target.tv_two = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_two, "field 'tv_two'", TextView.class);
        target.tv_three = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_three, "field 'tv_three'", TextView.class);
        target.layoutWebView = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.layoutWebView, "field 'layoutWebView'", FrameLayout.class);
        // The view found under this id must be a ShowCasePlayerContainer2, or the lookup fails.
        target.filter_player_layout = Utils.findRequiredViewAsType(source, R.id.filter_player_layout, "field 'filter_player_layout'", ShowCasePlayerContainer2.class);
        target.ll = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll, "field 'll'", LinearLayout.class);
        target.scrollview = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
        target.recycleview = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        target.ll_video = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_video, "field 'll_video'", LinearLayout.class);
        target.ivbg = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ivbg, "field 'ivbg'", ImageView.class);
        target.ll_no_network = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_no_network, "field 'll_no_network'", NoNetworkLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local before the field is cleared, so the fields below can
        // still be nulled.
        ShowCaseDetailFragment target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the fragment's references to the bound views.
        target.iv_back = null;
        target.iv_share = null;
        target.iv_user = null;
        target.tv_title = null;
        target.tv_shop = null;
        target.tv_one = null;
        target.tv_two = null;
        target.tv_three = null;
        target.layoutWebView = null;
        target.filter_player_layout = null;
        target.ll = null;
        target.scrollview = null;
        target.recycleview = null;
        target.ll_video = null;
        target.ivbg = null;
        target.ll_no_network = null;
    }
}
