package camera;

/**
 * A screen that can take a new picture with the camera for its image list.
 */
public interface CameraLaunchListener {
}
