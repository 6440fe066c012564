// Stand-in for an obfuscated Play services class (O4.y1_2) that GcmTaskScheduler's type 3 role
// holds; nothing calls a member of it.
package O4;

public class y1_2 {
}
