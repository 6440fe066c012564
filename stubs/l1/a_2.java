// Stand-in for androidx.multidex.MultiDex (obfuscated l1.a_2): this build has a single class path,
// so there are no secondary dex files to install.
package l1;

import android.content.Context;

import java.io.File;

public final class a_2 {

    /** True when the VM loads multidex apps itself (ART, VM version 2.1 or later). */
    public static final boolean b_3 = isVmMultidexCapable(System.getProperty("java.vm.version"));

    private a_2() {
    }

    static boolean isVmMultidexCapable(String version) {
        if (version == null) {
            return false;
        }
        String[] parts = version.split("[^0-9]+");
        try {
            int major = Integer.parseInt(parts[0]);
            int minor = parts.length > 1 && !parts[1].isEmpty() ? Integer.parseInt(parts[1]) : 0;
            return major > 2 || (major == 2 && minor >= 1);
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** install(context, sourceApk, dataDir): nothing to extract from the single class path. */
    public static void b(Context context, File sourceApk, File dataDir) {
        android.util.Log.i("MultiDex", "No secondary dex files in " + sourceApk);
    }
}
