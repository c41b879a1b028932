/*
 * Callback interface: g receives a connection-hint Bundle, e an int cause.
 */
package z5;

import android.os.Bundle;

public interface b_2 {
    void g(Bundle connectionHint);

    void e(int cause);
}
