// Stand-in for Firebase components' DependencyCycleException (named T5.j_2 in the app).
package T5;

public class j_2 extends RuntimeException {
    public j_2(String message) {
        super(message);
    }
}
