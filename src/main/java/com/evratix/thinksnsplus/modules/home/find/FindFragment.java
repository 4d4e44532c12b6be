/*
 * Shows the fragment_find layout and, in initView, fills the circle repository through the app
 * component's inject. A static helper colours marked parts of a string.
 */
package com.evratix.thinksnsplus.modules.home.find;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.utils.ColorPhrase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;

import javax.inject.Inject;

/**
 * 发现页，圈子数据由 AppComponent 注入的 BaseCircleRepository 提供
 */
public class FindFragment extends TSFragment<IBasePresenter> {

    /**
     * Written by FindFragment_MembersInjector during initView, so it is null before initView runs.
     */
    @Inject
    BaseCircleRepository mBaseCircleRepository;

    /**
     * "<>" 中的文字用主题色，其余用内容色，分隔符去掉，如 "<圈子>周榜排名<3>名"
     */
    public static CharSequence getColorText(String text) {
        // The colours come from the application context, so this works on a thread that has no
        // attached fragment.
        return ColorPhrase.from(text).withSeparator("<>")
                .innerColor(ContextCompat.getColor(AppApplication.getContext(), R.color.important_for_theme))
                .outerColor(ContextCompat.getColor(AppApplication.getContext(), R.color.important_for_content))
                .format();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    public void initView(View rootView) {
        AppApplication.AppComponentHolder.getComponent().inject(this);
    }
}
