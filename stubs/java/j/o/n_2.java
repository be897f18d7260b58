// Stand-in: AndroidX Lifecycle's MethodCallsLogger under its short name: calls made per method name.
package j.o;

import java.util.HashMap;
import java.util.Map;

public class n_2 {
    public final Map<String, Integer> a = new HashMap<>();
}
