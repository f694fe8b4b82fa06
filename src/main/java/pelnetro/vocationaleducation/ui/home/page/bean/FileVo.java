/*
 * Wraps one downloaded File in a mutable holder. The file is null until setFile is called.
 */
package pelnetro.vocationaleducation.ui.home.page.bean;

import java.io.File;

/**
 * 下载完成的文件
 */
public class FileVo {

    private File file;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
