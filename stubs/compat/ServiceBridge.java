// Stand-in for AndroidX core's OnApplyWindowInsetsListener under its R8 name.
package compat;

import androidx.core.view.OnApplyWindowInsetsListener;

public interface ServiceBridge extends OnApplyWindowInsetsListener {
}
