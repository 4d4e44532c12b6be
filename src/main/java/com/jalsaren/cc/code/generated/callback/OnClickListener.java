/*
 * Adapts Android view clicks to a single Listener callback, passing along the clicked view and the
 * fixed callbackId, so one listener can tell several bound views apart.
 */
package com.jalsaren.cc.code.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
  public final Listener listener;

  public final int callbackId;

  public OnClickListener(Listener listener, int callbackId) {
    this.listener = listener;
    this.callbackId = callbackId;
  }

  @Override
  public void onClick(android.view.View view) {
    listener._internalCallbackOnClick(callbackId, view);
  }

  public interface Listener {
    void _internalCallbackOnClick(int callbackId, android.view.View view);
  }
}
