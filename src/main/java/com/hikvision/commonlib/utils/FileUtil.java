package com.hikvision.commonlib.utils;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File helpers for captures and recordings. The create methods return the absolute path, or null
 * when the directory or file could not be made.
 */
public class FileUtil {
    private static final String TAG = "FileUtil";

    /**
     * Writes the first length bytes of data to the file, replacing its content.
     */
    public static boolean writeDataToFile(File file, byte[] data, int length) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data, 0, length);
            return true;
        } catch (IOException e) {
            Log.e(TAG, "writeDataToFile error:" + e.getMessage());
            return false;
        }
    }

    /**
     * Writes the bitmap to the file as a JPEG.
     */
    public static boolean writeDataToFile(File file, Bitmap bitmap) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Log.e(TAG, "writeDataToFile error:" + e.getMessage());
            return false;
        }
    }

    /**
     * Deletes the file if it exists; true only when a file was deleted.
     */
    public static boolean removeFile(File file) {
        return file != null && file.isFile() && file.delete();
    }

    /**
     * Makes the directory (and its parents) unless it exists already.
     */
    public static String createFileDir(String dirPath) {
        File dir = new File(dirPath);
        return dir.isDirectory() || dir.mkdirs() ? dir.getAbsolutePath() : null;
    }

    /**
     * Creates the file unless it exists already; an existing file is kept as it is.
     */
    public static String createFile(String filePath) {
        File file = new File(filePath);
        try {
            return file.isFile() || file.createNewFile() ? file.getAbsolutePath() : null;
        } catch (IOException e) {
            Log.e(TAG, "createFile error:" + e.getMessage());
            return null;
        }
    }
}
