/*
 * One shared instance and one OkHttpClient serve every download. download() queues the call and
 * returns at once. The callback then either reports failure or streams the body into a file named
 * after the URL's last path segment, reporting progress as bytes arrive and the path at the end.
 */
package com.evrotra.net;

import com.evrotra.AppContent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file (the new version's apk) into a folder of the app's external files, reporting
 * the progress in percent and then the saved file's path; the listener is called on OkHttp's
 * thread.
 */
public class DownloadUtil {
    private static final DownloadUtil INSTANCE = new DownloadUtil();
    private final OkHttpClient client = new OkHttpClient();

    public interface DownloadListener {
        void onDownloadSuccess(String path);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }

    public static DownloadUtil get() {
        return INSTANCE;
    }

    public void download(String url, String saveDir, DownloadListener listener) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Transport problems such as no connection or a timeout arrive here; HTTP error
                // statuses come to onResponse instead.
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A non-2xx status stops here; the response is closed because its body will never
                // be read.
                if (!response.isSuccessful()) {
                    response.close();
                    listener.onDownloadFailed(new IOException("Unexpected code " + response.code()));
                    return;
                }
                File dir = new File(AppContent.context.getExternalFilesDir(null), saveDir);
                // The name is everything after the last slash, so a URL ending in /a/app.apk saves
                // as app.apk.
                File file = new File(dir, url.substring(url.lastIndexOf('/') + 1));
                dir.mkdirs();
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    // contentLength is -1 when the server sends no length; the total > 0 check
                    // then skips progress reports instead of dividing by zero.
                    long total = response.body().contentLength();
                    long sum = 0;
                    byte[] buf = new byte[8192];
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // The long product is divided before the cast: 4,000,000 of 8,000,000
                            // bytes gives 400,000,000 / 8,000,000 = 50.
                            listener.onDownloading((int) (sum * 100 / total));
                        }
                    }
                    listener.onDownloadSuccess(file.getAbsolutePath());
                } catch (IOException e) {
                    listener.onDownloadFailed(e);
                }
            }
        });
    }
}
