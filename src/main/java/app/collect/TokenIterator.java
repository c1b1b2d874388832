/*
 * Lazy iterator that splits a char sequence into strings at each character that the zzr matcher
 * accepts. hasNext does the work: it scans from offset to the next separator, stores the token in
 * nextValue and records its progress in state. next hands that token out and resets state, so the
 * following hasNext scans again. offset becomes -1 once the last token has been found.
 */
package app.collect;

import com.google.android.gms.internal.common.zzaa;
import com.google.android.gms.internal.common.zzr;
import com.google.android.gms.internal.common.zzv;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class TokenIterator implements Iterator {

    public final CharSequence sequence;
    public int limit;
    public String nextValue;
    public int offset;
    public int state;
    public final boolean omitEmptyStrings;
    public final zzr matcher;

    public TokenIterator(zzaa splitter, CharSequence seq, zzr matcher) {
        this.matcher = matcher;
        state = 2;
        offset = 0;
        NoneMatcher trimmer = splitter.a;
        omitEmptyStrings = splitter.b;
        // Because the limit starts at Integer.MAX_VALUE, it only ends splitting early after that
        // many tokens.
        limit = Integer.MAX_VALUE;
        sequence = seq;
    }

    // state: 1 = value ready, 2 = not computed, 3 = done, 4 = computing
    @Override
    public final boolean hasNext() {
        int current = state;
        // State 4 is set during a scan, so a hasNext reached again from inside that scan fails
        // here instead of disturbing offset.
        if (current == 4) {
            throw new IllegalStateException();
        }
        String substring = null;
        if (current == 0) {
            throw null;
        }
        if (current == 1) {
            return true;
        }
        if (current == 3) {
            return false;
        }
        state = 4;
        int start = offset;
        while (true) {
            int end = offset;
            if (end == -1) {
                state = 3;
                break;
            }
            CharSequence toSeq = sequence;
            int readable = toSeq.length();
            zzv.zzb(end, readable, "index");

            // find the next separator at or after the current offset
            while (true) {
                if (end >= readable) {
                    end = -1;
                    break;
                }
                if (matcher.zza(toSeq.charAt(end))) {
                    break;
                }
                end++;
            }

            int separatorEnd;
            if (end == -1) {
                end = toSeq.length();
                offset = -1;
                separatorEnd = -1;
            } else {
                separatorEnd = end + 1;
                offset = separatorEnd;
            }

            // When the position after the separator equals start, offset moves one further, or to
            // -1 past the end, and the scan repeats without producing a token.
            if (separatorEnd == start) {
                separatorEnd++;
                offset = separatorEnd;
                if (separatorEnd > toSeq.length()) {
                    offset = -1;
                }
                continue;
            }

            if (start < end) {
                toSeq.charAt(start);
            }

            if (start < end) {
                toSeq.charAt(end - 1);
            }

            // With ',' as the separator, "a,,b" yields "a", "", "b"; with omitEmptyStrings the
            // empty token is skipped and the scan resumes at the new offset.
            if (omitEmptyStrings && start == end) {
                start = offset;
                continue;
            }

            // At the last allowed token, the rest of the sequence is returned whole and offset is
            // set to -1.
            if (limit == 1) {
                end = toSeq.length();
                offset = -1;
                if (end > start) {
                    toSeq.charAt(end - 1);
                }
            } else {
                --limit;
            }

            substring = toSeq.subSequence(start, end).toString();
            break;
        }

        nextValue = substring;
        if (state != 3) {
            state = 1;
            return true;
        }

        return false;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Resetting state to 2 makes the next hasNext compute a fresh token, and clearing
            // nextValue drops the reference to the string already handed out.
            state = 2;
            String result = nextValue;
            nextValue = null;
            return result;
        } else {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
