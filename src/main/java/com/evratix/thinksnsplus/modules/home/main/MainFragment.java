/*
 * A plain Fragment that holds only public view references, with no layout or behaviour of its own.
 */
package com.evratix.thinksnsplus.modules.home.main;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * @Description: 首页（旧版），现由 MainFragment2 / NewMainFragment 承担首页；
 * 其类名仍作为选图请求页面的标记（PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME）使用，
 * 视图字段由 MainFragment_ViewBinding 绑定。
 */
public class MainFragment extends Fragment {

    /**
     * None of these fields is assigned or read in this class, so each stays null until outside
     * code sets it.
     */
    public LinearLayout ll_shipin;
    public TextView tvHomeTopSearch;
    public Toolbar mMainToolbar;
    public SmartRefreshLayout refresh_layout;
    public ImageView mTopRightIcon;
    public TextView tvQiXi;
    public TextView mTvCity;
    public LinearLayout mTsasass;
    public TextView mTvCitylable;
    public TextView mTvCitys;
    public TextView mTvCityclose;
}
