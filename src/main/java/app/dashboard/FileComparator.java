/*
 * Compares pairs of values for sorting, and the kind given at construction picks the ordering.
 * Kinds 0 and 4 order files by last-modified time, newest first. Kinds 1 and 2 order them oldest
 * first. Kind 6 orders files by name in reverse, kind 3 orders byte arrays by length and then
 * content, and kind 5 orders G_2 values by their a field. Any other kind compares a fixed-length
 * prefix of the file names. Each branch casts its arguments, so a comparator must be given only
 * the type its kind expects.
 */
package app.dashboard;

import c5.G_2;
import c5.s0_2;

import java.io.File;
import java.util.Comparator;

public final class FileComparator implements Comparator {
    public final int kind;

    public FileComparator(int n) {
        this.kind = n;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            default: {
                // Compares the first f5.a_2.f characters of the file names.
                File file = (File) obj;
                File other = (File) obj2;
                String name = file.getName();
                int prefixLength = f5.a_2.f;
                // Both names must have at least f5.a_2.f characters; a shorter name makes
                // substring throw StringIndexOutOfBoundsException.
                return name.substring(0, prefixLength).compareTo(other.getName().substring(0, prefixLength));
            }
            case 6: {
                File file = (File) obj;
                // The arguments are swapped, which gives descending order: b.pdf sorts before
                // a.pdf.
                return ((File) obj2).getName().compareTo(file.getName());
            }
            case 5: {
                s0_2 first = (s0_2) obj;
                s0_2 second = (s0_2) obj2;
                return ((G_2) first).a.compareTo(((G_2) second).a);
            }
            case 4: {
                File file = (File) obj;
                // The arguments are swapped, so a file modified at time 200 sorts before one
                // modified at 100.
                return Long.compare(((File) obj2).lastModified(), file.lastModified());
            }
            case 3: {
                byte[] bytes = (byte[]) obj;
                byte[] other = (byte[]) obj2;
                if (bytes.length != other.length) {
                    // Length decides first, so a 2-byte array sorts before any 3-byte array
                    // whatever its content.
                    return bytes.length - other.length;
                }
                for (int index = 0; index < bytes.length; index++) {
                    byte left = bytes[index];
                    byte right = other[index];
                    if (left != right) {
                        // Bytes are signed, so -1 sorts before 1; for {1, 2} against {1, 5} this
                        // returns -3.
                        return left - right;
                    }
                }
                return 0;
            }
            case 2: {
                File file = (File) obj;
                File other = (File) obj2;
                int result = -1;
                // Only the sign of the difference is returned, so the result is always -1, 0 or 1,
                // ascending by time; case 1 repeats this.
                long diff = file.lastModified() - other.lastModified();
                if (diff > 0L) {
                    result = 1;
                } else if (diff == 0L) {
                    result = 0;
                }
                return result;
            }
            case 1: {
                File file = (File) obj;
                File other = (File) obj2;
                int result = -1;
                long diff = file.lastModified() - other.lastModified();
                if (diff > 0L) {
                    result = 1;
                } else if (diff == 0L) {
                    result = 0;
                }
                return result;
            }
            case 0: {
                File file = (File) obj;
                // Same as kind 4: a file modified at 200 sorts before one modified at 100, which
                // gives newest first.
                return Long.compare(((File) obj2).lastModified(), file.lastModified());
            }
        }
    }
}
