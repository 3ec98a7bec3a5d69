package app.core;

import app.core.k62;

public interface PlayerListener {
	default void onEnter(FocusRequesterTarget focusRequesterTarget) {
	}

	default void onOutput(ServiceBinder serviceBinder) {
	}

	default void onExit(FocusRequesterTarget focusRequesterTarget) {
	}

	boolean isActive();

	default void onFocus(k62 callback) {
	}

	default void onStop(FocusRequesterTarget focusRequesterTarget) {
	}

	default void onPause(FocusRequesterTarget focusRequesterTarget) {
	}

	default void onEvent(k62 callback) {
	}

	void setActive(boolean active);
}
