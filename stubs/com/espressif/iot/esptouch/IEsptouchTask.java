// Stand-in for Esptouch (com.espressif.iot.esptouch), not served on Maven Central: only the members this project calls.
package com.espressif.iot.esptouch;

import java.util.List;

public interface IEsptouchTask {

    void interrupt();

    List<IEsptouchResult> executeForResults(int expectTaskResultCount);
}
