// Stand-in for the Ballerina JVM runtime, written from the calls of ballerina/lang.map 1.1.0.
package org.ballerinalang.jvm.values;

import java.util.HashMap;
import java.util.Map;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;

public abstract class ValueCreator {
    private static final Map<String, ValueCreator> CREATORS = new HashMap<>();

    public static void addValueCreator(String orgName, String moduleName, String version, ValueCreator creator) {
        CREATORS.put(orgName + "/" + moduleName + ":" + version, creator);
    }

    public static ValueCreator getValueCreator(String orgName, String moduleName, String version) {
        return CREATORS.get(orgName + "/" + moduleName + ":" + version);
    }

    public abstract MapValue<String, Object> createRecordValue(String recordTypeName);

    public abstract ObjectValue createObjectValue(String objectTypeName, Scheduler scheduler, Strand parent,
                                                  Map<String, Object> properties, Object[] args);
}
