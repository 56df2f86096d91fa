/*
 * Static helpers that set a menu item's content description or tooltip text through the
 * SupportMenuItem setters. Each returns whatever the setter returns, so calls can be chained; a
 * null text is allowed.
 */
package attemptCount;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.internal.view.SupportMenuItem;

public final class MenuItemDescriptions {
    @NonNull
    public static MenuItem withContentDescription(
            SupportMenuItem item,
            @Nullable CharSequence sequence
    ) {
        return item.setContentDescription(sequence);
    }

    @NonNull
    public static MenuItem withTooltip(
            SupportMenuItem item,
            @Nullable CharSequence sequence
    ) {
        return item.setTooltipText(sequence);
    }
}
