// Stand-in: OkHttp's client under its short name; hands on to okhttp3.
package m;

import okhttp3.OkHttpClient;

public class t {
    public final OkHttpClient client = new OkHttpClient();

    public d_2 a(w request) {
        return new v(client.newCall(request.a));
    }
}
