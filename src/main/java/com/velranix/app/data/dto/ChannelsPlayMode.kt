package com.velranix.app.data.dto

/** The channels play mode enum (DEFAULT, HYBRID) under the player's import. */
typealias ChannelsPlayMode = app.core.CategoryOrder
