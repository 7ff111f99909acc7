// Server stand-in: one area's share of the app's server endpoints, registered on the stand-in server.
package stubserver;

public interface Routes {
    /** Registers this area's routes on the server and seeds its tables. */
    void register(StubServer server);
}
