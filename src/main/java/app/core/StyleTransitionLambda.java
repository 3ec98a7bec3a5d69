/*
 * Composable content lambda that blends two text styles at a fixed fraction and hands the blended
 * style to wrapped content. invoke either skips when Compose reports nothing changed, or rebuilds
 * a span style and a paragraph style property by property from the start and end styles. Most
 * properties go through Lerps.lerp, Lerps.lerpLong, AppUtils2.lerp or UiHelpers2.lerpColor, and
 * missing values are replaced by defaults first. The two parts form one TextStyle2, which may get
 * its color replaced from $textStyleState before SpacingTokens3.ProvideTextStyle receives it along
 * with the value of $observedTextStyleState and $content. The blended part depends only on the
 * constructor arguments.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.NoWhenBranchMatchedException;

/**
 * Holds the captured values for a two-argument function whose arguments are the Composer and the
 * changed-flags integer.
 */
public final class StyleTransitionLambda extends LambdaBase implements BinaryFunction {
    public final TextStyle2 $endStyle;
    /**
     * Blend position between $startStyle and $endStyle, passed unchanged to every lerp call.
     */
    public final float $fraction;
    /**
     * Read on each invocation; its ColorUtils value is the first argument given to
     * ProvideTextStyle.
     */
    public final ValueState $observedTextStyleState;
    public final BinaryFunction $content;
    /**
     * When true, the blended style is copied with a color taken from $textStyleState.
     */
    public final boolean $shouldApplyEndStyle;
    public final ValueState $textStyleState;
    public final TextStyle2 $startStyle;

