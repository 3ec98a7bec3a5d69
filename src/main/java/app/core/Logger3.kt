// The settings screens' shared composables under the name the first commit's settings parts call them (Logger3):
// written from those callers (the first commit has no body for them): the PIN field, and the mobile settings cards' rows
// (SettingsContent; ComposeSlots reads the same rows as SettingsRowViews, which hands on to these).
package app.core

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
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
    /** The settings' grouped card (the category-view and theme cards, TrialEndedLambda kinds 0 and 1): its content in a card. */
    @JvmStatic
    fun wrapContent(content: androidx.compose.runtime.internal.ComposableLambda, composer: androidx.compose.runtime.Composer,
                    @Suppress("UNUSED_PARAMETER") changed: Int) = groupedCard(content, composer)

    /** The phone settings cards' shape (ComposeLambda4 kind 1 keeps it beside its card). */
    @JvmField val SHAPE: CornerShape = CornerShape(androidx.compose.foundation.shape.RoundedCornerShape(12.dp))

    /** The phone subscription card's passcode line (ComposeLambda4 kind 1): the passcode, spaced, in the card's text. */
    @JvmStatic
    @Composable
    fun showPasscode(passcode: String) {
        Text(passcode, color = Color.White, fontSize = 18.sp, letterSpacing = 2.sp)
    }

    /**
     * The phone tab shell's content frame (ContentLambda6 kind 0, inside its Scaffold's [padding]): while [visible] and
     * [backToFirstTab], Back goes to the first tab ([onFirstTab], NavigationAction's navigateToFirstTab); on entering, the
     * shell runs [onShown] once (NavLambda 11).
     */
    @JvmStatic
    @Composable
    fun render(onFirstTab: () -> Any?, backToFirstTab: Boolean, padding: PaddingSpec, onShown: NoArgFunction, visible: Boolean,
            modifier: Modifier?) {
        Box((modifier ?: Modifier).padding(padding))
        BackHandler(enabled = visible && backToFirstTab) { onFirstTab.invoke() }
        LaunchedEffect(Unit) { onShown.invoke() }
    }

    /**
     * A labelled item (ComposableLambda3 kind 0): its label, clickable while [enabled], shown while [visible]. The
     * font-family holder it is handed selects nothing.
     */
    @JvmStatic
    @Composable
    fun LabeledItem(label: String, enabled: Boolean = true, visible: Boolean = true, onClick: () -> Unit = {},
            @Suppress("UNUSED_PARAMETER") family: FontFamilies? = null) {
        if (visible) Text(label, Modifier.clickable(enabled = enabled, onClick = onClick))
    }

    /**
     * The phone settings screen (FocusRestoreAction restarts it with these arguments): the overview card (SettingsContent's
     * account, receiver and appearance card) on the settings state, in a scrolling column inside [contentPadding]; a card
     * row's group (MobileSettingsGroup) is kept as the open group. Back (while [enabled]) closes an open group, else runs
     * [onBack]; with [hasRestore] the screen hands focus back once through [onFocus]. Written from FocusRestoreAction's
     * call: the first commit has no body for it, and which cards each group shows is not known, so only the overview shows.
     */
    @JvmStatic
    @Composable
    fun settingsScreen(
        onBack: () -> Unit,
        hasRestore: Boolean,
        contentPadding: androidx.compose.foundation.layout.PaddingValues,
        onFocus: () -> Unit,
        enabled: Boolean,
        viewModel: SettingsViewModel,
    ) {
        val state = viewModel.uiState.collectAsState().value
        val group = remember { mutableStateOf<MobileSettingsGroup?>(null) }
        androidx.activity.compose.BackHandler(enabled) { if (group.value != null) group.value = null else onBack() }
        LaunchedEffect(hasRestore) { if (hasRestore) onFocus() }
        Column(Modifier.fillMaxWidth().padding(contentPadding).verticalScroll(rememberScrollState())) {
            val card = remember(state) {
                SettingsContent({ choice: Any? -> if (choice is MobileSettingsGroup) group.value = choice; Unit }, state)
            }
            card.invoke(this, currentComposer, 0)
        }
    }

    /**
     * A PIN field (PinDialogSlot): [label] above it, the typed [pin] shown as dots, digits from the keyboard; each
     * change goes to [onChange] (the dialog's StateUpdateLambda, which stores it).
     */
    /** The PIN dialog's field (ComposeContentLambda case 3): [pinInput] with the field's onChange. */
    @JvmStatic
    @Composable
    fun PinField(pin: String, onChange: (Any?) -> Any?, label: String) = pinInput(pin, UnaryFunction { onChange(it) }, label)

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

    /**
     * A choice row of a settings card: [label] (in [fontFamily] when given: the font card previews each font) with a
     * radio mark; a click selects it; [showDivider] draws the line to the next row (every row but the card's last).
     */
    @JvmStatic
    @Composable
    fun OptionRow(label: String, selected: Boolean, showDivider: Boolean, onClick: () -> Unit, fontFamily: FontFamily? = null) {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 18.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(label, Modifier.weight(1f), fontSize = 15.sp, fontFamily = fontFamily)
            RadioButton(selected = selected, onClick = onClick)
        }
        if (showDivider) HorizontalDivider(Modifier.padding(horizontal = 18.dp), color = Color(0x22FFFFFF))
    }

    /**
     * A switch row: [label], [description] below it, the switch; a click on the row flips it ([onCheckedChange]);
     * [iconRes] (0: none) leads the row, [showDivider] draws the line to the next row.
     */
    @JvmStatic
    @Composable
    fun SwitchRow(
        label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, description: String? = null,
        iconRes: Int = 0, showDivider: Boolean = false,
    ) {
        Row(
            Modifier.fillMaxWidth().clickable { onCheckedChange(!checked) }.padding(horizontal = 18.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (iconRes != 0) {
                Icon(painterResource(iconRes), null, Modifier.size(22.dp))
                Spacer(Modifier.width(12.dp))
            }
            Column(Modifier.weight(1f)) {
                Text(label, fontSize = 15.sp)
                if (!description.isNullOrEmpty()) Text(description, fontSize = 12.sp, color = Color(0xB3FFFFFF))
            }
            Switch(checked = checked, onCheckedChange = onCheckedChange)
        }
        if (showDivider) HorizontalDivider(Modifier.padding(horizontal = 18.dp), color = Color(0x22FFFFFF))
    }

    /** A row that opens a page: [icon], [title] and [subtitle]; [showDivider] draws the line to the next row. */
    @JvmStatic
    @Composable
    fun NavigationRow(
        title: String, subtitle: String, icon: ImageVector, showDivider: Boolean, onClick: () -> Unit,
        showBadge: Boolean = false,
    ) {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 18.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, null, Modifier.size(22.dp))
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(title, fontSize = 15.sp)
                Text(subtitle, fontSize = 12.sp, color = Color(0xB3FFFFFF))
            }
            if (showBadge) Spacer(Modifier.size(8.dp).background(Color(0xFFFF5252), androidx.compose.foundation.shape.CircleShape))
        }
        if (showDivider) HorizontalDivider(Modifier.padding(horizontal = 18.dp), color = Color(0x22FFFFFF))
    }

    /** The font scale card's selector (SettingsContent kind 1): a slider over the scale, each change to [onValueChange]. */
    @JvmStatic
    @Composable
    fun ValueSelector(value: Float, onValueChange: (Float) -> Unit) {
        Slider(value, onValueChange, Modifier.fillMaxWidth().padding(horizontal = 18.dp),
            valueRange = SettingsDefaults.fontScaleRange.start..SettingsDefaults.fontScaleRange.endInclusive)
    }

    /** A vertical gap between a card's blocks. */
    @JvmStatic
    @Composable
    fun VerticalSpace(height: Float = 8f) {
        Spacer(Modifier.height(height.dp))
    }
}
