/*
 * Crops a picture to a square and hands the file back to the caller. intView decodes the Uri at a
 * reduced size into the shared bitmap field and shows it, or finishes at once when it cannot be
 * read. A tap on either button goes through onViewClicked: cancel finishes with RESULT_CANCELED,
 * confirm runs clip on that same bitmap and returns the saved file.
 */
package com.evrotra.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrotra.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 裁剪图片: shows the image given as the intent's data and, on "确定", keeps its centred square.
 * The square is written to a PNG file whose file Uri comes back as the result's data (RESULT_OK);
 * the callers turn it into a path with FileUtil.getRealFilePathFromUri. The "type" extra ("1")
 * asks for a head image, which is what the square is.
 */
public class ClipImageActivity extends BaseActivity {
    /**
     * Filled by ClipImageActivity_ViewBinding during ButterKnife.bind, before intView runs.
     */
    ImageView imageClip;
    TextView tvQuxiao;
    TextView tvQueding;

    /** Longest side the picture is decoded at; a head image needs no more. */
    private static final int MAX_SIZE = 1080;
    /**
     * Set in intView. clip relies on it being non-null, which holds because the screen finishes
     * whenever decoding fails.
     */
    private Bitmap bitmap;

    @Override
    public BasePresenter initPresenter() {
        return new BasePresenter() {
        };
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_clipimage;
    }

    @Override
    protected void intView() {
        Uri uri = getIntent().getData();
        // Returns null for a missing Uri, an unreadable stream or an undecodable image; all of
        // these lead to the failure branch below.
        bitmap = decode(uri);
        if (bitmap == null) {
            showToast("图片加载失败");
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        imageClip.setImageBitmap(bitmap);
    }

    /**
     * Decodes in two passes: the first reads only the image size, the second decodes pixels with a
     * power-of-two sample so that the longer side ends at MAX_SIZE or below.
     */
    private Bitmap decode(Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            // With inJustDecodeBounds no pixels are allocated; outWidth and outHeight are -1 if
            // the data is not an image, so the loop below stops at sample 1 and the second decode
            // returns null.
            BitmapFactory.decodeStream(in, null, bounds);
            in.close();
            int sample = 1;
            // Example: a 4000x3000 image gives 4000 > 1080 at sample 1 and 2000 > 1080 at sample
            // 2, then 1000 at sample 4, where the loop stops; the result is about 1000x750.
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIZE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            Bitmap result = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return result;
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Both buttons reach this method through the listeners set in the binding.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_quxiao:
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.tv_queding:
                Uri result = clip();
                if (result == null) {
                    showToast("裁剪失败");
                    setResult(RESULT_CANCELED);
                } else {
                    Intent data = new Intent();
                    data.setData(result);
                    setResult(RESULT_OK, data);
                }
                // Both branches finish, so the caller always gets either a result or a cancel.
                finish();
                break;
        }
    }

    /**
     * Cuts the centred square and saves it; null when the file cannot be written.
     */
    private Uri clip() {
        // Example: a 1000x750 bitmap gives size 750, x 125 and y 0, which keeps the middle
        // 750x750.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        int x = (bitmap.getWidth() - size) / 2;
        int y = (bitmap.getHeight() - size) / 2;
        Bitmap square = Bitmap.createBitmap(bitmap, x, y, size, size);
        // The external cache dir is null when shared storage is unavailable, so the internal cache
        // is used instead.
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        // A timestamp in the name makes every clip a new file; earlier clips stay in the cache.
        File file = new File(dir, "clip_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect here.
            square.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return Uri.fromFile(file);
    }
}
