package app.widget2;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import descriptors.Descriptor;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import org.junit.Test;

import wrappers.WrappedDescriptor;

public class WidgetUtilsTest {

    @Test
    public void unwrapSourceGivesTheCapturedClass() {
        Descriptor plain = () -> "Note";
        KClass<?> captured = JvmClassMappingKt.getKotlinClass(String.class);
        assertSame(captured, WidgetUtils.unwrapSource(new WrappedDescriptor(plain, captured)));
        assertNull(WidgetUtils.unwrapSource(plain));
    }
}
