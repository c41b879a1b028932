/*
 * Holds the search screen's close icon, create button, results list and search field, and inflates
 * the fragment_cp_search layout into this binding type. The list and the field are each reachable
 * under two final names that point to the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalledex.zentevo.R;
import com.google.android.material.button.MaterialButton;

public abstract class SearchBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView close;
    public final MaterialButton createCp;
    public final RecyclerView results;
    public final EditText search;
    // the same views under the names the documents' CP search uses
    public final RecyclerView resultsList;
    public final EditText searchInput;

    static {
        DEFAULT_VALUE = 0;
    }

    public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView close, MaterialButton createCp, View divider12, RecyclerView results,
            EditText search, TextView textView21) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.createCp = createCp;
        this.results = results;
        this.search = search;
        this.resultsList = results;
        this.searchInput = search;
    }

    /**
     * DataBindingUtil.inflate returns the binding made for the layout, typed through the inferred
     * return type; if that binding is not a SearchBinding, the caller gets a ClassCastException.
     */
    public static SearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_cp_search, root, attachToRoot);
    }
}
