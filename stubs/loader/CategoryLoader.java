// Stand-in for Firebase datatransport's package-name provider (kind 7): the package name of the app
// context it was built with.
package loader;

import android.content.Context;

import category.CategoryItem;

import inject.InstanceSource;

public final class CategoryLoader implements InstanceSource {
    public final CategoryItem context;
    public final int kind;

    public CategoryLoader(CategoryItem context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return ((Context) context.get()).getPackageName();
    }
}
