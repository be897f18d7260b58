/*
 * Single click handler for the home screen whose integer action code picks what a click does. Code
 * 0 slides the top and bottom cards up by 1000 over 1900 ms to open the menu, and code 1 slides
 * them back through MainActivity.showCards. Codes 2 to 5 restore the cards, start another activity
 * and then show an interstitial ad; codes 6 to 8 do the same without moving the cards. The stored
 * activity is cast to MainActivity on each use, so it must be one, or clicks end in
 * ClassCastException.
 */
package app.math.Solver;

import android.content.Intent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import app.ads.InterstitialAdManager;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; the codes MainActivity assigns are 0 to 8.
     */
    public final int action;
    /**
     * Held as Object and cast to MainActivity in every branch.
     */
    public final Object activity;


    @Override
    public final void onClick(View view) {
        Intent intent;
        switch(this.action) {
            case 0:
                // Both cards move in parallel, because each ViewPropertyAnimator runs on its own
                // view.
                FrameLayout card = ((MainActivity)this.activity).topCardView;
                ViewPropertyAnimator animator;

                animator = card.animate();
                animator.setDuration(1900L);
                // Negative translationY moves the card upward, here by 1000 pixels.
                animator.translationY(-1000.0F);

                card = ((MainActivity)this.activity).bottomCardView;

                animator = card.animate();
                animator.setDuration(1900L);
                animator.translationY(-1000.0F);
                return;
            case 1:
                ((MainActivity)this.activity).showCards();
                return;
            case 2:
                ((MainActivity)this.activity).showCards();
                // Codes 2, 3, 6 and 8 all open SnapActivity2.
                intent = new Intent((MainActivity)this.activity, SnapActivity2.class);
                ((MainActivity)this.activity).startActivity(intent);
                // The ad call follows startActivity in every launching branch.
                InterstitialAdManager.showAd((MainActivity)this.activity);
                return;
            case 3:
                ((MainActivity)this.activity).showCards();
                intent = new Intent((MainActivity)this.activity, SnapActivity2.class);
                ((MainActivity)this.activity).startActivity(intent);
                InterstitialAdManager.showAd((MainActivity)this.activity);
                return;
            case 4:
                ((MainActivity)this.activity).showCards();
                // Code 4, the settings card, opens SettingsActivity.
                intent = new Intent((MainActivity)this.activity, SettingsActivity.class);
                ((MainActivity)this.activity).startActivity(intent);
                InterstitialAdManager.showAd((MainActivity)this.activity);
                return;
            case 5:
                ((MainActivity)this.activity).showCards();
                // Code 5, the purchases card, opens PurchasesActivity.
                intent = new Intent((MainActivity)this.activity, PurchasesActivity.class);
                ((MainActivity)this.activity).startActivity(intent);
                InterstitialAdManager.showAd((MainActivity)this.activity);
                return;
            case 6:
                // Codes 6 to 8 come from buttons outside the menu cards, so they skip showCards
                // and leave the cards where they are.
                intent = new Intent((MainActivity)this.activity, SnapActivity2.class);
                ((MainActivity)this.activity).startActivity(intent);
                InterstitialAdManager.showAd((MainActivity)this.activity);
                return;
            case 7:
                // Code 7, the snaps button, is the only one that opens SnapsActivity.
                intent = new Intent((MainActivity)this.activity, SnapsActivity.class);
                ((MainActivity)this.activity).startActivity(intent);
                InterstitialAdManager.showAd((MainActivity)this.activity);
                return;
            case 8:
                intent = new Intent((MainActivity)this.activity, SnapActivity2.class);
                ((MainActivity)this.activity).startActivity(intent);
                InterstitialAdManager.showAd((MainActivity)this.activity);
                return;
            default:
                // Throwing null raises a NullPointerException for any code outside 0 to 8.
                throw null;
        }

    }

    public NavigationClickListener(int action, Object activity) {
        this.action = action;
        this.activity = activity;
    }
}
