/*
 * A message with a bit field, two strings and a list field, whose default instance is registered
 * at class load. dispatch answers numbered requests from ProtoMessage.
 */
package app.core;

public final class SettingsMessage4 extends ProtoMessage {
    private static final ValueConverter CONVERTER = new LazyMessageParser(9);
    private static final SettingsMessage4 DEFAULT_INSTANCE = new SettingsMessage4();
    private int bitField0_;
    private String firstText_ = "";
    private String secondText_ = "";
    private ProtoList2 listField_ = ProtoEmptyList.EMPTY;

    static {
        ProtoMessage.registerDefault(SettingsMessage4.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int i, ProtoMessage protoMessage) {
        // The switch is shifted by one: 1 gives the byte 1, 3 the schema info, 4 a new message, 5
        // a builder on the default, and 6 the default itself; 2 and any other value give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", DefaultEnum.VERIFIER});
            case 3:
                return new SettingsMessage4();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
