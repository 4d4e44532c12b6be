// Stand-in for FastBle (com.clj.fastble), not served on Maven Central: only the members this project calls.
package com.clj.fastble.scan;

import java.util.UUID;

public class BleScanRuleConfig {

    /**
     * Only stored: the scan in the BleManager stub reports every test device whatever UUIDs are
     * set, unlike FastBle, which scans for these services.
     */
    private UUID[] mServiceUuids;
    private long mScanTimeOut = 10000;

    public UUID[] getServiceUuids() {
        return mServiceUuids;
    }

    public long getScanTimeOut() {
        return mScanTimeOut;
    }

    public static class Builder {

        private UUID[] mServiceUuids;
        private long mTimeOut = 10000;

        public Builder setServiceUuids(UUID[] uuids) {
            this.mServiceUuids = uuids;
            return this;
        }

        public Builder setScanTimeOut(long timeOut) {
            this.mTimeOut = timeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            BleScanRuleConfig config = new BleScanRuleConfig();
            config.mServiceUuids = mServiceUuids;
            config.mScanTimeOut = mTimeOut;
            return config;
        }
    }
}
