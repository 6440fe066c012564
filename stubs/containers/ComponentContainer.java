// Stand-in for FirebaseApp under its R8 name (containers.ComponentContainer): the Firebase app
// that holds the components (Firebase is not served).
package containers;

public class ComponentContainer {
}
