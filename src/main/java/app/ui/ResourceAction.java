/*
 * Action holding a StyleTarget and an int; applying it passes that int to setResource and ignores
 * the DrawContext argument.
 */
package app.ui;

public final class ResourceAction implements StyleTarget.Action {
    public final StyleTarget target;
    public final int value;

    @Override // app.ui.StyleTarget.Action
    public final void apply(DrawContext drawContext) {
        this.target.setResource(this.value);
    }

    public ResourceAction(StyleTarget styleTarget, int value) {
        this.target = styleTarget;
        this.value = value;
    }
}
