/*
 * Holds one FileInfo, first set by the constructor; setInfo can replace it later, and getInfo
 * returns whichever value is current.
 */
package pelnetro.vocationaleducation.home.page.enent;

import pelnetro.vocationaleducation.home.page.bean.FileInfo;

public class SelectFile {
    private FileInfo mInfo;

    public void setInfo(FileInfo mInfo) {
        this.mInfo = mInfo;
    }

    public SelectFile(FileInfo mInfo) {
        this.mInfo = mInfo;
    }

    public FileInfo getInfo() {
        return mInfo;
    }
}
