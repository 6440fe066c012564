/*
 * Builds one dn1 at class load that pairs string keys with message values whose default is
 * n33.p().
 */
package ads.internal;

import ads_mobile_sdk.cs3;
import ads_mobile_sdk.dn1;
import ads_mobile_sdk.n33;

public abstract class MessageSchemaRegistry {

  public static final dn1 schema;

  static {
    StringFieldType keyType = cs3.STRING;
    MessageFieldType valueType = cs3.MESSAGE;
    n33 defaultValue = n33.p();
    schema = new dn1(keyType, valueType, defaultValue);
  }
}
