// Stand-in for the module ballerina/lang.annotations 1.0.0, which lang.map initialises, starts and stops first.
// The module declares only annotations, so its init and stop have nothing to do.
package ballerina.lang_annotations._1_0_0;

import org.ballerinalang.jvm.scheduling.Strand;

public class ___init {
    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;

    public static Object ballerina_lang_annotations_1_0_0__init_(Strand strand) {
        return null;
    }

    public static Object ballerina_lang_annotations_1_0_0__start_(Strand strand) {
        $moduleStartAttempted = true;
        $moduleStarted = true;
        return null;
    }

    public static Object ballerina_lang_annotations_1_0_0__stop_(Strand strand) {
        return null;
    }
}
