package app.core

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import kotlin.reflect.KProperty

/** Shrunk name for SemanticsPropertiesKt: a = its $$delegatedProperties, b = contentDescription setter, d = role setter. */
object qc6 {
    @Suppress("UNCHECKED_CAST")
    @JvmField val a: Array<KProperty<Any?>> = Class.forName("androidx.compose.ui.semantics.SemanticsPropertiesKt")
        .getDeclaredField("\$\$delegatedProperties").apply { isAccessible = true }.get(null) as Array<KProperty<Any?>>

    @JvmStatic fun b(receiver: SemanticsPropertyReceiver, value: String) {
        receiver.contentDescription = value
    }

    /** role = Role(value) (Button 0, Checkbox 1, Switch 2, RadioButton 3, Tab 4, Image 5, DropdownList 6, ValuePicker 7, Carousel 8). */
    @JvmStatic fun d(receiver: SemanticsPropertyReceiver, value: Int) {
        receiver.role = when (value) {
            0 -> Role.Button; 1 -> Role.Checkbox; 2 -> Role.Switch; 3 -> Role.RadioButton; 4 -> Role.Tab
            5 -> Role.Image; 6 -> Role.DropdownList; 7 -> Role.ValuePicker; else -> Role.Carousel
        }
    }
}
