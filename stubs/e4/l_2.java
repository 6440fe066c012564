// Stand-in for Glide's RequestManagerTreeNode as R8 left it (obfuscated e4.l_2; its method was
// stripped as unused): a marker type.
package e4;

public interface l_2 {
}
