/*
 * Draws one row of a subtitle settings list, with kind picking the option type: 0 for text colour,
 * 1 for text size, anything else for background. Each branch takes the item and the FocusRequester
 * at the row index from items and shapes, and resolves the item's label string. It marks the row
 * selected when the item is the value held in the settings state, remembers a click callback that
 * passes the item to onSelect, and draws the row with SettingsRouter.settingOption at a 0.92 width
 * fraction. items and shapes need an entry at every index passed in.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import com.velranix.app.R;
import java.util.List;
import androidx.compose.runtime.Composer;
import app.core.hb4;
import app.core.tp2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.Unit;

public final class SubtitleOptionContent implements IndexedRowContent {
    public final int kind;
    public final Function1 onSelect;
    public final List items;
    /**
     * This field is final, so the selected marks change only when a new SubtitleOptionContent is
     * built with a newer state.
     */
    public final SettingsUiState selected;
    /**
     * Holds FocusRequesters, one per row, read by the same index as items.
     */
    public final List shapes;

    /**
     * Shared by every row and passed in the slot after the row's own select callback.
     */
    public final Function0 onClick;

    public SubtitleOptionContent(List list, SettingsUiState currentUiState, List list2, Function1 function1, Function0 onClick, int i) {
        this.kind = i;
        this.items = list;
        this.selected = currentUiState;
        this.shapes = list2;
        this.onSelect = function1;
        this.onClick = onClick;
    }

    @Override
    public final Object content(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (kind) {
            case 0:
                // obj is the row's receiver, obj2 the index, obj3 the Composer and obj4 the
                // incoming changed mask.
                int index = ((Number) obj2).intValue();
                Composer $composer = (Composer) obj3;
                int $dirty = ((Number) obj4).intValue();
                // Bits 1-2 track obj and bits 4-5 track the index. When the caller left a slot at
                // 0, the composer is asked: 4 or 32 is added if the value changed, and 2 or 16 if
                // it did not.
                if (($dirty & 6) == 0) {
                    $dirty |= $composer.changed(obj) ? 4 : 2;
                }
                if (($dirty & 48) == 0) {
                    $dirty |= $composer.changed(index) ? 32 : 16;
                }
                // The row is skipped only when the masked bits equal 146, meaning both slots
                // report unchanged and bit 128 is set; the second argument passes bit 0 on to the
                // composer. For example, a changed index gives 2 | 32 = 34, and 34 & 147 = 2, so
                // the row runs.
                if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
                    // get throws IndexOutOfBoundsException for an index outside items, and the
                    // cast requires items to hold SubtitleTextColor values for this kind.
                    SubtitleTextColor item = (SubtitleTextColor) this.items.get(index);
                    $composer.startReplaceGroup(1210908503);
                    ProvidableCompositionLocal LocalLanguage2 = LocaleCompositionKt.LocalLanguage;
                    SubtitleTextColor textColor = item;
                    tp2.p(textColor, "<this>");
                    $composer.startReplaceGroup(-696548918);
                    String text = StringResources.stringResource(textColor.labelRes, $composer);
                    $composer.endReplaceGroup();
                    // Enums compare by identity, so == matches the constant stored in the settings
                    // state.
                    boolean isSelected = this.selected.subtitleTextColor == item;
                    FocusRequester focusRequester = (FocusRequester) this.shapes.get(index);
                    $composer.startReplaceGroup(-1633490746);
                    // The callback is rebuilt when onSelect changes or the item's ordinal changes.
                    // Using | keeps both changed checks running every time.
                    boolean composerUpdatedResult$iv = $composer.changed(this.onSelect) | $composer.changed(item.ordinal());
                    Object value$iv = $composer.rememberedValue();
                    Object it$iv = value$iv;
                    if (composerUpdatedResult$iv || value$iv == ComposerConstants.empty) {
                        it$iv = new SelectOptionCallback(this.onSelect, 20, item);
                        $composer.updateRememberedValue(it$iv);
                    }
                    Function0<Unit> onClick = (Function0) it$iv;
                    $composer.endReplaceGroup();
                    Modifier modifier = Size2.fillFraction(hb4.b, 0.92f);
                    // Unlike the other branches, this one passes a literal null label and a mask
                    // 48 higher (1572912 against 1572864).
                    SettingsRouter.settingOption(text, null, isSelected, focusRequester, onClick, this.onClick, modifier, $composer, 1572912, 0);
                    $composer.endReplaceGroup();
                } else {
                    // When skipped, the composer keeps the row as it was last composed.
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                int index2 = ((Number) obj2).intValue();
                Composer $composer2 = (Composer) obj3;
                int $dirty2 = ((Number) obj4).intValue();
                if (($dirty2 & 6) == 0) {
                    $dirty2 |= $composer2.changed(obj) ? 4 : 2;
                }
                if (($dirty2 & 48) == 0) {
                    $dirty2 |= $composer2.changed(index2) ? 32 : 16;
                }
                if ($composer2.shouldExecute(($dirty2 & 147) != 146, $dirty2 & 1)) {
                    SubtitleTextSize item2 = (SubtitleTextSize) this.items.get(index2);
                    $composer2.startReplaceGroup(-465125511);
                    ProvidableCompositionLocal LocalLanguage3 = LocaleCompositionKt.LocalLanguage;
                    SubtitleTextSize textSize = item2;
                    tp2.p(textSize, "<this>");
                    $composer2.startReplaceGroup(-669137042);
                    String text2 = StringResources.stringResource(textSize.labelRes, $composer2);
                    $composer2.endReplaceGroup();
                    $composer2.startReplaceGroup(-1261927566);
                    // Only MEDIUM gets the recommended note. The replace group around it is
                    // entered on both paths, so the group layout is the same for every size.
                    String legalLabel = item2 == SubtitleTextSize.MEDIUM ? StringResources.stringResource(R.string.settings_subtitles_size_recommended, $composer2) : null;
                    $composer2.endReplaceGroup();
                    boolean isSelected2 = this.selected.subtitleTextSize == item2;
                    FocusRequester focusRequester2 = (FocusRequester) this.shapes.get(index2);
                    $composer2.startReplaceGroup(-1633490746);
                    boolean composerUpdatedResult$iv2 = $composer2.changed(this.onSelect) | $composer2.changed(item2.ordinal());
                    Object value$iv2 = $composer2.rememberedValue();
                    Object it$iv2 = value$iv2;
                    if (composerUpdatedResult$iv2 || value$iv2 == ComposerConstants.empty) {
                        it$iv2 = new SelectOptionCallback(this.onSelect, 21, item2);
                        $composer2.updateRememberedValue(it$iv2);
                    }
                    Function0<Unit> onClick2 = (Function0) it$iv2;
                    $composer2.endReplaceGroup();
                    Modifier modifier2 = Size2.fillFraction(hb4.b, 0.92f);
                    SettingsRouter.settingOption(text2, legalLabel, isSelected2, focusRequester2, onClick2, this.onClick, modifier2, $composer2, 1572864, 0);
                    $composer2.endReplaceGroup();
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                int index3 = ((Number) obj2).intValue();
                Composer $composer3 = (Composer) obj3;
                int $dirty3 = ((Number) obj4).intValue();
                if (($dirty3 & 6) == 0) {
                    $dirty3 |= $composer3.changed(obj) ? 4 : 2;
                }
                if (($dirty3 & 48) == 0) {
                    $dirty3 |= $composer3.changed(index3) ? 32 : 16;
                }
                if ($composer3.shouldExecute(($dirty3 & 147) != 146, $dirty3 & 1)) {
                    SubtitleBackground item3 = (SubtitleBackground) this.items.get(index3);
                    $composer3.startReplaceGroup(1797932308);
                    ProvidableCompositionLocal LocalLanguage4 = LocaleCompositionKt.LocalLanguage;
                    SubtitleBackground subtitleBackground = item3;
                    tp2.p(subtitleBackground, "<this>");
                    $composer3.startReplaceGroup(1385763127);
                    String text3 = StringResources.stringResource(subtitleBackground.labelRes, $composer3);
                    $composer3.endReplaceGroup();
                    // Ordinal 0 gets the recommended note, 2 the high-contrast note and 1 no note.
                    // Any other ordinal throws, so a new SubtitleBackground constant must be given
                    // a branch here.
                    int ordinal = item3.ordinal();
                    String descLabel;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw UtilityHelpers.createNoWhenBranchError(-1327472869, $composer3, false);
                            }
                            descLabel = StringFormatter.groupedString($composer3, -1327465199, R.string.settings_subtitles_bg_high_contrast, $composer3, false);
                        } else {
                            // An empty group is still opened and closed for ordinal 1, so this
                            // path also leaves a group of its own in the composition.
                            $composer3.startReplaceGroup(1798192520);
                            $composer3.endReplaceGroup();
                            descLabel = null;
                        }
                    } else {
                        descLabel = StringFormatter.groupedString($composer3, -1327470609, R.string.settings_subtitles_bg_recommended, $composer3, false);
                    }
                    boolean isSelected3 = this.selected.subtitleBackground == item3;
                    FocusRequester focusRequester3 = (FocusRequester) this.shapes.get(index3);
                    $composer3.startReplaceGroup(-1633490746);
                    boolean composerUpdatedResult$iv3 = $composer3.changed(this.onSelect) | $composer3.changed(item3.ordinal());
                    Object value$iv3 = $composer3.rememberedValue();
                    Object it$iv3 = value$iv3;
                    if (composerUpdatedResult$iv3 || value$iv3 == ComposerConstants.empty) {
                        it$iv3 = new SelectOptionCallback(this.onSelect, 22, item3);
                        $composer3.updateRememberedValue(it$iv3);
                    }
                    Function0<Unit> onClick3 = (Function0) it$iv3;
                    $composer3.endReplaceGroup();
                    Modifier modifier3 = Size2.fillFraction(hb4.b, 0.92f);
                    SettingsRouter.settingOption(text3, descLabel, isSelected3, focusRequester3, onClick3, this.onClick, modifier3, $composer3, 1572864, 0);
                    $composer3.endReplaceGroup();
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
