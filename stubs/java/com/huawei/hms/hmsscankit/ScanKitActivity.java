// Stand-in for the HMS scan kit (com.huawei.hms): the scanner screen. A camera scanner is a device
// and nothing scans here, so the text a scan would read comes in the launching Intent's TEXT
// extra; it goes back as an HmsScan under ScanUtil.RESULT with RESULT_OK. Without it the scan is
// cancelled.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.hms.ml.scan.HmsScan;

public class ScanKitActivity extends Activity {
    public static final String TEXT = "scan_text";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = getIntent().getStringExtra(TEXT);
        if (text == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(ScanUtil.RESULT, new HmsScan(text)));
        }
        finish();
    }
}
