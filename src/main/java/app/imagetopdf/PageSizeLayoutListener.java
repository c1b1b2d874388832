/*
 * Sets a preview ImageView's height from its laid-out width so the thumbnail takes the shape of
 * the chosen page. It runs only once: each path removes this listener from the ViewTreeObserver
 * before measuring, so later layouts do not resize the view again. Mode 0 uses a fixed 1.41 ratio
 * and is used for Fit; any other mode uses the adapter's pageSize height divided by its width.
 */
package app.imagetopdf;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;



public final class PageSizeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;
    public final ImageAdapter imageAdapter;
    public final ImageView imageView;

    public PageSizeLayoutListener(ImageAdapter imageAdapter, ImageView imageView, int mode) {
        this.mode = mode;
        this.imageAdapter = imageAdapter;
        this.imageView = imageView;
    }

    @Override
    public void onGlobalLayout() {
        switch (mode) {
            case 0:
                imageView.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) this);
                int width = imageView.getWidth();
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                int height = imageView.getHeight();
                // Example: width 500 gives 705 in Portrait and 354 in Landscape (500 / 1.41 =
                // 354.6, truncated). The height starts as the current height, which is kept if the
                // orientation is neither value.
                if (imageAdapter.orientation == OrientationType.Portrait) {
                    height = (int) (1.41*width);
                } else if(imageAdapter.orientation == OrientationType.Landscape) {
                    height = (int) (width/1.41);
                }
                layoutParams.height = height;
                imageView.setLayoutParams(layoutParams);
                break;

            default:
                imageView.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) this);
                int width1 = imageView.getWidth();
                imageView.getHeight();
                ImageAdapter adapter = imageAdapter;
                if (adapter.orientation == OrientationType.Portrait) {
                    // Float division of the page size: A4 gives 842 / 595 ≈ 1.415, so a width of
                    // 500 becomes 707 in Portrait and 353 in Landscape.
                    float ratio = adapter.pageSize.height / adapter.pageSize.width;
                    int heigth3 = (int) (ratio * width1);
                    ViewGroup.LayoutParams lp1 = imageView.getLayoutParams();
                    lp1.height = heigth3;
                    imageView.setLayoutParams(lp1);
                } else if (adapter.orientation == OrientationType.Landscape) {
                    float ratio2 = adapter.pageSize.height / adapter.pageSize.width;
                    int heigth4 = (int) (width1 / ratio2);
                    ViewGroup.LayoutParams lp2 = imageView.getLayoutParams();
                    lp2.height = heigth4;
                    imageView.setLayoutParams(lp2);
                }
                break;
        }
    }
}
