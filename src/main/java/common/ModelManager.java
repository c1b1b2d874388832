package common;

/**
 * The model manager component that the text recognizer registrar depends on.
 */
public final class ModelManager {
}
