/*
 * Empty abstract subclass of Checks that adds no members.
 */
package app.core;

public abstract class KotlinIntrinsicsBase extends Checks {}
