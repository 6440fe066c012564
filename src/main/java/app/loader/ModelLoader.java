package app.loader;

/** Loads the data of a model; handles tells whether this loader can load the given model. */
public interface ModelLoader {
    boolean handles(Object model);
}
