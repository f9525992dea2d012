// Stand-in for the Ballerina JVM runtime, written from the calls of ballerina/lang.map 1.1.0.
// lang.map has no configuration and no listeners, so there is nothing to read, start or stop.
package org.ballerinalang.jvm.launch;

public class LaunchUtils {

    public static void initConfigurations(String[] args) {
    }

    public static void startListeners(boolean isService) {
    }

    public static void stopListeners(boolean isService) {
    }
}
