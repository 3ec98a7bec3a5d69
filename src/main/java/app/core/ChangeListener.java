package app.core;

/**
 * Callback interface for listening to menu changes.
 */
public interface ChangeListener {
    /**
     * Invoked with the menu builder whose state changed.
     */
    void onChange(MenuBuilder menuBuilder);
}
