// The phone inbox's pieces that FieldDescriptors and ContentLambda6 name and nothing defines (written from their callers
// and the inbox's strings).
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velranix.app.R
import android.content.Context
import androidx.compose.runtime.State

/**
 * The phone inbox's composable singletons that FieldDescriptors names by number (LAMBDA_3, 6, 7, 10, 11, 13-17). Read
 * from their neighbours in FieldDescriptors, whose labelled ones are the dialogs' buttons: each dialog gives its
 * confirm and dismiss labels, then its title and text (the delete-selected dialog's text counts, so it is no
 * singleton); then the top bar's delete icon (ContentLambda6's ICON_CONTENT) and Select all (BUTTON_CONTENT), its
 * title and navigation icons, and the overflow menu's two entries.
 */
object MessageType {
    /** The one-notification delete dialog's title. */
    @JvmField val CONTENT_3: @Composable () -> Unit = { Text(stringResource(R.string.notifications_delete)) }
    /** The delete-all dialog's title and text. */
    @JvmField val CONTENT_6: @Composable () -> Unit = { Text(stringResource(R.string.notifications_delete_all_title)) }
    @JvmField val CONTENT_7: @Composable () -> Unit = { Text(stringResource(R.string.notifications_delete_all_body)) }
    /** The delete-selected dialog's title. */
    @JvmField val CONTENT_10: @Composable () -> Unit = { Text(stringResource(R.string.notifications_delete_selected_title)) }
    /** The selection bar's delete icon (it opens the delete-selected dialog). */
    @JvmField val CONTENT_11: @Composable () -> Unit = {
        Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.notifications_delete_selected))
    }
    /** The top bar's title outside selection. */
    @JvmField val CONTENT_13: @Composable () -> Unit = { Text(stringResource(R.string.notifications_title)) }
    /** The navigation icons: cancel selection, back. */
    @JvmField val CONTENT_14: @Composable () -> Unit = {
        Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.notifications_cancel_selection))
    }
    @JvmField val CONTENT_15: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.notifications_back))
    }
    /** The overflow menu's entries. */
    @JvmField val CONTENT_16: @Composable () -> Unit = { Text(stringResource(R.string.notifications_mark_all_read)) }
    @JvmField val CONTENT_17: @Composable () -> Unit = {
        Text(stringResource(R.string.notifications_delete_all), color = MaterialTheme.colorScheme.error)
    }
}

/** The phone tab shell's scroll-fraction state (ContentLambda6 kind 0's first slot; NavigationAction reads it as a State). */
interface ValueState : State<Any?>

/** The phone tab shell's nav controller (ContentLambda6 kind 0), the controller NavigationAction's MobileNavHost names. */
open class NavController2(context: Context) : RouteRegistry(context)

/** The phone tab shell's Scaffold content padding (ContentLambda6 kind 0). */
interface PaddingSpec : androidx.compose.foundation.layout.PaddingValues

/**
 * The phone tab shell's remembered callback (ContentLambda6 kind 0, kind 11, keyed on the dialog holder, the shell's
 * route and its nav controller): once the shell's route is the current one, the dialog holder shows its next pending
 * dialog (dialogs wait for a main tab).
 */
class NavLambda(
    private val dialogs: ScopeHolder, private val route: String, private val navController: NavController2,
    @Suppress("unused") private val kind: Int
) : NoArgFunction {
    override fun invoke(): Any? {
        if (navController.currentDestination?.route == route) ScopeHolder.ensureDialogShown(dialogs)
        return Unit
    }
}

/** The owner of a constraints observer (ContentLambda6 kind 2's first slot). */
interface ObserverOwner

/** A box's last constraints as ContentLambda6 kind 2 hands them on (Constraints' packed value). */
data class Millis(@JvmField val value: Long)

/** What ContentLambda6 kind 2 updates with each composition's constraints. */
class ObservedConstraints {
    var value: Millis? = null
        private set

    fun update(constraints: Millis) {
        value = constraints
    }
}

/** ContentLambda6 kind 2's observer owner: it keeps the box's constraints in [observed]. */
class ObserverHolder : ObserverOwner {
    @JvmField val observed = ObservedConstraints()
}

/** The constraints box's scope as ContentLambda6 kind 2 reads it: its packed constraints. */
class ConstraintsScope(@JvmField val constraints: Long)

/** ContentLambda6 kind 2's content spec and callback, handed on to its content unread. */
interface ContentSpec
interface ContentCallback

/** The scope ContentLambda6 kind 2 hands its content: the box's scope with the content's configuration. */
class ConstraintsContent(
    @JvmField val scope: ConstraintsScope, @JvmField val config: ContentConfig, @JvmField val identifier: String,
    @JvmField val spec: ContentSpec, @JvmField val callback: ContentCallback
)
