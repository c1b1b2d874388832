package gestures;

/**
 * Listens to the transforms of a matrix.
 */
public interface TransformListener {
}
