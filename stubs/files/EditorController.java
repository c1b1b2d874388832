// Stand-in for Crashlytics' FileStore (firebase-crashlytics), which is not served here: the folder its files live in.
package files;

import java.io.File;

public final class EditorController {
    public final File directory;

    public EditorController(File directory) {
        this.directory = directory;
    }
}
