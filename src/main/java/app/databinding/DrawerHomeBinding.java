package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the views of activity_main, shared by the portrait layout (MainBindingImpl) and the
 * landscape drawer layout (DrawerHomeBindingImpl). Views that a variant lacks are null.
 */
public abstract class DrawerHomeBinding extends ViewDataBinding {
    // views
    public final BottomNavigationView bottomNavView;
    public final DrawerLayout drawerLayout;
    public final LinearLayout mainLayout;
    public final TextView loadingText;
    public final LinearLayout serviceDownLayout;
    public final LinearLayout syncProgressLayout;
    public final Toolbar toolbar;

    public DrawerHomeBinding(Object bindingComponent, View root, int localFieldCount,
        BottomNavigationView bottomNavView, DrawerLayout drawerLayout, LinearLayout mainLayout,
        TextView loadingText, LinearLayout serviceDownLayout, LinearLayout syncProgressLayout,
        Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomNavView = bottomNavView;
        this.drawerLayout = drawerLayout;
        this.mainLayout = mainLayout;
        this.loadingText = loadingText;
        this.serviceDownLayout = serviceDownLayout;
        this.syncProgressLayout = syncProgressLayout;
        this.toolbar = toolbar;
    }
}
