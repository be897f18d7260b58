// Stand-in: OkHttp's MediaType under its short name.
package m;

import okhttp3.MediaType;

public class s {
    public final MediaType a;

    s(MediaType mediaType) {
        a = mediaType;
    }

    public static s b(String mediaType) {
        return new s(MediaType.get(mediaType));
    }
}
