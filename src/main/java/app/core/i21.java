package app.core;

/**
 * Shrunk name for androidx.emoji2's EmojiKeyListener.EmojiCompatHandleKeyDownHelper, which Java
 * outside its package can't name (its outer class is package-private). The int picks the
 * shrinker's merged case and is unused.
 */
public final class i21 {
    public i21(int kind) {
    }
}
