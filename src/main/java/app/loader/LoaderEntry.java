/*
 * Immutable record that pairs a model class and a data class with the factory LoaderRegistry uses
 * to build loaders for that pair.
 */
package app.loader;

public final class LoaderEntry {
    public final ModelLoaderFactory factory;
    public final Class dataClass;
    public final Class modelClass;

    public LoaderEntry(Class modelClass, Class dataClass, ModelLoaderFactory factory) {
        this.modelClass = modelClass;
        this.dataClass = dataClass;
        this.factory = factory;
    }
}
