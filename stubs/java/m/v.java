// Stand-in: OkHttp's real call under its short name; b() executes it.
package m;

import java.io.IOException;

import okhttp3.Call;

public class v implements d_2 {
    public final Call call;

    v(Call call) {
        this.call = call;
    }

    public z b() throws IOException {
        return new z(call.execute());
    }
}
