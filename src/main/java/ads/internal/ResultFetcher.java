/*
 * Awaits a result through a continuation and may fail with tu0.
 */
package ads.internal;

import ads_mobile_sdk.tu0;

public interface ResultFetcher {
  Object awaitResult(kg.c_2 continuation) throws tu0;
}
