package app.zentevo.screens;

import app.databinding.ProjectListBindingBase;
import com.dalledex.zentevo.fragments.CpFragment;

import kotlin.jvm.internal.Intrinsics;

/** Scrolls the CP list back to the top once a new list has been applied. */
public final class CpListScrollToTop implements Runnable {
    public final CpFragment fragment;

    public CpListScrollToTop(CpFragment cpFragment) {
        this.fragment = cpFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ProjectListBindingBase binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.cpList.scrollToPosition(0);
    }
}
