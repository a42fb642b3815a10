/*
 * Robolectric tests that reflect over every public field of the generated R.drawable and R.raw
 * classes, check that each id maps back to an entry of the same name, and check that the resource
 * it names loads: a drawable as a non-null object, a raw file as bytes equal to its source file.
 */
package com.lorberex.android.hideandseekforchildren;

import static org.junit.Assert.*;

import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest
{
	@Test
	public void eachDrawableIdOpensItsDrawable() throws Exception
	{
		Resources resources = RuntimeEnvironment.getApplication().getResources();
		for (Field field : R.drawable.class.getFields())
		{
			// R fields are static, so getInt takes null as its receiver.
			int id = field.getInt(null);
			assertEquals(field.getName(), resources.getResourceEntryName(id));
			assertNotNull(resources.getDrawable(id, null));
		}
	}

	@Test
	public void eachRawIdOpensItsRawFile() throws Exception
	{
		Resources resources = RuntimeEnvironment.getApplication().getResources();
		for (Field field : R.raw.class.getFields())
		{
			int id = field.getInt(null);
			assertEquals(field.getName(), resources.getResourceEntryName(id));
			TypedValue value = new TypedValue();
			// With reference resolution on, value.string holds the resource's file path, which the
			// next line resolves against src/main to find the source file.
			resources.getValue(id, value, true);
			// Compares the bytes on disk with the bytes the app reads through openRawResource.
			assertArrayEquals(Files.readAllBytes(Paths.get("src/main", value.string.toString())), resources.openRawResource(id).readAllBytes());
		}
	}
}
