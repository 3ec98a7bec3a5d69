/*
 * A key value made of a qualifier class and a type class, with equals and hashCode covering both.
 * forType fills the qualifier with NoQualifier.
 */
package app.core;

public final class TypeKey {
    public final Class tag;
    public final Class type;

    public TypeKey(Class tag, Class type) {
        this.tag = tag;
        this.type = type;
    }

    /** Creates a key that is identified by its type only. */
    public static TypeKey forType(Class type) {
        return new TypeKey(NoQualifier.class, type);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TypeKey other = (TypeKey) obj;
        return type.equals(other.type) && tag.equals(other.tag);
    }

    @Override
    public int hashCode() {
        return tag.hashCode() + (type.hashCode() * 31);
    }

    @Override
    public String toString() {
        // An unqualified key prints only the type name, for example java.lang.String; any other
        // tag adds a prefix, so a tag x.Named gives @x.Named java.lang.String.
        if (tag == NoQualifier.class) {
            return type.getName();
        }
        return "@" + tag.getName() + " " + type.getName();
    }
}
