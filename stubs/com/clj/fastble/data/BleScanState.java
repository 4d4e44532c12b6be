// Stand-in for FastBle (com.clj.fastble), not served on Maven Central: only the members this project calls.
package com.clj.fastble.data;

public enum BleScanState {
    STATE_IDLE,
    STATE_SCANNING
}
