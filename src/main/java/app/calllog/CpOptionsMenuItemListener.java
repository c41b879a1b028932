/*
 * Routes the single item in a card's options popup to the click handler. The move id calls
 * onMoveToNotInterested and the recover id calls onRecoverFromNotInterested, each with all of the
 * card's projects.
 */
package app.calllog;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.dalledex.zentevo.dbEntities.CpDetails;

import app.calllog.CpListAdapter.CpListClickHandler;
import app.calllog.CpListAdapter.CpViewHolder;

public final class CpOptionsMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final CpListClickHandler clickHandler;
    public final CpDetails details;
    public final CpViewHolder viewHolder;

    public CpOptionsMenuItemListener(CpViewHolder cpViewHolder, CpListClickHandler cpListClickHandler, CpDetails cpDetails) {
        this.viewHolder = cpViewHolder;
        this.clickHandler = cpListClickHandler;
        this.details = cpDetails;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        CpViewHolder cpViewHolder = this.viewHolder;
        if (itemId == cpViewHolder.moveItemId) {
            this.clickHandler.onMoveToNotInterested(this.details.getProjects());
        } else if (itemId == cpViewHolder.recoverItemId) {
            this.clickHandler.onRecoverFromNotInterested(this.details.getProjects());
        }
        // Returns true for every item, including an unknown id that triggers no call, so the click
        // always counts as consumed.
        return true;
    }
}
