package concurrent;

/**
 * One entry of a BaseFuture's listener stack.
 */
public final class Listener {
}
