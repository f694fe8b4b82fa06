/*
 * Cache helpers for the app. The total size adds the internal cache directory and, when external
 * storage is mounted, the external one, by walking each tree recursively, then formats the byte
 * count with the largest unit below 1024. Clearing deletes both trees depth first. Other helpers
 * return a file extension and the directory to store downloads in, preferring external cache.
 */
package pelnetro.vocationaleducation.base.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class FileUtil {

    //内部和外部缓存的总大小
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        // The external cache is counted and cleared only when external storage is mounted.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    //文件后缀名(不含点)
    public static String getFileType(String fileName) {
        if (fileName == null) {
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        // The text after the last dot: "a.tar.gz" gives "gz", while "name." and "name" give "".
        return dot < 0 || dot == fileName.length() - 1 ? "" : fileName.substring(dot + 1);
    }

    //下载文件的缓存目录
    public static String getCachePath(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            // Falls back to internal cache when getExternalCacheDir returns null, which can happen
            // when external storage is not available.
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }

    private static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    // Children go first because File.delete fails on a directory that is not
                    // empty; their results are ignored, and the cache directory itself is removed
                    // last.
                    deleteDir(new File(dir, child));
                }
            }
        }
        return dir.delete();
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            // A plain file adds its length; a directory that cannot be listed adds 0.
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    private static String getFormatSize(double size) {
        double kb = size / 1024;
        if (kb < 1) {
            // Below 1024 bytes the raw double is printed, so 500 gives "500.0B".
            return size + "B";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            // Each step divides by 1024: 1536 bytes gives kb 1.5, which is below 1024, so the
            // result is "1.50KB".
            return scale(kb) + "KB";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return scale(mb) + "MB";
        }
        double tb = gb / 1024;
        if (tb < 1) {
            return scale(gb) + "GB";
        }
        return scale(tb) + "TB";
    }

    private static String scale(double value) {
        // Going through Double.toString keeps the decimal as printed, avoiding the binary
        // expansion, before rounding half up to two places.
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
