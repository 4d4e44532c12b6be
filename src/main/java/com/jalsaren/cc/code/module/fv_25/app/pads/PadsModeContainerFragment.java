/*
 * Hosts the two pad modes, CC at index 0 and note at index 1, in a ViewPager2. The page changes
 * only when the bound listener's onSwitchChanged runs. initViewModel must have created the view
 * model before initView binds it, and initData then builds the pages and the adapter. The switch
 * value is saved through the view model to the pads config.
 */
package com.jalsaren.cc.code.module.fv_25.app.pads;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.fragment.BaseFragment;
import com.jalsaren.cc.code.databinding.FragmentFv25PadsModeContainerBinding;
import com.jalsaren.cc.code.module.fv_25.app.main.view.CommonViewPager2Adatper;
import com.jalsaren.cc.code.module.fv_25.app.pads.mode_cc.PadsCcContainerFragment;
import com.jalsaren.cc.code.module.fv_25.app.pads.mode_note.PadsNoteContainerFragment;

import java.util.ArrayList;

public class PadsModeContainerFragment extends BaseFragment<FragmentFv25PadsModeContainerBinding,PadsModeContainerViewModel> {
    private static PadsModeContainerFragment instance;
    public ArrayList<BaseFragment> fragments = new ArrayList<>();
    /**
     * These constants serve as both list indices and pager positions, so they must stay 0 and 1 in
     * line with the order of the adds in initViewpager.
     */
    public static final int TAB_NOTE=1;
    public static final int TAB_CC=0;
    private CommonViewPager2Adatper adapter;


    public static PadsModeContainerFragment newInstance() {
    instance = new PadsModeContainerFragment();
    return instance;
    }


    @Override
    public void initView() {
        binding.setViewmodel(viewModel);
        binding.setListener(new Lisener());
    }

    @Override
    public int getLayoutId() {
    return R.layout.fragment_fv_25_pads_mode_container;
    }

    @Override
    public void initData() {
        initViewpager();
    }

    @Override
    public void initViewModel() {
    viewModel= new PadsModeContainerViewModel();
    }

    public void initViewpager(){
        // pages are switched only through the mode switch
        binding.viewPager.setUserInputEnabled(false);
    // The order of these adds matters: ArrayList.add at index 1 on an empty list throws, so TAB_CC
    // (0) has to go in before TAB_NOTE (1).
    fragments.add(TAB_CC, PadsCcContainerFragment.newInstance(TAB_CC));
    fragments.add(TAB_NOTE, PadsNoteContainerFragment.newInstance(TAB_NOTE));
    adapter= new CommonViewPager2Adatper(getActivity(), fragments);
    // With two pages, an offscreen limit equal to the page count keeps both fragments alive, so
    // flipping the switch does not rebuild either mode page.
    binding.viewPager.setOffscreenPageLimit(fragments.size());
    binding.viewPager.setAdapter(adapter);
        // Opens on TAB_NOTE, whatever the stored mode is.
        binding.viewPager.setCurrentItem(TAB_NOTE);
    }



    public class Lisener{
        public void onSwitchChanged(boolean b){
            // Saves the mode first, then switches: true selects the CC page at position 0, and
            // false selects the note page at position 1.
            viewModel.setEnabled(b);
            if (b){
                binding.viewPager.setCurrentItem(TAB_CC);
            }else {
                binding.viewPager.setCurrentItem(TAB_NOTE);
            }

        }
    }

}
