/*
 * Builds CpFirmFormViewModel instances for a ViewModelProvider, handing each the application, firm
 * id and channel partner stored at construction.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalledex.zentevo.dbEntities.ChannelPartner;

public final class CpFirmViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final ChannelPartner channelPartner;
    public final long firmId;

    public CpFirmViewModelFactory(Application application, long j, ChannelPartner channelPartner) {
        this.application = application;
        this.firmId = j;
        this.channelPartner = channelPartner;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        // Ignores the requested class and always builds a CpFirmFormViewModel; a firm id of -1
        // yields a form for a new firm.
        return (T) new CpFirmFormViewModel(this.application, this.firmId, this.channelPartner);
    }
}
