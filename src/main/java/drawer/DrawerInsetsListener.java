/*
 * Window-insets handler for a DrawerLayout. It copies the incoming insets and a has-top-inset flag
 * onto the layout, lets the layout draw when there is a top inset or a background, and triggers a
 * new layout pass. The insets are then consumed.
 */
package drawer;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {
    public DrawerInsetsListener(DrawerLayout layout) {
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // Throws ClassCastException if attached to any view that is not a DrawerLayout.
        DrawerLayout drawerLayout = (DrawerLayout) view;
        boolean hasTopInset = insets.getSystemWindowInsetTop() > 0;
        // keep the insets and whether a top inset is present on the layout
        drawerLayout.H = insets;
        drawerLayout.I = hasTopInset;
        // Drawing is skipped only when there is neither a top inset nor a background.
        drawerLayout.setWillNotDraw(!hasTopInset && drawerLayout.getBackground() == null);
        // A layout pass is requested so the stored insets take effect.
        drawerLayout.requestLayout();
        // Consuming the system window insets stops them from being applied again further down the
        // view tree.
        return insets.consumeSystemWindowInsets();
    }
}
