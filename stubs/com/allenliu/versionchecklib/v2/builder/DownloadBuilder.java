// Stand-in for VersionCheckLib (com.allenliu.versionchecklib), not served on Maven Central: only the members this
// project calls.
// executeMission shows the version dialog; downloading the new apk needs the update server, which the stand-in does
// not reach, so the dialog's download does nothing. Cancelling the dialog tells the OnCancelListener.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

public class DownloadBuilder {

    private final UIData versionBundle;
    private boolean showNotification = true;
    private boolean silentDownload;
    private boolean showDownloadFailDialog = true;
    private ForceUpdateListener forceUpdateListener;
    private CustomVersionDialogListener customVersionDialogListener;
    private OnCancelListener onCancelListener;

    public DownloadBuilder(UIData versionBundle) {
        this.versionBundle = versionBundle;
    }

    public DownloadBuilder setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public DownloadBuilder setSilentDownload(boolean silentDownload) {
        this.silentDownload = silentDownload;
        return this;
    }

    public DownloadBuilder setShowDownloadFailDialog(boolean showDownloadFailDialog) {
        this.showDownloadFailDialog = showDownloadFailDialog;
        return this;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener forceUpdateListener) {
        this.forceUpdateListener = forceUpdateListener;
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        this.customVersionDialogListener = listener;
        return this;
    }

    public DownloadBuilder setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
        return this;
    }

    /**
     * This stub shows a dialog only when a CustomVersionDialogListener was set, and ignores the
     * notification, silent-download, fail-dialog and force-update settings. The library, unlike
     * this, shows its own default version dialog when no custom one is given.
     */
    public void executeMission(Context context) {
        if (customVersionDialogListener == null) {
            return;
        }
        Dialog dialog = customVersionDialogListener.getCustomVersionDialog(context, versionBundle);
        dialog.setOnCancelListener(d -> {
            if (onCancelListener != null) {
                onCancelListener.onCancel();
            }
        });
        dialog.show();
    }
}
