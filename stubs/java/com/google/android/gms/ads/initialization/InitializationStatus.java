// Stand-in: the ads library's InitializationStatus.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
