/*
 * Starts the system camera, gallery picker and crop screens with fixed request codes, and turns an
 * image Uri into a file path. Results come back to the activity's onActivityResult under
 * GET_IMAGE_BY_CAMERA, GET_IMAGE_FROM_PHONE or CROP_IMAGE. The camera photo and the crop output go
 * to fixed files on external storage. Their Uris are kept in static fields so the caller can read
 * them once the result arrives.
 */
package pelnetro.vocationaleducation.base.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * des 拍照(5001)、相册(5002)、裁剪(5003, 结果写到 uritempFile)
 */
public class RxPhotoTool {

    public static final int GET_IMAGE_BY_CAMERA = 5001;
    public static final int GET_IMAGE_FROM_PHONE = 5002;
    public static final int CROP_IMAGE = 5003;
    /**
     * This must match the authority of the app's declared FileProvider, or getUriForFile throws
     * IllegalArgumentException.
     */
    private static final String AUTHORITY = "pelnetro.vocationaleducation.fileProvider";

    //7.0及以上拍照结果的Uri
    public static Uri imageUriFromCamera;
    //裁剪结果的Uri
    public static Uri uritempFile;

    //拍照结果写到 外部存储/temp.jpg
    public static void openCameraImage(Activity activity) {
        File file = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, AUTHORITY, file);
            imageUriFromCamera = uri;
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        // With EXTRA_OUTPUT, the camera writes the full photo to that file instead of returning a
        // thumbnail in the result Intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(intent, GET_IMAGE_BY_CAMERA);
    }

    public static void openLocalImage(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // The chosen image's Uri comes back as the data of the result Intent.
        activity.startActivityForResult(intent, GET_IMAGE_FROM_PHONE);
    }

    //系统裁剪, 1:1 输出到 uritempFile
    public static void cropImage(Activity activity, Uri srcUri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(srcUri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // These extras are read by the system crop activity: a 1:1 frame scaled to 300x300 pixels,
        // saved as JPEG to uritempFile instead of being returned as a bitmap.
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", false);
        // Each call points uritempFile at the same small.jpg path, so a new crop overwrites the
        // previous one.
        uritempFile = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "small.jpg"));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);
        intent.putExtra("outputFormat", "JPEG");
        activity.startActivityForResult(intent, CROP_IMAGE);
    }

    //Uri 转文件路径
    public static String getFromMediaUri(Context context, ContentResolver resolver, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file Uri carries its path directly. A content Uri is resolved by reading the DATA
        // column of the first row. Any other scheme, a null cursor or an empty cursor gives null.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            Cursor cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        // getColumnIndexOrThrow throws IllegalArgumentException if the provider
                        // has no DATA column. The finally still closes the cursor when returning
                        // from inside the try.
                        return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        return null;
    }
}
