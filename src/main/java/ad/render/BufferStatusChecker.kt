/*
 * Polls how much of a video file has downloaded. Once the file is complete or past a threshold, it
 * resets the player's buffer. Otherwise it checks again later.
 */
package ad.render

internal class BufferStatusChecker(val player: VideoController) : Runnable {

    override fun run() {
        val randomAccessFile = player.randomAccessFile
        val fileSize =
            if (randomAccessFile != null)
                // With no file, the size counts as 1 byte.
                randomAccessFile.length()
            else
                1L
        // Share of the expected size downloaded since the last reset
        val bufferableSize = (fileSize - player.bufferOffset).toFloat()
        // Size 600, offset 100 and bufferSize 1000 give 0.5.
        val buffered = bufferableSize / player.bufferSize.toFloat()

        if (fileSize == player.bufferSize.toLong()) {
            player.bufferOffset = 0
            player.resetBuffer()
        } else if (buffered > player.bufferThreshold) {
            player.bufferOffset = 0
            player.resetBuffer()
        } else {
            // Reposts the player's bufferRunnable, not this instance, after 1.5 s to poll again.
            player.handler.postDelayed(player.bufferRunnable, 1500L)
        }
    }

    override fun toString() = "runCalculateBufferStatus"
}
