package ad.render

import ad.core.StartError
import ad.start.StartCallback
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** The SDK's dependency container, usable once it knows the application. */
object ChartboostDi {
    @JvmStatic
    val container = DiContainer()
}

class DiContainer {
    lateinit var application: Application
    val isInitialized get() = ::application.isInitialized
    var appId = ""
    var appSignature = ""
    val setupLazy = lazy { SdkSetup(this) }
    // Starts run one after another on one background thread.
    val startTaskFactoryLazy = lazy { StartTaskFactory(Executors.newSingleThreadExecutor()) }
}

/** One-time setup of the SDK before its first start. */
class SdkSetup(private val container: DiContainer) {
    private var done = false

    fun setup() {
        if (!done) {
            done = true
            Log.d("Chartboost", "SDK set up for ${container.application.packageName}")
        }
    }
}

class StartTaskFactory(private val executor: Executor) {
    fun create() = StartTask(executor)
}

/** One start: it runs on the executor and reports on the main thread. */
class StartTask(val executor: Executor) {
    private val mainHandler = Handler(Looper.getMainLooper())

    fun report(callback: StartCallback, error: StartError?) {
        mainHandler.post { callback.onStartCompleted(error) }
    }
}

/** Starts the SDK with the app's credentials; an empty id or signature fails the start. */
class StartRunnable(
    private val startTask: StartTask,
    private val appId: String,
    private val appSignature: String,
    private val callback: StartCallback
) : Runnable {
    override fun run() {
        val valid = appId.isNotBlank() && appSignature.isNotBlank()
        startTask.report(callback, if (valid) null else StartError(StartError.Code.INVALID_CREDENTIALS))
    }
}
