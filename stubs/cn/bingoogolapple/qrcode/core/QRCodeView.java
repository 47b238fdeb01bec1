// Stand-in for BGA QRCode (cn.bingoogolapple.qrcode), which no registry serves: only the members this app calls.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The camera scanning view. No camera can be had here: the preview stays dark, no frame is ever
 * decoded and the delegate is never called. The scan box and its tip text show between
 * startSpotAndShowRect() and stopCamera().
 */
public abstract class QRCodeView extends FrameLayout {

    /** Told about scan results and the camera. */
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final ScanBoxView scanBoxView;
    private Delegate delegate;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        scanBoxView = new ScanBoxView(context);
        scanBoxView.setVisibility(INVISIBLE);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    /** Would open the back camera; there is none, so the preview stays dark. */
    public void startCamera() {
    }

    /** Shows the scan box; scanning would start here, but no frames arrive. */
    public void startSpotAndShowRect() {
        scanBoxView.setVisibility(VISIBLE);
    }

    /** Stops the preview and hides the scan box. */
    public void stopCamera() {
        scanBoxView.setVisibility(INVISIBLE);
    }

    /**
     * Empty here; in BGA QRCode this turns the camera's flash on.
     */
    public void openFlashlight() {
    }

    /**
     * Empty here; in BGA QRCode this turns the camera's flash off.
     */
    public void closeFlashlight() {
    }

    /** Releases the view: it forgets its delegate. */
    public void onDestroy() {
        stopCamera();
        delegate = null;
    }
}
