package ads.internal;

import ads_mobile_sdk.dd1;

/**
 * Single accessor that exposes a dd1 value to callers.
 */
public interface ConfigProvider {
    dd1 getConfig();
}
