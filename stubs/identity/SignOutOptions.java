// Stand-in for Identity's SignInOptions (outside code), under the name the backup screen uses:
// the local sign-in client needs no options.
package identity;

public final class SignOutOptions {

    public SignOutOptions() {
    }
}
