// Stand-in for Firebase datatransport's creation-context factory provider (kind 5): it gives the
// transport client made for the app context it was built with (no network).
package sources;

import category.CategoryItem;

import client.Client;

import provider.DependencyProvider;

public final class CategorySource implements DependencyProvider {
    public final CategoryItem context;
    public final int kind;

    public CategorySource(CategoryItem context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new Client();
    }
}
