// Stand-in: Picasso: with(context).load(url) makes a request for the picture.
package com.squareup.picasso;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Picasso {
    static final ExecutorService LOADER = Executors.newCachedThreadPool();

    public static Picasso with(Context context) {
        // Library reuses one instance; here always new.
        return new Picasso();
    }

    public RequestCreator load(String url) {
        return new RequestCreator(url);
    }
}
