// Stand-in for the HMS scan kit (com.huawei.hms): starts the scanner screen for a result.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {
    /** The result Intent's extra holding the HmsScan. */
    public static final String RESULT = "SCAN_RESULT";

    /** Opens ScanKitActivity; its result comes back to the activity's onActivityResult. */
    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        activity.startActivityForResult(new Intent(activity, ScanKitActivity.class), requestCode);
        return 0;
    }
}
