// A StreamFree stream as the API and the stream caches hold it: the DTO itself.
package app.core

typealias StreamfreeStream = com.velranix.app.data.dto.StreamfreeStreamDto
