/*
 * Action holding a StyleTarget and an int; applying it passes that int to setLevel and ignores the
 * DrawContext argument.
 */
package app.ui;

public final class LevelAction implements StyleTarget.Action {
    public final StyleTarget target;
    public final int value;

    @Override // app.ui.StyleTarget.Action
    public final void apply(DrawContext drawContext) {
        this.target.setLevel(this.value);
    }

    public LevelAction(StyleTarget styleTarget, int value) {
        this.target = styleTarget;
        this.value = value;
    }
}
