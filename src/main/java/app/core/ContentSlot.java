/*
 * Joins ReadOnlyStateFlow and WritableSlot into one type without adding any members.
 */
package app.core;

public interface ContentSlot extends ReadOnlyStateFlow, WritableSlot {
}
