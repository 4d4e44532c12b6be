// Stand-in for VersionCheckLib (com.allenliu.versionchecklib), not served on Maven Central: only the members this
// project calls.
package com.allenliu.versionchecklib.callback;

public interface OnCancelListener {

    void onCancel();
}
