package app.coroutine;

/** A unit of work handed to a {@link CoroutineDispatcher}. */
public interface CoroutineJob {
}
