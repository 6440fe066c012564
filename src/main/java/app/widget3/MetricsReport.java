package app.widget3;

/**
 * A plain holder that several builders fill: the executors, listeners and pool a job factory hands
 * to each new job; the sink and name a metrics snapshot is reported to; and the sources a component
 * builder wires together. Each user reads back only the fields it set.
 */
public final class MetricsReport {
    public Object diskExecutor;
    public Object sourceExecutor;
    public Object unlimitedExecutor;
    public Object animationExecutor;
    public Object jobListener;
    public Object releaseListener;
    public Object jobPool;

    public Object sink;
    public Object name;

    public Object categoryItem;
    public Object bindHelperSource;
    public Object primaryStoreSource;
    public Object imageSource;
    public Object moduleSource;
    public Object secondaryStoreSource;
    public Object tertiaryStoreSource;
}
