// Stand-in: OkHttp's RequestBody under its short name.
package m;

import okhttp3.RequestBody;

public class y {
    public final RequestBody a;

    y(RequestBody body) {
        a = body;
    }

    public static y a(s contentType, String content) {
        return new y(RequestBody.create(content, contentType.a));
    }
}
