/*
 * Builds one dn1 at class load that pairs string keys with message values defaulting to oa_2.o(),
 * exposed as schema.
 */
package ads.internal;

import ads_mobile_sdk.cs3;
import ads_mobile_sdk.dn1;

public abstract class SchemaRegistry {
  static {
    StringFieldType keyType = cs3.STRING;
    MessageFieldType valueType = cs3.MESSAGE;
    ads_mobile_sdk.oa_2 defaultValue = ads_mobile_sdk.oa_2.o();
    schema = new dn1(keyType, valueType, defaultValue);
  }

  public static final dn1 schema;
}
