// Stand-in for the Ballerina JVM runtime, written from the calls of ballerina/lang.map 1.1.0.
// This stand-in runs every function to its end on the calling thread, so a strand never yields.
package org.ballerinalang.jvm.scheduling;

import java.util.Map;

import org.ballerinalang.jvm.values.api.BError;

public class Strand {
    public boolean cancel;
    public int resumeIndex;
    public Object[] frames;
    public boolean blockedOnExtern;
    public BError panic;
    public Object returnValue;
    public Scheduler scheduler;

    public Strand(String name, StrandMetadata metadata, Scheduler scheduler, Strand parent,
                  Map<String, Object> properties) {
        this.scheduler = scheduler;
    }

    public boolean isBlockedOnExtern() {
        return blockedOnExtern;
    }

    public boolean isYielded() {
        return false;
    }
}
