// Stand-in for Forge's Slider: a click sets its value from the mouse's x.
package net.minecraftforge.fml.client.gui.widget;

public class Slider extends ExtendedButton {
    public boolean showDecimal = true;
    private final String prefix;
    private final double minValue, maxValue;
    private double value;

    /**
     * The ISlider argument is ignored, so no change callback runs, unlike Forge's Slider.
     */
    public Slider(int xPos, int yPos, String displayStr, double minVal, double maxVal, double currentVal, IPressable handler, ISlider par) {
        super(xPos, yPos, 150, 20, displayStr, handler);
        prefix = displayStr;
        minValue = minVal;
        maxValue = maxVal;
        value = currentVal;
    }

    public int getValueInt() {
        return (int) Math.round(value);
    }

    @Override
    public String getMessage() {
        return prefix + (showDecimal ? String.valueOf(value) : String.valueOf(getValueInt()));
    }

    @Override
    public void onClick(double mouseX, double mouseY) {
        double share = Math.max(0, Math.min(1, (mouseX - (x + 4)) / (width - 8)));
        value = minValue + share * (maxValue - minValue);
    }

    public interface ISlider {
    }
}
