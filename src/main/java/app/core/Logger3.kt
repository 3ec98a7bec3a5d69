// The settings screens' shared composables under the name the first commit's settings parts call them (Logger3):
// written from those callers (the first commit has no body for them).
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object Logger3 {
    /**
     * A PIN field (PinDialogSlot): [label] above it, the typed [pin] shown as dots, digits from the keyboard; each
     * change goes to [onChange] (the dialog's StateUpdateLambda, which stores it).
     */
    @JvmStatic
    @Composable
    fun pinInput(pin: String, onChange: UnaryFunction, label: String) {
        Text(label, Modifier.padding(vertical = 4.dp), color = Color(0xCCFFFFFF), fontSize = 15.sp)
        BasicTextField(
            pin, { onChange.invoke(it) },
            Modifier.fillMaxWidth().background(Color(0x22FFFFFF)).padding(horizontal = 16.dp, vertical = 10.dp)
                .semantics { contentDescription = label },
            textStyle = TextStyle(color = Color.White, fontSize = 15.sp), singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        )
    }
}
