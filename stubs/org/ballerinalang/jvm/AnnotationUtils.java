// Stand-in for the Ballerina JVM runtime, written from the calls of ballerina/lang.map 1.1.0.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;

public class AnnotationUtils {

    public static void processAnnotations(MapValue annotationData, BType type) {
        // lang.map declares no annotations, so its annotation data is empty and there is nothing to attach.
    }
}
