/*
 * Holds the watermark screen's settings as LiveData fields that the screen writes and observers
 * read. Each field starts empty and reads null until first set, and the ViewModel keeps them
 * across configuration changes.
 */
package app.watermark;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

/** State of the PDF watermark screen, kept across configuration changes. */
public final class WatermarkViewModel extends ViewModel {
    public final MutableLiveData<Bitmap> baseBitmapLiveData = new MutableLiveData<>();
    /**
     * The page range is held twice, as page numbers here and as typed text below, and nothing in
     * this class keeps the two in step.
     */
    public final MutableLiveData<List<Integer>> pageRangeLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> pageRangeTextLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> allPagesLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> opacityLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> textSizeLiveData = new MutableLiveData<>();
    public final MutableLiveData<Float> angleLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> startPageNumberLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> textColorLiveData = new MutableLiveData<>();
    public final MutableLiveData<WatermarkType> watermarkType = new MutableLiveData<>();
    public final TextState textState = new TextState();

    /** The watermark text typed by the user. */
    public static final class TextState {
        public final MutableLiveData<String> text = new MutableLiveData<>();

        public void setText(String value) {
            // setValue must run on the main thread; a background caller would need postValue
            // instead.
            this.text.setValue(value);
        }
    }
}
