/*
 * Runs a ZeroMQ message loop. Requests arrive on a bound PULL socket; each is decoded to a string
 * and passed to the configured ActionHandler, and any non-null result is serialised to JSON and
 * pushed out on a bound PUSH socket. The constructor takes ports and handler from Config and
 * creates the context. start() binds the sockets and submits the receive loop to the shared
 * TaskExecutor pool. shutdown() clears the running flag, waits for the loop, unbinds and closes
 * the context, so it must follow start().
 */
package app.server;

import app.action.base.ActionHandler;
import app.action.base.ActionResult;
import app.util.Log2;
import app.util.TaskExecutor;

import com.alibaba.fastjson.JSON;
import com.enofymi.jmq.impl.ErrorResp;

import org.zeromq.SocketType;
import org.zeromq.ZContext;
import org.zeromq.ZMQ;

import java.util.concurrent.Future;

public class Server {

    public int replyPort = 6868;
    public int requestPort = 6969;


    /**
     * This default answers every message with error 301; the constructor replaces it with the
     * handler from Config.
     */
    public ActionHandler parser = new ActionHandler() {
        @Override
        public ActionResult handle(String message) {
            return ErrorResp.getInstance().set("android error", 301, "android server not config parser");
        }
    };

    public ZContext context;

    public ZMQ.Socket replySocket;
    public ZMQ.Socket requestSocket;

    /**
     * volatile so that the loop thread sees the false written by shutdown().
     */
    public volatile boolean running;
    public Future<?> loop;

    public Server(Config config) {

        this.replyPort = config.replyPort;
        this.requestPort = config.requestPort;
        this.parser = config.parser;

        context = new ZContext();

    }

    /**
     * Ports and message handler for a {@link Server}.
     */
    public static class Config {
        public int replyPort;
        public int requestPort;
        public ActionHandler parser;
    }

    /**
     * Binds both sockets and receives requests on the shared pool until {@link #shutdown()}.
     */
    public void start() {
        requestSocket = context.createSocket(SocketType.PULL);
        requestSocket.bind("tcp://*:" + requestPort);
        // a short timeout lets the loop see the stop flag; close() must not meet a blocked recv
        requestSocket.setReceiveTimeOut(100);
        replySocket = context.createSocket(SocketType.PUSH);
        replySocket.bind("tcp://*:" + replyPort);

        running = true;
        loop = TaskExecutor.instance.executor.submit(() -> {
            while (running) {
                // recv returns null when the 100 ms timeout expires, which sends the loop back to
                // recheck running.
                byte[] data = requestSocket.recv(0);
                if (data != null) {
                    handleMessage(data, parser);
                }
            }
        });
    }

    /**
     * 取消服务
     */
    public void shutdown() {

        running = false;
        try {
            // Waits until the loop finishes its current message and its next timeout, so the
            // sockets are idle before they are unbound.
            loop.get();
        } catch (Exception e) {
            Log2.info("receive loop ended: " + e);
        }

        requestSocket.unbind("tcp://*:" + requestPort);
        replySocket.unbind("tcp://*:" + replyPort);

        context.close();
    }

    /**
     * Runs on the loop thread, so each reply is sent from the same thread that receives the
     * requests.
     */
    public final void handleMessage(byte[] data, ActionHandler parser) {

        String json = new String(data, ZMQ.CHARSET);
        ActionResult reply = parser.handle(json);

        if(reply != null) {
            String replyData = JSON.toJSONString(reply);
            Log2.info("send: " + replyData);
            replySocket.send(replyData.getBytes(ZMQ.CHARSET), 0);
        } else {
            Log2.info("send: empty" + reply);
        }
    }
}
