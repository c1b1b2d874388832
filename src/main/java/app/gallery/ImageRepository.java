package app.gallery;

import androidx.lifecycle.MutableLiveData;

/** Publishes the result of each device image scan. */
public final class ImageRepository {
    /**
     * LiveData keeps only the latest result, and an observer that attaches late gets that one.
     */
    public final MutableLiveData<ImageListResult> results = new MutableLiveData<>();
}
