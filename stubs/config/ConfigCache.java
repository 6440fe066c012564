/*
 * Stand-in for a Firebase Remote Config cache (activated or default values), part of the
 * remote.RemoteConfig stand-in; it holds one container, empty until something is put there.
 */
package config;

public final class ConfigCache {

    private ConfigContainer container = new ConfigContainer();

    public synchronized ConfigContainer getContainer() {
        return container;
    }

    public synchronized void put(ConfigContainer container) {
        this.container = container;
    }
}
