/*
 * A listener interface where only isActive and setActive must be implemented. Every other
 * callback, for focus-target, service-binder and callback events, defaults to doing nothing, so
 * implementers override only what they need.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public interface PlayerListener {
	default void onEnter(FocusRequesterTarget focusRequesterTarget) {
	}

	default void onOutput(ServiceBinder serviceBinder) {
	}

	default void onExit(FocusRequesterTarget focusRequesterTarget) {
	}

	boolean isActive();

	default void onFocus(Function1 callback) {
	}

	default void onStop(FocusRequesterTarget focusRequesterTarget) {
	}

	default void onPause(FocusRequesterTarget focusRequesterTarget) {
	}

	default void onEvent(Function1 callback) {
	}

	void setActive(boolean active);
}
