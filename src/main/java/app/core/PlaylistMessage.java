/*
 * A protobuf-style playlist message with a type, a repeated list of PlaylistItem, a name and an
 * id; bits 1 and 2 of bitField0_ mark name and id as set. Static helpers change a given instance,
 * copying the item list first whenever it is not mutable. Both newBuilder overloads start from the
 * default instance's builder, and one merges in an existing message. newMessage answers the
 * message runtime with new instances, a builder, schema info, the default, a lazily created parser
 * and an initialization marker.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class PlaylistMessage extends ProtoMessageBase {
    private static volatile MessageParser defaultParser;
    private static final PlaylistMessage DEFAULT_INSTANCE = new PlaylistMessage();
    private int bitField0_;
    private int type_;
    private ProtoList3 items_ = ObjectArrayList.EMPTY_LIST;
    private String name_ = "";
    private String id_ = "";

    static {
        ProtoMessageBase.registerDefaultInstance(PlaylistMessage.class, DEFAULT_INSTANCE);
    }

    public static PlaylistMessageBuilder newBuilder(PlaylistMessage playlistMessage) {
        // Merging the given message into a fresh builder from the default instance yields a
        // builder preloaded with that message's fields.
        BaseStateHolder createBuilder = DEFAULT_INSTANCE.newBuilderForType();
        createBuilder.mergeFrom(playlistMessage);
        return (PlaylistMessageBuilder) createBuilder;
    }

    public static void setItem(PlaylistMessage playlistMessage, int i, PlaylistItem playlistItem) {
        playlistMessage.ensureItemsMutable();
        // ensureItemsMutable must run first, because items_ may be the shared empty list or
        // another list not flagged mutable.
        playlistMessage.items_.set(i, playlistItem);
    }

    public static void setName(PlaylistMessage playlistMessage, String str) {
        // Calling getClass on a null name throws NullPointerException before bitField0_ or name_
        // change; setId uses the same guard.
        str.getClass();
        playlistMessage.bitField0_ |= 1;
        playlistMessage.name_ = str;
    }

    public static void addAllItems(PlaylistMessage playlistMessage, ArrayList list) {
        playlistMessage.ensureItemsMutable();
        ProtoCollections.addAll(list, playlistMessage.items_);
    }

    public static void addItem(PlaylistMessage playlistMessage, PlaylistItem playlistItem) {
        playlistMessage.ensureItemsMutable();
        playlistMessage.items_.add(playlistItem);
    }

    public static void clearItems(PlaylistMessage playlistMessage) {
        // Clearing points items_ back at the shared empty list instead of emptying the current
        // list; bitField0_ is left unchanged.
        playlistMessage.items_ = ObjectArrayList.EMPTY_LIST;
    }

    public static void setId(PlaylistMessage playlistMessage, String str) {
        str.getClass();
        playlistMessage.bitField0_ |= 2;
        playlistMessage.id_ = str;
    }

    public static PlaylistMessageBuilder newBuilder() {
        return (PlaylistMessageBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public final boolean hasId() {
        return (this.bitField0_ & 2) != 0;
    }

    public final void ensureItemsMutable() {
        ProtoList3 protoList = this.items_;
        if (!((ProtoListMutable) protoList).mutable) {
            // The copy is requested with capacity size << 1, so a 5-item list asks for 10 and an
            // empty list asks for 0.
            this.items_ = protoList.mutableCopyWithCapacity(protoList.size() << 1);
        }
    }

    @Override
    public final Object newMessage(int i) {
        // i is 1-based: dispatch[i - 1] picks the case, and any unmapped value throws
        // NullPointerException.
        switch (DynamicMethodLookup.dispatch[i - 1]) {
            case 1:
                return new PlaylistMessage();
            case 2:
                return new PlaylistMessageBuilder(DEFAULT_INSTANCE);
            case 3:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", PlaylistItem.class, "", "", "", EnumRangeChecker.RANGE_0_TO_1});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser messageParser2 = defaultParser;
                if (messageParser2 == null) {
                    synchronized (PlaylistMessage.class) {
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

    public final int getItemCount() {
        return this.items_.size();
    }

    public final PlaylistItem getItem(int i) {
        return (PlaylistItem) this.items_.get(i);
    }

    public final String getName() {
        return this.name_;
    }

    public final String getId() {
        return this.id_;
    }

    public final List getItemsList() {
        return this.items_;
    }

    public final boolean hasName() {
        return (this.bitField0_ & 1) != 0;
    }
}
