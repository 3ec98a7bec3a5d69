/*
 * Extends the reflective callable and function interfaces with five boolean queries for the
 * external, infix, inline, operator and suspend modifiers.
 */
package app.core;

public interface FunctionTraits extends ReflectCallable, Function {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
