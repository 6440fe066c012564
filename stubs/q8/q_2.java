// Stand-in for Identity's AuthorizationOptions (obfuscated q8.q_2): no options are needed locally.
package q8;

public final class q_2 {

    public q_2() {
    }
}
