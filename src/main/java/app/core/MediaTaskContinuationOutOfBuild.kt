// Cases of MediaTaskContinuation left out of the build: they name classes and members that exist nowhere (DashStreamer, StreamRequest, PainterTask, ImageCheck); nothing on the app's start path constructs them.
// Moved unchanged from MediaTaskContinuation.run()'s when (kind): cases 2 and the else case (case 6 is back in MediaTaskContinuation).
package app.core

            2 -> {
                val req = input as app.core.StreamRequest
                return (scope as app.core.DashStreamer).fetchManifest(req.url)
            }

            else -> {
                val req = (scope as PainterTask).request
                // input is cast to String only when the URL is invalid.
                if (!ImageCheck.isValid(req.url)) "PAINTER error url=${input as String}"
            }
