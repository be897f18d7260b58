// Stand-in: Picasso's completion callback; the callers pass none.
package com.squareup.picasso;

public interface Callback {
}
