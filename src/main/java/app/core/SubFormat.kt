// The subtitle format that SubtitleUtils.detectFormat returns.
package app.core

typealias SubFormat = SubtitleFormat
