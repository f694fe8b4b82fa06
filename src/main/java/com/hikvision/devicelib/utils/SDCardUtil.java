/*
 * Reports on external storage: its root directory, whether its free space exceeds a requested size
 * after clamping, and whether its state allows use.
 */
package com.hikvision.devicelib.utils;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class SDCardUtil {
    /**
     * Lower bound (20 MiB) applied by SDCardRemainSizeEnoughMIN.
     */
    public final static long mSDCardSizeMIN = 20 * 1024 * 1024;// 20M
    /**
     * Upper bound (500 MiB) applied by SDCardRemainSizeEnough; SDCardRemainSizeEnoughMIN applies
     * no cap.
     */
    public final static long mSDCardSizeMAX = 1024 * 1024 * 500;// 500M

    public static File getSDCardPath() {
        return Environment.getExternalStorageDirectory();
    }

    public static boolean SDCardRemainSizeEnough(long lSDCardSize) {
        long lRemain; // /< SDCard剩余空间
        long lBlockCount; // /< 以Block为单位的总数
        long lBlockSize; // /< SDCard磁盘的Block大小

        StatFs mSDCardStatFs = new StatFs(Environment
                .getExternalStorageDirectory().getPath());
        lBlockSize = (long) mSDCardStatFs.getBlockSize();
        lBlockCount = mSDCardStatFs.getAvailableBlocks();
        // Free space counts only blocks available to apps, and both factors are long, so large
        // cards do not overflow int.
        lRemain = lBlockCount * lBlockSize;

        // set size to at least 10M
        if (lSDCardSize < 10 * 1024 * 1024) {
            lSDCardSize = 10 * 1024 * 1024;
        }

        // set size to MAX
        if (lSDCardSize > mSDCardSizeMAX) {
            lSDCardSize = mSDCardSizeMAX;
        }

        // The request is first clamped to between 10 MiB and 500 MiB, so asking for 1 MiB needs
        // more than 10 MiB free and asking for 2 GiB needs only more than 500 MiB; free space
        // equal to the size returns false.
        if (lRemain > lSDCardSize) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean SDCardRemainSizeEnoughMIN(long lSDCardSize) {
        long lRemain; // /< SDCard剩余空间
        long lBlockCount; // /< 以Block为单位的总数
        long lBlockSize; // /< SDCard磁盘的Block大小

        StatFs mSDCardStatFs = new StatFs(Environment
                .getExternalStorageDirectory().getPath());
        lBlockSize = (long) mSDCardStatFs.getBlockSize();
        lBlockCount = mSDCardStatFs.getAvailableBlocks();
        lRemain = lBlockCount * lBlockSize;

        // set size to MIN
        if (lSDCardSize < mSDCardSizeMIN) {
            lSDCardSize = mSDCardSizeMIN;
        }

        // The request is only raised to 20 MiB, never capped: asking for 5 MiB needs more than 20
        // MiB free, and asking for 1 GiB needs more than 1 GiB.
        if (lRemain > lSDCardSize) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isSDCardUsable() {
        boolean bSDCardUsable = false;
        //mounted_ro,挂在成只读模式
        //bad_removal,sdcard没有挂载到手机上(在弹出sdcard前，将sdcard从手机上拨出，会出现这种情况)
        //removed，sdcard被物理移除了
        // US_SHARED，sdcard被当作usb 外设
        bSDCardUsable = Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED);
        // The state is read again for each check, so the result is true only if the first read is
        // MEDIA_MOUNTED and no later read reports one of these states; a read-only mount also
        // gives false.
        bSDCardUsable = Environment.getExternalStorageState().equals(
                Environment.MEDIA_CHECKING) ? false : bSDCardUsable;
        bSDCardUsable = Environment.getExternalStorageState().equals(
                Environment.MEDIA_NOFS) ? false : bSDCardUsable;
        bSDCardUsable = Environment.getExternalStorageState().equals(
                Environment.MEDIA_REMOVED) ? false : bSDCardUsable;
        bSDCardUsable = Environment.getExternalStorageState().equals(
                Environment.MEDIA_UNMOUNTED) ? false : bSDCardUsable;
        bSDCardUsable = Environment.getExternalStorageState().equals(
                Environment.MEDIA_SHARED) ? false : bSDCardUsable;

        return bSDCardUsable;
    }
}
