/*
 * Auto-complete text view for text elements. Each time filtering finishes, its suggestion
 * drop-down is widened to the view width plus 50, never below 400. It declines every drag event.
 */
package app.listeners;

import android.content.Context;
import android.util.AttributeSet;
import android.view.DragEvent;

/** @noinspection ALL*/
public class SuggestionTextView extends androidx.appcompat.widget.AppCompatAutoCompleteTextView {

    public SuggestionTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public void setOnSuggestionsResultsChangedListener(SuggestionsListener listener) {
    }

    @Override
    public final void onFilterComplete(int i) {
        final int minWidth = 400;
        final int margin = 50;
        // For example, a 300-wide view gets a 400-wide drop-down, and a 500-wide view gets 550.
        int realSize = getWidth() + margin;
        if (realSize < minWidth) realSize = minWidth;
        setDropDownWidth(realSize);
        super.onFilterComplete(i);
    }

    public void setMaxSuggestions(int maxSuggestions){
    }

    @Override
    public final boolean onDragEvent(DragEvent event) {
        return false;
    }
}
