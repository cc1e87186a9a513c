/*
 * Serves one metadata entry from a MetaDataServer and points Configuration.metaDataUrl at it. It
 * then drives HivePlugin with three JSON calls: setAppId, getAppId, whose answer is returned
 * directly, and getMetaData, whose answer arrives through the engine callback.
 */
package example

import com.galvivo.plugin.HivePlugin
import metadataserver.MetaDataServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The game engine's side: it calls the plugin with JSON and takes asynchronous answers through ICallEngine. */
@RunWith(RobolectricTestRunner::class)
class PluginExample {
    @Test
    fun engineCallsPlugin() {
        val server = MetaDataServer().apply { put("com.example.game", "event", "summer") }
        com.galvivo.core.Configuration.metaDataUrl = server.url()

        val answers = LinkedBlockingQueue<String>()
        // The callback prints and also queues each answer, so the test thread can wait for it.
        val plugin = HivePlugin(RuntimeEnvironment.getApplication()) { target, result -> println("engine <- $target: $result"); answers.add(result) }

        plugin.callNative("""{"method":"setAppId","setAppId":"com.example.game"}""")
        println(plugin.callNative("""{"method":"getAppId"}"""))
        plugin.callNative("""{"method":"getMetaData","handler":"MetaDataCallback","key":"event"}""")
        // Waits up to 10 seconds for the getMetaData answer. poll returns null on timeout instead
        // of failing, and the server is stopped either way.
        answers.poll(10, TimeUnit.SECONDS)
        server.stop()
    }
}
