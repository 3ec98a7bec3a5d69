/*
 * Single-method contract that turns a JsValue into a Response2.
 */
package app.core;

public interface Resolver {
	Response2 resolve(JsValue jsValue);
}
