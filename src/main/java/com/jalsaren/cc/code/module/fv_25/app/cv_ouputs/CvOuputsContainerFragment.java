/*
 * Hosts three pages (pitch out, gate out and mod out) in a pager with tabs, and opens on the
 * output stored as selected in the shared configuration. The three index constants tie each title
 * to its page fragment and to the selected-output number, so they must stay 0, 1 and 2 in the
 * order the pages are added.
 */
package com.jalsaren.cc.code.module.fv_25.app.cv_ouputs;

import androidx.fragment.app.Fragment;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.fragment.BaseFragment;
import com.jalsaren.cc.code.databinding.FragmentFv25CvOuputsContainerBinding;
import com.jalsaren.cc.code.module.fv_25.app.Fv25ConfigBean;
import com.jalsaren.cc.code.module.fv_25.app.cv_ouputs.gate_out.GateOutFragmentt;
import com.jalsaren.cc.code.module.fv_25.app.cv_ouputs.mod_out.ModOutFragment;
import com.jalsaren.cc.code.module.fv_25.app.cv_ouputs.pitch_out.PitchOutFragment;

import java.util.ArrayList;

public class CvOuputsContainerFragment extends BaseFragment<FragmentFv25CvOuputsContainerBinding, CvOuputsContainerViewModel> {
    private static CvOuputsContainerFragment sInstance;
    /**
     * Filled by initViewpager; position i holds the page whose tab title is titles[i].
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] titles = new String[3];
    public static final int PITCH_OUT_INDEX = 0;
    public static final int GATE_OUT_INDEX = 1;
    public static final int MOD_OUT_INDEX = 2;

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fv_25_cv_ouputs_container;
    }

    @Override
    public void initData() {
        initViewpager();
    }

    public static CvOuputsContainerFragment newInstance() {
        sInstance = new CvOuputsContainerFragment();
        return sInstance;
    }

    @Override
    public void initViewModel() {

    }

    public void initViewpager() {
        titles[PITCH_OUT_INDEX] = getResources().getString(R.string.pitch_out);
        titles[GATE_OUT_INDEX] = getResources().getString(R.string.gate_out);
        titles[MOD_OUT_INDEX] = getResources().getString(R.string.mod_out);
        // The list is not cleared first, so the positions line up with titles only when it starts
        // empty.
        fragments.add(PITCH_OUT_INDEX, PitchOutFragment.newInstance());
        fragments.add(GATE_OUT_INDEX, GateOutFragmentt.newInstance());
        fragments.add(MOD_OUT_INDEX, ModOutFragment.newInstance());
        // The limit is 3, equal to the page count, so no page falls outside it.
        binding.viewPager.setOffscreenPageLimit(titles.length);
        binding.tabLayout.setViewPager(binding.viewPager, titles, getActivity(), fragments);
        // The stored selection is used directly as the page position, so it must be 0, 1 or 2; for
        // example, a stored 1 opens the gate out page.
        binding.viewPager.setCurrentItem(Fv25ConfigBean.getInstance().getCvOutputs().getSelectedOutput());
    }

}
