package billing;

/**
 * Creates the {@link BillingManager} instance held by {@link BillingManager#lazyInstance}.
 */
public final class BillingManagerFactory implements C7.a_2 {
    /**
     * Builds a new manager on every call; the holder in BillingManager decides how often it is
     * called.
     */
    @Override
    public final Object a() {
        return new BillingManager();
    }
}
