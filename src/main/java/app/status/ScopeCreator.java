/*
 * Parcelable creator that rebuilds a Scope from a parcel by reading tagged fields until the end
 * offset, then constructing the Scope from them.
 */
package app.status;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = b6.c_2.q(in);
        int i = 0;
        String str = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // the low 16 bits of the header hold the field id
            switch (65535 & header) {
                // Field 1 supplies the int and field 2 the string; any other field id is handed to
                // a separate call, and fields never seen keep 0 and null.
                case 1:
                    i = b6.c_2.m(in, header);
                    break;
                case 2:
                    str = b6.c_2.c(in, header);
                    break;
                default:
                    b6.c_2.p(in, header);
                    break;
            }
        }
        b6.c_2.g(in, end);
        return new Scope(i, str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Scope[size];
    }
}
