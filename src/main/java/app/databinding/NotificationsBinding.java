/*
 * Abstract binding for a screen with a list and an empty-state container. The constructor takes
 * six views by position and stores the fourth, the parameter named root, and the sixth; the other
 * four are dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the notifications screen. It keeps only the empty-state container and the list.
 */
public abstract class NotificationsBinding extends ViewDataBinding {
    /**
     * Filled from the constructor's root parameter, not from its first ConstraintLayout parameter.
     */
    public final ConstraintLayout noNotifications;
    public final RecyclerView postsRecyclerView;

    public NotificationsBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ImageView emptyWrap, TextView headerTitle, ConstraintLayout root, TextView noNotificationsTv, RecyclerView postRv) {
        super(obj, view, i);
        this.noNotifications = root;
        this.postsRecyclerView = postRv;
    }
}
