package relink;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts the files whose names start with a library's file name.
 */
public final class LibraryNameFilter implements FilenameFilter {
    private final String libraryFileName;

    public LibraryNameFilter(String libraryFileName) {
        this.libraryFileName = libraryFileName;
    }

    @Override
    public boolean accept(File dir, String name) {
        // Prefix match, so "libfoo.so" also accepts "libfoo.so.1" and similar names.
        return name.startsWith(libraryFileName);
    }
}
