// Stand-in for the state of Firebase Remote Config's Personalization (obfuscated
// app.support.PersonalizationState): the analytics provider and the choice id already logged per key.
package app.support;

import java.util.HashMap;

public final class PersonalizationState {
    public final Object analyticsProvider;
    public final Object assignments = new HashMap<String, String>();

    public PersonalizationState(Object analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }
}
