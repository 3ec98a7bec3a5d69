/*
 * Immutable value for a channel category: an id, a name, a channel list and a loading flag. It has
 * value equality, hashing, a text form and a copy helper.
 */
package app.core;

import java.util.List;

public final class PlayerChannelCategory {
    public final List channels;
    public final int id;
    public final boolean isLoading;
    /** isLoading, under the name the channel browser reads. */
    public final boolean loading;
    public final String name;

    public PlayerChannelCategory(int id, String name, List channels, boolean isLoading) {
        // Name and channels must be non-null, and checkNotNullParameter rejects a null using the
        // parameter name.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(channels, "channels");
        this.id = id;
        this.name = name;
        this.channels = channels;
        this.isLoading = isLoading;
        this.loading = isLoading;
    }

    // Id and name are always kept; bit 4 of mask keeps the current channels.
    public static PlayerChannelCategory copy$default(PlayerChannelCategory playerChannelCategory, List channels, boolean isLoading, int mask) {
        int id = playerChannelCategory.id;
        String name = playerChannelCategory.name;
        // isLoading always comes from the argument. For example, mask 4 with isLoading true keeps
        // the current channels and only switches loading on.
        if ((mask & 4) != 0) {
            channels = playerChannelCategory.channels;
        }
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(channels, "channels");
        return new PlayerChannelCategory(id, name, channels, isLoading);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerChannelCategory)) {
            return false;
        }
        PlayerChannelCategory playerChannelCategory = (PlayerChannelCategory) obj;
        // Compares all four constructor values. loading is not compared, since it always holds the
        // same value as isLoading.
        return this.id == playerChannelCategory.id && Intrinsics.areEqual(this.name, playerChannelCategory.name) && Intrinsics.areEqual(this.channels, playerChannelCategory.channels) && this.isLoading == playerChannelCategory.isLoading;
    }

    @Override
    public final int hashCode() {
        // Combines id, name, channels and isLoading in that order with 31 as the multiplier,
        // covering the same fields equals compares.
        int hash = UtilityHelpers.hashCombineList(UtilityHelpers.hashCombineString(Integer.hashCode(this.id) * 31, 31, this.name), 31, this.channels);
        return Boolean.hashCode(this.isLoading) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = UtilityHelpers.buildStringFromParts(this.id, "PlayerChannelCategory(id=", ", name=", this.name, ", channels=");
        sb.append(this.channels);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(")");
        return sb.toString();
    }
}
