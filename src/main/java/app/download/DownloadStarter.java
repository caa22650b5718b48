package app.download;

import app.base.BaseActivity;
import mj.c0_2;
import mj.e0_2;

public final class DownloadStarter {

    public interface DownloadCallback {
        void onSuccess();

        void onFailure();
    }

    /**
     * Builds a request for url and hands it to a new client, with a FileDownloader receiving the
     * result.
     */
    public static void download(DownloadCallback callback, BaseActivity context, String url) {
        c0_2 client = new c0_2();
        e0_2.a_2 builder = new e0_2.a_2();
        builder.h(url);
        e0_2 request = new e0_2(builder);

        client.a(request).j(new FileDownloader(callback, context, url));
    }
}
