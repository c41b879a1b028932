package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalledex.zentevo.model.CustomAppBar;

public final class AppBarViewModel extends ViewModel {
    public MutableLiveData<CustomAppBar> appBar;
    public MutableLiveData<Boolean> enabled;
    public final MutableLiveData<Boolean> hidden;
    public MutableLiveData<Integer> menuRes;
    public MutableLiveData<Boolean> progressVisible;
    public MutableLiveData<String> title;
    public MutableLiveData<Integer> titleRes;
    public MutableLiveData<Boolean> visible;
    /**
     * fabVisible and hidden start false. The other holders start with no value until a setter
     * writes one.
     */
    public final MutableLiveData<Boolean> fabVisible = new MutableLiveData<>(Boolean.FALSE);
    public static final AppBarViewModel emptyInstance = null;
    /**
     * Static, so one holder is shared by every AppBarViewModel. It starts true. It is the online
     * flag: the network callback writes it as isNetworkAvailable, and screens read it under all
     * three names.
     */
    public static final MutableLiveData<Boolean> defaultVisible = new MutableLiveData<>(Boolean.TRUE);
    public static final MutableLiveData<Boolean> isNetworkAvailable = defaultVisible;
    public static final MutableLiveData<Boolean> networkConnected = defaultVisible;

    /*
     * The activity observes this view model under the names below; each is the same holder that
     * the screens write, so what a screen sets is what the activity shows: visible is the bottom
     * navigation, enabled the action bar, menuRes the bar colour, progressVisible the sync
     * progress and fabVisible the finished sync that lets the events list load.
     */
    public final MutableLiveData<Boolean> showBottomNav;
    public final MutableLiveData<Boolean> showActionBar;
    public final MutableLiveData<Integer> primaryColor;
    public final MutableLiveData<Boolean> syncInProgress;
    public final MutableLiveData<Boolean> syncCompleted = fabVisible;
    public final MutableLiveData<Integer> statusBarColor = new MutableLiveData<>();
    public final MutableLiveData<String> snackbarMessage = new MutableLiveData<>();

    public AppBarViewModel() {
        this.visible = new MutableLiveData<>();
        this.enabled = new MutableLiveData<>();
        this.appBar = new MutableLiveData<>();
        this.titleRes = new MutableLiveData<>();
        new MutableLiveData<>();
        this.progressVisible = new MutableLiveData<>();
        this.title = new MutableLiveData<>();
        Boolean bool = Boolean.FALSE;
        this.hidden = new MutableLiveData<>(bool);
        this.menuRes = new MutableLiveData<>();
        this.showBottomNav = this.visible;
        this.showActionBar = this.enabled;
        this.primaryColor = this.menuRes;
        this.syncInProgress = this.progressVisible;
    }

    public final void updateStatusBarColor(int i) {
        this.statusBarColor.setValue(i);
    }

    public final boolean isVisible() {
        return Boolean.TRUE.equals(this.visible.getValue());
    }

    public final boolean isEnabled() {
        return Boolean.TRUE.equals(this.enabled.getValue());
    }

    public final void setVisible(boolean z) {
        this.visible.setValue(z);
    }

    public final void setTitleRes(int i) {
        this.titleRes.setValue(i);
    }

    public final void setMenuRes(int i) {
        this.menuRes.setValue(i);
    }

    public final void setEnabled(boolean z) {
        this.enabled.setValue(z);
    }
}
