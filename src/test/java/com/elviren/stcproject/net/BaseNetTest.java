/*
 * Drives BaseNet against a local MockWebServer and records each listener callback in a success
 * list or an error list. Callbacks arrive on the main looper, so every request is followed by
 * awaitReplies, which idles the looper until the total number of callbacks reaches the expected
 * count. The tests pin down the cache: a reply is stored under URL plus body, and only JSON object
 * replies overwrite it. A non-JSON body becomes a fixed error object. On a transport failure the
 * error callback carries the cached body or an empty string.
 */
package com.elviren.stcproject.net;

import android.os.Looper;

import com.elviren.stcproject.listeners.DataListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseNetTest {
    private MockWebServer server;
    private BaseNet net;
    /**
     * Both lists grow in callback order across a whole test, so an index such as completed.get(2)
     * counts every earlier reply.
     */
    private final List<String> completed = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();
    private final DataListener<String> listener = new DataListener<String>() {
        @Override
        public void onComplete(String returnStr) {
            completed.add(returnStr);
        }

        @Override
        public void Error(Throwable e, String returnStr) {
            errors.add(returnStr);
        }
    };

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // A new server per test gives a fresh port and an empty reply queue. tearDown shuts it
        // down again.
        server.start();
        net = new BaseNet(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    // Replies arrive on the main looper: idle it until the listener has heard back `count` times.
    private void awaitReplies(int count) throws InterruptedException {
        // Ten-second cap, so the assert below reports a shortfall instead of the test hanging.
        long end = System.currentTimeMillis() + 10000;
        while (completed.size() + errors.size() < count && System.currentTimeMillis() < end) {
            // Idling runs the callbacks posted so far, and the sleep gives the request's
            // background thread time to finish.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The count must match exactly, so an extra callback that has already arrived also fails
        // here.
        assertEquals(count, completed.size() + errors.size());
    }

    @Test
    public void postReplyIsCachedUnderUrlAndBodyAndOnlyObjectsReplaceIt() throws Exception {
        String url = server.url("/api/getorder").toString();
        server.enqueue(new MockResponse().setBody("{\"Code\":0,\"Msg\":\"first\"}"));
        server.enqueue(new MockResponse().setBody("[1]"));
        server.enqueue(new MockResponse().setBody("{\"Code\":0,\"Msg\":\"second\"}"));

        // The last flag is false, so no cached reply comes before the network one. This first
        // object reply is what gets cached.
        net.fetchNetDataPost(url, "{\"Page\":\"0\"}", listener, false, "", false);
        awaitReplies(1);
        net.fetchNetDataPost(url, "{\"Page\":\"0\"}", listener, false, "", false);
        awaitReplies(2);
        // The array reply did not replace the cached object: a cache read hands it on first.
        net.fetchNetDataPost(url, "{\"Page\":\"0\"}", listener, false, "", true);
        // Four replies in total: the cached first object, then the third queued response.
        awaitReplies(4);
        assertEquals("{\"Code\":0,\"Msg\":\"first\"}", completed.get(2));
        assertEquals("{\"Code\":0,\"Msg\":\"second\"}", completed.get(3));
        // Another body is another key: nothing cached, so no early reply.
        server.enqueue(new MockResponse().setBody("{\"Code\":0,\"Msg\":\"other\"}"));
        net.fetchNetDataPost(url, "{\"Page\":\"1\"}", listener, false, "", true);
        awaitReplies(5);
        assertEquals("{\"Code\":0,\"Msg\":\"other\"}", completed.get(4));
    }

    @Test
    public void bodyThatIsNotJsonBecomesADataError() throws Exception {
        server.enqueue(new MockResponse().setBody("<html>oops</html>"));
        net.fetchNetDataGet(server.url("/api/getclass1").toString(), listener, false, "", false);
        awaitReplies(1);
        // The parse failure reaches onComplete, not Error, as a made-up object with Code -1.
        assertEquals("{\"Code\":-1,\"Msg\":\"数据错误\"}", completed.get(0));
    }

    @Test
    public void transportErrorHandsOnTheCachedBodyOrNothing() throws Exception {
        String url = server.url("/api/getclass1").toString();
        server.enqueue(new MockResponse().setBody("{\"Code\":0,\"Msg\":\"cached\"}"));
        net.fetchNetDataGet(url, listener, false, "", false);
        awaitReplies(1);

        // With the server gone, the GET falls back on its cached body and the uncached POST on "".
        server.shutdown();
        net.fetchNetDataGet(url, listener, false, "", false);
        awaitReplies(2);
        assertEquals("{\"Code\":0,\"Msg\":\"cached\"}", errors.get(0));

        net.fetchNetDataPost(url, "{}", listener, false, "", false);
        awaitReplies(3);
        // The POST with body "{}" was never cached, so its error carries an empty string.
        assertEquals("", errors.get(1));
    }
}
