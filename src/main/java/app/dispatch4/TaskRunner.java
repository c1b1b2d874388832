package app.dispatch4;

/**
 * What ExecutorTaskRunner is handed on as (the transport runtime's scheduler).
 */
public interface TaskRunner {
}
