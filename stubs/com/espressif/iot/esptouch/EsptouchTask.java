// Stand-in for Esptouch (com.espressif.iot.esptouch), not served on Maven Central: only the members this project calls.
// Handing Wi-Fi settings to a device goes over the air to that device: this stand-in sends nothing and no device
// answers, so each run ends as a failure (or as cancelled after interrupt), as when no device is in range.
package com.espressif.iot.esptouch;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class EsptouchTask implements IEsptouchTask {

    private volatile boolean interrupted;

    public EsptouchTask(String apSsid, String apBssid, String apPassword, Context context) {
    }

    @Override
    public void interrupt() {
        interrupted = true;
    }

    @Override
    public List<IEsptouchResult> executeForResults(int expectTaskResultCount) {
        final boolean cancelled = interrupted;
        List<IEsptouchResult> results = new ArrayList<>();
        results.add(new IEsptouchResult() {
            @Override
            public boolean isSuc() {
                return false;
            }

            @Override
            public boolean isCancelled() {
                return cancelled;
            }
        });
        return results;
    }
}
