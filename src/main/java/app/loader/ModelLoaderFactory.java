package app.loader;

/**
 * Makes the loader of one model/data pair; the registry calls build while the factory's entry is
 * marked active, so a factory may look up other loaders through it.
 */
public interface ModelLoaderFactory {
    ModelLoader build(LoaderRegistry registry);
}
