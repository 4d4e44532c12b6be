// Stand-in for Esptouch (com.espressif.iot.esptouch), not served on Maven Central: only the members this project calls.
package com.espressif.iot.esptouch;

public interface IEsptouchResult {

    /** Whether a device took the Wi-Fi settings. */
    boolean isSuc();

    boolean isCancelled();
}
