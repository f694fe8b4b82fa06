/*
 * Saves any serializable object to a file path with Java serialization and reads it back. Failures
 * come back as false or null rather than as exceptions, so callers must check the return value.
 */
package pelnetro.vocationaleducation.ui.home.classes.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 对象的本地保存与读取
 */
public class SDCardUtils {

    /**
     * 序列化保存对象
     */
    public static boolean saveObject(String path, Object object) {
        File file = new File(path);
        // Missing parent directories are created first. If mkdirs cannot create them, opening the
        // stream throws and the method returns false.
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        try (ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(file))) {
            oos.writeObject(object);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 读取保存的对象，不存在或读取失败时返回 null
     */
    public static Object restoreObject(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        try (FileInputStream fis = new FileInputStream(file);
             ObjectInputStream ois = new ObjectInputStream(fis)) {
            // Any read failure returns null, the same as a missing file. This includes an
            // incompatible stored class or a truncated file.
            return ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
