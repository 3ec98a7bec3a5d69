// Shrunk holder PlaybackUtils as the screens' Java code calls it: the Compose runtime's Updater steps (set, init, reconcile) that R8 outlined.
@file:JvmName("PlaybackUtils")
package app.core

import androidx.compose.runtime.Composer

// PlaybackUtils.kt (first commit) holds updateAndEmit, emitIfInserting and runEffect among library
// copies (Compose's text context-menu collection, apksig's lineage parser) that can't compile, so it
// stays out of the build; its class would be PlaybackUtilsKt anyway. The Kotlin names here are
// prefixed so that they never clash with that file's top-level functions.

/** Updater.set: applies [block] to the node when it is being inserted or [value] changed. */
@JvmName("updateAndEmit")
fun <T, V> updaterUpdateAndEmit(value: V, composer: Composer, block: T.(V) -> Unit) {
    if (!composer.inserting && composer.rememberedValue() == value) {
        return
    }
    composer.updateRememberedValue(value)
    composer.apply(value, block)
}

@JvmName("set")
fun <T, V> updaterSet(value: V, composer: Composer, block: T.(V) -> Unit) = updaterUpdateAndEmit(value, composer, block)

@JvmName("update")
fun <T, V> updaterUpdate(value: V, composer: Composer, block: T.(V) -> Unit) = updaterUpdateAndEmit(value, composer, block)

@JvmName("updateNode")
fun <T, V> updaterUpdateNode(value: V, composer: Composer, block: T.(V) -> Unit) = updaterUpdateAndEmit(value, composer, block)

@JvmName("setValue")
fun <T, V> updaterSetValue(value: V, composer: Composer, block: T.(V) -> Unit) = updaterUpdateAndEmit(value, composer, block)

/** The layout's composite key hash step: sets [hash] on the node when inserting or when it changed. */
@JvmName("setKeyHash")
fun <T, V> updaterSetKeyHash(composer: Composer, hash: V, block: T.(V) -> Unit) = updaterUpdateAndEmit(hash, composer, block)

@JvmName("updateKeyHash")
fun <T, V> updaterUpdateKeyHash(composer: Composer, hash: V, block: T.(V) -> Unit) = updaterUpdateAndEmit(hash, composer, block)

@JvmName("updateCompositeKeyHash")
fun <T, V> updaterUpdateCompositeKeyHash(composer: Composer, hash: V, block: T.(V) -> Unit) = updaterUpdateAndEmit(hash, composer, block)

@JvmName("setHash")
fun <T, V> updaterSetHash(composer: Composer, hash: V, block: T.(V) -> Unit) = updaterUpdateAndEmit(hash, composer, block)

@JvmName("updateKey")
fun <T, V> updaterUpdateKey(composer: Composer, hash: V, block: T.(V) -> Unit) = updaterUpdateAndEmit(hash, composer, block)

@JvmName("setKey")
fun <T, V> updaterSetKey(composer: Composer, hash: V, block: T.(V) -> Unit) = updaterUpdateAndEmit(hash, composer, block)

@JvmName("setInt")
fun <T, V> updaterSetInt(composer: Composer, hash: V, block: T.(V) -> Unit) = updaterUpdateAndEmit(hash, composer, block)

@JvmName("setCompositeKey")
fun <T, V> updaterSetCompositeKey(composer: Composer, hash: V, block: T.(V) -> Unit) = updaterUpdateAndEmit(hash, composer, block)

@JvmName("setCompositeHash")
fun <T, V> updaterSetCompositeHash(composer: Composer, hash: V, block: T.(V) -> Unit) = updaterUpdateAndEmit(hash, composer, block)

/** As PlaybackUtils.kt's emitIfInserting: applies [block] only while the node is being inserted. */
@JvmName("emitIfInserting")
fun <T, V> updaterEmitIfInserting(composer: Composer, value: V, block: T.(V) -> Unit) {
    if (composer.inserting) {
        composer.apply(value, block)
    }
}

/** Updater.reconcile: runs [effect] on the current node at every composition. */
@JvmName("runEffect")
fun <T> updaterRunEffect(composer: Composer, effect: (T) -> Unit) {
    composer.apply<Unit, T>(Unit) { effect(this) }
}

@JvmName("applyStyle")
fun <T> updaterApplyStyle(composer: Composer, effect: (T) -> Unit) = updaterRunEffect(composer, effect)

@JvmName("apply")
fun <T> updaterApply(composer: Composer, effect: (T) -> Unit) = updaterRunEffect(composer, effect)

@JvmName("applyNodeUpdate")
fun <T> updaterApplyNodeUpdate(composer: Composer, effect: (T) -> Unit) = updaterRunEffect(composer, effect)

@JvmName("applyKeyHash")
fun <T> updaterApplyKeyHash(composer: Composer, effect: (T) -> Unit) = updaterRunEffect(composer, effect)

@JvmName("runAction")
fun <T> updaterRunAction(composer: Composer, effect: (T) -> Unit) = updaterRunEffect(composer, effect)

@JvmName("reconcile")
fun <T> updaterReconcile(composer: Composer, effect: (T) -> Unit) = updaterRunEffect(composer, effect)

@JvmName("applyUpdate")
fun <T> updaterApplyUpdate(composer: Composer, effect: (T) -> Unit) = updaterRunEffect(composer, effect)

/** Updater.init: runs [block] on the node only when it is being inserted. */
@JvmName("init")
fun <T> updaterInit(composer: Composer, block: (T) -> Unit) {
    if (composer.inserting) {
        composer.apply<Unit, T>(Unit) { block(this) }
    }
}
