package splitpdf.tasks;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import splitmodel.ExtractOption;
import splitmodel.RangeOption;
import splitmodel.SplitMode;

/** Split screen state: the split mode and the option chosen inside each mode. */
public final class SplitViewModel extends ViewModel {
    public final MutableLiveData<SplitMode> splitMode = new MutableLiveData<>(SplitMode.RangeMode);
    public final MutableLiveData<RangeOption> rangeOption = new MutableLiveData<>(RangeOption.CustomRange);
    /**
     * This field has no initial value, so its observers get nothing until an option is set, while
     * the other two states start set.
     */
    public final MutableLiveData<ExtractOption> extractOption = new MutableLiveData<>();
    /** The same states under the names the activity observes them by. */
    public final MutableLiveData<SplitMode> fileNameState = splitMode;
    /**
     * These aliases are the same LiveData objects, so a value set under either name reaches
     * observers of both.
     */
    public final MutableLiveData<RangeOption> rangeState = rangeOption;
    public final MutableLiveData<ExtractOption> extractState = extractOption;
}
