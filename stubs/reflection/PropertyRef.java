// Stand-in for kotlin.reflect.KProperty as R8 named it (a delegated property reference of the Compose semantics code).
package reflection;

public class PropertyRef {
    public final String name;

    public PropertyRef(String name) {
        this.name = name;
    }
}
