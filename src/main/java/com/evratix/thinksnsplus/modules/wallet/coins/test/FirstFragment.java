/*
 * Displays the fragment_first layout; the inflater does not attach it to the container, because
 * the fragment manager adds the returned view itself.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.test;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evratix.thinksnsplus.R;

public class FirstFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_first, container, false);
    }

}
