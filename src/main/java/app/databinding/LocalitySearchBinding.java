/*
 * Holds a locality search screen's close icon, results recycler and search field. The divider
 * argument fills its place in the constructor but is not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LocalitySearchBinding extends ViewDataBinding {

    public LocalitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView close
        , View divider
        , RecyclerView recycler
        , EditText search
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.recycler = recycler;
        this.search = search;
    }
    public final android.widget.ImageView close;
    public final androidx.recyclerview.widget.RecyclerView recycler;
    public final android.widget.EditText search;

}
