/*
 * Clickable text span in the permissions dialog that opens a fixed video address and takes its
 * colour from the footer's pressed state.
 */
package app.zentevo.screens;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dalledex.zentevo.R;

import app.common.CommonUtilities;
import app.databinding.ActionPanelBinding;

public final class YouTubeLinkSpan extends ClickableSpan {
    public final PermissionsDialogFragment fragment;

    public YouTubeLinkSpan(PermissionsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override  // android.text.style.ClickableSpan
    public void onClick(View view) {
        CommonUtilities.Companion companion = CommonUtilities.Companion;
        Context context = this.fragment.requireContext();
        companion.openUri(context, "https://youtu.be/YUVQwg_d6Xo");
    }

    @Override  // android.text.style.ClickableSpan
    public void updateDrawState(TextPaint ds) {
        ActionPanelBinding binding = this.fragment.binding;
        // Both binding reads throw UninitializedPropertyAccessException if the dialog's binding is
        // not yet set.
        if(binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The span is gray while the footer is pressed and uses the accent colour otherwise.
        if(binding.actionFooter.isPressed()) {
            ds.setColor(this.fragment.getResources().getColor(R.color.base_gray_70));
        }
        else {
            ds.setColor(this.fragment.getResources().getColor(R.color.colorAccent));
        }
        ActionPanelBinding binding1 = this.fragment.binding;
        if(binding1 != null) {
            // Invalidating the footer makes it redraw with the new colour.
            binding1.actionFooter.invalidate();
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
