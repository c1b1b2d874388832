package app.request;

/** A request handed to a {@link app.process.ProcessHost}'s launcher. */
public final class ProcessRequest {
}
