/*
 * Checks, under Robolectric, that each id in R.drawable and R.raw maps back to a resource of that
 * name and type in this package. It also checks that each drawable loads and that each raw
 * resource's bytes equal its source file.
 */
package com.seltaRa.Stickrallydrive;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyDrawableIdLoadsItsDrawable() throws Exception {
        for (Field f : R.drawable.class.getFields()) {
            // R fields are static ints, so reading them needs no instance.
            int id = f.getInt(null);
            assertEquals("com.seltaRa.Stickrallydrive:drawable/" + f.getName(), res.getResourceName(id));
            assertNotNull(f.getName(), res.getDrawable(id, null));
        }
    }

    @Test
    public void everyRawIdOpensItsFile() throws Exception {
        for (Field f : R.raw.class.getFields()) {
            int id = f.getInt(null);
            assertEquals("com.seltaRa.Stickrallydrive:raw/" + f.getName(), res.getResourceName(id));
            // Raw resource names drop the file extension, so the source file is matched by its
            // name plus a dot. The relative path needs the module directory as the working
            // directory. If no file matches, indexing [0] throws.
            File file = new File("src/main/res/raw").listFiles((dir, n) -> n.startsWith(f.getName() + "."))[0];
            try (InputStream in = res.openRawResource(id)) {
                // Compares the full contents, so any change to the bytes during packaging fails
                // the test.
                assertArrayEquals(f.getName(), Files.readAllBytes(file.toPath()), in.readAllBytes());
            }
        }
    }
}
