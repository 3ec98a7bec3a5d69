package app.core

/** A top-level tab of the home screen (StartRouteJob's name for the rail's tabs, NavItemType); each has its own start route. */
typealias HomeTab = NavItemType
