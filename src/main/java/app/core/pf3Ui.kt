package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Button
import androidx.tv.material3.Icon
import androidx.tv.material3.Text

/**
 * The app's own composables that R8 merged into pf3 (pf3.o hands on to [errorPanel]): written from their callers.
 */
object pf3Ui {
    /**
     * Full-area error message for a failed playback (player, radio): an icon, the headline, the message, the name of
     * what failed (if any) and two buttons (primary: retry / play next, secondary: back / dismiss).
     */
    @JvmStatic @Composable
    fun errorPanel(
        onPrimary: () -> Unit, onSecondary: () -> Unit, modifier: Modifier, subject: String?, headline: String,
        message: String, primaryLabel: String? = null, secondaryLabel: String? = null, primaryIcon: ImageVector? = null,
        secondaryIcon: ImageVector? = null, compact: Boolean = false,
    ) {
        Column(
            modifier.padding(if (compact) 16.dp else 32.dp),
            verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(Icons.Filled.ErrorOutline, null, Modifier.size(if (compact) 32.dp else 48.dp), Color.White.copy(alpha = 0.8f))
            Spacer(Modifier.size(12.dp))
            Text(headline, color = Color.White, fontSize = if (compact) 18.sp else 22.sp, fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center)
            if (!subject.isNullOrBlank()) {
                Spacer(Modifier.size(4.dp))
                Text(subject, color = Color.White.copy(alpha = 0.8f), fontSize = 14.sp, textAlign = TextAlign.Center, maxLines = 1)
            }
            Spacer(Modifier.size(8.dp))
            Text(message, color = Color.White.copy(alpha = 0.7f), fontSize = 14.sp, textAlign = TextAlign.Center)
            Spacer(Modifier.size(20.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                PanelButton(primaryLabel ?: "Retry", primaryIcon ?: Icons.Filled.Refresh, onPrimary)
                PanelButton(secondaryLabel ?: "Go back", secondaryIcon ?: Icons.AutoMirrored.Filled.ArrowBack, onSecondary)
            }
        }
    }

    /**
     * A dialog window's root layout (compose-ui's private DialogLayout): every child measured with the incoming
     * constraints, the layout as large as the largest child, all children placed at the top start.
     */
    @JvmStatic @Composable
    fun dialogLayout(modifier: Modifier, content: @Composable () -> Unit) {
        Layout(content = content, modifier = modifier) { measurables, constraints ->
            val placeables = measurables.map { it.measure(constraints) }
            val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
            val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
            layout(width, height) { placeables.forEach { it.placeRelative(0, 0) } }
        }
    }

    @Composable
    private fun PanelButton(label: String, icon: ImageVector, onClick: () -> Unit) {
        Button(onClick = onClick) {
            Icon(icon, null, Modifier.size(18.dp))
            Spacer(Modifier.width(8.dp))
            Text(label, fontSize = 14.sp)
        }
    }
}
