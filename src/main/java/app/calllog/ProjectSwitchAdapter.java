/*
 * Single-choice project list whose rows are CheckedTextViews. Tapping a row checks it, unchecks
 * the previous pick and reports the project and its position to onProjectSelect, with 1 as the
 * first argument. The chosen row's view and position are kept in selectedView and
 * selectedPosition, and every bind reads them to restore the check mark on recycled rows. projects
 * starts empty and is read directly by getItemCount and the binds.
 */
package app.calllog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ViewClickUtil;
import app.listeners.ProjectSelectListener;
import com.dalledex.zentevo.R;
import com.dalledex.zentevo.dbEntities.Project;

import java.util.List;

public final class ProjectSwitchAdapter extends RecyclerView.Adapter {
    public CheckedTextView selectedView;
    /**
     * Defaults to 0, but it only counts once selectedView is non-null, so no row starts checked.
     */
    public int selectedPosition;
    public ProjectSelectListener onProjectClick;
    public ProjectSelectListener onProjectSelect;
    public List<Project> projects;

    public ProjectSwitchAdapter(ProjectSelectListener projectSelectListener) {
        // Both callbacks start as the same listener; only onProjectSelect is called in this code.
        this.onProjectClick = projectSelectListener;
        this.projects = (List) java.util.Collections.emptyList();
        this.onProjectSelect = projectSelectListener;
    }

    @Override
    public int getItemCount() {
        return this.projects.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder projectViewHolder, int position) {
        ((ProjectViewHolder)projectViewHolder).onBind(
                this.projects.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.project_switch_list_item, viewGroup, false);
        return new ProjectViewHolder(view);
    }

    public final class ProjectViewHolder extends RecyclerView.ViewHolder {
        public final CheckedTextView nameView;

        public ProjectViewHolder(View view) {
            super(view);
            View nameText = view.findViewById(R.id.projectNameText);
            this.nameView = (CheckedTextView)nameText;
        }

        /**
         * Every bind sets the check mark only on the row at selectedPosition.
         */
        public final void onBind(Project project) {
            this.nameView.setText(project.getName());
            ViewClickUtil.setDebouncedOnClickListener(this.nameView, 0, view -> {
                ProjectSwitchAdapter adapter = ProjectSwitchAdapter.this;
                // Uncheck the previously selected row when another one is picked
                if (adapter.selectedView != null && adapter.selectedPosition != this.getAdapterPosition()) {
                    CheckedTextView checkedTextView = adapter.selectedView;
                    if (checkedTextView != null) {
                        checkedTextView.setChecked(false);
                    }
                }
                this.nameView.setChecked(true);
                // The position is read at click time rather than captured at bind, so the project
                // matches the row's current place.
                Project selectedProject = adapter.projects.get(this.getAdapterPosition());
                int adapterPosition = this.getAdapterPosition();
                adapter.onProjectSelect.onProjectSelected(1, selectedProject, adapterPosition);
                // selectedView is updated only after the callback, so onProjectSelected runs while
                // it still points at the previous row.
                adapter.selectedView = this.nameView;
                adapter.selectedPosition = this.getAdapterPosition();
                return kotlin.Unit.INSTANCE;
            }, 1);
            ProjectSwitchAdapter owner = ProjectSwitchAdapter.this;
            // A recycled view keeps its old check state, so it is reset here. For example, with
            // selectedPosition 2, binding position 2 checks the row and makes it selectedView, and
            // any other position unchecks it.
            boolean isSelected = owner.selectedView != null && owner.selectedPosition == this.getAdapterPosition();
            this.nameView.setChecked(isSelected);
            if (isSelected) {
                owner.selectedView = this.nameView;
            }
        }
    }

}
