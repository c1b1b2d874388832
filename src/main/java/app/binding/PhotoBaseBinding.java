/*
 * Abstract base holding one PhotoView as a final field; PagerImageBinding supplies it from slot 1.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

public abstract class PhotoBaseBinding extends ViewDataBinding {

    public final com.github.chrisbanes.photoview.PhotoView photoView;

    public PhotoBaseBinding(View view, com.github.chrisbanes.photoview.PhotoView photoView) {
        super(0, view, null);
        this.photoView = photoView;
    }
}
