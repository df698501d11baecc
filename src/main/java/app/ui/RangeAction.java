/*
 * Action holding a StyleTarget and a minimum and maximum; applying it passes them to setRange,
 * minimum first, and ignores the DrawContext argument.
 */
package app.ui;

public final class RangeAction implements StyleTarget.Action {
    public final StyleTarget target;
    public final int minValue;
    public final int maxValue;

    @Override // app.ui.StyleTarget.Action
    public final void apply(DrawContext drawContext) {
        this.target.setRange(this.minValue, this.maxValue);
    }

    public RangeAction(StyleTarget styleTarget, int minValue, int maxValue) {
        this.target = styleTarget;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }
}
