/*
 * Runs aapt over the manifest and resources, then checks that every int entry in the generated
 * R.txt equals the matching static field of the compiled R inner classes.
 */
package com.dorsaro.snackball;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import org.junit.Test;

public class RTest {
	@Test
	public void aaptGivesTheIdsOfR() throws Exception {
		Process aapt = Runtime.getRuntime().exec("aapt package -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -J target --output-text-symbols target");
		assertEquals(0, aapt.waitFor());
		List<String> lines = Files.readAllLines(Paths.get("target/R.txt"));
		assertEquals(21, lines.size());
		for (String line : lines) {
			// Each line reads as type, class, name and value; Integer.decode accepts the value's
			// hex form.
			String[] f = line.split(" ");
			if (f[0].equals("int"))
				assertEquals(line, Integer.decode(f[3]), Class.forName("com.dorsaro.snackball.R$" + f[1]).getField(f[2]).get(null));
		}
	}
}
