/*
 * Formats an events section's four counts and its title into text views. Each setter stores one
 * nullable value, sets one dirty bit and requests a rebind. executeBindings takes and clears the
 * bits, turns each changed count into text through the count_with_unit string with a fixed unit or
 * the upper-cased title, and writes only the views whose masks match. A null count is shown as 0,
 * and invalidateAll's bit 0x20 is part of every mask, so it refreshes all four views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalledex.zentevo.R;
import com.google.android.material.button.MaterialButton;

import app.adapters.BindingAdapters;

public class EventsBindingImpl extends EventsBinding {

    /**
     * Views with no binding tag are found by id and placed in slots 5 to 7 of the binding array:
     * the header, the recycler and the view-all button.
     */
    public static final SparseIntArray HEADER_IDS = new SparseIntArray();

    static {
        HEADER_IDS.put(R.id.header, 5);
        HEADER_IDS.put(R.id.events_recycler_view, 6);
        HEADER_IDS.put(R.id.view_all_events, 7);
    }

    /**
     * Bits: 0x1 vpCount, 0x2 f2fCount, 0x4 fuCount, 0x8 titleCount, 0x10 title, 0x20 full refresh.
     * The -1 start marks everything as pending until invalidateAll sets the value to 0x20.
     */
    public long dirtyFlags = -1L;

    public EventsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Eight slots: 0 root, 1 title count, 2 VP count, 3 FU count and 4 F2F count come from
        // tags, and 5 to 7 come from HEADER_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, HEADER_IDS));
    }

    private EventsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (LinearLayout) bindings[5],
                (TextView) bindings[1],
                (MaterialButton) bindings[7],
                (TextView) bindings[2]);

        // Only the tagged views have their binding tags cleared; the id-mapped views never carried
        // one.
        rootLayout.setTag(null);
        f2fCountView.setTag(null);
        fuCountView.setTag(null);
        titleCountView.setTag(null);
        vpCountView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setFuCount(Integer vpCount) {
        // Stores into vpCount, which the VP text view shows, and bit 0x1 selects the 0x21 mask in
        // executeBindings.
        this.vpCount = vpCount;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public void setHeaderCount(Integer vpCount) {
        this.f2fCount = vpCount;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setEventCount(Integer vpCount) {
        this.fuCount = vpCount;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void setViewCount(Integer vpCount) {
        this.titleCount = vpCount;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public void setTitleText(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }



    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing together under the lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer vpCount = this.vpCount;
        Integer f2fCount = this.f2fCount;
        Integer fuCount = this.fuCount;
        Integer viewCount = this.titleCount;
        String title = this.title;

        boolean vpCountNotNull_ = false;
        boolean f2fCountNotNull_ = false;
        boolean fuCountNotNull_ = false;
        boolean titleCountNotNull_ = false;
        String title_ = null;
        String vpCountTextJavaLangStringVp = null;
        String f2fCountTextJavaLangStringF2f = null;
        String fuCountTextJavaLangStringFu = null;
        String titleCountTextJavaLangStringR2attrfalsefalseCount = null;

        if ((dirtyFlags & 0x21L) != 0) {
            vpCountNotNull_ = vpCount != null;
            if ((dirtyFlags & 0x21L) != 0) {
                if(vpCountNotNull_) {
                    dirtyFlags |= 0x200L;
                } else  {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            f2fCountNotNull_ = f2fCount != null;
            if ((dirtyFlags & 0x22L) != 0) {
                if(f2fCountNotNull_) {
                    dirtyFlags |= 0x800L;
                } else  {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            fuCountNotNull_ = fuCount != null;
            if ((dirtyFlags & 0x24L) != 0) {
                if(fuCountNotNull_) {
                    dirtyFlags |= 0x80L;
                } else  {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // The 0x38 mask covers titleCount, title and a full refresh, because the title is the unit
        // of the title count line, so changing either one reformats it.
        if ((dirtyFlags & 0x38L) != 0) {
            titleCountNotNull_ = viewCount != null;
            if ((dirtyFlags & 0x38L) != 0) {
                if(titleCountNotNull_) {
                    dirtyFlags |= 0x2000L;
                } else  {
                    dirtyFlags |= 0x1000L;
                }
            }

            // toUpperCase uses the default locale. A null title stays null and is passed to the
            // format as the unit.
            if(title != null)
                title_ = title.toUpperCase();
            else
                title_ = null;
        }

        if ((dirtyFlags & 0x24L) != 0) {
            int fuCount_ = fuCountNotNull_ ? fuCount.intValue() : 0;
            fuCountTextJavaLangStringFu = getRoot().getContext().getString(R.string.count_with_unit, fuCount_, "FU");
        }
        if ((dirtyFlags & 0x21L) != 0) {
            int vpCount_ = vpCountNotNull_ ? vpCount.intValue() : 0;
            vpCountTextJavaLangStringVp = getRoot().getContext().getString(R.string.count_with_unit, vpCount_, "VP");
        }
        // Example: setHeaderCount(3) sets f2fCount and bit 0x2. Only the 0x22 checks pass, so the
        // F2F view gets count_with_unit formatted with 3 and "F2F" while the other views keep
        // their text.
        if ((dirtyFlags & 0x22L) != 0) {
            int f2fCount_ = f2fCountNotNull_ ? f2fCount.intValue() : 0;
            f2fCountTextJavaLangStringF2f = getRoot().getContext().getString(R.string.count_with_unit, f2fCount_, "F2F");
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Example: title "leads" with a null titleCount formats with 0 and "LEADS".
            int titleCount_ = titleCountNotNull_ ? viewCount.intValue() : 0;
            titleCountTextJavaLangStringR2attrfalsefalseCount = getRoot().getContext().getString(R.string.count_with_unit, titleCount_, title_);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            BindingAdapters.setText((TextView) this.f2fCountView, f2fCountTextJavaLangStringF2f);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            BindingAdapters.setText((TextView) this.fuCountView, fuCountTextJavaLangStringFu);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdapters.setText((TextView) this.titleCountView, titleCountTextJavaLangStringR2attrfalsefalseCount);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            BindingAdapters.setText((TextView) this.vpCountView, vpCountTextJavaLangStringVp);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced with 0x20, which every
            // mask in executeBindings includes.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set through the typed setters; no BR id is known here.
        return false;
    }
}
