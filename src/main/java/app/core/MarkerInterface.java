/*
 * Declares no members, so implementing it only gives a type a shared marker supertype.
 */
package app.core;

public interface MarkerInterface {
}
