// Stand-in for a Play services internal holder that keeps a reference to its owner.
package billing;

public class OwnerRef {
    public final Object owner;

    public OwnerRef(Object owner) {
        this.owner = owner;
    }
}
