package consumers;

import android.graphics.Bitmap;

import com.ixletra.name_signature.activities.ImageWatermarkActivity;

import io.reactivex.rxjava3.functions.Consumer;

/** Shows a rendered watermark preview and keeps it as the image to save. */
public final class PreviewConsumer implements Consumer<Bitmap> {
    public final ImageWatermarkActivity activity;

    public PreviewConsumer(Object activity) {
        // A host of any other type makes the cast throw here, at construction.
        this.activity = (ImageWatermarkActivity) activity;
    }

    @Override
    public void accept(Bitmap bitmap) {
        // The bitmap to save and the bitmap shown are the same object.
        activity.originalBitmap = bitmap;
        activity.getBinding().previewImage.setImageBitmap(bitmap);
    }
}
