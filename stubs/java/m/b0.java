// Stand-in: OkHttp's ResponseBody under its short name; i() is its text.
package m;

import java.io.IOException;

import okhttp3.ResponseBody;

public class b0 {
    public final ResponseBody body;

    b0(ResponseBody body) {
        this.body = body;
    }

    public String i() throws IOException {
        return body.string();
    }
}
