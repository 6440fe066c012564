// Stand-in for an obfuscated Play services class (Z0.l_2) that GcmTaskScheduler's type 4 role
// holds; nothing calls a member of it.
package Z0;

public class l_2 {
}
