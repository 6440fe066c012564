// Stand-in for kotlinx.coroutines' Mutex under its R8 name (U7.d_2): hands on to the real Mutex.
package U7;

import kotlinx.coroutines.sync.Mutex;

public interface d_2 extends Mutex {
}
