package app.gallery;

import com.ixletra.name_signature.imagetopdf.activities.FilterActivity;

import java.util.concurrent.Callable;

/**
 * The filter screen's start-up job, run off the main thread: hands on the pages the screen shows.
 */
public final class FilterLoadCallable implements Callable<Object> {
    public final FilterActivity activity;

    public FilterLoadCallable(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call() {
        // Returns the live list, not a copy, so later edits on the screen show through to whoever
        // holds the result.
        return activity.imageList;
    }
}
