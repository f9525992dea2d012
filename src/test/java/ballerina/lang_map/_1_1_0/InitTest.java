/*
 * Checks the module's ___init class twice: run as its own JVM process, it must exit with status 0,
 * and in-process, after $moduleInit, the ValueCreator registered for ballerina, lang.map, 1.1.0
 * must build records and a MapIterator by name. It reuses MapTest's strand, key helper and
 * three-member map.
 */
package ballerina.lang_map._1_1_0;

import static ballerina.lang_map._1_1_0.MapTest.key;
import static ballerina.lang_map._1_1_0.MapTest.strand;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;
import org.junit.jupiter.api.Test;

class InitTest {

    @Test
    void mainStartsTheModuleAndExitsZero() throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // Reusing this JVM's java binary and class path lets the child run ___init as a main class
        // with the same classes; inheritIO sends its output to the test log.
        Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), ___init.class.getName())
                .inheritIO().start();
        // waitFor gives false if the child still runs after 60 seconds, so a hang fails here
        // instead of blocking the build.
        assertTrue(process.waitFor(60, TimeUnit.SECONDS));
        assertEquals(0, process.exitValue());
    }

    @Test
    void registeredValueCreatorMakesTheModulesValuesByName() {
        ___init.$moduleInit(strand);
        ValueCreator creator = ValueCreator.getValueCreator("ballerina", "lang.map", "1.1.0");
        for (String record : new String[]{"$anonType$0", "$anonType$1"}) {
            MapValue value = creator.createRecordValue(record);
            value.put(key("value"), "v");
            assertEquals("v", value.get(key("value")));
            assertEquals(1, value.size());
        }
        // The iterator's map is threeMembers' a=1, b=2, c=3, so its first next gives the record
        // for 1.
        ObjectValue iterator = creator.createObjectValue("MapIterator", null, null, null,
                new Object[]{MapTest.threeMembers(false), true});
        assertEquals(1L, ((MapValue) iterator.call(strand, "next")).get(key("value")));
        // Unknown record, object and method names each throw BLangRuntimeException rather than
        // giving null.
        assertThrows(BLangRuntimeException.class, () -> creator.createRecordValue("Nope"));
        assertThrows(BLangRuntimeException.class, () -> creator.createObjectValue("Nope", null, null, null, null));
        assertThrows(BLangRuntimeException.class, () -> iterator.call(strand, "nope"));
    }
}
