package app.core

/** The video decoder setting (AspectMode) under the name the settings writers use. */
typealias DecoderMode = AspectMode
