/*
 * Defines a message type with four int fields and one shared default instance, which is created
 * and registered with GeneratedMessageLite when the class loads. dynamicMethod answers numbered
 * requests with a byte flag, a message info object, a fresh instance, a builder or the default
 * instance.
 */
package app.core;

public final class ConfigMessage22 extends GeneratedMessageLite {
    private static final ConfigMessage22 DEFAULT_INSTANCE;
    private int first;
    private int second;
    private int third;
    private int fourth;

    static {
        ConfigMessage22 configMessage22 = new ConfigMessage22();
        DEFAULT_INSTANCE = configMessage22;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage22.class, configMessage22);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageLite arg) {
        // Dispatches on methodToInvoke minus one. Case 1 and any value not listed return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Unlike ConfigMessage2, every entry of this info array is an empty string.
                Object[] objArr = {"", "", "", ""};
                ConfigMessage22 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo2(defaultInstance, "", objArr);
            case 3:
                return new ConfigMessage22();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
