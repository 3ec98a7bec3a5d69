// Cases of MediaTaskContinuation left out of the build: they name classes and members that exist nowhere (DashStreamer, StreamRequest, ContentViewModel, PainterTask, ImageCheck); nothing on the app's start path constructs them.
// Moved unchanged from MediaTaskContinuation.run()'s when (kind): cases 2, 6 and the else case.
package app.core

            2 -> {
                val req = input as app.core.StreamRequest
                return (scope as app.core.DashStreamer).fetchManifest(req.url)
            }

            6 -> {
                @Suppress("UNCHECKED_CAST")
                val subtitles = scope as List<MovieSubtitle>
                val cache = input as ContentViewModel
                mapOf("count" to subtitles.size)
                val out = subtitles.map { sub ->
                    val rawUrl = sub.playbackUrl
                    if (rawUrl.isNullOrBlank()) {
                        mapOf("label" to ContentViewModel.label(sub))
                        return@map sub
                    }
                    try {
                        val existingLocal = cache.fileFor(rawUrl)
                        // A non-empty local file is reused without fetching; an empty one is
                        // treated as missing and rewritten.
                        if (existingLocal.isFile && existingLocal.length() != 0L) {
                            mapOf("label" to ContentViewModel.label(sub), "local" to existingLocal.name)
                        } else {
                            val raw = cache.fetch(rawUrl)
                            val fmt = SubtitleUtils.detectFormat(rawUrl, raw)
                            val vtt = when (fmt) {
                                // The check ignores a leading BOM and whitespace; a body without
                                // the header gets one, e.g. "1\n00:00:01,000 ..." becomes
                                // "WEBVTT\n\n1\n00:00:01,000 ...".
                                SubFormat.VTT -> if (raw.trim('\uFEFF', ' ', '\t', '\r', '\n').startsWith("WEBVTT", ignoreCase = true)) raw else "WEBVTT\n\n" + raw
                                SubFormat.SRT -> SubtitleUtils.srtToVtt(raw)
                                SubFormat.ASS -> SubtitleUtils.assToVtt(raw)
                                // An unrecognised format goes through the SRT converter.
                                SubFormat.UNKNOWN -> SubtitleUtils.srtToVtt(raw)
                            }
                            existingLocal.writeText(vtt, Charsets.UTF_8)
                            mapOf(
                                "label" to ContentViewModel.label(sub),
                                "detected" to fmt.name,
                                "remoteHint" to SubtitleUtils.remoteHint(rawUrl),
                                "bytesIn" to raw.length,
                                "bytesOut" to vtt.length,
                                "preview" to raw.take(120).replace('\n', ' '),
                                "local" to existingLocal.name,
                            )
                        }
                        // Swap in the local file Uri; the two fields after it are cleared.
                        sub.copy(sub.component1(), Uri.fromFile(existingLocal).toString(), null, null)
                    } catch (e: Exception) {
                        "failed for ${ContentViewModel.label(sub)}: ${e.message}"
                        // Any failure while fetching, converting or writing leaves this subtitle
                        // unchanged.
                        sub
                    }
                }
                return out
            }

            else -> {
                val req = (scope as PainterTask).request
                // input is cast to String only when the URL is invalid.
                if (!ImageCheck.isValid(req.url)) "PAINTER error url=${input as String}"
            }
