/*
 * Binds one search result row: setData stores a SearchResultItem and raises a dirty bit, and
 * executeBindings writes its title and subtitle into two text views, hiding the subtitle view when
 * the subtitle is null. The constructor maps the three tagged views of the row, clears their tags
 * and schedules a first full pass.
 */
package app.databinding;

import android.view.View;

import app.adapters.BindingAdapters;
import com.dalledex.zentevo.R;

public class ItemTextBinding extends EventBinding  {

    public ItemTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so all three slots come from the layout's binding tags: slot 0 is
        // the row's root, slots 1 and 2 the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.root.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and lies inside the 0x3 mask, so the first pass
                // writes both texts even before setData is called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setData(app.viewmodel.SearchResultItem data) {
        this.mData = data;
        synchronized(this) {
            // Bit 0x1 marks the row stale; requestRebind only schedules a pass, so repeated calls
            // before that pass runs share one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock lets a setData call made during the pass
            // schedule its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.viewmodel.SearchResultItem data = mData;
        java.lang.String dataTitle = null;
        java.lang.String dataSubtitle = null;
        boolean dataSubtitleJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both strings null, which clears the title text.
                if (data != null) {
                    // read data.title
                    dataTitle = data.title;
                    // read data.subtitle
                    dataSubtitle = data.subtitle;
                }

                // read data.subtitle != null
                dataSubtitleJavaLangObjectNull = (dataSubtitle) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataSubtitleJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // subtitleView is GONE whenever the subtitle is null, for example when data is null.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read data.subtitle != null ? View.VISIBLE : View.GONE

            BindingAdapters.setText(this.subtitleView, dataSubtitle);
            this.subtitleView.setVisibility(dataSubtitleJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE);
            BindingAdapters.setText(this.titleView, dataTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set through the typed setters; no BR id is known here.
        return false;
    }
}
