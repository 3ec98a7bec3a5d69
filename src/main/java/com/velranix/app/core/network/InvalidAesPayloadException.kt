package com.velranix.app.core.network

import java.io.IOException

/** An encrypted API body that can't be opened with the session's AES key (PasscodeViewModel shows it apart). */
class InvalidAesPayloadException(message: String? = null, cause: Throwable? = null) : IOException(message, cause)
