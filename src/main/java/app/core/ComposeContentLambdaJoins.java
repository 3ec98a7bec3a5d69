/*
 * Wraps a Compose Composer so callers can use short member names, and forwards every Composer
 * method to the wrapped composer. After each call that starts or ends a group, node or provider,
 * or skips or ends to a marker, sync copies the compound key hash and the inserting flag into the
 * public fields, so those fields always reflect the composer's latest position. Calls that only
 * read or record values forward without syncing. The local-map wrapper, the layout-node companion
 * holder and the player-state check are small helpers read alongside the composer wrapper.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function0;

/**
 * Shrunk name for Compose's Composer as ComposeContentLambda's bodies call it: the real composer that invoke
 * receives (br0.of), with the ComposerImpl members under their shrunk names (H skipping, Y skipToGroupEnd, e0
 * startReplaceGroup, f changed, h changedInstance, S() rememberedValue, p0 updateRememberedValue, p(isNode) the
 * end of a replace group or of a node, i0 startReusableNode, k createNode, s0 useNode, l the local map) and its
 * fields T (compoundKeyHash) and S (inserting), as they stand after each call that moves the composer.
 * startRestartGroup hands back this composer, so a restartable body called with it keeps calling through it.
 */
final class br0 implements Composer {
    /**
     * All composition state lives in this composer. The wrapper keeps only the copies in T and S.
     */
    private final Composer c;

    /**
     * Holds the compound key hash widened without sign, so it is never negative; a hash of -1 is
     * stored as 4294967295.
     */
    public long T;

    /**
     * Holds the inserting flag as of the last sync; it is not refreshed by calls that only read or
     * record values.
     */
    public boolean S;

    private br0(Composer composer) {
        this.c = composer;
        // Syncing here makes T and S valid before the first forwarded call.
        sync();
    }

    /** The composer a content lambda receives, as br0. */
    static br0 of(Object composer) {
        // An existing wrapper is returned as is, so repeated wrapping does not build a chain of
        // wrappers. Any other argument must be a Composer, or the cast throws ClassCastException.
        return composer instanceof br0 ? (br0) composer : new br0((Composer) composer);
    }

    private void sync() {
        // Masking with 0xFFFFFFFFL takes the low 32 bits without sign extension. For example, a
        // hash of -2 becomes 0xFFFFFFFE rather than a negative long.
        this.T = c.getCompoundKeyHash() & 0xFFFFFFFFL;
        this.S = c.getInserting();
    }

    /**
     * Reads skipping live from the wrapped composer rather than from a synced field.
     */
    public boolean H() {
        return c.getSkipping();
    }

    /**
     * The short names below call this class's own overrides rather than c directly, so each group
     * or node call is followed by sync.
     */
    public void Y() {
        skipToGroupEnd();
    }

    public void e0(int key) {
        startReplaceGroup(key);
    }

    public boolean f(Object value) {
        return c.changed(value);
    }

    public boolean h(Object value) {
        return c.changedInstance(value);
    }

    public Object S() {
        return c.rememberedValue();
    }

    public void p0(Object value) {
        c.updateRememberedValue(value);
    }

