/*
 * Pushes a section title into its TextView: setText stores the string, sets dirty bit 0x1 and
 * requests a rebind, and executeBindings applies it through BindingAdapters.setText. Construction
 * maps the marker view by id and the title by its binding tag, then invalidateAll sets bit 0x2 so
 * the first pass runs even if setText is never called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.adapters.BindingAdapters;

import com.dalledex.zentevo.R;

public class PostsSectionBindingImpl extends PostsSectionBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the marker has an id entry; the title TextView reaches slot 1 through its binding
        // tag and the root takes slot 0, which gives an array of 3.
        sViewsWithIds.put(R.id.posts_section_marker, 2);
    }

    public PostsSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PostsSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setText(java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String text = this.text;

        // Mask 0x3 covers a new text (0x1) and a full invalidation (0x2); for example, setText
        // right after construction leaves the flags at 0x3 and one pass applies the text, while a
        // first pass with no setText applies null.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.titleText, text);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set through the typed setters; no BR id is known here.
        return false;
    }
}
