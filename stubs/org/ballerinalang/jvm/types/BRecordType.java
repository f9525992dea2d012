// Stand-in for the Ballerina JVM runtime, written from the calls of ballerina/lang.map 1.1.0.
package org.ballerinalang.jvm.types;

import java.util.Map;

public class BRecordType extends BType {
    public final String typeName;
    public final BPackage pkg;
    public final int flags;
    public final boolean sealed;
    public final int typeFlags;
    public Map<String, BField> fields;
    public BType restFieldType;

    public BRecordType(String typeName, BPackage pkg, int flags, boolean sealed, int typeFlags) {
        this.typeName = typeName;
        this.pkg = pkg;
        this.flags = flags;
        this.sealed = sealed;
        this.typeFlags = typeFlags;
    }

    public void setFields(Map<String, BField> fields) {
        this.fields = fields;
    }
}
