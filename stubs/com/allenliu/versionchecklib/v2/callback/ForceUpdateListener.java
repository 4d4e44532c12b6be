// Stand-in for VersionCheckLib (com.allenliu.versionchecklib), not served on Maven Central: only the members this
// project calls.
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {

    void onShouldForceUpdate();
}
