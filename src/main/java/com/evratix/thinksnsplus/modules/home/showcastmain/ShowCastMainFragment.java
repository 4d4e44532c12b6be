/*
 * Fragment side of the ShowCastMain contract: it gives TSFragment its body layout, asks for no
 * toolbar, and implements the view callbacks through which a TiXianBean list or an error message
 * arrives.
 */
package com.evratix.thinksnsplus.modules.home.showcastmain;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public class ShowCastMainFragment extends TSFragment<ShowCastMainContract.Presenter> implements ShowCastMainContract.View {

    /**
     * Returns a new fragment on every call; no instance is shared between callers.
     */
    public static ShowCastMainFragment getInstance() {
        return new ShowCastMainFragment();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_show_cast_main;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void onSucess(List<TiXianBean> allCarBean) {
    }

    @Override
    public void onErrors(String error) {
    }
}
