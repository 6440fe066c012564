// Stand-in for Firebase Remote Config's Personalization (obfuscated
// app.personalization.PersonalizationManager): app.async.TaskRunner case 5 logs its assignments.
package app.personalization;

import app.support.PersonalizationState;

public final class PersonalizationManager {
    public final PersonalizationState state;

    public PersonalizationManager(PersonalizationState state) {
        this.state = state;
    }
}
