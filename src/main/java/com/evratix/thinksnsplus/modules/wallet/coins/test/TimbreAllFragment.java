/*
 * An empty fragment: creating it only runs the base Fragment setup, with no view or state added.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.test;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class TimbreAllFragment extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
