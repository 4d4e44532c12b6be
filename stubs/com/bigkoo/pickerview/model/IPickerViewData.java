// Stand-in for Android-PickerView (bigkoo) 3.x, not served on Maven Central: only the members this project calls.
package com.bigkoo.pickerview.model;

/**
 * An option item that gives its own text; other items are shown by toString().
 */
public interface IPickerViewData {
    String getPickerViewText();
}
