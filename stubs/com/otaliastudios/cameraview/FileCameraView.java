// Stand-in for the camera device, which these machines lack; the camera library itself
// (com.otaliastudios:cameraview) is served and used. When the system property
// "signcamera.picture" names an image file, open() starts no camera and takePicture() hands the
// file's bytes to the camera listeners as a JPEG PictureResult, as a real capture does. Without
// the property this view is the served CameraView.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FileCameraView extends CameraView {
    public static final String PICTURE_PROPERTY = "signcamera.picture";

    public FileCameraView(Context context) {
        super(context);
    }

    public FileCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private static String picturePath() {
        return System.getProperty(PICTURE_PROPERTY);
    }

    @Override
    public void open() {
        if (picturePath() == null) {
            super.open();
        }
    }

    @Override
    public void close() {
        if (picturePath() == null) {
            super.close();
        }
    }

    @Override
    public void takePicture() {
        String path = picturePath();
        if (path == null) {
            super.takePicture();
            return;
        }
        final byte[] data;
        try {
            data = Files.readAllBytes(new File(path).toPath());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the picture " + path, e);
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        PictureResult.Stub stub = new PictureResult.Stub();
        stub.data = data;
        stub.format = PictureFormat.JPEG;
        // Facing is always BACK and rotation always 0 here, whatever the view is set to; a real
        // capture reports the camera's own facing and rotation.
        stub.facing = Facing.BACK;
        stub.rotation = 0;
        stub.size = new Size(bounds.outWidth, bounds.outHeight);
        final PictureResult result = new PictureResult(stub);
        post(() -> {
            for (CameraListener listener : mListeners) {
                listener.onPictureTaken(result);
            }
        });
    }
}
