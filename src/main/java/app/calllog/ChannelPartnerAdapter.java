/*
 * Shows channel partners in a diffed list. Each row is inflated from the cp_search_item layout and
 * bound through a ContactBaseBinding. Rows are compared with ChannelPartnerCallbacks, so when a
 * new list is submitted only rows whose partner changed are rebound. The context, file paths and
 * search text given at construction go unchanged to every FileViewHolder. Each bind sets the name
 * and phone texts, passes the email and primary phone to the binding, and gives the email and
 * whatsapp views debounced click actions built from the holder and the partner.
 */
package app.calllog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ViewClickUtil;
import app.databinding.ContactBaseBinding;
import com.dalledex.zentevo.R;
import com.dalledex.zentevo.dbEntities.ChannelPartner;

public final class ChannelPartnerAdapter extends ListAdapter<ChannelPartner, RecyclerView.ViewHolder> {
    public final Context context;
    public final String[] filePaths;
    public final String searchText;

    public ChannelPartnerAdapter(Context context, String[] filePaths, String searchText) {
        super(ChannelPartnerCallbacks.callbacks);
        this.context = context;
        this.filePaths = filePaths;
        this.searchText = searchText;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates FileViewHolder instances.
        FileViewHolder holder = (FileViewHolder)viewHolder;
        Object object = this.getCurrentList().get(position);
        ChannelPartner partner = (ChannelPartner)object;
        holder.binding.nameText.setText(partner.getName());
        holder.binding.phoneText.setText(partner.getPrimaryPhone());
        holder.binding.setEmail(partner.getEmail());
        holder.binding.setPhone(partner.getPrimaryPhone());
        ImageView email = holder.binding.email;
        // Both listeners are replaced on every bind, so a recycled row acts on the partner it
        // shows now and not on the one it showed before.
        ViewClickUtil.setDebouncedOnClickListener(email, 0, new PartnerEmailAction(holder, partner), 1);
        ImageView whatsapp = holder.binding.whatsapp;
        ViewClickUtil.setDebouncedOnClickListener(whatsapp, 0, new PartnerContactAction(holder, partner), 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ContactBaseBinding contactBaseBinding = DataBindingUtil.inflate(inflater, R.layout.cp_search_item, viewGroup, false, null);
        return new FileViewHolder(this.context, contactBaseBinding, this.filePaths, this.searchText);
    }
}
