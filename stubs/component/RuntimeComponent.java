// Stand-in for Firebase datatransport's runtime component: the wired sources of its parts (the
// executor, the context, the backend registry, the schema manager, the event store and the runtime).
package component;

import category.CategoryItem;

import inject.InstanceSource;

public final class RuntimeComponent {
    public InstanceSource moduleSource;
    public CategoryItem categoryItem;
    public InstanceSource bindHelperSource;
    public Object restoreTask;
    public InstanceSource sharedSource;
    public InstanceSource delegateSource;
}
