/*
 * Turns a content or file Uri into a filesystem path string, or null when none is found. On API 29
 * and above, document Uris from the external-storage, downloads and media providers are first
 * rewritten into a direct path, a downloads content Uri, or a MediaStore collection plus an _id
 * selection. Content Uris are then queried for their _data column, file Uris return their path,
 * and any other scheme gives null.
 */
package app.tracking;

import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.result.ResultFenveLiaActivity;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.net.URISyntaxException;

public final class UriPathResolver {
    @SuppressLint({"NewApi"})
    public static String resolvePath(ResultFenveLiaActivity activity, Uri uri) throws URISyntaxException {
        String selection;
        String[] selectionArgs;
        int sdkVersion = Build.VERSION.SDK_INT;
        String result = null;
        if (sdkVersion >= 29 && DocumentsContract.isDocumentUri(activity.getApplicationContext(), uri)) {
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                // Only the second colon-separated part of the document id is kept: an id such as
                // "vol:DCIM/a.jpg" becomes the external storage directory plus "/DCIM/a.jpg".
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            }
            if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // The document id must parse as a long, which is appended as the row id to the
                // public downloads Uri; a non-numeric id throws NumberFormatException out of this
                // method.
                uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(DocumentsContract.getDocumentId(uri)));
                selectionArgs = null;
                selection = null;
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                String type = split[0];
                if ("image".equals(type)) {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // The id's prefix picks the collection and its suffix becomes the _id argument; an
                // unknown prefix leaves the document Uri itself as the query target.
                selectionArgs = new String[]{split[1]};
                selection = "_id=?";
            } else {
                selection = null;
                selectionArgs = null;
            }
        } else {
            selection = null;
            selectionArgs = null;
        }

        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {"_data"};
            try {
                Cursor cursor = activity.getContentResolver().query(uri, projection, selection, selectionArgs, null);
                try {
                    // A null cursor or a missing _data column throws here and is caught below, so
                    // the caller gets null; a query with no rows also yields null.
                    int columnIndexOrThrow = cursor.getColumnIndexOrThrow("_data");
                    if (cursor.moveToFirst()) {
                        result = cursor.getString(columnIndexOrThrow);
                    }
                    return result;
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } catch (Exception e) {
                return null;
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        } else {
            return null;
        }
    }
}
