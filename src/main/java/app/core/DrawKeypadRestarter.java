// PasscodeKeypad.drawKeypad's restart scope: composes the keypad again with the same arguments.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Keeps one drawKeypad call's arguments: the key size, the Enter highlight and enabled flags, the
 * key, delete and enter callbacks, and the focus requester list. This lets the keypad's scope be
 * composed again on its own.
 */
public final class DrawKeypadRestarter implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final float keySize;
    public final boolean highlightEnter;
    public final boolean enterEnabled;
    public final Function1 onKeyPress;
    public final Function0 onDelete;
    public final Function0 onEnter;
    /**
     * Handed on as the same list reference; this class neither copies nor reads it.
     */
    public final List focusRequesters;
    public final int changed;

    public DrawKeypadRestarter(Modifier modifier, float keySize, boolean highlightEnter, boolean enterEnabled, Function1 onKeyPress,
            Function0 onDelete, Function0 onEnter, List focusRequesters, int changed) {
        this.modifier = modifier;
        this.keySize = keySize;
        this.highlightEnter = highlightEnter;
        this.enterEnabled = enterEnabled;
        this.onKeyPress = onKeyPress;
        this.onDelete = onDelete;
        this.onEnter = onEnter;
        this.focusRequesters = focusRequesters;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 of changed forces the rerun, and updateChangedFlags adjusts the saved argument
        // bits. No defaults mask is passed here, unlike DownloadsScreenBlock.
        PasscodeKeypad.drawKeypad(modifier, keySize, highlightEnter, enterEnabled, onKeyPress, onDelete, onEnter, focusRequesters, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
