/*
 * Callback contract for a CrollerView: touch tracking start and stop, plus each progress change.
 */
package com.jalsaren.cc.code.wiegt.croller;

public interface OnCrollerChangeListener {

    void onStartTrackingTouch(CrollerView crollerView);

    void onStopTrackingTouch(CrollerView crollerView);

    void onProgressChanged(CrollerView crollerView, int progress);
}
