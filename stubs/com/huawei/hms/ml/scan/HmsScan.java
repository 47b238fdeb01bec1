// Stand-in for the Huawei scan kit (com.huawei.hms), which no registry serves: only the members this app calls.
package com.huawei.hms.ml.scan;

/**
 * One decoded code.
 */
public class HmsScan {

    public static final int QRCODE_SCAN_TYPE = 1;
    public static final int DATAMATRIX_SCAN_TYPE = 1 << 4;

    /** The code's text as shown to the user. */
    public String showResult;
}
