/*
 * Bundles up to three untyped values with a kind code into a zero-argument function, and invoke()
 * uses the kind to pick one of six actions that cast those values to the types that action
 * expects. Kinds 0 and 4 return cleaned certificate lists, and kind 1 turns a lazily loaded graph
 * into a ComponentBundle and passes it to a success or failure callback. Kinds 2 and 3 ask the
 * sheet's confirmChange check before launching a sheet coroutine, and any other kind detaches
 * listeners from a view.
 */
package app.core

import android.view.View
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda

/**
 * Each of first, second and third is cast to a different type depending on kind, so a mismatched
 * combination fails with ClassCastException inside invoke().
 */
class BranchingLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    // Selects which of the bundled actions invoke() runs.
    @JvmField val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Always builds a kind 1 instance, which turns the holder's lazy result into a success or
     * failure callback.
     */
    constructor(holder: UndoNode, onResult: DrawableLambda, onFailure: DrawableLambda) :
        this(holder, onResult, onFailure, 1) {
        SharedDefaults.instance
    }

    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val certificates = this.second as List<*>
                val cleaner = (this.first as ProviderHolder).certificateCleaner
                // A null cleaner returns the input list unchanged, and the result is then cast
                // element by element to X509Certificate.
                val cleaned = (if (cleaner != null) cleaner.clean(this.third as String, certificates) else certificates) as Iterable<*>
                return cleaned.map { it as X509Certificate }
            }
            1 -> {
                // Reading the value runs the lazy initializer the first time it is used.
                var obj: Result<Any?> = (this.first as UndoNode).resultLazy.value
                if (obj.isSuccess) {
                    val loaded = obj.getOrNull() as LoadedHolder
                    SharedDefaults.instance
                    val graph = loaded.graph
                    // runCatching wraps failures from snapshotting the graph or reading its
                    // sources, so they reach the failure branch and are not thrown.
                    obj = runCatching {
                        ComponentBundle(
                            graph.root().snapshot(),
                            graph.primarySource.value.handle,
                            graph.secondarySource.value.handle,
                            graph.tertiarySource.value.handle,
                        )
                    }
                }
                val normalized = UiHelpers3.normalizeResult(obj)
                val exception = normalized.exceptionOrNull()
                if (exception == null) {
                    (this.second as DrawableLambda).invoke(normalized.getOrNull())
                } else {
                    (this.third as DrawableLambda).invoke(NoComponents)
                    ErrorReporter.report(exception)
                }
                return Unit
            }
            2 -> {
                val sheet = this.first as SheetHolder
                // The coroutine with action code 5 only starts if confirmChange accepts Hidden,
                // and the third value runs through CompletionCallback once it finishes.
                if ((sheet.dragState.confirmChange as Function1<Any?, Boolean>).invoke(SheetPosition.Hidden)) {
                    CoroutineBuilders.launch(this.second as CoroutineScope2, null, null, SheetActionCoroutine(sheet, null, 5), 3)
                        .onCompletion(CompletionCallback(sheet, this.third as Function0<*>, 0))
                }
                return Unit
            }
            3 -> {
                if (((this.first as SheetHolder).dragState.confirmChange as Function1<Any?, Boolean>).invoke(SheetPosition.Expanded)) {
                    CoroutineBuilders.launch(this.second as CoroutineScope2, null, null, SheetActionCoroutine(this.third as SheetHolder, null, 6), 3)
                }
                // Returns true even when confirmChange rejects Expanded and nothing is launched.
                return true
            }
            4 -> {
                // Unlike kind 0, this branch throws NullPointerException when the cleaner is null.
                val cleaner = (this.first as ProviderHolder).certificateCleaner!!
                val certificates = (this.second as SessionInfo).certificates()
                return cleaner.clean((this.third as Endpoint).url.host, certificates)
            }
            else -> {
                val view: View = this.first as HostView
                view.removeOnAttachStateChangeListener(this.second as ViewAttachListener)
                val listener = this.third as PoolListener
                // Also removes the pool listener from the view's listener holder, undoing both
                // registrations.
                NumbersKt.listenerHolder(view).listeners.remove(listener)
                return Unit
            }
        }
    }
}
