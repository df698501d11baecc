/*
 * Action holding a StyleTarget and an x and y offset; applying it passes both floats to setOffset
 * in that order and ignores the DrawContext argument.
 */
package app.ui;

public final class OffsetAction implements StyleTarget.Action {
    public final StyleTarget target;
    public final float offsetX;
    public final float offsetY;

    @Override // app.ui.StyleTarget.Action
    public final void apply(DrawContext drawContext) {
        this.target.setOffset(this.offsetX, this.offsetY);
    }

    public OffsetAction(StyleTarget styleTarget, float offsetX, float offsetY) {
        this.target = styleTarget;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
