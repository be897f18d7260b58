// Stand-in: StickySwitch, a clickable view that shows its word (a TextView here).
package io.ghyeok.stickyswitch.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class StickySwitch extends TextView {
    public StickySwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Plain clickable text with none of StickySwitch's two-sided sliding toggle.
        setClickable(true);
    }
}
