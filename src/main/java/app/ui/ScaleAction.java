/*
 * Action holding a StyleTarget and a float; applying it passes that float to setScale and ignores
 * the DrawContext argument.
 */
package app.ui;

public final class ScaleAction implements StyleTarget.Action {
    public final StyleTarget target;
    public final float scale;

    @Override // app.ui.StyleTarget.Action
    public final void apply(DrawContext drawContext) {
        this.target.setScale(this.scale);
    }

    public ScaleAction(StyleTarget styleTarget, float scale) {
        this.target = styleTarget;
        this.scale = scale;
    }
}
