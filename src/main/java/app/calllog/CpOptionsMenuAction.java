/*
 * Builds and shows the options popup for one partner card. It looks for the card's project whose
 * id equals the view model's selectedProjectId. If that project exists and is not already
 * NOT_INTERESTED, the popup offers "move to not interested"; otherwise, including when no project
 * matches, it offers "recover". The chosen item goes to CpOptionsMenuItemListener, which maps its
 * id back to a handler call.
 */
package app.calllog;

import android.view.View;
import android.widget.PopupMenu;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.dbEntities.CpDetails;
import com.dalledex.zentevo.dbEntities.CpProject;
import com.dalledex.zentevo.dbEntities.CpProjectStatus;

import java.util.Iterator;
import java.util.Objects;

import app.calllog.CpListAdapter.CpListClickHandler;
import app.calllog.CpListAdapter.CpViewHolder;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.CpDetailsViewModel;

public final class CpOptionsMenuAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CpDetails details;
    public final CpListClickHandler clickHandler;
    public final CpViewHolder holder;
    public final CpDetailsViewModel viewModel;

    public CpOptionsMenuAction(CpViewHolder cpViewHolder, CpDetailsViewModel cpDetailsViewModel, CpDetails cpDetails, CpListClickHandler cpListClickHandler) {
        super(1);
        this.holder = cpViewHolder;
        this.viewModel = cpDetailsViewModel;
        this.details = cpDetails;
        this.clickHandler = cpListClickHandler;
    }

    @Override
    public Object invoke(Object value) {
        View view = (View) value;
        Intrinsics.checkNotNullParameter(view, "view");

        // Anchored to the tapped icon and built from the context stored in the holder.
        final PopupMenu popupMenu = new PopupMenu(holder.context, view);
        CpDetailsViewModel cpDetailsViewModel = viewModel;
        CpDetails cpDetails = details;

        Objects.requireNonNull(cpDetailsViewModel);
        Intrinsics.checkNotNullParameter(cpDetails, "cpDetails");

        // Find the project currently selected in the view model
        CpProject selectedProject = null;
        // Linear scan in which the first match wins: with project ids 4, 7, 7 and selection 7, the
        // first 7 is picked.
        Iterator<CpProject> it = details.getProjects().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            CpProject next = it.next();
            long projectId = next.getProjectId();
            // The selection is re-read on each pass; a null selection matches nothing, so the loop
            // runs to the end and the recover item is shown.
            Long d = viewModel.selectedProjectId.getValue();
            if (d != null && projectId == d.longValue()) {
                selectedProject = next;
                break;
            }
        }
        // Example: a matching project whose status is anything but NOT_INTERESTED gives true; a
        // matching NOT_INTERESTED project or no match gives false.
        boolean showMoveOption = selectedProject != null
                && selectedProject.getStatusId() != CpProjectStatus.NOT_INTERESTED;

        // Exactly one item is added, with id moveItemId or recoverItemId, which the listener set
        // below compares against.
        if(showMoveOption)
            popupMenu.getMenu().add(0, holder.moveItemId, 1,
                    holder.context.getString(R.string.move_to_not_interested));
        else
            popupMenu.getMenu().add(0, holder.recoverItemId, 1,
                holder.context.getString(R.string.recover_from_not_interested));
        popupMenu.setOnMenuItemClickListener(new CpOptionsMenuItemListener(holder, clickHandler, details));
        // The menu is rebuilt on every tap, so it reflects the selection at that moment.
        popupMenu.show();

        return kotlin.Unit.INSTANCE;
    }
}
