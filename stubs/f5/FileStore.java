// Stand-in for Crashlytics' FileStore (package f5 in this build), which is not served here.
package f5;

import java.io.File;

public class FileStore {
    public final File root;

    public FileStore(File root) {
        this.root = root;
    }

    // The named file in the session's own folder, which is made when missing.
    public File c(String sessionId, String fileName) {
        File dir = new File(new File(root, "sessions"), sessionId);
        dir.mkdirs();
        return new File(dir, fileName);
    }
}
