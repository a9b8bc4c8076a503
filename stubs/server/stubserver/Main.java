// Starts the stand-in backend (see StubServer) for the start command: java stubserver.Main [port]
package stubserver;

public class Main {
    public static void main(String[] args) throws Exception {
        StubServer s = StubServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub server on http://127.0.0.1:" + s.port());
        Thread.currentThread().join();
    }
}
