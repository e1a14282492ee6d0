/*
 * Runs the real service and talks to it over ZeroMQ, pushing requests to port 6969 and pulling
 * replies from port 6868. It checks that an unknown type gets no reply, that both known types get
 * a 200 reply in the order they were sent, and that destroying the service frees both ports.
 */
package app.server;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.zeromq.SocketType;
import org.zeromq.ZContext;
import org.zeromq.ZMQ;

@RunWith(RobolectricTestRunner.class)
public class ServerServiceTest {

    @Test
    public void servesBothRequestsUntilDestroyed() throws Exception {
        ServiceController<ServerService> service = Robolectric.buildService(ServerService.class).create();
        try (ZContext client = new ZContext()) {
            ZMQ.Socket replies = client.createSocket(SocketType.PULL);
            replies.connect("tcp://127.0.0.1:6868");
            // A ten second timeout lets the server start up and answer, while a hung server still
            // fails the test instead of blocking forever.
            replies.setReceiveTimeOut(10000);
            ZMQ.Socket requests = client.createSocket(SocketType.PUSH);
            requests.connect("tcp://127.0.0.1:6969");
            // The unknown type gets a null result, so the first reply received must belong to the
            // second request.
            requests.send("{\"type\":\"Unknown\"}");
            requests.send("{\"type\":\"DeviceInformation\"}");
            requests.send("{\"type\":\"StateComfirmation\"}");

            // Each pattern expects the keys in the order code, data, type, with any data object
            // between the braces.
            assertTrue(replies.recvStr().matches("\\{\"code\":200,\"data\":\\{.*},\"type\":\"DeviceInformation\"}"));
            assertTrue(replies.recvStr().matches("\\{\"code\":200,\"data\":\\{.*},\"type\":\"StateComfirmation\"}"));
            // After the short timeout recvStr returns null, which confirms that no third reply was
            // sent.
            replies.setReceiveTimeOut(500);
            assertNull(replies.recvStr());
        }
        // Each reply the server sends is also logged with a "send: " prefix.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("send: {\"code\":200")));

        service.destroy();
        // Binding both ports again would throw if destroy had left either socket open.
        new ServerSocket(6969).close();
        new ServerSocket(6868).close();
    }
}
