package util;

import java.io.File;
import java.util.ArrayList;

/** Stand-in for a Firebase file store of versioned files (listing, version of a file, delete). */
public class FileStore {
    public VersionProvider versionProvider;
    public File directory;

    public ArrayList listFiles() {
        ArrayList files = new ArrayList();
        File[] all = directory == null ? null : directory.listFiles();
        if (all != null) {
            for (File file : all) {
                files.add(file);
            }
        }
        return files;
    }

    public static int versionOf(File file) {
        return -1;
    }

    public static void deleteFile(File file) {
        file.delete();
    }

    public interface VersionProvider {
        int currentVersion();
    }
}
