package app.ads;

import app.math.Solver.AppOpenManager;

public class AppOpenCallback extends g.f.b.b.a.l_2 {
    public final AppOpenManager manager;

    public AppOpenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    // ad shown
    @Override
    public void c() {
        // Static flag, shared by every AppOpenManager instance.
        AppOpenManager.isShowingAd = true;
    }

    // ad dismissed: drop it and load the next one
    @Override
    public void a() {
        // The spent ad is dropped and the flag cleared before fetchAd, so the next load starts
        // from an empty slot.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.fetchAd();
    }

    // ad failed to show
    @Override
    public void b(g.f.b.b.a.a adError) {
    }
}
