/*
 * A marker annotation with no members; since no retention is declared, Java keeps it in class
 * files only.
 */
package app.core;

public @interface Internal {
}
