/*
 * Tints a surface color toward a theme overlay color by an amount that grows logarithmically with
 * elevation. The constructor reads the enable flag, the overlay, accent and surface colors
 * (falling back to false or 0) and the display density once. applyOverlay then changes only colors
 * matching the theme surface.
 */
package app.elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.R;

import app.resources.ThemeAttrs;
import app.theme.ThemeColors;

public class ElevationOverlayProvider {
    /**
     * Math.round(5.1) gives 5, so the accent layer is composited at alpha 5 of 255.
     */
    public static final int OVERLAY_ALPHA = (int) Math.round(5.1d);
    public final int accentColor;
    public final float density;
    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;

    public ElevationOverlayProvider(@NonNull Context context) {
        this.enabled = ThemeAttrs.getBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = ThemeColors.getColor(context, R.attr.elevationOverlayColor, 0);
        this.accentColor = ThemeColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = ThemeColors.getColor(context, R.attr.colorSurface, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }

    @ColorInt
    public int applyOverlay(@ColorInt int colorSurface, float elevation) {
        // The input's alpha is forced to opaque before comparing, so a translucent copy of the
        // theme surface color still qualifies; any other color is returned untouched.
        if (this.enabled && ColorUtils.setAlphaComponent(colorSurface, 255) == this.surfaceColor) {
            float overlayFraction;
            float density = this.density;
            if (density <= 0.0f || elevation <= 0.0f) {
                overlayFraction = 0.0f;
            } else {
                // For example, elevation 8 at density 2 gives log1p(4) ≈ 1.609, times 4.5 ≈ 7.24,
                // plus 2 ≈ 9.24, so the fraction is about 0.092; it is capped at 1.
                overlayFraction = Math.min(((((float) Math.log1p(elevation / density)) * 4.5f) + 2.0f) / 100.0f, 1.0f);
            }
            // The original alpha is saved here and restored at the end, because blending and
            // compositing work on the opaque color.
            int alpha = Color.alpha(colorSurface);
            int overlaid = ThemeColors.blend(ColorUtils.setAlphaComponent(colorSurface, 255), this.overlayColor, overlayFraction);
            if (overlayFraction > 0.0f) {
                int accent = this.accentColor;
                // An accent color of 0 is the constructor's fallback, so no accent layer is added
                // then.
                if (accent != 0) {
                    overlaid = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(accent, OVERLAY_ALPHA), overlaid);
                }
            }
            return ColorUtils.setAlphaComponent(overlaid, alpha);
        }
        return colorSurface;
    }
}
