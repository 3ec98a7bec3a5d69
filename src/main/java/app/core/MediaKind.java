// The kind of title an image is shown for, as the download row passes it to the image composable (only MOVIE is named).
package app.core;

public enum MediaKind {
    MOVIE
}
