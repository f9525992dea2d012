// Stand-in for the Ballerina JVM runtime, written from the calls of ballerina/lang.map 1.1.0.
package org.ballerinalang.jvm.scheduling;

public class StrandMetadata {
    public final String moduleOrg;
    public final String moduleName;
    public final String moduleVersion;
    public final String typeName;
    public final String parentFunctionName;

    public StrandMetadata(String moduleOrg, String moduleName, String moduleVersion, String typeName,
                          String parentFunctionName) {
        this.moduleOrg = moduleOrg;
        this.moduleName = moduleName;
        this.moduleVersion = moduleVersion;
        this.typeName = typeName;
        this.parentFunctionName = parentFunctionName;
    }
}
