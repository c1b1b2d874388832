package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.imagetopdf.MarginType;
import app.imagetopdf.OrientationType;
import app.imagetopdf.PageSizeType;

/**
 * Page settings of the image-to-PDF screen: margin (conversionStatus), orientation
 * (conversionResult) and page size (conversionError).
 */
public final class ImageToPdfViewModel extends ViewModel {
    public final MutableLiveData<MarginType> conversionStatus = new MutableLiveData<>(MarginType.NoMargin);
    public final MutableLiveData<OrientationType> conversionResult = new MutableLiveData<>(OrientationType.Portrait);
    public final MutableLiveData<PageSizeType> conversionError = new MutableLiveData<>(PageSizeType.A4);
}
