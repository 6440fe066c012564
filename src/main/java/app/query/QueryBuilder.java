package app.query;

/**
 * Older-generation holder of the password screen: owner is the PasswordActivity that the work
 * handed this holder (app/tasks/BackgroundTask kind 2, app/callbacks/AnimationUpdater mode 3)
 * acts on.
 */
public final class QueryBuilder {
    public final Object owner;

    public QueryBuilder(Object owner) {
        this.owner = owner;
    }
}
