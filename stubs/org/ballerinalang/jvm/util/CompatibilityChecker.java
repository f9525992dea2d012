// Stand-in for the Ballerina JVM runtime, written from the calls of ballerina/lang.map 1.1.0.
package org.ballerinalang.jvm.util;

import java.util.Arrays;

import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;

public class CompatibilityChecker {

    public static void verifyJavaCompatibility(String minimumVersion) {
        String running = System.getProperty("java.version");
        long[] have = numbers(running);
        long[] need = numbers(minimumVersion);
        for (int i = 0; i < need.length; i++) {
            long part = i < have.length ? have[i] : 0;
            if (part != need[i]) {
                if (part < need[i]) {
                    throw new BLangRuntimeException("Java " + running + " is older than " + minimumVersion);
                }
                return;
            }
        }
    }

    // "1.8.0_144" gives 8, 0, 144 and "17.0.15" gives 17, 0, 15; a part that is not a number ends the list.
    private static long[] numbers(String version) {
        String[] parts = version.startsWith("1.") ? version.substring(2).split("[._]") : version.split("[._]");
        long[] numbers = new long[parts.length];
        for (int i = 0; i < parts.length; i++) {
            if (!parts[i].matches("\\d+")) {
                return Arrays.copyOf(numbers, i);
            }
            numbers[i] = Long.parseLong(parts[i]);
        }
        return numbers;
    }
}
