package app.core;

import androidx.compose.ui.Modifier;

import kotlinx.coroutines.CoroutineScope;

/**
 * Shrunk name for Modifier.Node as the tree's nodes extend it (one-letter member names): a Modifier.Node
 * whose lifecycle callbacks hand on to those names.
 */
public abstract class jb4 extends Modifier.Node {
    /** getCoroutineScope(). */
    public final CoroutineScope G0() {
        return getCoroutineScope();
    }

    /** getShouldAutoInvalidate(). */
    public boolean H0() {
        return super.getShouldAutoInvalidate();
    }

    /** onAttach(). */
    public void K0() {
    }

    /** onDetach(). */
    public void L0() {
    }

    /** onReset(). */
    public void M0() {
    }

    @Override
    public boolean getShouldAutoInvalidate() {
        return H0();
    }

    @Override
    public void onAttach() {
        K0();
    }

    @Override
    public void onDetach() {
        L0();
    }

    @Override
    public void onReset() {
        M0();
    }
}
