package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs a composable block from a Java-form composable (the block runs in the caller's group). */
@Suppress("UNCHECKED_CAST")
internal fun composeIn(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit)(composer, 0)
