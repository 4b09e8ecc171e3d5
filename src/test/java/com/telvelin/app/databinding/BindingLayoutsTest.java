/*
 * Checks that each file in the main databinding source folder names a binding class whose static
 * inflate(LayoutInflater) builds its layout under AppTheme. The class is found from the file name
 * and inflate is called by reflection. The result's root must not be null. The final count fixes
 * how many such files exist, so adding or removing one means changing 52.
 */
package com.telvelin.app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;
import org.robolectric.RuntimeEnvironment;

import com.telvelin.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;

/** Inflates every binding class's layout through its own inflate: a missing or mistyped view makes bind throw. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The path is relative to the working directory. If the folder is not there, listFiles
        // gives null and the loop throws instead of asserting.
        File[] sources = new File("src/main/java/com/telvelin/app/databinding").listFiles();
        int count = 0;
        for (File source : sources) {
            String name = source.getName().replace(".java", "");
            Method inflate = Class.forName("com.telvelin.app.databinding." + name)
                    .getMethod("inflate", LayoutInflater.class);
            Object binding = inflate.invoke(null, inflater);
            assertNotNull(name, ((ViewBinding) binding).getRoot());
            count++;
        }
        assertEquals(52, count);
    }
}
