/*
 * Stand-in for Gson's @SerializedName as the ads SDK names it (outside code): the JSON key of a
 * field; json.JsonBuilder honours it.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsonKey {
    String value();
}
