package buffers;

/** A reusable buffer handed out by CompositeHelper's pool (kind 29). */
public class PooledBuffer {
}
