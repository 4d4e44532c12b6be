/*
 * Shows the note-mode pads as two tabbed pages, pads 1-8 and pads 9-16. Each page is a
 * PadsContentFragement created with false and its page index. initData builds the pages, passes
 * them with their titles to the tab layout, and restores the note page stored in the pads config.
 * A page listener then saves each selected page and reloads both pad pages while the pager
 * scrolls. Both pages stay alive, so those reloads act on existing fragments.
 */
package com.jalsaren.cc.code.module.fv_25.app.pads.mode_note;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.fragment.BaseFragment;
import com.jalsaren.cc.code.databinding.FragmentFv25PadsNoteContainerBinding;
import com.jalsaren.cc.code.module.fv_25.app.Fv25ConfigBean;
import com.jalsaren.cc.code.module.fv_25.app.pads.pads_content.PadsContentFragement;

import java.util.ArrayList;

public class PadsNoteContainerFragment extends BaseFragment<FragmentFv25PadsNoteContainerBinding, PadsNoteContainerViewModel> {
    public ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] tabTitles = new String[2];
    public static final int PAGE_FIRST=0;
    public static final int PAGE_SECOND=1;


    /**
     * The fragments list must end up holding PadsContentFragement instances at 0 and 1, because
     * the scroll callback casts both entries by index.
     */
    private void initViewpager() {
        tabTitles[0]="Pad 1-8";
        tabTitles[1]="Pad 9-16";
        fragments.add(PAGE_FIRST, PadsContentFragement.newInstance(false,0));
        fragments.add(PAGE_SECOND, PadsContentFragement.newInstance(false,1));
        // A limit of 2 with two pages keeps both pad fragments created, which the reload calls in
        // onPageScrolled depend on.
        binding.viewPager.setOffscreenPageLimit(tabTitles.length);
        binding.tabLayout.setViewPager(binding.viewPager,
                tabTitles,
                getActivity(),
                fragments);
        // The stored note page is restored before the listener is registered, so this initial move
        // is not saved again and triggers no reload.
        binding.viewPager.setCurrentItem(Fv25ConfigBean.getInstance().getPads().getNotePage().getValue());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // onPageScrolled fires on every frame of a swipe, so both pages are reloaded many
            // times during one page change, not once.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                ((PadsContentFragement)fragments.get(0)).reloadPads();
                ((PadsContentFragement)fragments.get(1)).reloadPads();
            }

            @Override
            public void onPageSelected(int position) {
                // Stores the selected position, 0 or 1, as the config's note page for the next
                // restore.
                viewModel.saveSelectedPage(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    /**
     * Puts the flag in the arguments bundle under "flag", and assigns the static instance field to
     * this newest fragment.
     */
    public static PadsNoteContainerFragment newInstance(int flag){
        instance=new PadsNoteContainerFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("flag",flag);
        instance.setArguments(bundle);
        return instance;
    }

    private static PadsNoteContainerFragment instance;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fv_25_pads_note_container;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        initViewpager();
    }

    @Override
    public void initViewModel() {
        viewModel=new PadsNoteContainerViewModel();
    }
}
