/*
 * Holds a contact row's binding together with the context, file paths and label that the partner
 * share actions read when they are tapped.
 */
package app.calllog;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.ContactBaseBinding;

public final class FileViewHolder extends RecyclerView.ViewHolder {
    public final ContactBaseBinding binding;
    public final Context context;
    public final String[] filePaths;
    public final String label;

    public FileViewHolder(Context context2, ContactBaseBinding contactBaseBinding, String[] strArr, String str) {
        super(contactBaseBinding.getRoot());
        Intrinsics.checkNotNullParameter(context2, "context");
        // filePaths must not be null; label is not checked and is passed on unchanged to the share
        // and send helpers.
        Intrinsics.checkNotNullParameter(strArr, "filePaths");
        this.context = context2;
        this.binding = contactBaseBinding;
        this.filePaths = strArr;
        this.label = str;
    }
}
