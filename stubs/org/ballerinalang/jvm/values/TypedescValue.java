// Stand-in for the Ballerina JVM runtime, written from the calls of ballerina/lang.map 1.1.0.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.api.BInitialValueEntry;

public interface TypedescValue {
    BType getDescribingType();

    Object instantiate(Strand strand, BInitialValueEntry[] initialValues);
}
