/*
 * Outline provider that copies a Chip's outline from its ChipDrawable, so the chip's shadow and
 * clipping follow the drawable's shape.
 */
package wellatia;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

public class WellaTiaProvider extends ViewOutlineProvider {
    public final Chip chip;

    public WellaTiaProvider(Chip chip) {
        super();
        this.chip = chip;
    }

    @Override
    @TargetApi(21)
    public void getOutline(View view, Outline outline) {
        ChipDrawable drawable = (ChipDrawable) this.chip.getChipDrawable();
        if (drawable != null) {
            drawable.getOutline(outline);
        } else {
            // With no drawable the outline becomes fully transparent, so it casts no shadow.
            outline.setAlpha(0.0F);
        }

    }
}
