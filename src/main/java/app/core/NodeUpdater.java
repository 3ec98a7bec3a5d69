package app.core;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shrunk name for androidx.compose.runtime.Updater (the layout-node emit sequence): its members
 * are value-class methods (set-impl, init-impl, reconcile-impl) that Java can't call, so each one
 * is written out here as the library has it. Setters are Function2&lt;node, value, Unit&gt;, blocks
 * Function1&lt;node, Unit&gt;.
 */
public class NodeUpdater {
    /** The node setters (NodeSetter) are NodeUpdaters too, as the trial-ended sheet declares them. */
    protected NodeUpdater() {
    }

    /** Updater.set(value, block): applies block when inserting or when value changed. */
    @SuppressWarnings("unchecked")
    public static void set(Object value, Composer composer, Object setter) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, (Function2<Object, Object, Unit>) setter);
        }
    }

    /** Updater.set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash). */
    public static void setKeyHash(Composer composer, Object keyHash, Object setter) {
        set(keyHash, composer, setter);
    }

    public static void setHash(Composer composer, Object keyHash, Object setter) {
        set(keyHash, composer, setter);
    }

    public static void setCompositeKeyHash(Composer composer, Object keyHash, Object setter) {
        set(keyHash, composer, setter);
    }

    public static void emitIfInserting(Composer composer, Object keyHash, Object setter) {
        set(keyHash, composer, setter);
    }

    /** Updater.reconcile(block) (ComposeUiNode.ApplyOnDeferredReuse): runs block on every pass. */
    @SuppressWarnings("unchecked")
    public static void apply(Composer composer, Object block) {
        Function1<Object, Unit> body = (Function1<Object, Unit>) block;
        composer.apply(Unit.INSTANCE, (node, ignored) -> body.invoke(node));
    }

    public static void reconcile(Composer composer, Object block) {
        apply(composer, block);
    }

    public static void runEffect(Composer composer, Object block) {
        apply(composer, block);
    }

    public static void runCallback(Composer composer, Object block) {
        apply(composer, block);
    }

    public static void run(Composer composer, Object block) {
        apply(composer, block);
    }

    /** Updater.init(block): runs block only when the node is new. */
    @SuppressWarnings("unchecked")
    public static void init(Composer composer, Object block) {
        if (composer.getInserting()) {
            Function1<Object, Unit> body = (Function1<Object, Unit>) block;
            composer.apply(Unit.INSTANCE, (node, ignored) -> body.invoke(node));
        }
    }
}
