/*
 * A protobuf-style message carrying a brand, model name, OS version, a flag and a mode, with
 * presence tracked in bitField0_. The static block builds one default instance and registers it.
 * newMessage answers the message runtime with a new instance, a builder, schema info, the default
 * instance, a lazily made parser or an initialization marker. Getters return the stored fields,
 * and the strings are empty until set.
 */
package app.core;

public final class DeviceProfile extends ProtoMessageBase {
    private static final DeviceProfile DEFAULT_INSTANCE;
    private static volatile MessageParser defaultParser;
    private String brand_ = "";
    private String modelName_ = "";
    private String osVersion_ = "";
    private boolean flag_;
    private int mode_;
    /**
     * Presence bits as read by the has methods: 1 brand, 2 model name, 4 OS version, 8 mode, 16
     * flag.
     */
    private int bitField0_;

    static {
        DeviceProfile deviceProfile = new DeviceProfile();
        DEFAULT_INSTANCE = deviceProfile;
        ProtoMessageBase.registerDefaultInstance(DeviceProfile.class, deviceProfile);
    }

    public static DeviceProfile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object newMessage(int i) {
        // i is 1-based and mapped through the dispatch table. An i beyond the table throws, and an
        // unmapped value reaches default and throws NullPointerException.
        switch (MethodToDispatchMap.dispatch[i - 1]) {
            case 1:
                return new DeviceProfile();
            case 2:
                return new PlaybackStateHolder(DEFAULT_INSTANCE);
            case 3:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumRangeChecker.SIMPLE_FLAG, "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser messageParser2 = defaultParser;
                // Double-checked locking on the volatile field ensures a single parser is stored,
                // even when first calls happen concurrently.
                if (messageParser2 == null) {
                    synchronized (DeviceProfile.class) {
                        messageParser2 = defaultParser;
                        if (messageParser2 == null) {
                            messageParser2 = new LazyMessageParser(7);
                            defaultParser = messageParser2;
                        }
                    }
                }
                return messageParser2;
            case 6:
                return (byte) 1;
            default:
                throw new NullPointerException();
        }
    }

    public final int getMode() {
        // A stored number that enumNumberOf turns into 0 is reported as 1, so this getter never
        // returns 0.
        int enumNumberOf = ClassUtils.enumNumberOf(this.mode_);
        return enumNumberOf != 0 ? enumNumberOf : 1;
    }

    public final String getBrand() {
        return this.brand_;
    }

    public final String getOsVersion() {
        return this.osVersion_;
    }

    public final String getModelName() {
        return this.modelName_;
    }

    public final boolean getFlagEnabled() {
        return this.flag_;
    }

    public final boolean hasBrand() {
        return (this.bitField0_ & 1) != 0;
    }

    public final boolean hasOsVersion() {
        return (this.bitField0_ & 4) != 0;
    }

    public final boolean hasModelName() {
        return (this.bitField0_ & 2) != 0;
    }

    public final boolean hasFlag() {
        return (this.bitField0_ & 16) != 0;
    }

    public final boolean hasMode() {
        return (this.bitField0_ & 8) != 0;
    }
}
