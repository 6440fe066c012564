/*
 * Stand-in for a Google Mobile Ads next-gen SDK type (outside code): a repeated protobuf field.
 */
package ads.internal;

import java.util.List;

public interface ProtoList extends List {
}
