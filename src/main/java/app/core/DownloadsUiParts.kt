// The downloads screen's own parts that the first commit lacks (list content, confirm dialog content) and its library-typed pieces (focus elements, text toolbar host, selection host): written from SizeModifier's calls, handing on to the real Compose API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.core

import android.content.Context
import android.view.View
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AndroidTextToolbar
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velranix.app.R
import java.io.File


/** Modifier.onFocusChanged(onFocusChanged) as an element SizeModifier.withOnClick appends. */
class CallbackElement(onFocusChanged: (FocusState) -> Unit) : Modifier by Modifier.onFocusChanged(onFocusChanged)

/** Modifier.focusable(interactionSource = interactionSource) as an element SizeModifier.withOptionalClickable appends. */
class InteractionElement(interactionSource: MutableInteractionSource?) : Modifier by Modifier.focusable(true, interactionSource)

/** The platform text toolbar of the view (AndroidTextToolbar); hiding it also runs [onDismiss]. */
class ToolbarHost private constructor(private val toolbar: AndroidTextToolbar, private val onDismiss: () -> Unit) : TextToolbar by toolbar {
    constructor(view: View, @Suppress("UNUSED_PARAMETER") unused: Any?, onDismiss: () -> Unit) : this(AndroidTextToolbar(view), onDismiss)

    override fun hide() {
        toolbar.hide()
        onDismiss()
    }
}

/** The window host's DisposableEffect (kind 3): hides the toolbar when the host leaves the composition. */
class SelectionDismiss(private val host: ToolbarHost, private val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose { host.hide() }
}

/** ScaffoldHost's content: SelectionContainer(modifier, selection, onSelectionChange, content) on the remembered selection state. */
class SelectionScaffoldContent(
    private val modifier: Modifier,
    private val selectionState: MutableState<Any?>,
    private val content: @Composable () -> Unit,
) : (Composer, Int) -> Unit {
    /** With the merged lambda's kind int (0). */
    constructor(modifier: Modifier, selectionState: MutableState<Any?>, content: @Composable () -> Unit, @Suppress("UNUSED_PARAMETER") kind: Int) :
        this(modifier, selectionState, content)

    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) {
        SelectionContainer(modifier, selectionState.value as Selection?, { selectionState.value = it }, content)
    }
}

/** The confirm dialog's card: title, message, and Cancel (onDismiss) and [positiveLabel] (onConfirm) buttons. */
class ConfirmDialogContent(
    private val onDismiss: () -> Unit,
    private val title: String,
    private val message: String,
    private val onConfirm: () -> Unit,
    private val positiveLabel: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) {
        Surface(shape = MaterialTheme.shapes.large, color = Color(AppColors.surface.toULong())) {
            Column(Modifier.padding(24.dp)) {
                Text(title, color = Color(AppColors.onSurface.toULong()), fontSize = 18.sp)
                Text(message, modifier = Modifier.padding(top = 12.dp), color = Color(AppColors.secondaryText.toULong()), fontSize = 14.sp)
                Row(Modifier.fillMaxWidth().padding(top = 20.dp), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = onDismiss) { Text(stringResource(R.string.common_cancel)) }
                    TextButton(onClick = onConfirm) { Text(positiveLabel) }
                }
            }
        }
    }
}

/**
 * The downloads list (LazyColumn content) for the picked tab: one DownloadItemRow per task, ordered by the view model's
 * sort order. Row buttons pause, resume or retry through the view model; a completed row whose file is gone opens the
 * missing-file dialog (missingSaveDir holds its download id), one whose file is there plays in PlayerActivity; the overflow
 * button opens the delete dialog.
 */
class DownloadsListCallbacks(
    private val tasks: List<DownloadTask>,
    private val accent: Long,
    private val viewModel: DownloadsViewModel,
    private val context: Context,
    private val sheetTask: Any?,
    private val sortOrder: Any?,
    private val missingSaveDir: MutableState<Any?>,
    private val deleteTarget: MutableState<Any?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val order = ((sortOrder as? androidx.compose.runtime.State<*>)?.value as? Int) ?: DownloadsViewModel.SORT_NEWEST_FIRST
        val sorted = if (order == DownloadsViewModel.SORT_OLDEST_FIRST) tasks.sortedBy { it.timestamp } else tasks.sortedByDescending { it.timestamp }
        scope.items(sorted, key = { it.downloadId }) { task ->
            DownloadRow(task)
        }
    }

    @Composable
    private fun DownloadRow(task: DownloadTask) {
        val composer = androidx.compose.runtime.currentComposer
        SizeModifier.DownloadItemRow(
            task, accent, null, 0L,
            { viewModel.pause(task.downloadId) },
            { viewModel.resume(task.downloadId) },
            { viewModel.retry(task.downloadId) },
            {
                if (!File(task.filePath).exists()) {
                    missingSaveDir.value = task.downloadId
                } else {
                    // A completed download plays in the full-screen player (its video id and file as PlayerActivity reads them).
                    context.startActivity(android.content.Intent(context, com.velranix.app.presentation.player.PlayerActivity::class.java)
                        .putExtra("video_id", task.videoId).putExtra("video_url", task.filePath))
                }
            },
            { deleteTarget.value = task },
            composer, 0,
        )
    }
}
