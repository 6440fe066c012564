/*
 * Builds one dn1 at class load that pairs string keys with message values defaulting to dp1.p(),
 * exposed as schema.
 */
package ads.internal;

import ads_mobile_sdk.cs3;
import ads_mobile_sdk.dn1;
import ads_mobile_sdk.dp1;

public abstract class SettingsSchemaRegistry {
  static {
    StringFieldType keyType = cs3.STRING;
    MessageFieldType valueType = cs3.MESSAGE;
    dp1 defaultValue = dp1.p();
    schema = new dn1(keyType, valueType, defaultValue);
  }

  public static final dn1 schema;
}
