/*
 * Checks the parameter store, which holds one row of player name and difficulty: the seeded row is
 * read first, and setParameters replaces it rather than adding a second row. read() is shared with
 * MainActivityTest to check the row saved with a score.
 */
package com.peltabex.book_author;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParameterDBhandlerTest {

	/**
	 * Builds "count name difficulty" from the cursor's current position without moving it, so it
	 * relies on getParameters returning a cursor already on a row; the cursor and the handler are
	 * closed after the read.
	 */
	static String read() {
		ParameterDBhandler parameters = new ParameterDBhandler(RuntimeEnvironment.getApplication(), null, null, 1);
		Cursor c = parameters.getParameters();
		String s = c.getCount() + " " + c.getString(c.getColumnIndex("name")) + " " + c.getInt(c.getColumnIndex("difficulty"));
		c.close();
		parameters.close();
		return s;
	}

	@Test
	public void theSeededRowIsReadFirstAndASavedOneReplacesIt() {
		assertEquals("1 Brightfield 0", read());
		new ParameterDBhandler(RuntimeEnvironment.getApplication(), null, null, 1).setParameters("Zoe", 2);
		// The count stays 1 after the save, so the saved row replaces the seeded one.
		assertEquals("1 Zoe 2", read());
	}
}
