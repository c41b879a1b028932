/*
 * Binding for a project/CP list screen that turns four variables and one LiveData slot into view
 * visibility and text. Each setter stores its value, ORs in its own dirty bit and requests a
 * rebind. executeBindings then snapshots the bits, derives visibilities and strings from the
 * current field values, and writes only the views whose mask matches. Null inputs count as zero or
 * false, through safeUnbox.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.dbEntities.Project;

import app.adapters.BindingAdapters;
import viewbinding.LoaderBinding;

public class ProjectListBinding extends ProjectListBindingBase  {

    /**
     * Slots 9 to 28 are found by id. Slots 0 to 8 are filled from the layout's binding tags, and
     * 29 is the array size passed to mapBindings.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(R.id.loader, 9);
        viewIdIndexes.put(R.id.header, 10);
        viewIdIndexes.put(R.id.project_switch, 11);
        viewIdIndexes.put(R.id.ellipse, 12);
        viewIdIndexes.put(R.id.add_cp, 13);
        viewIdIndexes.put(R.id.search_cp, 14);
        viewIdIndexes.put(R.id.back_btn, 15);
        viewIdIndexes.put(R.id.sortingChipGroup, 16);
        viewIdIndexes.put(R.id.recent_fu_chip, 17);
        viewIdIndexes.put(R.id.recently_created, 18);
        viewIdIndexes.put(R.id.recent_f2f_chip, 19);
        viewIdIndexes.put(R.id.recent_visit_chip, 20);
        viewIdIndexes.put(R.id.recent_booking_chip, 21);
        viewIdIndexes.put(R.id.ranking_chip, 22);
        viewIdIndexes.put(R.id.cp_list, 23);
        viewIdIndexes.put(R.id.no_cps, 24);
        viewIdIndexes.put(R.id.no_cps_tv, 25);
        viewIdIndexes.put(R.id.empty_wrap, 26);
        viewIdIndexes.put(R.id.no_cp_description, 27);
        viewIdIndexes.put(R.id.add_cp_footer, 28);
    }

    public ProjectListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, viewIdIndexes));
    }

    private ProjectListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves the single observable slot, index 0, that onFieldChange
        // and updateLiveDataRegistration use. The loader slot is wrapped with LoaderBinding.bind
        // only when present, so toolbar can be null.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[13]
                , (com.google.android.material.button.MaterialButton) bindings[28]
                , (android.widget.ImageView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.HorizontalScrollView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , bindings[9] != null ? LoaderBinding.bind((View) bindings[9]) : null
                , (android.widget.TextView) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (com.google.android.material.chip.Chip) bindings[22]
                , (com.google.android.material.chip.Chip) bindings[21]
                , (com.google.android.material.chip.Chip) bindings[19]
                , (com.google.android.material.chip.Chip) bindings[17]
                , (com.google.android.material.chip.Chip) bindings[20]
                , (com.google.android.material.chip.Chip) bindings[18]
                , (android.widget.ImageView) bindings[14]
                , (com.google.android.material.chip.ChipGroup) bindings[16]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // These views were located through binding tags; clearing the tags after capture leaves
        // their tag field empty.
        this.headerLayout.setTag(null);
        this.recentList.setTag(null);
        this.chipScroll.setTag(null);
        this.footerButton.setTag(null);
        this.emptyContainer.setTag(null);
        this.countLabel.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        cpCountView.setTag(null);
        projectNameView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is inside every mask in executeBindings, so the first pass computes and
                // writes every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0 is observed, and a change there reports true and marks 0x1 only when fieldId
        // is 0; any other slot or field is ignored.
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.LiveData observedData = (androidx.lifecycle.LiveData) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setPendingCount(Integer pendingCount) {
        // All four setters follow the same pattern: store the field, set a distinct bit under the
        // lock, notify listeners, then schedule a rebind.
        this.pendingCount = pendingCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public void setCpCount(Integer cpCount) {
        this.cpCount = cpCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public void setProject(Project project) {
        this.project = project;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public void setChecked(Boolean checked) {
        this.checked = checked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    // Dirty bits: 0x1 observed live data, 0x2 cpCount, 0x4 project, 0x8 pendingCount, 0x10 checked, 0x40 full rebind.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing together means a setter racing with this pass either lands in
            // this snapshot or leaves its bit for the next pass, and is never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Integer cpCountValue = cpCount;
        Project projectValue = project;
        Integer pendingCountValue = pendingCount;
        Boolean checkedValue = checked;
        // Set when cpCount (0x2), project (0x4) or a full rebind (0x40) is pending, since the
        // recent list visibility depends on both values.
        long cpCountOrProjectDirty = dirtyFlags & 0x46L;
        int recentListVisibility = View.VISIBLE;
        boolean cpCountIsZero;
        String cpCountText;
        if (cpCountOrProjectDirty != 0L) {
            // The text is built only when cpCount itself or a full rebind is dirty, and stays null
            // for a null count; it is written only under mask 0x42.
            cpCountText = (dirtyFlags & 0x42L) != 0L && cpCountValue != null ? cpCountValue.toString() : null;
            // safeUnbox turns a null Integer into 0, so a null cpCount is treated as zero; for
            // example, null or 0 sets bit 0x10000, and 5 sets 0x8000.
            cpCountIsZero = ViewDataBinding.safeUnbox(cpCountValue) == 0;
            if (cpCountOrProjectDirty != 0L) {
                if (cpCountIsZero) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            cpCountIsZero = false;
            cpCountText = null;
        }
        long projectDirty = dirtyFlags & 0x44L;
        boolean hasProject;
        if (projectDirty != 0L) {
            // hasProject is what later chooses between the project's name and the "All Projects"
            // fallback.
            hasProject = projectValue != null;
            if (projectDirty != 0L) {
                if (hasProject) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            hasProject = false;
        }
        String pendingCountText;
        if ((dirtyFlags & 0x48L) != 0L) {
            // Formats R.string.count_with_unit with the pending count and a fixed second argument;
            // a null pendingCount is passed as null to getString.
            pendingCountText = getRoot().getContext().getString(R.string.count_with_unit, pendingCountValue, "Ignored");
        } else {
            pendingCountText = null;
        }
        long checkedOrPendingDirty = dirtyFlags & 0x58L;
        boolean isChecked;
        int emptyContainerVisibility;
        int headerVisibility;
        if (checkedOrPendingDirty != 0L) {
            // A null checked value unboxes to false, so the header shows and the empty container
            // is hidden until a true value is set.
            isChecked = ViewDataBinding.safeUnbox(checkedValue);
            if (checkedOrPendingDirty != 0L) {
                if (isChecked) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // Header and empty container visibilities are only recomputed when checked or a full
            // rebind is dirty, because a pendingCount change alone does not affect them.
            if ((dirtyFlags & 0x50L) != 0L) {
                if (isChecked) {
                    dirtyFlags = dirtyFlags | 0x40000L | 0x400000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20000L | 0x200000L;
                }
            }
            if ((dirtyFlags & 0x50L) != 0L) {
                emptyContainerVisibility = isChecked ? View.VISIBLE : View.GONE;
                headerVisibility = isChecked ? View.GONE : View.VISIBLE;
            } else {
                headerVisibility = View.VISIBLE;
                emptyContainerVisibility = View.VISIBLE;
            }
        } else {
            isChecked = false;
            headerVisibility = View.VISIBLE;
            emptyContainerVisibility = View.VISIBLE;
        }
        long liveDataDirty = dirtyFlags & 0x61L;
        int chipScrollVisibility;
        if (liveDataDirty != 0L) {
            // Passing null unregisters whatever LiveData slot 0 observed, and the chip scroller is
            // then hidden on every full rebind or live-data change.
            updateLiveDataRegistration(0, null);
            if (liveDataDirty != 0L) {
                dirtyFlags |= 0x400L;
            }
            chipScrollVisibility = View.GONE;
        } else {
            chipScrollVisibility = View.VISIBLE;
        }
        boolean hideRecentList;
        String projectName;
        if ((dirtyFlags & 0x108000L) != 0L) {
            // Bit 0x8000 means cpCount is nonzero, so this hides the list when there is a count
            // but no project; the zero-count case is added below.
            hideRecentList = (dirtyFlags & 0x8000L) != 0L && projectValue == null;
            if ((dirtyFlags & 0x100000L) != 0L && projectValue != null) {
                projectName = projectValue.getName();
            } else {
                projectName = null;
            }
        } else {
            hideRecentList = false;
            projectName = null;
        }
        // The footer is hidden when the pending count is null or 0 with checked false, and always
        // when checked is true; for example, checked false with pending 3 shows it, with pending 0
        // hides it.
        boolean hideFooter = (dirtyFlags & 0x800L) != 0L && ViewDataBinding.safeUnbox(pendingCountValue) == 0;
        long footerDirty = dirtyFlags & 0x58L;
        int footerVisibility;
        if (footerDirty != 0L) {
            if (isChecked) {
                hideFooter = true;
            }
            if (footerDirty != 0L) {
                dirtyFlags |= hideFooter ? 0x4000L : 0x2000L;
            }
            footerVisibility = hideFooter ? View.GONE : View.VISIBLE;
        } else {
            footerVisibility = View.VISIBLE;
        }
        long recentListDirty = dirtyFlags & 0x46L;
        if (recentListDirty != 0L) {
            // Combined with the earlier test, the recent list is VISIBLE only when cpCount is
            // nonzero and project is non-null; for example, 5 with a project shows it, 5 with a
            // null project or a null count hides it.
            if (cpCountIsZero) {
                hideRecentList = true;
            }
            if (recentListDirty != 0L) {
                dirtyFlags |= hideRecentList ? 0x100L : 0x80L;
            }
            if (hideRecentList) {
                recentListVisibility = View.GONE;
            }
        }
        long projectNameDirty = dirtyFlags & 0x44L;
        if (projectNameDirty != 0L) {
            if (!hasProject) {
                // When project is null, the name view gets a fixed label; when project is set,
                // projectName already holds project.getName() from the 0x100000 branch.
                projectName = "All Projects";
            }
        } else {
            projectName = null;
        }
        // The write phase uses the same masks as the computations above, so a view whose inputs
        // did not change keeps its current state.
        if ((dirtyFlags & 0x50L) != 0L) {
            this.headerLayout.setVisibility(headerVisibility);
            this.emptyContainer.setVisibility(emptyContainerVisibility);
        }
        if ((dirtyFlags & 0x46L) != 0L) {
            this.recentList.setVisibility(recentListVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            this.chipScroll.setVisibility(chipScrollVisibility);
        }
        if ((dirtyFlags & 0x58L) != 0L) {
            this.footerButton.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            // The footer button and the count label receive the same formatted pending-count
            // string.
            BindingAdapters.setText(this.footerButton, pendingCountText);
            BindingAdapters.setText(this.countLabel, pendingCountText);
        }
        if ((dirtyFlags & 0x42L) != 0L) {
            BindingAdapters.setText(this.cpCountView, cpCountText);
        }
        if (projectNameDirty != 0L) {
            BindingAdapters.setText(this.projectNameView, projectName);
        }
    }

    /**
     * Overwritten by invalidateAll in the constructor, since field initializers run before the
     * constructor body; -1 is never seen by a rebind.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set through the typed setters; no BR id is known here.
        return false;
    }
}
