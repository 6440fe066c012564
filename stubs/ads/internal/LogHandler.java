/*
 * Stand-in for a Google Mobile Ads next-gen SDK type (outside code): a handler of ad web view
 * messages.
 */
package ads.internal;

import java.util.Map;

import ads_mobile_sdk.cy0;
import coroutine.Resumable;

public interface LogHandler {
    Object handleEvent(cy0 source, Map map, Resumable continuation);

    int getPriority();
}
