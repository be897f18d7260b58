// Stand-in: OkHttp's Response under its short name; u is set when the answer came over the network.
package m;

import java.io.IOException;

import okhttp3.Response;

public class z {
    public final Response response;
    public final Response u;

    z(Response response) {
        this.response = response;
        this.u = response.networkResponse();
    }

    /** The body, up to byteCount bytes of it. */
    public b0 a(long byteCount) throws IOException {
        return new b0(response.peekBody(byteCount));
    }

    public void close() {
        response.close();
    }
}
