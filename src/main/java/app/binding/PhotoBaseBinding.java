package app.binding;

import android.view.View;

public abstract class PhotoBaseBinding extends h0.e_2 {

    public final com.github.chrisbanes.photoview.PhotoView photoView;

    public PhotoBaseBinding(View view, com.github.chrisbanes.photoview.PhotoView photoView) {
        super(0, view, null);
        this.photoView = photoView;
    }
}
