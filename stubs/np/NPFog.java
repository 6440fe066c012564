/*
 * Stand-in for the resource-id obfuscator np.NPFog (outside code): it returns its argument as
 * given and decodes nothing, so a screen that reaches a resource through it stops there.
 */
package np;

public final class NPFog {

    public static int d(int id) {
        return id;
    }
}
