// Stand-in for Firebase's instance factory: a provider that always gives the value it holds.
package category;

public final class CategoryItem implements inject.Provider {
    public final Object value;

    public CategoryItem(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
