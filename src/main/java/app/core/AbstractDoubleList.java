/*
 * Declares a random-access list base whose subclasses must accept one double value through
 * setScalar.
 */
package app.core;

import java.util.RandomAccess;

public abstract class AbstractDoubleList extends BaseList implements RandomAccess, SizedCollection {
    public abstract void setScalar(double value);
}
