package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Subclasses implement setName and setPhone. The name and phone fields hold the last values set,
 * which decide whether each icon is shown.
 */
public abstract class ContactBaseBinding extends ViewDataBinding {

    public abstract void setName(String value);

    public abstract void setPhone(String value);

    public final TextView nameView;
    public final TextView phoneView;
    public static final int DEFAULT_ID = 0;
    public String name;
    public final ImageView nameIcon;
    public String phone;
    public final ImageView phoneIcon;
    // the same views under the names the documents' CP search list uses: the name icon is the
    // e-mail action, the phone icon the WhatsApp action
    public final TextView nameText;
    public final TextView phoneText;
    public final ImageView email;
    public final ImageView whatsapp;

    /** The e-mail is the name variable: its icon shows only when there is one. */
    public void setEmail(String value) {
        setName(value);
    }

    public ContactBaseBinding(Object object, View root, int localFieldId, TextView nameView, TextView phoneView, ImageView nameIcon, ImageView phoneIcon) {
        super((Object)object, root, localFieldId);
        this.nameView = nameView;
        this.phoneView = phoneView;
        this.nameIcon = nameIcon;
        this.phoneIcon = phoneIcon;
        this.nameText = nameView;
        this.phoneText = phoneView;
        this.email = nameIcon;
        this.whatsapp = phoneIcon;
    }
}
