// The settings tabs' focus requesters: the same FocusRequesterTarget as CacheClearJob's.
package app.core

typealias SettingsFocusTarget = FocusRequesterTarget
