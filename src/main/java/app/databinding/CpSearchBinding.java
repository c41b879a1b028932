/*
 * Holds the views of a search screen: a close icon, a create-firm button, a results recycler and a
 * search field, with the recycler and the field each exposed under two names.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class CpSearchBinding extends ViewDataBinding {

    public CpSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView close
        , MaterialButton createFirm
        , View divider
        , RecyclerView results
        , EditText search
    ) {
        // divider only fills its place in the argument order and is not stored, so no field
        // reaches it.
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.createFirm = createFirm;
        this.results = results;
        this.search = search;
        this.resultsRecycler = results;
        this.searchInput = search;
    }
    public final android.widget.ImageView close;
    public final com.google.android.material.button.MaterialButton createFirm;
    public final androidx.recyclerview.widget.RecyclerView results;
    public final android.widget.EditText search;
    // the same views under the names the search screens use
    public final androidx.recyclerview.widget.RecyclerView resultsRecycler;
    public final android.widget.EditText searchInput;

}
