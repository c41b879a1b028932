package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Views of the search screen. divider12 and textView21 are accepted by the constructor but not
 * stored.
 */
public abstract class SearchBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView close;
    public final MaterialButton createCp;
    public final RecyclerView results;
    public final EditText search;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The subclass must keep this parameter order, since several parameters share a View type.
     */
    public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView close, MaterialButton createCp, View divider12, RecyclerView results,
            EditText search, TextView textView21) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.createCp = createCp;
        this.results = results;
        this.search = search;
    }
}
