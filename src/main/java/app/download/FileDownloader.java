/*
 * Saves the body of an OkHttp response as a media file on shared storage and reports the outcome
 * through a DownloadCallback. OkHttp calls onFailure when no response arrives and onResponse
 * otherwise. onResponse picks an extension from the URL and builds a timestamped file name. On
 * Android 10 and later it writes the body into a new MediaStore entry; on older versions it writes
 * to a fluidmagic folder under external storage. The callback methods run on OkHttp's worker
 * thread, not the main thread.
 */
package app.download;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.base.BaseActivity;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class FileDownloader implements Callback {

    /**
     * Optional tag placed before the extension; while it is an empty string, file names keep the
     * plain form.
     */
    public final String suffix = "";
    /**
     * Used only for its ContentResolver on the MediaStore path.
     */
    public final Context context;
    public final String url;
    public final DownloadStarter.DownloadCallback callback;

    public FileDownloader(DownloadStarter.DownloadCallback callback, BaseActivity context, String url) {
        this.callback = callback;
        this.url = url;
        this.context = context;
    }

    /**
     * OkHttp calls this when the request could not be executed, for example on a connection error;
     * the exception detail is not passed to the callback.
     */
    @Override
    public final void onFailure(Call call, IOException e) {
        e.getMessage();
        callback.onFailure();
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        System.out.println("FileDownloader" + response);
        // When the response is not successful, nothing is written and only onFailure is reported.
        if (response.isSuccessful()) {
            // The extension comes from a substring search over the whole URL: any "png" gives png,
            // otherwise jpg, and ".mp4" overrides both; e.g. ".../clip.mp4" gives jpg and then
            // mp4, while ".../a.jpg?fmt=png" gives png.
            String ext = "png";
            if (url.lastIndexOf("png") < 0) {
                ext = "jpg";
            }
            if (url.contains(".mp4")) {
                ext = "mp4";
            }
            // The millisecond timestamp separates names between downloads, e.g.
            // "fluidmagic_1234.png"; two saves with the same extension in the same millisecond get
            // the same name.
            String fileName = "fluidmagic_" + System.currentTimeMillis() + "." + ext;
            if (suffix != null && !suffix.isEmpty()) {
                fileName = "fluidmagic_" + System.currentTimeMillis() + "_" + suffix + "." + ext;
            }


            // From Android 10 on, the file is saved through MediaStore
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();

                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                // The MIME type comes from the extension: "video/mp4", "image/png" or "image/jpeg"
                // (the media store refuses "image/jpg").
                if (ext.contains("mp4")) {
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "video/"+ext);
                } else {
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/"+(ext.equals("jpg") ? "jpeg" : ext));
                }
                // RELATIVE_PATH puts both images and videos under Pictures/fluidmagic; the path
                // built below is only printed.
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/fluidmagic");

               System.out.println("FileDownloader"+fileName);
               String path;
                if(ext.contains("mp4"))
                {
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/" + "fluidmagic" + "/" + fileName;
                }
                else
                {
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + "fluidmagic" + "/" + fileName;
                }
               System.out.println("FileDownloader_path"+path);

               Uri uri = null;


                // A failed insert is logged and leaves uri null, and the check below turns that
                // into onFailure.
                try {
                    if(ext.contains("mp4"))
                    {
                        uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
                    }
                    else
                    {
                        uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    }

                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    System.out.println("FileDownloader_path"+e . getMessage());

                }
                InputStream input = null;
                OutputStream output = null;

                // If no uri was obtained, nothing is written and onFailure is reported.
                if (uri != null) {
                    try {
                        input = response.body().byteStream();
                        // The stream writes into the entry that was just inserted, so the bytes
                        // land in the MediaStore item.
                        output = resolver.openOutputStream(uri);
                        byte[] buffer = new byte[4096];
                        int bytesRead;
                        // read returns -1 at the end of the body; each chunk of up to 4096 bytes
                        // is written as soon as it is read.
                        while ((bytesRead = input.read(buffer)) != -1) {
                            output.write(buffer, 0, bytesRead);
                        }
                        output.flush();
                        // Success is reported after the flush but before the finally block closes
                        // the streams.
                        callback.onSuccess();
                    } catch (IOException e) {
                        e.printStackTrace();
                        e.getMessage();
                        callback.onFailure();
                    } finally {
                        // Closing runs whether or not copying failed; an IOException from close
                        // leaves onResponse through its throws clause.
                        if (input != null) {
                            input.close();
                        }
                        if (output != null) {
                            output.close();
                        }
                    }
                } else {
                    callback.onFailure();
                }
            } else {
                // Before Android 10 the file goes straight into a fluidmagic folder at the root of
                // external storage.
                final String path =
                        Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "fluidmagic";

                File folder = new File(path);
                if (!folder.exists()) {
                    // The result of mkdirs is not checked; if the folder is missing, opening the
                    // output stream throws and the catch below reports onFailure.
                    folder.mkdirs();
                }
                final File destinationFile = new File(folder.getAbsolutePath(), fileName);

                InputStream input = null;
                FileOutputStream output = null;

                try {
                    // FileOutputStream creates the file, or truncates an existing file with the
                    // same name.
                    output = new FileOutputStream(destinationFile);
                    input = response.body().byteStream();

                    byte[] buffer = new byte[4096];
                    int bytesRead;
                    while ((bytesRead = input.read(buffer)) != -1) {
                        output.write(buffer, 0, bytesRead);
                    }
                    output.flush();

                    // Get the final file path
                    String filePath = destinationFile.getAbsolutePath();
                    callback.onSuccess();


                } catch (IOException e) {
                    e.printStackTrace();
                    e.getMessage();
                    callback.onFailure();
                } finally {
                    if (input != null) {
                        input.close();
                    }
                    if (output != null) {
                        output.close();
                    }
                }
            }
        } else {
            callback.onFailure();
        }
        // The body is released on every path, read or not.
        response.close();
    }
}
