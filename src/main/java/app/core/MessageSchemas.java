package app.core;

/** Default map entry with string keys and message values. */
public abstract class MessageSchemas {
    public static final MapEntryMetadata defaultEntry;

    static {
        StringWireFieldType keyType = WireFieldType.STRING;
        MessageWireFieldType valueType = WireFieldType.MESSAGE;
        // The default value of each entry is the schema message's default instance.
        SchemaMessage defaultValue = SchemaMessage.getDefaultInstance();
        // Shared by every map whose keys are strings and whose values are messages.
        defaultEntry = new MapEntryMetadata(keyType, valueType, defaultValue);
    }
}
