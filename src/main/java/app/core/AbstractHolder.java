/*
 * Declares an abstract subtype of BaseViewModel that adds no members of its own.
 */
package app.core;

public abstract class AbstractHolder extends BaseViewModel {
}
