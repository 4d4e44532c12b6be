// Stand-in for Android-PickerView (bigkoo) 3.x, not served on Maven Central: only the members this project calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Binds the views of a picker's custom layout once it is inflated.
 */
public interface CustomListener {
    void customLayout(View v);
}
