// The search screen's layout mode (same enum as SearchMode).
package app.core

typealias SearchLayoutMode = SearchMode
