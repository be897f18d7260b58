// Stand-in: OkHttp's Request and its builder under their short names.
package m;

import okhttp3.Request;

public class w {
    public final Request a;

    w(Request request) {
        this.a = request;
    }

    public static class a {
        private final Request.Builder builder = new Request.Builder();

        public a e(String url) {
            builder.url(url);
            return this;
        }

        public a a(String name, String value) {
            builder.addHeader(name, value);
            return this;
        }

        public a d(String method, y body) {
            builder.method(method, body.a);
            return this;
        }

        public w b() {
            return new w(builder.build());
        }
    }
}
