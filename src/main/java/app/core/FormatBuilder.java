package app.core;

import androidx.media3.common.Format;

/** The subtitle track format MediaSourceFactory fills field by field; build() hands it to Format.Builder. */
public final class FormatBuilder {
    public String sampleMimeType;
    public String language;
    public int selectionFlags;
    public int roleFlags;
    public String label;
    public String id;

    public Format build() {
        return new Format.Builder()
                .setSampleMimeType(sampleMimeType)
                .setLanguage(language)
                .setSelectionFlags(selectionFlags)
                .setRoleFlags(roleFlags)
                .setLabel(label)
                .setId(id)
                .build();
    }
}
