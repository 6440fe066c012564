/*
 * Stand-in for an obfuscated kotlinx.coroutines type (FlowCollector) as the ads SDK names it
 * (outside code).
 */
package flow;

import kotlinx.coroutines.flow.FlowCollector;

public interface Emitter extends FlowCollector<Object> {
}
