/*
 * Handles an incoming event by reporting ev.CUSTOM to the source's reporter o when one is set,
 * then finishes at once with the unit value.
 */
package ads.internal;

import ads_mobile_sdk.cy0;
import ads_mobile_sdk.ev;

import java.util.Map;

import base.UnitValue;
import coroutine.Resumable;

public final class CustomEventListener implements LogHandler {
    @Override
    public final Object handleEvent(cy0 source, Map map, Resumable continuation) {
        EventReporter reporter = source.o;
        if (reporter != null) {
            reporter.report(ev.CUSTOM);
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final int getPriority() {
        return 17;
    }
}
