package common;

/** Input of the watermark image picker (PickImagesContract kind 3): a single image. */
public final class MediaPickRequests {
    private MediaPickRequests() {
    }

    /**
     * Boolean.FALSE selects a single image. Every call returns the same shared instance.
     */
    public static Object newRequest() {
        return Boolean.FALSE;
    }
}
