/*
 * Starts the request server when Android creates the service and shuts it down when the service is
 * destroyed. Requests arrive on port 6969 and replies leave from port 6868, and a RequestParser
 * holding this service as its context decides each reply.
 */
package app.server;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.request.RequestParser;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * The app's start: serves requests while the service lives.
 */
public class ServerService extends Service {

    public Server server;

    @Override
    public void onCreate() {
        super.onCreate();
        // a service created again in the same process would otherwise log every line twice
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());

        Server.Config config = new Server.Config();
        config.replyPort = 6868;
        config.requestPort = 6969;
        config.parser = new RequestParser(this);
        server = new Server(config);
        server.start();
    }

    @Override
    public void onDestroy() {
        // This releases both ports, which the service test checks by binding them again
        // afterwards.
        server.shutdown();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // No binding is offered, so clients reach the service only through its sockets.
        return null;
    }
}
