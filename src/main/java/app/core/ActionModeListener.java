package app.core;

/**
 * Callbacks around the lifecycle of a support action mode.
 */
public interface ActionModeListener {

    ActionMode2 onWindowStartingSupportActionMode(ActionModeCallback2 callback);

    void onSupportActionModeStarted(ActionMode2 mode);

    void onSupportActionModeFinished(ActionMode2 mode);

}
