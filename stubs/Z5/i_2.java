// Stand-in for Firebase Sessions' SessionSubscriber under its R8 name (Z5.i_2): a component that
// wants to hear of new sessions. No member of it is called.
package Z5;

public interface i_2 {
}
