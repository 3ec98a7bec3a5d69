/*
 * Lists five tag classes: universal, application, context-specific, private and automatic.
 */
package app.core;

public enum TagClass {
    UNIVERSAL,
    APPLICATION,
    CONTEXT_SPECIFIC,
    PRIVATE,
    AUTOMATIC
}
