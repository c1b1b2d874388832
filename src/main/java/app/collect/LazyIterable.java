/*
 * Iterable whose iterator and string form depend on a mode fixed at construction. Mode 0 splits a
 * char sequence into tokens through TokenIterator. Mode 1 iterates over a snapshot of a
 * SettingToggleListener list that is also grouped by processor. Other modes hand iteration to the
 * zzfvc they are given. Nothing is computed until iterator() or toString() runs.
 */
package app.collect;

import settings.SettingToggleListener;

import com.google.android.gms.internal.ads.zzfuf;
import com.google.android.gms.internal.ads.zzfvc;
import com.google.android.gms.internal.common.zzaa;
import com.google.android.gms.internal.common.zzr;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class LazyIterable implements Iterable {
    public final int mode;
    public final Object argument;
    public final Object source;

    public LazyIterable(CharSequence seq, Object other, int mode) {
        this.mode = mode;
        // Both branches store the same fields, so for every mode seq becomes source and other
        // becomes argument; only mode decides what happens later.
        switch (mode) {
        default:
            source = seq;
            argument = other;
            break;
        case 2:
            source = seq;
            argument = other;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (mode) {
        case 0:
            zzaa splitter = (zzaa)argument;
            // A new tokenizer is built on each call, so every iterator starts again at the
            // beginning of source.
            zzr trimmer = (zzr) splitter.c.n;
            return new TokenIterator(splitter, (CharSequence) source, trimmer);
        case 1:
            ArrayList listCopy = (ArrayList<Object>)source;
            // Iterating over a copy means that changes to source after this call do not reach the
            // returned iterator.
            ArrayList copy = new ArrayList(listCopy);
            return copy.iterator();
        default:
            zzfvc filteredCollection = (zzfvc)argument;
            CharSequence text = (CharSequence)source;
            return filteredCollection.a.d(filteredCollection, text);
        }
    }

    @Override
    public String toString() {
        Iterator iterator;
        Object o;
        switch (mode) {
        case 0:
            // Tokens are joined as "[a, b]", with ", " before each token after the first; a null
            // token ends the call with a NullPointerException.
            StringBuilder sb = new StringBuilder();
            sb.append('[');
            iterator = iterator();
 
            try {
                StringBuilder builder = sb;
                TokenIterator tokenIterator = (TokenIterator)iterator;
                if (tokenIterator.hasNext()) {
                    Object head = tokenIterator.next();
                    if (head == null) {
                        throw null;
                    }
                
                    CharSequence cs = head instanceof CharSequence ? (CharSequence)head : head.toString();
                    ((Appendable) builder).append(cs);
                
                    while(tokenIterator.hasNext()) {
                        ((Appendable) builder).append(", ");
                        o = tokenIterator.next();
                        if (o == null) {
                            throw null;
                        }
                
                        cs = o instanceof CharSequence ? (CharSequence)o : o.toString();
                        ((Appendable) builder).append(cs);
                    }
                }
          
            } catch (IOException ex) {
                // Appendable.append declares IOException, so this catch is required, although
                // StringBuilder appends do not raise it.
                throw new AssertionError(ex);
            }

            sb.append(']');
            return sb.toString();
        case 2:
            StringBuilder builder1 = new StringBuilder();
            builder1.append('[');
            zzfuf.zzb(builder1, this, ", ");
            builder1.append(']');
            return builder1.toString();
        default:
            return super.toString();
        }
    }

    public LazyIterable(ArrayList list) {
        mode = 1;
        argument = new HashMap();
        Iterator<SettingToggleListener> it = list.iterator();

        while (it.hasNext()) {
            SettingToggleListener toggle = it.next();
            // Entries are grouped by processor in list order: A(p1), B(p2), C(p1) gives {p1: [A,
            // C], p2: [B]}.
            ArrayList<SettingToggleListener> toggles = (ArrayList) ((HashMap) argument).get(toggle.processor);
            if (toggles == null) {
                toggles = new ArrayList<>(1);
                ((HashMap) argument).put(toggle.processor, toggles);
            }

            toggles.add(toggle);
        }

        source = new ArrayList((ArrayList) list);
    }
}
