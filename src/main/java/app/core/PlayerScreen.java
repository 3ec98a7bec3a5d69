/*
 * Stores every argument of one TextComposable.Text call. When invoked with a Composer, it repeats
 * that call with the same values and returns Unit. The field names do not tell each value's role;
 * only its position in the call does. For example, startTime is passed as the third argument and
 * endTime as the fourth.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function2;

public final class PlayerScreen extends LambdaBase implements Function2 {
    public final String title;
    public final Modifier style;
    public final long startTime;
    public final long endTime;
    public final FontStyle animatedValue;
    public final FontWeight fontFamilies;
    public final long interval;
    public final TextDecoration localeStyle;
    public final TextAlign scrollSaver;
    public final long delay;
    public final int count;
    public final boolean enabled;
    public final int minWidth;
    public final int maxWidth;
    public final Func1 onClick;
    public final TextStyle textStyle;
    /**
     * Change and default bit words captured with the call, passed after the composer in this
     * order.
     */
    public final int changed;
    public final int changed1;
    public final int defaultFlags;

    public PlayerScreen(String title, Modifier style, long startTime, long endTime, FontStyle
            animatedValue, FontWeight fontFamilies, long interval, TextDecoration localeStyle, TextAlign scrollSaver, long delay, int count, boolean enabled, int minWidth, int maxWidth, Func1 onClick, TextStyle textStyle, int changed, int changed1, int defaultFlags) {
        super(2);
        this.title = title;
        this.style = style;
        this.startTime = startTime;
        this.endTime = endTime;
        this.animatedValue = animatedValue;
        this.fontFamilies = fontFamilies;
        this.interval = interval;
        this.localeStyle = localeStyle;
        this.scrollSaver = scrollSaver;
        this.delay = delay;
        this.count = count;
        this.enabled = enabled;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.onClick = onClick;
        this.textStyle = textStyle;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int ignoredChanged = ((Number) changedArg).intValue();
        String text = title;
        Modifier modifier = style;
        long fontFamily = startTime;
        long fontSize = endTime;
        FontStyle fontStyle = animatedValue;
        FontWeight fontWeight = fontFamilies;
        long letterSpacing = interval;
        TextDecoration textDecoration = localeStyle;
        TextAlign alignment = scrollSaver;
        long lineHeight = delay;
        int overflow = count;
        boolean softWrap = enabled;
        int maxLines = minWidth;
        int minLines = maxWidth;
        Func1 onTextLayout = onClick;
        TextStyle fontMetrics1 = textStyle;
        int changedLow = changed;
        int $composer = changed1;
        // Bit 0 is set on the first stored flag word before updateChangedFlags. The second word
        // goes to updateChangedFlags as stored, and defaultFlags is passed untouched.
        int updatedChanged = RuntimeHelpers.updateChangedFlags(changedLow | 1);
        int changed = RuntimeHelpers.updateChangedFlags($composer);
        int fontMetrics = defaultFlags;
        // Every value is positional, so this order must match Text's parameter list exactly;
        // moving one argument shifts the role of every later one.
        TextComposable.Text(text, modifier, fontFamily, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, alignment, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, fontMetrics1, composer, updatedChanged, changed, fontMetrics);
        return UnitResult.INSTANCE;
    }
}
