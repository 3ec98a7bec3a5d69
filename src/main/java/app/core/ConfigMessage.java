/*
 * Holds a message record made of scalar fields, nested messages, strings and repeated lists, with
 * the presence of optional fields tracked as bits in bitField0. A single default instance is
 * created when the class loads and is registered with GeneratedMessageLite. newBuilder obtains a
 * DeviceProfileBuilder from that instance. dynamicMethod answers the framework's requests for a
 * new instance, a builder, schema info, the default instance and a lazily created shared parser.
 * Static mutators such as clearItems and setEntry write straight into a given instance's fields,
 * and the nested-message getters substitute default instances for unset fields.
 */
package app.core;

import java.util.List;

public final class ConfigMessage extends GeneratedMessageLite {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Presence bits for optional fields, one bit per has-method: hasTimestamp tests 1, hasLabel 2,
     * hasNetwork 128 and hasId 512.
     */
    private int bitField0;
    private long id_ = 0;
    private int kind_;
    private boolean enabled_;
    /**
     * Repeated fields start as the shared EMPTY_LIST and are swapped for a writable copy only when
     * first written, as setEntry does.
     */
    private ProtoList soloInstruments_ = ObjectArrayList.EMPTY_LIST;
    private DeviceMessage manualIntent_;
    private RetryPolicyMessage themeStyle_;
    private PlaybackMessage transitionStyle_;
    private VideoMessage participantStyle_;
    private AudioMessage analyticsContext_;
    private ProtoList contributorIds_ = ObjectArrayList.EMPTY_LIST;
    private ProtoList contactIds_ = ObjectArrayList.EMPTY_LIST;
    private ProtoList contextTags_ = ObjectArrayList.EMPTY_LIST;
    private String ownerId_ = "";
    private ProtoList contributorRoles_ = ObjectArrayList.EMPTY_LIST;
    private String sessionId_ = "";
    private String selfRole_ = "";
    private String chatId_ = "";

    static {
        // The default instance is built and registered once, when the class loads, before any
        // builder or parser can ask for it.
        ConfigMessage defaultInstance = new ConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, defaultInstance);
    }

    public static void clearItems(ConfigMessage configMessage) {
        // Clears by pointing the field back at the shared empty list instead of emptying the
        // current list, so a list already returned by getItems keeps its contents.
        configMessage.soloInstruments_ = ObjectArrayList.EMPTY_LIST;
    }

    public static void setEntry(ConfigMessage configMessage, int i, PreferenceMessage preferenceMessage) {
        ProtoList protoList = configMessage.contributorIds_;
        // Replace an immutable list with a growable copy before writing.
        if (!((MutableProtoList) protoList).mutable) {
            // The list must be a MutableProtoList, or the cast throws ClassCastException. A copy
            // is made with twice the current size as capacity, for example 6 for a list of 3, so a
            // list still marked immutable is never written to.
            configMessage.contributorIds_ = protoList.mutableCopy(protoList.size() << 1);
        }
        configMessage.contributorIds_.set(i, preferenceMessage);
    }

    public static DeviceProfileBuilder newBuilder() {
        // The cast relies on the builder for this type being a DeviceProfileBuilder, the type
        // dynamicMethod creates for ordinal 2.
        return (DeviceProfileBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ProtoList getExtras() {
        return this.contextTags_;
    }

    public final ProtoList getTags() {
        return this.contactIds_;
    }

    public final boolean hasNetwork() {
        if ((this.bitField0 & 128) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasLabel() {
        if ((this.bitField0 & 2) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasId() {
        if ((this.bitField0 & 512) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasTimestamp() {
        if ((this.bitField0 & 1) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // i is a 1-based method code translated through MessageMethodMap.ORDINALS; a code of 0
        // would index -1 and throw ArrayIndexOutOfBoundsException.
        switch (MessageMethodMap.ORDINALS[i - 1]) {
            case 1:
                return new ConfigMessage();
            case 2:
                return new DeviceProfileBuilder(DEFAULT_INSTANCE);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ContactMessage.class, "", PreferenceMessage.class, "", ItemMessage.class, "", "", "", ExtraMessage.class, "", RoleMessage.class, "", "", "", "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked lazy creation. The unsynchronized read of the volatile PARSER is
                // the fast path, and the second read under the class lock stops two threads from
                // each installing their own parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(7);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            default:
                // Any ordinal outside 1 to 6 ends here, and throwing null raises a
                // NullPointerException.
                throw null;
        }
    }

    public final int getExtrasCount() {
        return this.contextTags_.size();
    }

    public final PreferenceMessage getEntry(int i) {
        return (PreferenceMessage) this.contributorIds_.get(i);
    }

    public final int getEntryCount() {
        return this.contributorIds_.size();
    }

    public final long getTimestamp() {
        // Returns id_, which stays 0 until it is set.
        return this.id_;
    }

    public final DeviceMessage getDevice() {
        DeviceMessage deviceMessage = this.manualIntent_;
        // Never returns null: an unset device reads as DeviceMessage's default instance.
        return deviceMessage == null ? DeviceMessage.getDefaultInstance() : deviceMessage;
    }

    public final PlaybackMessage getPlayback() {
        PlaybackMessage playbackMessage = this.transitionStyle_;
        // Uses the same fallback as getDevice, here to PlaybackMessage's default instance.
        return playbackMessage == null ? PlaybackMessage.getDefaultInstance() : playbackMessage;
    }

    public final String getSessionId() {
        return this.sessionId_;
    }

    public final String getLabel() {
        // Returns selfRole_; hasLabel separately reports bit 2.
        return this.selfRole_;
    }

    public final List getItems() {
        // Returns the live field list, not a copy; after clearItems the field refers to a
        // different list.
        return this.soloInstruments_;
    }

    public final ProtoList getExtraList() {
        return this.contributorRoles_;
    }
}
