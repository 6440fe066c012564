// Stand-in for Glide's StateVerifier under its R8 name (pooling.Pool): the state check of an object
// kept in a pool. No member of it is called.
package pooling;

public class Pool {
}
