/*
 * Mutable set of text and stroke style properties, where null or 0 means unset. defaults() returns
 * a fully populated instance, and clone() copies one so it can be changed independently.
 */
package app.core;

import java.util.ArrayList;

public final class TextStyle implements Cloneable {
    public Float scale;
    public ArgbColor alignment = null;
    public ColorBase backgroundColor = null;
    public ColorBase baseStyle = null;

    public int baselineShift = 0;

    public int breakMode = 0;

    public int caps = 0;
    public DashStreamer fontFamily = null;
    public Dimension fontSize = null;
    public Integer fontWeight = null;

    public int direction = 0;
    public ColorBase decoration = null;
    public ColorBase foregroundColor = null;

    public int hyphenation = 0;

    public Boolean kerning = null;
    public Dimension letterSpacing = null;
    public String locale = null;
    public Float lineHeight = null;
    public String language = null;
    public String fontName = null;

    public int justify = 0;

    public int ellipsize = 0;
    public int maxLines = 0;
    public Float opacity = null;
    public Dimension[] fontFeatures = null;
    public Float strokeMiter = null;
    public ArrayList shadows = null;
    public int spacingMode = 0;
    public Boolean strikethrough = null;
    public String fontVariant = null;
    public Dimension strokeWidth = null;
    public String script = null;
    public Float skew = null;
    public Float tracking = null;
    public ColorBase textShadow = null;
    public Boolean underline = null;

    public int wrapMode = 0;
    public Float scaleX = null;

    /**
     * A new instance has 0; defaults() marks its result with -1.
     */
    public long revision = 0;

    /**
     * Fills nearly every field: int modes and maxLines become 1, Boolean flags TRUE, scale-like
     * floats 1.0, font size Dimension(7, 12f), weight 400, miter 4.0; the remaining fields are
     * left null.
     */
    public static TextStyle defaults() {
        TextStyle style = new TextStyle();
        style.revision = -1L;

        style.baseStyle = ArgbColor.BLACK;
        style.foregroundColor = null; 
        style.scale = 1.0f;
        style.opacity = 1.0f;
        style.strokeWidth = new Dimension(1.0f);
        style.strokeMiter = 4.0f;
        style.fontFeatures = null;
        style.letterSpacing = new Dimension(0.0f);

        style.alignment = ArgbColor.BLACK;
        style.shadows = null;
        style.locale = null;

        style.fontName = null;
        style.language = null;
        style.fontFamily = null;

        style.kerning = Boolean.TRUE;

        style.fontSize = new Dimension(7, (float) 12); 
        style.fontWeight = 400;
        style.scaleX = 1.0f;

        style.decoration = ArgbColor.BLACK;
        style.underline = Boolean.TRUE;
        style.strikethrough = Boolean.TRUE;
        style.tracking = 1.0f;
        style.skew = 1.0f;
        style.lineHeight = 1.0f;
        style.fontVariant = null;
        style.script = null;
        style.backgroundColor = null;
        style.textShadow = null;

        style.maxLines = 1;
        style.direction = 1;
        style.hyphenation = 1;
        style.breakMode = 1;
        style.justify = 1;
        style.wrapMode = 1;
        style.ellipsize = 1;

        style.spacingMode = 1;
        style.baselineShift = 1;
        style.caps = 1;

        return style;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // super.clone is shallow; only the fontFeatures array gets its own copy, while its
        // Dimension elements, shadows and every other object field stay shared with the original.
        TextStyle clone = (TextStyle) super.clone();
        Dimension[] features = this.fontFeatures;
        if (features != null) {
            clone.fontFeatures = (Dimension[]) features.clone();
        }
        return clone;
    }

}