    public StyleTransitionLambda(TextStyle2 startStyle, TextStyle2 endStyle, float fraction, ObservableState observedState, BinaryFunction content, boolean shouldApplyEndStyle, ObservableState textStyleState) {
        // Arity 2 matches the two parameters that invoke accepts.
        super(2);
        this.$startStyle = startStyle;
        this.$endStyle = endStyle;
        this.$fraction = fraction;
        this.$observedTextStyleState = observedState;
        this.$content = content;
        this.$shouldApplyEndStyle = shouldApplyEndStyle;
        this.$textStyleState = textStyleState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Low two bits equal to 2 with a skipping composer means no argument changed, so the
        // earlier output is kept by jumping to the group end; any other flags rebuild the style.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object defaultStyle = TextStyle2.DEFAULT;
            TextStyle2 startStyle = this.$startStyle;
            TextSpanStyle startSpan = startStyle.spanStyle;
            TextStyle2 endStyle = this.$endStyle;
            TextSpanStyle endSpan = endStyle.spanStyle;
            ValueProvider4 defaultForeground = Lerps.DEFAULT;
            ValueProvider4 startForeground = startSpan.brush;
            ValueProvider4 endForeground = endSpan.brush;
            boolean startIsBrush = startForeground instanceof BrushWithAlpha;
            ValueProvider4 foreground = ValueProviderDefaults.NONE;
            float fraction = this.$fraction;
            // Foreground has three cases: neither side is a BrushWithAlpha, both are, or exactly
            // one is (the final else).
            if (!startIsBrush && !(endForeground instanceof BrushWithAlpha)) {
                long lerpColor = UiHelpers2.lerpColor(startForeground.getDurationMillis(), endForeground.getDurationMillis(), fraction);
                // 16L is the value for which no ColorBrush is made, and foreground then stays
                // ValueProviderDefaults.NONE.
                if (lerpColor != 16L) {
                    foreground = new ColorBrush(lerpColor);
                }
            } else if (startIsBrush && endForeground instanceof BrushWithAlpha) {
                BrushWithAlpha startBrush = (BrushWithAlpha) startForeground;
                ShaderFill startShader = startBrush.shader;
                BrushWithAlpha endBrush = (BrushWithAlpha) endForeground;
                // Shaders and alphas are blended separately; a null blended brush leaves
                // foreground as NONE.
                PaintBrush brush = (PaintBrush) Lerps.lerp(startShader, endBrush.shader, fraction);
                float alpha = AppUtils2.lerp(startBrush.alpha, endBrush.alpha, fraction);
                if (brush != null) {
                    if (brush instanceof SolidColorBrush) {
                        // A solid color brush gets the blended alpha folded into its color, so the
                        // result is a plain ColorBrush rather than a brush plus alpha.
                        long color = SpacerComposable.applyAlpha(alpha, ((SolidColorBrush) brush).color);
                        if (color != 16L) {
                            foreground = new ColorBrush(color);
                        }
                    } else {
                        // A blended brush that is neither SolidColorBrush nor ShaderFill ends the
                        // invocation with NoWhenBranchMatchedException.
                        if (!(brush instanceof ShaderFill)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        ShaderFill shader = (ShaderFill) brush;
                        foreground = new BrushWithAlpha(shader, alpha);
                    }
                }
            } else {
                // Mixed case: one side is a BrushWithAlpha and the other is not, so the whole
                // providers go to the generic Lerps.lerp.
                foreground = (ValueProvider4) Lerps.lerp(startForeground, endForeground, fraction);
            }
            FontFamilies fontFamily = (FontFamilies) Lerps.lerp(startSpan.fontFamily, endSpan.fontFamily, fraction);
            long fontSize = Lerps.lerpLong(startSpan.fontSize, endSpan.fontSize, fraction);
            AnimatedValue startWeightValue = startSpan.fontWeight;
            // Missing weights count as AnimatedValue.DEFAULT, so both ends always have a numeric
            // weight.
            AnimatedValue startWeight = startWeightValue == null ? AnimatedValue.DEFAULT : startWeightValue;
            AnimatedValue endWeightValue = endSpan.fontWeight;
            AnimatedValue endWeight = endWeightValue == null ? AnimatedValue.DEFAULT : endWeightValue;
            // The interpolated weight is forced into 1..1000; a computed 1200 becomes 1000 and a
            // computed 0 becomes 1.
            int weight = MathUtils.clamp(AppUtils2.lerpInt(fraction, startWeight.value, endWeight.value), 1, 1000);
            AnimatedValue fontWeight = new AnimatedValue(weight);
            TextDecorationStyle fontStyle = (TextDecorationStyle) Lerps.lerp(startSpan.fontStyle, endSpan.fontStyle, fraction);
            TextAlignStyle fontSynthesis = (TextAlignStyle) Lerps.lerp(startSpan.fontSynthesis, endSpan.fontSynthesis, fraction);
            String fontFeatureSettings = (String) Lerps.lerp(startSpan.fontFeatureSettings, endSpan.fontFeatureSettings, fraction);
            long letterSpacing = Lerps.lerpLong(startSpan.letterSpacing, endSpan.letterSpacing, fraction);
            LineHeightStyle2 startShift = startSpan.baselineShift;
            // An absent baseline shift counts as 0.0 on either side, so a shift present only at
            // the end grows from 0.0.
            float startShiftValue = startShift != null ? startShift.value : 0.0F;
            LineHeightStyle2 endShift = endSpan.baselineShift;
            float shift = AppUtils2.lerp(startShiftValue, endShift != null ? endShift.value : 0.0F, fraction);
            TextGeometry startGeometry = startSpan.textGeometricTransform;
            // endGeometry holds IDENTITY until the end transform is read, which lets it serve as
            // the default for a missing start transform; reading the end transform first would
            // give a missing start the end transform instead.
            TextGeometry endGeometry = TextGeometry.IDENTITY;
            if (startGeometry == null) {
                startGeometry = endGeometry;
            }
            TextGeometry endTransform = endSpan.textGeometricTransform;
            if (endTransform != null) {
                endGeometry = endTransform;
            }
            float scaleX = AppUtils2.lerp(startGeometry.scaleX, endGeometry.scaleX, fraction);
            float skewX = AppUtils2.lerp(startGeometry.skewX, endGeometry.skewX, fraction);
            TextGeometry geometry = new TextGeometry(scaleX, skewX);
            TextLocales localeList = (TextLocales) Lerps.lerp(startSpan.localeList, endSpan.localeList, fraction);
            long background = UiHelpers2.lerpColor(startSpan.background, endSpan.background, fraction);
            LocaleStyle textDecoration = (LocaleStyle) Lerps.lerp(startSpan.textDecoration, endSpan.textDecoration, fraction);
            TextIndentStyle startShadow = startSpan.shadow;
            if (startShadow == null) {
                // A missing shadow becomes a default-constructed TextIndentStyle, so color, offset
                // and blur radius can always be blended.
                startShadow = new TextIndentStyle();
            }
            TextIndentStyle endShadow = endSpan.shadow;
            if (endShadow == null) {
                endShadow = new TextIndentStyle();
            }
            Object defaultShadow = TextIndentStyle.NONE;
            long shadowColor = UiHelpers2.lerpColor(startShadow.color, endShadow.color, fraction);
            long shadowOffset = GeometryUtils.lerpOffset(startShadow.offset, endShadow.offset, fraction);
            float blurRadius = AppUtils2.lerp(startShadow.blurRadius, endShadow.blurRadius, fraction);
            TextIndentStyle shadow = new TextIndentStyle(shadowColor, shadowOffset, blurRadius);
            SpanDrawOptions startDrawStyle = startSpan.drawStyle;
            SpanDrawOptions endDrawStyle = endSpan.drawStyle;
            // Draw style is not blended: it is null only when both sides are null, otherwise it is
            // the start's draw style, or SpanDrawOptions.DEFAULT when only the end has one.
            SpanDrawOptions drawStyle = startDrawStyle == null && endDrawStyle == null ? null : startDrawStyle == null ? SpanDrawOptions.DEFAULT : startDrawStyle;
            BlendOption blendMode = (BlendOption) Lerps.lerp(startSpan.blendMode, endSpan.blendMode, fraction);
            LineHeightStyle2 baselineShift = new LineHeightStyle2(shift);
            TextSpanStyle spanStyle = new TextSpanStyle(foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, geometry, localeList, background, textDecoration, shadow, drawStyle, blendMode);
            TextParagraphStyle startParagraph = startStyle.paragraphStyle;
            TextParagraphStyle endParagraph = endStyle.paragraphStyle;
            int defaultParagraphValue = ParagraphDefaults.defaultValue;
            int startAlign = startParagraph.textAlign;
            // Integer paragraph settings are wrapped in value objects so the generic Lerps.lerp
            // can take them, and the result's value is unwrapped again; direction, line break,
            // hyphens and emoji matching follow the same pattern.
            TextAlignValue startAlignValue = new TextAlignValue(startAlign);
            int endAlign = endParagraph.textAlign;
            int textAlign = ((TextAlignValue) Lerps.lerp(startAlignValue, new TextAlignValue(endAlign), fraction)).value;
            int startDirection = startParagraph.textDirection;
            TextDirectionValue startDirectionValue = new TextDirectionValue(startDirection);
            int endDirection = endParagraph.textDirection;
            int textDirection = ((TextDirectionValue) Lerps.lerp(startDirectionValue, new TextDirectionValue(endDirection), fraction)).value;
            long lineHeight = Lerps.lerpLong(startParagraph.lineHeight, endParagraph.lineHeight, fraction);
            IndentRange startIndent = startParagraph.textIndent;
            if (startIndent == null) {
                // Null indents on either side fall back to IndentRange.DEFAULT; the first-line and
                // rest-line indents are then blended independently.
                startIndent = IndentRange.DEFAULT;
            }
            IndentRange endIndent = endParagraph.textIndent;
            if (endIndent == null) {
                endIndent = IndentRange.DEFAULT;
            }
            Object defaultIndent = IndentRange.DEFAULT;
            long firstLine = Lerps.lerpLong(startIndent.first, endIndent.first, fraction);
            long restLine = Lerps.lerpLong(startIndent.second, endIndent.second, fraction);
            IndentRange textIndent = new IndentRange(firstLine, restLine);
            PlatformStyle platformStyle = startParagraph.platformStyle;
            PlatformStyle endPlatformStyle = endParagraph.platformStyle;
            // Platform style stays null only when both sides lack it; otherwise a missing side is
            // taken as PlatformStyle.DEFAULT.
            if (platformStyle == null && endPlatformStyle == null) {
                platformStyle = null;
            } else {
                PlatformStyle defaultPlatformStyle = PlatformStyle.DEFAULT;
                if (platformStyle == null) {
                    platformStyle = defaultPlatformStyle;
                }
                boolean startPadding = platformStyle.includeFontPadding;
                if (endPlatformStyle == null) {
                    endPlatformStyle = defaultPlatformStyle;
                }
                boolean endPadding = endPlatformStyle.includeFontPadding;
                // A new PlatformStyle is built only when includeFontPadding differs; when it
                // matches, the start's (or the default) platform style is kept as is, including
                // its emojiSupportMatch even if the end's differs.
                if (startPadding != endPadding) {
                    int startEmojiMatch = platformStyle.emojiSupportMatch;
                    EmojiMatchValue startEmojiValue = new EmojiMatchValue(startEmojiMatch);
                    int endEmojiMatch = endPlatformStyle.emojiSupportMatch;
                    int emojiSupportMatch = ((EmojiMatchValue) Lerps.lerp(startEmojiValue, new EmojiMatchValue(endEmojiMatch), fraction)).value;
                    boolean includeFontPadding = (Boolean) Lerps.lerp(startPadding, endPadding, fraction);
                    platformStyle = new PlatformStyle(emojiSupportMatch, includeFontPadding);
                }
            }
            LineSpacingStyle lineHeightStyle = (LineSpacingStyle) Lerps.lerp(startParagraph.lineHeightStyle, endParagraph.lineHeightStyle, fraction);
            int startLineBreak = startParagraph.lineBreak;
            LineBreakValue startLineBreakValue = new LineBreakValue(startLineBreak);
            int endLineBreak = endParagraph.lineBreak;
            int lineBreak = ((LineBreakValue) Lerps.lerp(startLineBreakValue, new LineBreakValue(endLineBreak), fraction)).value;
            int startHyphens = startParagraph.hyphens;
            HyphensValue startHyphensValue = new HyphensValue(startHyphens);
            int endHyphens = endParagraph.hyphens;
            int hyphens = ((HyphensValue) Lerps.lerp(startHyphensValue, new HyphensValue(endHyphens), fraction)).value;
            MotionSetting textMotion = (MotionSetting) Lerps.lerp(startParagraph.textMotion, endParagraph.textMotion, fraction);
            TextParagraphStyle paragraphStyle = new TextParagraphStyle(textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion);
            TextStyle2 lerpedStyle = new TextStyle2(spanStyle, paragraphStyle);
            // Optionally override the color of the interpolated style.
            TextStyle2 style = this.$shouldApplyEndStyle ? TextStyle2.copy(lerpedStyle, ((ColorUtils) this.$textStyleState.getValue()).value, 0L, null, null, 0L, 0L, null, null, 16777214) : lerpedStyle;
            // The observed state value, the final style and $content go to ProvideTextStyle with
            // the current composer, with 0 as its changed flags.
            SpacingTokens3.ProvideTextStyle(((ColorUtils) this.$observedTextStyleState.getValue()).value, style, this.$content, composer, 0);
        }
        // Both the skip path and the render path return the same unit singleton.
        return UnitResult.INSTANCE;
    }
}
