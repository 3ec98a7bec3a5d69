// The settings screen's section enum (SettingsSection) under the name these Kotlin callers use.
package app.core

typealias PrivacyModeEnum = SettingsSection
