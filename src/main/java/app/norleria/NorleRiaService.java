/*
 * Abstract base that hands null to its parent's constructor and exposes a constant DEFAULT_VALUE
 * of 0.
 */
package app.norleria;

import com.google.android.gms.internal.auth.zzb;

public abstract class NorleRiaService extends zzb implements NorleRiaServiceInterface {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    protected NorleRiaService() {
        super(null);
    }
}
