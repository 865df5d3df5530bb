// Stand-in for firebase-components' ComponentContainer: looks a component up by its qualified type.
package B7;

import L4.QualifiedType;

public interface DependencyContainer {
    Object get(QualifiedType type);
}
