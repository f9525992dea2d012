// Stand-in for the Ballerina JVM runtime, written from the calls of ballerina/lang.map 1.1.0.
package org.ballerinalang.jvm.scheduling;

import java.util.ArrayDeque;
import java.util.Queue;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;

public class Scheduler {
    private final Queue<Runnable> scheduled = new ArrayDeque<>();

    public Scheduler(boolean immortal) {
    }

    public Scheduler(int numThreads, boolean immortal) {
    }

    public FutureValue scheduleFunction(Object[] params, FPValue function, Strand parent, BType returnType,
                                        String strandName, StrandMetadata metadata) {
        Strand strand = new Strand(strandName, metadata, this, parent, null);
        params[0] = strand;
        FutureValue future = new FutureValue(strand);
        scheduled.add(() -> {
            try {
                future.result = function.call(params);
            } catch (Throwable panic) {
                future.panic = panic;
            }
        });
        return future;
    }

    /**
     * Runs queued functions in order on the calling thread; the runtime's scheduler runs them on
     * worker threads.
     */
    public void start() {
        while (!scheduled.isEmpty()) {
            scheduled.poll().run();
        }
    }
}
