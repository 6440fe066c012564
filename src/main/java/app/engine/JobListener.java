package app.engine;

/**
 * Told when a job finishes or is cancelled.
 */
public interface JobListener {
    void onJobDone(EngineJob job);
}
