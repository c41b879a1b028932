/*
 * Parcelable creator that rebuilds a Status from a parcel by reading tagged fields up to the end
 * offset and passing them to the Status constructor.
 */
package app.status;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = b6.c_2.q(in);
        String str = null;
        PendingIntent pendingIntent = null;
        int i = 0;
        int i2 = 0;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // the low 16 bits of the header hold the field id
            int fieldId = 65535 & header;
            // Field 1000 fills the first constructor argument, field 1 the second, field 2 the
            // message and field 3 the PendingIntent. Other ids are handed to a separate call, and
            // absent fields stay 0 or null.
            if (fieldId == 1) {
                i2 = b6.c_2.m(in, header);
            } else if (fieldId == 2) {
                str = b6.c_2.c(in, header);
            } else if (fieldId == 3) {
                pendingIntent = b6.c_2.b(in, header, PendingIntent.CREATOR);
            } else if (fieldId != 1000) {
                b6.c_2.p(in, header);
            } else {
                i = b6.c_2.m(in, header);
            }
        }
        b6.c_2.g(in, end);
        return new Status(i, i2, str, pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Status[size];
    }
}
