// Stand-in: the ads library's internal request builder; d lists test devices.
package g.f.b.b.h.a;

import java.util.ArrayList;
import java.util.List;

public class rt {
    public final List<String> d = new ArrayList<>();
}
