// Stand-in: AndroidX Lifecycle's MethodCallsLogger: calls made per method name.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class MethodCallsLogger {
    /**
     * Only the map here; the library's logger also has approveCall, which generated adapters use.
     */
    public final Map<String, Integer> mCalledMethods = new HashMap<>();
}
