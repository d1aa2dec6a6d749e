package ai.ones.android.ones;

import ai.ones.android.ones.common.net.ServerConfig;

import stubserver.StubServer;

/** Starts the stand-in server of stubs/server once per JVM and points the app's server setting at it. */
public final class TestServer {

    private TestServer() {
    }

    public static int start() {
        int port;
        try {
            port = StubServer.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        ServerConfig.getInstance().setApiUrl(StubServer.baseUrl());
        ServerConfig.getInstance().setWebUrl(StubServer.baseUrl());
        return port;
    }
}
