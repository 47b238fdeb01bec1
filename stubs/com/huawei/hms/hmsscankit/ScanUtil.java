// Stand-in for the Huawei scan kit (com.huawei.hms), which no registry serves: only the members this app calls.
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

/**
 * Picture scanning. The Huawei scan service is not here, so no picture yields a code.
 */
public class ScanUtil {

    private ScanUtil() {
    }

    /** Always an empty array: the scan service that would decode the picture is not present. */
    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        // The scan kit returns one HmsScan for each code it finds in the bitmap.
        return new HmsScan[0];
    }
}
