/*
 * Action holding a StyleTarget and an int; applying it passes that int to setMode and ignores the
 * DrawContext argument.
 */
package app.ui;

public final class ModeAction implements StyleTarget.Action {
    public final StyleTarget target;
    public final int value;

    @Override // app.ui.StyleTarget.Action
    public final void apply(DrawContext drawContext) {
        this.target.setMode(this.value);
    }

    public ModeAction(StyleTarget styleTarget, int value) {
        this.target = styleTarget;
        this.value = value;
    }
}
