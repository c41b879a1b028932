/*
 * Handles a tap on one document row. In selection mode the row is only reported with its selected
 * flag inverted. Otherwise a link document opens its resource URL through the URI handler, a
 * finished download opens as a local file in an outside viewer chosen by MIME type, and an
 * unfinished one shows a wait toast. Failures while opening the file are logged and shown as a
 * toast rather than thrown.
 */
package app.zenviro;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.compose.ui.platform.c1_2;
import androidx.core.content.FileProvider;

import java.io.File;

import app.repository.CustomTextFieldBinding;
import app.repository.GroupedDocuments;
import app.api.FilesDataSource;

public final class OpenDownloadAction extends ga.k_2 implements fa.a_2 {
    public final Context $context;
    public final FilesDataSource $fileResolver;
    public final GroupedDocuments $item;
    public final fa.p_2<GroupedDocuments, CustomTextFieldBinding, u9.o_2> $onSelect;
    public final boolean $selecting;
    public final CustomTextFieldBinding $state;
    public final c1_2 $uriHandler;

    @SuppressWarnings("unchecked")
    public OpenDownloadAction(boolean selecting, fa.p_2<? super GroupedDocuments, ? super CustomTextFieldBinding, u9.o_2> function2, GroupedDocuments groupedDocuments, CustomTextFieldBinding customTextFieldBinding, c1_2 uriHandler, Context context, FilesDataSource filesDataSource) {
        super(0);
        this.$selecting = selecting;
        this.$onSelect = (fa.p_2<GroupedDocuments, CustomTextFieldBinding, u9.o_2>) function2;
        this.$item = groupedDocuments;
        this.$state = customTextFieldBinding;
        this.$uriHandler = uriHandler;
        this.$context = context;
        this.$fileResolver = filesDataSource;
    }

    @Override
    public Object r() {
        // Selection mode takes priority, so while it is on, even links and finished files are
        // toggled rather than opened.
        if (this.$selecting) {
            fa.p_2<GroupedDocuments, CustomTextFieldBinding, u9.o_2> function2 = this.$onSelect;
            GroupedDocuments groupedDocuments = this.$item;
            CustomTextFieldBinding customTextFieldBinding = this.$state;
            // $onSelect gets the group and a copy of the binding built with !selected, so a
            // selected row is reported as unselected and the reverse.
            function2.G(groupedDocuments, CustomTextFieldBinding.copy(customTextFieldBinding, null, false, 0.0, !customTextFieldBinding.selected, 7));
        } else if (c8.e_2.b(this.$state.document.getDocument_type(), "link")) {
            this.$uriHandler.a(this.$state.document.getResource_url());
        } else if (this.$state.progress == 1.0d) {
            // Download finished: open the local file with a matching viewer
            Context context = this.$context;
            // Reached only when progress equals 1.0 exactly, so 0.99 still gets the wait toast;
            // the File is resolved from the document's resource URL.
            File file = this.$fileResolver.b(this.$state.document.getResource_url());
            c8.e_2.h(context, "context");
            c8.e_2.h(file, "file");
            try {
                // For report.pdf the extension pdf maps to application/pdf; when no type is known,
                // the wildcard lets any viewer offer itself.
                String singleton = MimeTypeMap.getFileExtensionFromUrl(file.getName());
                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(singleton);
                if (mimeType == null) {
                    mimeType = "*/*";
                }
                c8.e_2.h(context, "context");
                c8.e_2.h(file, "file");
                // The authority is the package name plus .fileprovider and must match a declared
                // FileProvider; a file outside its configured paths throws here and lands in the
                // catch.
                Uri astype = FileProvider.a(context, c8.e_2.q(context.getPackageName(), ".fileprovider")).b(file);
                c8.e_2.g(astype, "getUriForFile(\n                    context,\n                    context.packageName.toString() + \".fileprovider\",\n                    file\n                )");
                Intent action = new Intent("android.intent.action.VIEW");
                action.setDataAndType(astype, mimeType);
                // This flag grants the receiving app read access to the content URI. Without it, the
                // viewer cannot open the file.
                action.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Lets startActivity work even when the context is not an Activity.
                action.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(action);
            } catch (Exception e) {
                // A missing viewer app or a URI failure is logged, and the user is told with a toast.
                Log.e("Download Service", String.valueOf(e), e);
                Toast.makeText(context, "Unable to open this file.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this.$context, "Please wait, download is in progress.", Toast.LENGTH_SHORT).show();
        }
        return u9.o_2.a;
    }
}
