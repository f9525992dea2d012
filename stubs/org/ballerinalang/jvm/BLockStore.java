// Stand-in for the Ballerina JVM runtime, written from the calls of ballerina/lang.map 1.1.0.
// Nothing locks in lang.map, so the store holds no locks.
package org.ballerinalang.jvm;

public class BLockStore {
}