    /**
     * true closes a node and false closes a replace group; passing the wrong flag leaves the
     * composer's groups unbalanced.
     */
    public void p(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    public void i0() {
        startReusableNode();
    }

    public void k(Function0 factory) {
        createNode(factory);
    }

    public void s0() {
        useNode();
    }

    /**
     * Each call makes a new wrapper, but o65 compares by the wrapped map, so two calls over the
     * same map are equal.
     */
    public o65 l() {
        return new o65(c.getCurrentCompositionLocalMap());
    }

    @Override public androidx.compose.runtime.Applier<?> getApplier() { return c.getApplier(); }
    @Override public boolean getInserting() { return c.getInserting(); }
    @Override public boolean getSkipping() { return c.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return c.getDefaultsInvalid(); }
    @Override public androidx.compose.runtime.RecomposeScope getRecomposeScope() { return c.getRecomposeScope(); }
    @Override public java.lang.Object getRecomposeScopeIdentity() { return c.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return c.getCompoundKeyHash(); }
    @Override public void startReplaceableGroup(int a0) { c.startReplaceableGroup(a0); sync(); }
    @Override public void endReplaceableGroup() { c.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int a0) { c.startReplaceGroup(a0); sync(); }
    @Override public void endReplaceGroup() { c.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int a0, java.lang.Object a1) { c.startMovableGroup(a0, a1); sync(); }
    @Override public void endMovableGroup() { c.endMovableGroup(); sync(); }
    @Override public void startDefaults() { c.startDefaults(); sync(); }
    @Override public void endDefaults() { c.endDefaults(); sync(); }
    /**
     * Returns this wrapper instead of c's result, so a restartable body keeps calling through the
     * wrapper and T and S stay in step; the wrapped composer's return value is dropped.
     */
    @Override public androidx.compose.runtime.Composer startRestartGroup(int a0) { c.startRestartGroup(a0); sync(); return this; }
    /**
     * The scope is captured before sync and returned after, so the fields are already updated when
     * the caller gets it.
     */
    @Override public androidx.compose.runtime.ScopeUpdateScope endRestartGroup() { androidx.compose.runtime.ScopeUpdateScope r = c.endRestartGroup(); sync(); return r; }
    @Override public void insertMovableContent(androidx.compose.runtime.MovableContent<?> a0, java.lang.Object a1) { c.insertMovableContent(a0, a1); sync(); }
    @Override public void insertMovableContentReferences(java.util.List<kotlin.Pair<androidx.compose.runtime.MovableContentStateReference, androidx.compose.runtime.MovableContentStateReference>> a0) { c.insertMovableContentReferences(a0); sync(); }
    /**
     * Source-information calls start and end no groups, so they forward without sync.
     */
    @Override public void sourceInformation(java.lang.String a0) { c.sourceInformation(a0); }
    @Override public void sourceInformationMarkerStart(int a0, java.lang.String a1) { c.sourceInformationMarkerStart(a0, a1); }
    @Override public void sourceInformationMarkerEnd() { c.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { c.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean a0) { c.deactivateToEndGroup(a0); sync(); }
    @Override public void skipCurrentGroup() { c.skipCurrentGroup(); sync(); }
    @Override public void startNode() { c.startNode(); sync(); }
    @Override public void startReusableNode() { c.startReusableNode(); sync(); }
    @Override public <T> void createNode(kotlin.jvm.functions.Function0<? extends T> a0) { c.createNode(a0); sync(); }
    @Override public void useNode() { c.useNode(); sync(); }
    @Override public void endNode() { c.endNode(); sync(); }
    @Override public void startReusableGroup(int a0, java.lang.Object a1) { c.startReusableGroup(a0, a1); sync(); }
    @Override public void endReusableGroup() { c.endReusableGroup(); sync(); }
    /**
     * Toggling reuse leaves position and the inserting flag untouched, so there is no sync.
     */
    @Override public void disableReusing() { c.disableReusing(); }
    @Override public void enableReusing() { c.enableReusing(); }
    @Override public int getCurrentMarker() { return c.getCurrentMarker(); }
    @Override public void endToMarker(int a0) { c.endToMarker(a0); sync(); }
    /**
     * apply, joinKey, remembered values and the changed checks start and end no groups, nodes or
     * providers, so none of them sync.
     */
    @Override public <V, T> void apply(V a0, kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> a1) { c.apply(a0, a1); }
    @Override public java.lang.Object joinKey(java.lang.Object a0, java.lang.Object a1) { return c.joinKey(a0, a1); }
    @Override public java.lang.Object rememberedValue() { return c.rememberedValue(); }
    @Override public void updateRememberedValue(java.lang.Object a0) { c.updateRememberedValue(a0); }
    @Override public boolean changed(java.lang.Object a0) { return c.changed(a0); }
    @Override public boolean changed(boolean a0) { return c.changed(a0); }
    @Override public boolean changed(char a0) { return c.changed(a0); }
    @Override public boolean changed(byte a0) { return c.changed(a0); }
    @Override public boolean changed(short a0) { return c.changed(a0); }
    @Override public boolean changed(int a0) { return c.changed(a0); }
    @Override public boolean changed(float a0) { return c.changed(a0); }
    @Override public boolean changed(long a0) { return c.changed(a0); }
    @Override public boolean changed(double a0) { return c.changed(a0); }
    @Override public boolean changedInstance(java.lang.Object a0) { return c.changedInstance(a0); }
    @Override public void recordUsed(androidx.compose.runtime.RecomposeScope a0) { c.recordUsed(a0); }
    @Override public boolean shouldExecute(boolean a0, int a1) { return c.shouldExecute(a0, a1); }
    @Override public void recordSideEffect(kotlin.jvm.functions.Function0<kotlin.Unit> a0) { c.recordSideEffect(a0); }
    @Override public androidx.compose.runtime.CompositionLocalMap getCurrentCompositionLocalMap() { return c.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(androidx.compose.runtime.CompositionLocal<T> a0) { return c.consume(a0); }
    /**
     * Provider calls open and close groups, so they sync like the other group calls.
     */
    @Override public void startProviders(androidx.compose.runtime.ProvidedValue<?>[] a0) { c.startProviders(a0); sync(); }
    @Override public void endProviders() { c.endProviders(); sync(); }
    @Override public void startProvider(androidx.compose.runtime.ProvidedValue<?> a0) { c.startProvider(a0); sync(); }
    @Override public void endProvider() { c.endProvider(); sync(); }
    @Override public androidx.compose.runtime.tooling.CompositionData getCompositionData() { return c.getCompositionData(); }
    @Override public void collectParameterInformation() { c.collectParameterInformation(); }
    @Override public androidx.compose.runtime.CompositionContext buildContext() { return c.buildContext(); }
    @Override public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() { return c.getApplyCoroutineContext(); }
    @Override public androidx.compose.runtime.ControlledComposition getComposition() { return c.getComposition(); }
    @Override public void disableSourceInformation() { c.disableSourceInformation(); }
}

/** Shrunk name for the composer's current CompositionLocalMap (br0.l()), set on the layout node as it is. */
final class o65 implements CompositionLocalMap {
    private final CompositionLocalMap map;

    o65(CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return map.get(key);
    }

    @Override
    public boolean equals(Object other) {
        // Equality holds only against another o65 whose wrapped map is equal; a bare
        // CompositionLocalMap never compares equal to an o65.
        return other instanceof o65 && ((o65) other).map.equals(map);
    }

    @Override
    public int hashCode() {
        // The hash is taken from the wrapped map, so it stays consistent with equals.
        return map.hashCode();
    }
}

/** The layout node's companion as the node emit names it (LayoutNodes.COMPANION.getClass()). */
final class LayoutNodes {
    /**
     * Holds the ComposeUiNode companion itself, so callers can reach its node factory and setters
     * through one static field.
     */
    static final androidx.compose.ui.node.ComposeUiNode.Companion COMPANION = androidx.compose.ui.node.ComposeUiNode.Companion;

    private LayoutNodes() {
    }
}

/**
 * The TV player's state (PlayerState2, StreamfreeStepsJoins.kt's name for TvPlayerUiState) as ComposeContentLambda's
 * default body reads it: the player is active once its source is no longer loading.
 */
final class PlayerStates {
    private PlayerStates() {
    }

    /**
     * The argument must be a TvPlayerUiState, or the cast throws; null throws
     * NullPointerException. The result is true exactly when isLoading is false.
     */
    static boolean isActive(Object state) {
        return !((TvPlayerUiState) state).isLoading;
    }
}
