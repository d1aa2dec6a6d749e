package ai.ones.android.ones;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (see README): runs the app from its launcher activity against the stand-in
 * server, prints what the screen shows, saves a screenshot, and follows an optional steps file
 * given as -Dsteps=FILE. Output goes to -Dout=DIR (default target/start).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        File out = new File(System.getProperty("out", "target/start"));
        AppDriver driver = AppDriver.launch();
        System.out.println(driver.describe());
        driver.screenshot(new File(out, "start.png"));
        String steps = System.getProperty("steps");
        if (steps != null && !steps.isEmpty()) {
            driver.run(new File(steps), out);
            System.out.println(driver.describe());
            driver.screenshot(new File(out, "end.png"));
        }
        System.out.println("screenshots in " + out.getAbsolutePath());
    }
}
