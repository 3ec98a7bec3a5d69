/*
 * Holds two mutable lists, one of channels and one of favorites; both start empty and their
 * references never change.
 */
package app.core;

import java.util.ArrayList;

public final class ChannelLists {
    public final ArrayList channels = new ArrayList();
    public final ArrayList favorites = new ArrayList();
}
