// The player's channel panel tabs: the category list or the channels of the chosen category.
package app.core;

public enum ChannelTab {
    CATEGORIES,
    CHANNELS
}
