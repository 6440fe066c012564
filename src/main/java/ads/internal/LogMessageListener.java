/*
 * Handles a log event by passing the map's "string" entry, after "Received log message: ", to
 * xu0.b, then finishes with the unit value. A missing entry prints as null.
 */
package ads.internal;

import ads_mobile_sdk.cy0;
import ads_mobile_sdk.xu0;

import base.UnitValue;
import coroutine.Resumable;
import functional.SideSheetController;

import java.util.Map;

public final class LogMessageListener implements LogHandler {
    @Override
    public final Object handleEvent(cy0 source, Map map, Resumable continuation) {
        Object str = map.get("string");
        SideSheetController side_sheetController = xu0.a;
        xu0.b("Received log message: " + str, null);
        return UnitValue.INSTANCE;
    }

    @Override
    public final int getPriority() {
        return 0x1d;
    }
}
