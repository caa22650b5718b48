/*
 * Exercises ApiManager's AI image flow under Robolectric against MockWebServer instances bound to
 * loopback. Each test starts its servers and points the manager at them, either directly through
 * manager.api or through remote config that syncApis reads. It then pumps the main looper with
 * waitFor until results land. The listener installed before each test records delivered images and
 * onReady calls, which the assertions count. stop shuts every started server and resets AdConfig,
 * so one test's API list never reaches the next. Health checks go to /health, generation posts a
 * form to /generate, and polling goes to /status/<imageName>.
 */
package app.image

import aistudio.fluidwallpaper.livefluid.models.FenveLiaApi
import aistudio.fluidwallpaper.livefluid.models.WallpaperModel
import aistudio.fluidwallpaper.livefluid.network.model.GenImageResponse
import app.ads.AdConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import android.os.Looper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * The AI request flow against a local server.
 */
@RunWith(RobolectricTestRunner::class)
class ApiManagerTest {
    /**
     * Every server made by server() is kept here, so stop can shut it down even when a test fails
     * partway through.
     */
    private val servers = mutableListOf<MockWebServer>()
    /**
     * JUnit builds a new test instance per method, so each test starts with a fresh manager that
     * has an empty disposable group and no api.
     */
    private val manager = ApiManager()
    private val received = CopyOnWriteArrayList<GenImageResponse?>()
    private val readyCalls = AtomicInteger()

    @Before
    fun listen() {
        // Records every callback, including a null image, so tests can count deliveries and the
        // onReady calls that close the loading.
        manager.listener = object : ImageEmitter {
            override fun onImageReceived(generatedImage: GenImageResponse?) {
                received.add(generatedImage)
            }

            override fun onReady() {
                readyCalls.incrementAndGet()
            }
        }
    }

    @After
    fun stop() {
        servers.forEach { it.shutdown() }
        // Puts the shared singleton config back and marks it not ready, undoing configure;
        // otherwise a later test would still see the fake API list.
        AdConfig.remoteConfig = FirebaseRemoteConfig.getInstance()
        AdConfig.remoteConfigReady = false
    }

    /** Remote config that lists these APIs (until the test ends). */
    private fun configure(vararg apis: FenveLiaApi) {
        // A fresh config holds the app's defaults plus the given APIs, serialized as a JSON array
        // under ai_wallpaper_apis. The ready flag lets the manager read it at once.
        AdConfig.remoteConfig = FirebaseRemoteConfig()
        AdConfig.remoteConfig.setDefaultsAsync(AdConfig.defaults + ("ai_wallpaper_apis" to Gson().toJson(apis)))
        AdConfig.remoteConfigReady = true
    }

    /**
     * Port 0 lets the system pick a free port, and api() builds the base URL from the port that
     * was picked.
     */
    private fun server(): MockWebServer =
        MockWebServer().also { it.start(InetAddress.getByName("127.0.0.1"), 0); servers.add(it) }

    private fun json(body: String) = MockResponse().setBody(body).setHeader("Content-Type", "application/json")

    /**
     * The token becomes the Bearer value of the Authorization header, as the request checks below
     * show.
     */
    private fun api(server: MockWebServer, token: String) =
        FenveLiaApi("http://127.0.0.1:${server.port}/", token, null)

    /** Runs the main looper (where results are observed) until the condition holds. */
    private fun waitFor(seconds: Long = 10, condition: () -> Boolean) {
        // Times out quietly when the deadline passes; the assertions that follow are what fail.
        val end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(seconds)
        while (!condition() && System.currentTimeMillis() < end) {
            // Idling each pass runs the results that were posted to the main looper, and the short
            // sleep gives the network threads time to progress.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A last idle drains anything posted just as the loop ended.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun serverSelectionKeepsTheApiWithTheLowestProcessCount() {
        // Each server answers one health check with its process count: 7, 1 and 4. The lowest,
        // index 1, must win.
        val busy = server().apply { enqueue(json("""{"process":7}""")) }
        val idle = server().apply { enqueue(json("""{"process":1}""")) }
        val middle = server().apply { enqueue(json("""{"process":4}""")) }
        val apis = arrayListOf(api(busy, "a"), api(idle, "b"), api(middle, "c"))

        // The chain syncApis builds over the configured list.
        Observable.create(ModelListEmitter(apis))
            .flatMap(ApiFetchMapper(manager) as Function<Any, ObservableSource<Any>>)
            .subscribe(ResponseHandler(manager), FileDataParser(0))
        // The run is done when each server has seen its single request and every health call has
        // left the disposable group.
        waitFor { servers.all { it.requestCount == 1 } && manager.disposables.size() == 0 }

        // The manager keeps the very instance from the list, with process updated from its answer.
        assertSame(apis[1], manager.api)
        assertEquals(1, manager.api.process)
        val health = idle.takeRequest()
        assertEquals("GET", health.method)
        assertEquals("/health", health.path)
        assertEquals("Bearer b", health.getHeader("Authorization"))
    }

    @Test
    fun aFailingApiLeavesTheOthersToAnswerAndNothingInTheGroup() {
        // The dropped connection fails at once while the other answer is held back 300 ms, so the
        // failure arrives first and must not stop the survivor from being picked.
        val dropped = server().apply { enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)) }
        val idle = server().apply { enqueue(json("""{"process":2}""").setBodyDelay(300, TimeUnit.MILLISECONDS)) }
        configure(api(dropped, "d"), api(idle, "i"))

