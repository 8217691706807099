/*
 * Records the media player's position every 500 ms and, when an ad session exists, reports it to
 * the renderer as a playbackTime event.
 */
package ad.render

import org.json.JSONObject

internal class ProgressReporter(val player: VideoController) : Runnable {

    override fun run() {
        // With no player it returns without reposting, which ends the polling loop.
        val mp = player.mediaPlayer ?: return
        val position = mp.currentPosition
        player.position = position

        player.adSession?.let { session ->
            session.renderer.sendEvent(
                "playbackTime",
                JSONObject().apply {
                    // Converts to seconds, so 1500 becomes 1.5.
                    put("seconds", position.toFloat() / 1000.0f)
                }.toString(),
                session.viewState()
            )
        }

        player.handler.postDelayed(player.progressRunnable, 500L)
    }

    override fun toString() = "progress"
}
