/*
 * Gives ViewModelProvider a CpProjectListViewModel built from the context and project id list
 * captured at construction.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CpProjectViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final List<Long> cpProjectIds;
    public final Context context;

    public CpProjectViewModelFactory(Context context, List<Long> list) {
        this.context = context;
        this.cpProjectIds = list;
    }

    @Override // androidx.lifecycle.ViewModelProvider.NewInstanceFactory, androidx.lifecycle.ViewModelProvider.Factory
    public final <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // Every call builds a new view model from the same list reference, whatever class is
        // requested.
        return (T) new CpProjectListViewModel(this.context, this.cpProjectIds);
    }
}