        manager.syncApis()
        waitFor { manager.api != null && manager.disposables.size() == 0 }

        // URLs are compared because the API came through JSON config, so it is a different
        // instance.
        assertEquals(api(idle, "i").url, manager.api.url)
        // The failed call's disposable must also have left the group.
        assertEquals(0, manager.disposables.size())
    }

    @Test
    fun anErrorStatusEndsThatApisHealthCheck() {
        val refused = server().apply { enqueue(MockResponse().setResponseCode(503)) }

        // A 503 answer ends the check with no value and no error.
        val check = Observable.create(HealthSubscriber(manager, api(refused, "r"))).test()

        check.awaitDone(5, TimeUnit.SECONDS)
        check.assertComplete().assertNoValues()
    }

    @Test
    fun generationBeforeAnyHealthAnswerUsesTheFirstConfiguredApiOrClosesTheLoading() {
        // Nothing configured: nothing to call, and the loading closes.
        manager.generateImage(WallpaperModel(prompt = "p", style = "s"))
        waitFor { readyCalls.get() > 0 }
        assertEquals(1, readyCalls.get())

        val first = server().apply { enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)) }
        val second = server()
        configure(api(first, "f"), api(second, "s"))
        // The manager still has no api, so it falls back to the first configured entry. That entry
        // drops the connection, the second is never tried, and onReady follows.
        manager.generateImage(WallpaperModel(prompt = "p", style = "s"))
        waitFor { readyCalls.get() > 1 }

        assertEquals(1, first.requestCount)
        assertEquals(0, second.requestCount)
    }

    @Test
    fun generationPollsTheStatusWhileCodeIsTwoAndDeliversTheImageAtCodeZero() {
        val server = server()
        // The first answer is the /generate reply and the next three are status polls. Code 2
        // keeps polling, and code 0 delivers imageBase, so there are 4 requests: 1 POST and 3
        // GETs.
        server.enqueue(json("""{"code":2,"imageName":"img-1"}"""))
        server.enqueue(json("""{"code":2,"imageName":"img-1"}"""))
        server.enqueue(json("""{"code":2,"imageName":"img-1"}"""))
        server.enqueue(json("""{"code":0,"imageName":"img-1","imageBase":"aW1hZ2U="}"""))
        manager.api = api(server, "secret")

        manager.generateImage(
            WallpaperModel(prompt = "a red fox", style = "anime", model = "m1", width = 512, height = 640)
        )
        // A longer wait covers three status polls made one after another.
        waitFor(15) { received.isNotEmpty() }

        assertEquals(1, received.size)
        assertEquals("aW1hZ2U=", received[0]!!.imageBase)
        assertSame(received[0], manager.lastImage)
        // On success onReady is not called; the delivered image ends the flow instead.
        assertEquals(0, readyCalls.get())
        assertEquals(4, server.requestCount)
        val generate = server.takeRequest()
        assertEquals("POST", generate.method)
        assertEquals("/generate", generate.path)
        assertEquals("Bearer secret", generate.getHeader("Authorization"))
        // The multipart form puts each part's name header before a blank line, then the value and
        // CRLF. For example, name="width" is followed by \r\n\r\n512\r\n.
        val form = generate.body.readUtf8()
        listOf("style" to "anime", "prompt" to "a red fox", "model" to "m1", "width" to "512", "height" to "640")
            .forEach { (name, value) ->
                assertTrue(form, Regex("name=\"$name\"[\\s\\S]*?\\r\\n\\r\\n${Regex.escape(value)}\\r\\n").containsMatchIn(form))
            }
        repeat(3) {
            val status = server.takeRequest()
            assertEquals("/status/img-1", status.path)
            assertEquals("Bearer secret", status.getHeader("Authorization"))
        }
    }

    @Test
    fun aFailedGenerationRequestClosesTheLoading() {
        val server = server()
        // A generate request that fails closes the loading once and delivers nothing.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        manager.api = api(server, "t")

        manager.generateImage(WallpaperModel(prompt = "p", style = "s"))
        waitFor { readyCalls.get() > 0 }

        assertEquals(1, readyCalls.get())
        assertTrue(received.isEmpty())
        assertEquals(1, server.requestCount)
    }

    @Test
    fun aFailedStatusEndsThePollingAndClosesTheLoading() {
        val server = server()
        server.enqueue(json("""{"code":2,"imageName":"img-2"}"""))
        // The first status poll answers code 1, which must end the polling with no image.
        server.enqueue(json("""{"code":1,"imageName":"img-2"}"""))
        manager.api = api(server, "t")

        manager.generateImage(WallpaperModel(prompt = "p", style = "s"))
        waitFor { readyCalls.get() > 0 }
        // The pause gives any further poll time to happen, so a request count of 2 proves none
        // followed.
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, readyCalls.get())
        assertTrue(received.isEmpty())
        assertNull(manager.lastImage)
        assertEquals(2, server.requestCount)
    }

    @Test
    fun disposeLeavesTheGroupUsableForLaterCalls() {
        // The test tells this apart from CompositeDisposable.dispose(), which would also dispose
        // anything added later. Here members are disposed and removed, and later additions stay
        // live.
        val pending = Disposable.empty()
        manager.disposables.add(pending)
        manager.dispose()
        assertTrue(pending.isDisposed)
        assertEquals(0, manager.disposables.size())
        val later = Disposable.empty()
        manager.disposables.add(later)
        assertEquals(false, later.isDisposed)
    }
}
