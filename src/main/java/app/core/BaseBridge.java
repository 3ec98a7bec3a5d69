/*
 * BaseBridge adds no members and only extends FontFamilies.
 */
package app.core;

public abstract class BaseBridge extends FontFamilies {
}
