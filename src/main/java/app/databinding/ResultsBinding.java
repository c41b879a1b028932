/*
 * Base type for a results panel that keeps its close icon and results list. The title view is
 * passed to the constructor but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ResultsBinding extends ViewDataBinding {
    public final ImageView close;

    public final RecyclerView results;

    public ResultsBinding(Object bindingComponent, View view, int localFieldCount, ImageView close,
            RecyclerView results, TextView title) {
        super(bindingComponent, view, localFieldCount);
        this.close = close;
        this.results = results;
    }
}
