// Stand-in for a Play services internal that binds a task to its target object.
package task;

public class Binding {
    public final Object target;

    public Binding(Object target) {
        this.target = target;
    }
}
