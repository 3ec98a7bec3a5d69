package app.core;

/** Per-tile switch that ChannelSwitchJob applies: nothing, the primary switch or the secondary one. */
public enum TileChange {
    None,
    Primary,
    Secondary
}
