/*
 * Carries a local file's name and path and implements Parcelable so it can travel in an Intent or
 * Bundle. writeToParcel and the Parcel constructor must use the same order, name then path, or the
 * values come back swapped.
 */
package pelnetro.vocationaleducation.ui.home.page.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 本地文件(文档选择页返回)
 */
public class FileInfo implements Parcelable {

    private String fileName;
    private String filePath;

    public FileInfo(String fileName, String filePath) {
        this.fileName = fileName;
        this.filePath = filePath;
    }

    /**
     * Reads in the order writeToParcel writes. A new field must be added at the same position in
     * both.
     */
    protected FileInfo(Parcel in) {
        fileName = in.readString();
        filePath = in.readString();
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileName);
        dest.writeString(filePath);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel contains no file descriptors.
        return 0;
    }

    public static final Creator<FileInfo> CREATOR = new Creator<FileInfo>() {
        @Override
        public FileInfo createFromParcel(Parcel in) {
            return new FileInfo(in);
        }

        @Override
        public FileInfo[] newArray(int size) {
            return new FileInfo[size];
        }
    };
}
