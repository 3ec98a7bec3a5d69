/*
 * Maps an Integer position in a list to an id. Mode 0 indexes the list directly and returns the
 * CategoryChannel id, so an out-of-range position throws from List.get. Other modes look up a
 * PlayerChannelCategory with getOrNull and return the position itself when that lookup yields
 * null.
 */
package app.core;

import java.util.List;

public final class IndexMapper implements UnaryFunction {
    public final List items;
    public final int mode;

    public IndexMapper(List items, int mode) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p0) {
        Integer position = (Integer) p0;
        switch (this.mode) {
            case 0: {
                int index = position;
                CategoryChannel category = (CategoryChannel) this.items.get(index);
                return category.id;
            }
            default: {
                PlayerChannelCategory category = (PlayerChannelCategory) CollectionsKt2.getOrNull(position, this.items);
                return category != null ? Integer.valueOf(category.id) : position;
            }
        }
    }
}
