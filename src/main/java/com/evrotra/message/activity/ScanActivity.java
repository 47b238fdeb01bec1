/*
 * Reads a QR code either live from the camera preview or from a picture picked in the gallery. For
 * the camera path, intView makes this activity the scanner's delegate, onStart opens the camera
 * and scan box, onStop and onDestroy release them, and onScanQRCodeSuccess returns the text to the
 * caller in the "code" extra. For the gallery path, a tap on lay_code asks for storage read
 * permission, opens a picker, and onActivityResult decodes the chosen bitmap and posts the text on
 * EventBus. Views and clicks are wired by ScanActivity_ViewBinding, so every tap arrives in
 * onViewClicked.
 */
package com.evrotra.message.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.base.BasePresenter;
import com.evrotra.message.bean.SaoMiaoXiangCeerWeiMaBean;
import com.evrotra.net.L;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class ScanActivity extends BaseActivity implements QRCodeView.Delegate {

    private static final int REQUEST_PICK = 101;
    // 视图由 ScanActivity_ViewBinding 绑定
    ZXingView zxingview;
    RelativeLayout imageFanhui;
    RelativeLayout rltitle;
    ImageView light;
    LinearLayout layCode;

    @Override
    public BasePresenter initPresenter() {
        // An empty anonymous presenter satisfies BaseActivity; all scanning logic lives in this
        // activity.
        return new BasePresenter() {
        };
    }

    @Override
    public void doNext(long obj) {

    }

    @Override
    protected void intView() {
        /**
         * 功  能：解析二维码的结果回调
         * 参  数：QRCodeView onScanQRCodeSuccess
         */
        zxingview.setDelegate(this);
        // On a device without a camera flash the toggle is removed, so the light branch in
        // onViewClicked cannot be reached there.
        if (!hasFlash()) {
            // 不支持闪光灯
            light.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        // The camera is opened each time the screen becomes visible and closed in onStop, so it is
        // held only while the activity is in the foreground.
        super.onStart();
        /**
         * 功  能：打开后置摄像头并开始扫描
         * 参  数：ZXingView startCamera
         */
        zxingview.startCamera();
        /**
         * 功  能：显示扫描框，并开始扫描
         * 参  数：ZXingView startSpotAndShowRect
         */
        zxingview.startSpotAndShowRect();
    }

    private boolean hasFlash() {
        // Asks the PackageManager for FEATURE_CAMERA_FLASH through the application context.
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    @Override
    protected void onStop() {
        //关闭摄像头预览，并且隐藏扫描框
        zxingview.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        //销毁二维码扫描控件
        zxingview.onDestroy();
        super.onDestroy();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_scan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Mirrors the flashlight state, since the scanner is never asked for it; it starts false and
     * changes only through the light button.
     */
    private boolean isLightOn = false;

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            // A tap on the preview itself closes the screen, just like the back button.
            case R.id.zxingview:
                finish();
                break;
            case R.id.light:
                /**
                 * 功  能：闪光灯开关
                 * 参  数：ZXingView openFlashlight / closeFlashlight
                 */
                if (isLightOn) {
                    zxingview.closeFlashlight();
                } else {
                    zxingview.openFlashlight();
                }
                // The flag flips after the call, so the first tap opens the light and the second
                // closes it.
                isLightOn = !isLightOn;
                break;
            case R.id.lay_code:
                opentuku();
                break;
        }
    }

    /*
     * 功  能：开启相册扫描二维码
     * 参  数：void opentuku
     */
    private void opentuku() {
        // The picker opens only once READ_EXTERNAL_STORAGE is granted; on denial a toast explains
        // it and the camera scan stays open.
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permission) {
                //开启相册
                Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(Intent.createChooser(intent, "请选择图片"), REQUEST_PICK);
            }

            @Override
            public void permissionDenied(@NonNull String[] permission) {
                Toast.makeText(ScanActivity.this, "拒绝权限将无法打开相册", Toast.LENGTH_LONG).show();
            }
        }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, false, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful pick is handled; a cancelled picker leaves the screen scanning.
        if (resultCode == RESULT_OK) {
            Uri uri = data.getData();

            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);

                // The ZXing decoder runs first; a non-empty text is posted as an EventBus event
                // rather than through setResult, unlike the camera path, and the screen is then
                // finished.
                String result = QRCodeDecoder.syncDecodeQRCode(bitmap);
                L.i("相册二维码扫描结果=======" + result);
                if (!TextUtils.isEmpty(result)) {
                    EventBus.getDefault().post(new SaoMiaoXiangCeerWeiMaBean(result));
                    finish();
                }

                /**
                 * 功  能：华为识别图片扫描第三方框架
                 * 参  数：HmsScanAnalyzerOptions
                 *         DATAMATRIX_SCAN_TYPE 智能编码- DataMatrix编码格式。
                 *         QRCODE_SCAN_TYPE 智能编码- QR Code编码格式
                 */
                HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                        .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE)
                        // 标记是否处理相册中的图片
                        .setPhotoMode(true)
                        .create();
                // The second decoder runs on the same bitmap whether or not ZXing found a code,
                // since finish above does not return; it accepts QR and DataMatrix, but its
                // results are only logged, and an empty result shows the invalid-code toast.
                HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(this, bitmap, options);
                //处理扫描结果
                if (hmsScans != null && hmsScans.length > 0) {
                    for (int i = 0; i < hmsScans.length; i++) {
                        L.i("相册二维码扫描结果=======" + i + "========" + hmsScans[i].showResult);
                    }
                } else {
                    showToast("无效的二维码");
                }
            } catch (IOException e) {
                // An IOException from loading the picked image is only printed; the user sees no
                // message.
                e.printStackTrace();
            }
        }
    }

    /**
     * 处理扫描结果
     *
     * @param result 扫描得到的内容
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        //解析成功回调
        if (TextUtils.isEmpty(result)) {
            // An empty scan result closes the screen after a toast, with no result set for the
            // caller.
            Toast.makeText(this, "无效的二维码", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            L.i("扫描内容=====" + result);
            // The scanned text goes back to the caller under the "code" extra with RESULT_OK.
            Intent intent = new Intent();
            intent.putExtra("code", result);
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        //根据环境亮度显示闪光灯
        String tipText = zxingview.getScanBoxView().getTipText();
        // The tip is appended at most once: the contains check stops a repeat when darkness is
        // reported again.
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!TextUtils.isEmpty(tipText) && !tipText.contains(ambientBrightnessTip)) {
                zxingview.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (!TextUtils.isEmpty(tipText) && tipText.contains(ambientBrightnessTip)) {
                // Cuts the text at the start of the appended tip, so "box hint" plus the tip
                // returns to "box hint"; an empty tip text is left alone in both branches.
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                zxingview.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        //捕捉异常
        Toast.makeText(this, "打开相机出错", Toast.LENGTH_SHORT).show();
        // If the camera cannot be opened, the screen closes after the toast instead of showing a
        // dead preview.
        finish();
    }


}
