// How a StreamFree stream card is laid out (StreamfreeComposablesKt.streamCard): Grid for the StreamFree screen's grid, Compact for narrow lists.
package app.core;

public enum CardStyle {
    Grid,
    Compact
}
