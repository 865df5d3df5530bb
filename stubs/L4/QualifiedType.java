// Stand-in for firebase-components' Qualified (a type under a qualifier annotation).
package L4;

public final class QualifiedType {
    public final Class qualifier;
    public final Class type;

    public QualifiedType(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof QualifiedType)) {
            return false;
        }
        QualifiedType other = (QualifiedType) o;
        return qualifier.equals(other.qualifier) && type.equals(other.type);
    }

    @Override
    public int hashCode() {
        return qualifier.hashCode() * 31 + type.hashCode();
    }

    /**
     * This stub always prints the qualifier with an "@" prefix. Firebase's Qualified prints just
     * the type name for an unqualified type.
     */
    @Override
    public String toString() {
        return "@" + qualifier.getName() + " " + type.getName();
    }
}
