// Shrunk name for kotlin.io.FilesKt's File.nameWithoutExtension: hands on to it.
package app.core;

import java.io.File;

public final class FileNames {
    private FileNames() {
    }

    public static String nameWithoutExtension(File file) {
        return kotlin.io.FilesKt.getNameWithoutExtension(file);
    }
}
