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
     * Static, so one holder is shared by every AppBarViewModel. It starts true.
     */
    public static final MutableLiveData<Boolean> defaultVisible = new MutableLiveData<>(Boolean.TRUE);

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
    }

    public final void setVisible(boolean z) {
        this.visible.l(z);
    }

    public final void setTitleRes(int i) {
        this.titleRes.l(i);
    }

    public final void setMenuRes(int i) {
        this.menuRes.l(i);
    }

    public final void setEnabled(boolean z) {
        this.enabled.l(z);
    }
}
