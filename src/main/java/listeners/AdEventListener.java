package listeners;

/**
 * Marks the screen a merge task reports back to (DocumentSaveTask mode 0).
 */
public interface AdEventListener {
}
