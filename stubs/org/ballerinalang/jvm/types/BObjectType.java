// Stand-in for the Ballerina JVM runtime, written from the calls of ballerina/lang.map 1.1.0.
package org.ballerinalang.jvm.types;

import java.util.Map;

public class BObjectType extends BType {
    public final String typeName;
    public final BPackage pkg;
    public final int flags;
    public Map<String, BField> fields;
    public AttachedFunction generatedInitializer;
    public AttachedFunction initializer;
    public AttachedFunction[] attachedFunctions;

    public BObjectType(String typeName, BPackage pkg, int flags) {
        this.typeName = typeName;
        this.pkg = pkg;
        this.flags = flags;
    }

    public void setFields(Map<String, BField> fields) {
        this.fields = fields;
    }

    public void setGeneratedInitializer(AttachedFunction generatedInitializer) {
        this.generatedInitializer = generatedInitializer;
    }

    public void setInitializer(AttachedFunction initializer) {
        this.initializer = initializer;
    }

    public void setAttachedFunctions(AttachedFunction[] attachedFunctions) {
        this.attachedFunctions = attachedFunctions;
    }
}
