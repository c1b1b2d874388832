/*
 * One Function2 serves five different callers, selected by kind, and target holds whatever the
 * selected branch needs. Kinds 0 and 1 take the text-and-dialog pair that EditorActionListener
 * passes, move a PDF viewer to the typed page and close the dialog. Kinds 2 and 3 find the next
 * delimiter in a text from a start index and return its position and length as a Pair, or null if
 * there is none. Any other kind toggles a page thumbnail's checkbox and keeps the adapter's sorted
 * list of selected pages up to date.
 */
package app.pdf.listeners;

import android.content.DialogInterface;

import app.findbar.FindBarView;
import app.pageselection.PageSelectionItem;
import app.pdfpages.PageThumbnailAdapter;
import com.ixletra.name_signature.JSPdfViewer.PdfViewMainActivity;
import com.ixletra.name_signature.JSPdfViewer.pdf.PdfViewer;
import splitpdf.tasks.SelectionState;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SelectionCallback implements Function2 {
    /**
     * 0 means target is a PdfViewMainActivity, 1 a FindBarView, 2 a List of String delimiters, 3 a
     * char array, and any other value a PageThumbnailAdapter. A target of the wrong type fails
     * with ClassCastException on first use.
     */
    public final int kind;

    public final Object target;

    public SelectionCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                String pageNumber = (String) p1;
                DialogInterface dialog = (DialogInterface) p2;
                int i = PdfViewMainActivity.DEFAULT_MODE;
                PdfViewMainActivity pdfViewMainActivity = (PdfViewMainActivity) this.target;
                Intrinsics.checkNotNullParameter(pageNumber, "pageNumber");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                PdfViewer pdfViewer = pdfViewMainActivity.getPdfViewer();
                // Text that is not a whole number, such as "abc" or "12a", gives null, and the
                // viewer is then sent to its current page. "12" goes to page 12, and any parsed
                // value is passed on without a range check.
                Integer page = StringsKt.toIntOrNull(pageNumber);
                pdfViewer.goToPage(page != null ? page.intValue() : pdfViewMainActivity.getPdfViewer().getCurrentPage());
                // The dialog is dismissed whether or not the text parsed.
                dialog.dismiss();
                return Unit.INSTANCE;
            case 1:
                String pageNumber2 = (String) p1;
                DialogInterface dialog2 = (DialogInterface) p2;
                FindBarView findBarView = (FindBarView) this.target;
                Intrinsics.checkNotNullParameter(pageNumber2, "pageNumber");
                Intrinsics.checkNotNullParameter(dialog2, "dialog");
                // Follows the same parse-and-fall-back rule as kind 0, using the find bar's
                // viewer.
                PdfViewer pdfViewer2 = findBarView.getPdfViewer();
                Integer page2 = StringsKt.toIntOrNull(pageNumber2);
                pdfViewer2.goToPage(page2 != null ? page2.intValue() : findBarView.getPdfViewer().getCurrentPage());
                dialog2.dismiss();
                return Unit.INSTANCE;
            case 2: {
                CharSequence $this$DelimitedRangesSequence = (CharSequence) p1;
                int indexOfAny = ((Integer) p2).intValue();
                Intrinsics.checkNotNullParameter($this$DelimitedRangesSequence, "$this$DelimitedRangesSequence");
                // p2 is the start index. The result is the (index, length) of the earliest
                // delimiter found at or after it.
                List delimiters = (List) this.target;
                // First delimiter occurrence at or after the start index, as (index, delimiter).
                Pair occurrence;
                search:
                {
                    // With exactly one delimiter, a plain indexOf search from the start index is
                    // enough.
                    if (delimiters.size() == 1) {
                        int size = delimiters.size();
                        if (size == 0) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        if (size != 1) {
                            throw new IllegalArgumentException("List has more than one element.");
                        }
                        String delimiter = (String) delimiters.get(0);
                        // The search is case-sensitive because ignoreCase is false, and a negative
                        // result means no match.
                        int found = StringsKt.indexOf($this$DelimitedRangesSequence, delimiter, indexOfAny, false);
                        if (found >= 0) {
                            occurrence = new Pair(Integer.valueOf(found), delimiter);
                        } else {
                            occurrence = null;
                        }
                    } else {
                        // A negative start is treated as 0. Positions run from there up to and
                        // including the text length, so a start past the end yields no match.
                        int index = indexOfAny >= 0 ? indexOfAny : 0;
                        kotlin.ranges.IntProgression indices = new kotlin.ranges.IntProgression(index, $this$DelimitedRangesSequence.length(), 1);
                        boolean isString = $this$DelimitedRangesSequence instanceof String;
                        int step = indices.getStep();
                        int last = indices.getLast();
                        if (isString) {
                            // At each position the delimiters are tried in list order and the
                            // first match wins, so with ["a", "ab"] the shorter "a" is taken even
                            // where "ab" also matches. Example: for text "x,y;z", delimiters [",",
                            // ";"] and start 2, position 2 has no match and position 3 matches
                            // ";", giving (3, ";").
                            if (step > 0 && index <= last || step < 0 && last <= index) {
                                while (true) {
                                    Iterator iterator = delimiters.iterator();
                                    Object candidate;
                                    String candidateText;
                                    String sequenceText;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        candidateText = (String) candidate;
                                        sequenceText = (String) $this$DelimitedRangesSequence;
                                    } while (!StringsKt.regionMatches(candidateText, 0, sequenceText, index, candidateText.length(), false));
                                    String matched = (String) candidate;
                                    if (matched != null) {
                                        occurrence = new Pair(Integer.valueOf(index), matched);
                                        break search;
                                    }
                                    if (index == last) {
                                        break;
                                    }
                                    index += step;
                                }
                                occurrence = null;
                            } else {
                                occurrence = null;
                            }
                        } else if (step > 0 && index <= last || step < 0 && last <= index) {
                            while (true) {
                                Iterator iterator = delimiters.iterator();
                                Object candidate;
                                String candidateText;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                    candidateText = (String) candidate;
                                } while (!StringsKt.regionMatchesImpl(candidateText, 0, $this$DelimitedRangesSequence, index, candidateText.length(), false));
                                String matched = (String) candidate;
                                if (matched != null) {
                                    occurrence = new Pair(Integer.valueOf(index), matched);
                                    break search;
                                }
                                if (index == last) {
                                    break;
                                }
                                index += step;
                            }
                            occurrence = null;
                        } else {
                            occurrence = null;
                        }
                    }
                }
                Pair range = null;
                if (occurrence != null) {
                    // Only the length of the matched delimiter is returned, so the example above
                    // becomes (3, 1).
                    range = new Pair(occurrence.getFirst(), Integer.valueOf(((String) occurrence.getSecond()).length()));
                }
                return range;
            }
            case 3:
                CharSequence $this$DelimitedRangesSequence2 = (CharSequence) p1;
                int indexOfAny2 = ((Integer) p2).intValue();
                Intrinsics.checkNotNullParameter($this$DelimitedRangesSequence2, "$this$DelimitedRangesSequence");
                // Each delimiter is a single character, so the length in the result is 1. For
                // example, text "a-b" with chars ['-'] and start 0 gives (1, 1).
                int indexOfAny3 = StringsKt.indexOfAny($this$DelimitedRangesSequence2, (char[]) this.target, indexOfAny2, false);
                if (indexOfAny3 >= 0) {
                    return new Pair(Integer.valueOf(indexOfAny3), 1);
                }
                return null;
            default:
                boolean isChecked = ((Boolean) p1).booleanValue();
                int pos = ((Integer) p2).intValue();
                PageThumbnailAdapter pageThumbnailAdapter = (PageThumbnailAdapter) this.target;
                Intrinsics.checkNotNullParameter(pageThumbnailAdapter, "this$0");
                // pos is the adapter position. items must line up with the adapter's positions, or
                // the wrong page is toggled, and an out-of-range pos throws.
                PageSelectionItem pageSelectionItem = (PageSelectionItem) pageThumbnailAdapter.items.get(pos);
                pageSelectionItem.selected = isChecked;
                List<Integer> list = pageThumbnailAdapter.selectedPages;
                int pageNum = pageSelectionItem.pageNumber;
                if (isChecked) {
                    // The contains check keeps selectedPages free of duplicates when a box is
                    // checked twice.
                    if (!list.contains(Integer.valueOf(pageNum))) {
                        list.add(Integer.valueOf(pageNum));
                    }
                } else {
                    // Because the argument is a boxed Integer, this calls remove(Object) and
                    // removes the page number itself; passing a plain int would remove by index
                    // instead. Removing a page that is not in the list changes nothing.
                    list.remove(Integer.valueOf(pageNum));
                }
                // The list is sorted after every change, so [5, 2] plus page 3 becomes [2, 3, 5]
                // and formatSelectedRanges receives ascending pages.
                kotlin.collections.CollectionsKt.sort(list);
                pageThumbnailAdapter.notifyItemChanged(pos);
                SelectionState selectionState = pageThumbnailAdapter.selection;
                // The listener is optional. When none is set the list still changes, but no one is
                // notified.
                if (selectionState != null) {
                    selectionState.onNameChanged(pageThumbnailAdapter.formatSelectedRanges());
                }
                return Unit.INSTANCE;
        }
    }
}
