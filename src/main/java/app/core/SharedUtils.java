package app.core;

/** The app's shared helpers: the sp size the search layout's heading takes (a TextUnit packed in a long). */
public interface SharedUtils {
    static long sp(int value) {
        return TextUnits.sp(value);
    }
}
