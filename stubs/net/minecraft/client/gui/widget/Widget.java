// Stand-in for the game's Widget.
package net.minecraft.client.gui.widget;

public abstract class Widget {
    public int x, y;
    protected int width, height;
    private String message;

    public Widget(int x, int y, int width, int height, String message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Skips the game's active and visible checks.
     */
    public boolean isMouseOver(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public void onClick(double mouseX, double mouseY) {
    }

    public void onRelease(double mouseX, double mouseY) {
    }

    /**
     * Prints label and bounds where the game draws.
     */
    public void render(int mouseX, int mouseY, float partialTicks) {
        System.out.println("[" + getMessage() + "] @" + x + "," + y + " " + width + "x" + height);
    }
}
