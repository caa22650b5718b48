/*
 * Starts an asynchronous GET for the URL on a new OkHttp client and passes the response to
 * FileDownloader, which saves it and notifies the callback.
 */
package app.download;

import app.base.BaseActivity;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class DownloadStarter {

    public interface DownloadCallback {
        void onSuccess();

        void onFailure();
    }

    public static void download(DownloadCallback callback, BaseActivity context, String url) {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).build();

        client.newCall(request).enqueue(new FileDownloader(callback, context, url));
    }
}
