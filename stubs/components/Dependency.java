// Stand-in for Firebase components' Dependency (Firebase is not served): the interface a
// component needs; type 0 optional, 1 required, 2 set; injection 0 direct, 1 provider, 2 deferred.
package components;

public final class Dependency {
    public final Qualified qualified;
    public final int type;
    public final int injection;

    public Dependency(Qualified qualified, int type, int injection) {
        this.qualified = qualified;
        this.type = type;
        this.injection = injection;
    }

    @Override
    public String toString() {
        return "Dependency{anInterface=" + qualified + ", type=" + type + ", injection=" + injection + "}";
    }
}
