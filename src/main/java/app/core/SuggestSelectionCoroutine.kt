/*
 * Asks the TextClassifier for a suggested selection around the given span and returns the span the
 * classifier proposes. On Android S and later, when a classification comes back, it is stored in
 * the shared state under the mutex. In every other case the result goes to classifier.update.
 */
package app.core

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlinx.coroutines.sync.withLock

private suspend fun suggestSelectionUncached(
    iteratorPosition: UnitTuple,
    endIndex: CharSequence,
    classifier: SuggestSelectionState,
    search: TextClassifier,
): UnitTuple {
    val req = TextSelection.Request.Builder(endIndex, iteratorPosition.start, iteratorPosition.end)
        .setDefaultLocales(classifier.localeList())
    // Classification is only requested on Android S and later.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        req.setIncludeTextClassification(true)
    }
    val selection = search.suggestSelection(req.build())
    val selectionSpan = unitTupleOf(selection.selectionStartIndex, selection.selectionEndIndex)
    // The !! below relies on this null check.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && selection.textClassification != null) {
        classifier.mutex.withLock {
            classifier.state.value = SelectionResult(
                endIndex, selectionSpan, selection.textClassification!!,
            )
        }
    } else {
        classifier.update(endIndex, selectionSpan, search)
    }
    return selectionSpan
}
