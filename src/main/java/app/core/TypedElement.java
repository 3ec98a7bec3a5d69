/*
 * Lets an implementer report an integer type code through getType.
 */
package app.core;

public interface TypedElement {
    int getType();
}
