/*
 * Builder subclass that only hands its message to MessageBuilder and adds no methods of its own.
 */
package app.core;

public final class ProtoBuilder extends MessageBuilder {
    public ProtoBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
