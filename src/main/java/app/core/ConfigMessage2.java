/*
 * Defines a message type with three int fields and one shared default instance. The static block
 * creates that instance and registers it with GeneratedMessageLite when the class loads.
 * dynamicMethod answers numbered requests with a byte flag, a message info object, a fresh
 * instance, a builder or the default instance.
 */
package app.core;

public final class ConfigMessage2 extends GeneratedMessageLite {
    private static final ConfigMessage2 DEFAULT_INSTANCE;
    private int first;
    private int second;
    private int third;

    static {
        ConfigMessage2 configMessage2 = new ConfigMessage2();
        DEFAULT_INSTANCE = configMessage2;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage2.class, configMessage2);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageLite arg) {
        // Dispatches on methodToInvoke minus one. Case 1 and any value not listed return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The info array mixes FieldNames.VERIFIER with empty string entries and is paired
                // with the default instance.
                Object[] objArr = {"", "", FieldNames.VERIFIER, ""};
                ConfigMessage2 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo2(defaultInstance, "", objArr);
            case 3:
                return new ConfigMessage2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
