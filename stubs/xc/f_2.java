// Stand-in for com.google.firebase.FirebaseApp (obfuscated xc.f_2): the default app and its
// components (crashlytics, performance, messaging ...), made on first request; no network.
package xc;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class f_2 {

    private static final Object LOCK = new Object();
    private static f_2 sDefault;

    /** The application context. */
    public final Context a;
    private final Map<Class<?>, Object> components = new HashMap<>();
    private volatile boolean deleted;

    private f_2(Context context) {
        this.a = context;
    }

    /** initializeApp(context): the default app, made once. */
    public static f_2 g(Context context) {
        synchronized (LOCK) {
            if (sDefault == null) {
                Context app = context.getApplicationContext();
                sDefault = new f_2(app != null ? app : context);
            }
            return sDefault;
        }
    }

    /** getInstance(): the default app; initializeApp must have run. */
    public static f_2 c() {
        synchronized (LOCK) {
            if (sDefault == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                        + "Make sure to call FirebaseApp.initializeApp(Context) first.");
            }
            return sDefault;
        }
    }

    /** checkNotDeleted */
    public void a() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    /** get(component class): one instance per app, built with (f_2) or no arguments. */
    public Object b(Class<?> type) {
        a();
        synchronized (components) {
            Object component = components.get(type);
            if (component == null) {
                try {
                    Constructor<?> ctor;
                    try {
                        ctor = type.getDeclaredConstructor(f_2.class);
                        ctor.setAccessible(true);
                        component = ctor.newInstance(this);
                    } catch (NoSuchMethodException e) {
                        ctor = type.getDeclaredConstructor();
                        ctor.setAccessible(true);
                        component = ctor.newInstance();
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("No component for " + type.getName(), e);
                }
                components.put(type, component);
            }
            return component;
        }
    }
}
