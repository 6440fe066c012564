// Stand-in for Glide's support request-manager fragment (obfuscated e4.j_2): a headless fragment
// whose tree node prints it.
package e4;

import androidx.fragment.app.Fragment;

public class j_2 extends Fragment {
}
