/*
 * Single-instance key type whose equality and hash ignore per-instance state: hashCode hashes a
 * fixed nine-element array, so every instance has the same hash.
 */
package app.core;

import java.util.Arrays;

import app.core.em;
import app.core.fa8;

public final class EmptyArgumentsKey implements em {

    public static final EmptyArgumentsKey EMPTY = new EmptyArgumentsKey();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmptyArgumentsKey)) {
            return false;
        }
        // Once the type check passes, the result depends only on five fa8.o(null, null) calls and
        // never on the other object.
        return fa8.o(null, null) && fa8.o(null, null) && fa8.o(null, null) && fa8.o(null, null) && fa8.o(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
