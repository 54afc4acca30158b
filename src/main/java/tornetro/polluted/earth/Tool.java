package tornetro.polluted.earth;

/**
 * Constants shared by the mod's classes.
 */
public class Tool {
    // Length of one game day, in ticks.
    public static final int DAY_LENGTH = 24000;
}
