/*
 * Keeps an ordered list of loader entries and builds loaders by matching requested model and data
 * classes against them. Factories receive the registry and may call back into it. activeEntries
 * marks the entries whose factory is mid-build, so a nested call skips them instead of recursing
 * forever. All methods are synchronized, and Java monitors are reentrant, so nested calls on the
 * same thread proceed.
 */
package app.loader;

import ads.AdLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class LoaderRegistry {
    public static final ListPool defaultPool = new ListPool(10);
    /**
     * Returned by build when the only matching entries were skipped as in progress.
     */
    public static final EmptyLoader emptyLoader = new EmptyLoader(2);
    public final HashSet activeEntries;
    public final ArrayList entries;
    public final AdLoader exceptionHandler;
    public final ListPool listPool;

    public LoaderRegistry(AdLoader exceptionHandler) {
        ListPool defaultPool = LoaderRegistry.defaultPool;
        this.entries = new ArrayList();
        this.activeEntries = new HashSet();
        this.exceptionHandler = exceptionHandler;
        this.listPool = defaultPool;
    }

    public final synchronized void register(Class modelClass, Class dataClass, ModelLoaderFactory factory) {
        // Entries are appended, so matching follows registration order.
        this.entries.add(this.entries.size(), new LoaderEntry(modelClass, dataClass, factory));
    }

    public final synchronized ModelLoader build(Class modelClass, Class dataClass) {
        try {
            ArrayList arrayList = new ArrayList();
            Iterator iterator = this.entries.iterator();
            boolean skipped = false;
            while (iterator.hasNext()) {
                LoaderEntry loaderEntry = (LoaderEntry) iterator.next();
                // Entries already being built are skipped to avoid endless recursion
                if (this.activeEntries.contains(loaderEntry)) {
                    skipped = true;
                    continue;
                }
                // An entry matches when its classes are the same as, or supertypes of, the
                // requested ones. For example, an entry for InputStream data matches a request for
                // FileInputStream.
                if (loaderEntry.modelClass.isAssignableFrom(modelClass) && loaderEntry.dataClass.isAssignableFrom(dataClass)) {
                    this.activeEntries.add(loaderEntry);
                    arrayList.add(loaderEntry.factory.build(this));
                    this.activeEntries.remove(loaderEntry);
                }
            }
            // Several matches are wrapped in one MultiModelLoader, and a single match is returned
            // as is. With no matches, emptyLoader is returned if an in-progress entry was skipped;
            // otherwise the build fails.
            if (arrayList.size() > 1) {
                ListPool pool = this.listPool;
                AdLoader adLoader = this.exceptionHandler;
                pool.getClass();
                return new MultiModelLoader(1, arrayList, adLoader);
            } else if (arrayList.size() == 1) {
                return (ModelLoader) arrayList.get(0);
            } else if (skipped) {
                return emptyLoader;
            } else {
                throw new com.bumptech.glide.g_2("Failed to find any ModelLoaders for model: " + modelClass + " and data: " + dataClass);
            }
        } catch (Throwable e) {
            // Removal above is not in a finally block, so any throw clears the whole set. Stale
            // marks would otherwise hide entries from later builds. Marks from outer builds on the
            // stack are cleared too.
            this.activeEntries.clear();
            throw e;
        }
    }

    /**
     * Matches on the model class alone and returns an empty list instead of throwing when nothing
     * matches.
     */
    public final synchronized ArrayList getLoaders(Class cls) {
        try {
            ArrayList arrayList;
            ArrayList loaders = new ArrayList();
            for (LoaderEntry loaderEntry : (ArrayList<LoaderEntry>) this.entries) {
                if (!this.activeEntries.contains(loaderEntry)) {
                    if (loaderEntry.modelClass.isAssignableFrom(cls)) {
                        this.activeEntries.add(loaderEntry);
                        loaders.add(loaderEntry.factory.build(this));
                        this.activeEntries.remove(loaderEntry);
                    }
                }
            }
            arrayList = loaders;
            return arrayList;
        } catch (Throwable e) {
            this.activeEntries.clear();
            throw e;
        }
    }

    public final synchronized ArrayList getDataClasses(Class cls) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        for (LoaderEntry loaderEntry : (ArrayList<LoaderEntry>) this.entries) {
            // Data classes are returned without duplicates, in registration order.
            if (!arrayList.contains(loaderEntry.dataClass)) {
                if (loaderEntry.modelClass.isAssignableFrom(cls)) {
                    arrayList.add(loaderEntry.dataClass);
                }
            }
        }
        return arrayList;
    }
}
