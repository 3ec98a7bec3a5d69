// The focus step ResultsPollingTask takes on a requester: one focus request whose success it reports.
package app.core

import androidx.compose.ui.focus.FocusRequester

/** Requests focus on this requester; true when it took the request, false when it is not attached (requestFocus throws). */
fun FocusRequester.isFocusRequestable(): Boolean = runCatching { requestFocus() }.isSuccess
