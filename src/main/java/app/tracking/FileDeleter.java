/*
 * Deletes a file or a whole directory tree depth-first, throwing IOException at the first entry
 * that cannot be deleted. Entries already removed stay removed, and a missing path counts as done.
 */
package app.tracking;

import java.io.File;
import java.io.IOException;

public final class FileDeleter {
    public static void deleteRecursively(File file) throws IOException {
        // The condition reduces to "exists and is not a regular file", so only directories
        // recurse; children go first because File.delete fails on a non-empty directory.
        if ((!file.isFile() || !file.exists()) && file.exists()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursively(child);
                }
            }
        }
        deleteOrThrow(file);
    }

    public static void deleteOrThrow(File file) throws IOException {
        System.out.println("deleteOrThrow1");
        if (file.exists()) {
            boolean delete = file.delete();
            System.out.println("deleteOrThrow" + delete);
            if (!delete) {
                throw new IOException(String.format("File %s can't be deleted", new Object[]{file.getAbsolutePath()}));
            }
        }
    }
}
