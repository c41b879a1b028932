/*
 * LiveData observer that shows a long toast for a Resource: its message on ERROR, a fixed success
 * text on SUCCESS, and nothing for any other status.
 */
package app.zentevo.screens;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.dalledex.zentevo.fragments.CpFragment;
import com.dalledex.zentevo.model.Resource;

public final class NotInterestedObserver implements Observer {
    public final CpFragment fragment;

    @Override
    public void onChanged(Object o) {
        // Values must be Resource instances; anything else fails at the cast.
        Resource resource = (Resource) o;
        Resource.Status status = resource.getStatus();
        switch (status) {
            case ERROR:
                Toast.makeText(this.fragment.requireContext(), resource.getMessage(), 1).show();
                break;
            case SUCCESS:
                Context context = this.fragment.requireContext();
                // 1 equals Toast.LENGTH_LONG, the same length used for errors.
                int duration = 1;
                Toast.makeText(context, "Successfully recovered from not interested!", duration).show();
        }

    }

    public NotInterestedObserver(CpFragment fragment) {
        this.fragment = fragment;
    }
}
