package app.core;

import app.core.jb4;
import app.core.nb4;
import app.core.wz1;

final class NoOpNodeElement extends nb4 {
    /**
     * The constructor is private, so this is the only instance; identity equality and the constant
     * hash stay consistent.
     */
    public static final NoOpNodeElement instance = new NoOpNodeElement();

    @Override
    public final jb4 d() {
        return new wz1();
    }

    @Override
    public final void g(jb4 node) {
        // The node holds no state to update.
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return -1929324230;
    }

    private NoOpNodeElement() {
    }
}
