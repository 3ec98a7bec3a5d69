// A StreamFree stream as the API and the stream caches hold it: the DTO itself.
package com.velranix.app.data.dto

typealias StreamfreeStream = StreamfreeStreamDto
